/*
 * Lets the user type a customer name while searching existing customers that match it. Each text
 * change resets to page 1 and posts a paged search. Results build up in data, which the adapter
 * shows, and pull-to-refresh or load-more repeats the search after a one-second delay. Tapping a
 * result opens that customer's details. Confirming checks the name's length and that it equals no
 * loaded result, then returns it to the caller as RESULT_OK and finishes.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Customer;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.CustomerNameAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户名称
 *
 */
public class CustomerNameActivity extends BaseActivity implements XListView.IXListViewListener {


    @BindView(R.id.btn_true)    Button     btn_true;
    @BindView(R.id.et_name)     AutoClearEditText  et_name;
    @BindView(R.id.tv_left)     TextView   tv_left;
    @BindView(R.id.tv_title)    TextView   tv_title;
    @BindView(R.id.tv_tip)      TextView   tv_tip;
    @BindView(R.id.lv_customer) XListView  lv_customer;
    @BindView(R.id.tv_empty)    TextView   tv_empty;
    /**
     * Created in initData and used only to delay refresh and load-more requests by one second.
     */
    private   Handler                       mHandler;
    /**
     * All results loaded so far across pages; it drives both the duplicate-name check and the row
     * lookup on tap.
     */
    private   List<Customer>                data     = new ArrayList<Customer>();
    private   CustomerNameAdapter           mCustomerNameAdapter;
    private   String                        customerName;
    /**
     * Read from the extras only to be forwarded to the details screen.
     */
    private   String phone;
    private boolean isEdit=false;

    /**
     * 当前页数
     */
    private int currentPage = 1;
    /**
     * Rows requested per page; a page that returns fewer rows than this turns load-more off.
     */
    private int pageSize    = 20;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_customer_name);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        mHandler = new Handler();
        //初始化控件
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("客户名称");
        tv_tip.setSelected(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("customerName")) {
                customerName = bundle.getString("customerName");
                if (!TextUtils.isEmpty(customerName))
                    et_name.setText(customerName);
            }
            if(bundle.containsKey("phone")){
                phone = bundle.getString("phone");
            }
            if(bundle.containsKey("isEdit")){
                isEdit = bundle.getBoolean("isEdit",false);
            }
        }
        lv_customer.setPullRefreshEnable(true);
        // Load-more stays off until a non-empty page 1 arrives.
        lv_customer.setPullLoadEnable(false);
        lv_customer.setXListViewListener(this);
        mCustomerNameAdapter = new CustomerNameAdapter(this);
        lv_customer.setAdapter(mCustomerNameAdapter);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> {
            finish();
        });

        btn_true.setOnClickListener(view -> {
            customerName = getTextEditValue(et_name);
            // Length is counted in Java chars, so a name must be 6 to 40 characters inclusive: a
            // 5-character name is rejected here and a 41-character one below.
            if(customerName.length()<6){
                showToast("客户名称不可少于6个字！");
                return;
            }
            if(customerName.length()>40){
                showToast("客户名称至多40个字符！");
                return;
            }else{
                // isContains can only be true when data has entries, so a match always shows this
                // toast and the screen stays open.
                if(isContains(customerName)){
                    if(data.size()>0){
                        showToast("客户名称已存在");
                    }
                }else{
                    //返回相关参数
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("customerName",customerName);
                    data.putExtras(bundle);
                    // -1 is Activity.RESULT_OK; the caller reads the name from the customerName
                    // extra.
                    setResult(-1, data);
                    finish();
                }
            }
        });

        lv_customer.setOnItemClickListener((adapterView, view, i, l) -> {
            // The list's first position is treated as non-data, so position 1 maps to data index
            // 0. The checks then pass only indexes 0 to size-1 and ignore any row beyond the data.
            i=i-1;
            if(i>=0&&i<=data.size()) {
                if (i < data.size()) {
                    CustomerDetailsInformationActivity.actionStart(mContext,data.get(i).cstId,data.get(i).imageSrc,false,phone);
                }
            }
        });

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // customerName is updated before fetching because getData sends this field as the
                // search term.
                customerName = editable.toString();
                // Rows are cleared at once so old results do not show while the new search is
                // pending.
                mCustomerNameAdapter.removeAllData();
                // Both branches reload page 1 and differ only in the empty-state text, so clearing
                // the box searches with an empty name and hides that text.
                if (!TextUtils.isEmpty(customerName)) {
                    currentPage = 1;
                    getData("1");
                   tv_empty.setVisibility(View.VISIBLE);
                } else {
                    currentPage = 1;
                    getData("1");
                    mCustomerNameAdapter.removeAllData();
                    tv_empty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Compares every loaded customer name while ignoring case, so only results already fetched
     * count; "Abc Trading" matches "abc trading".
     */
    private boolean isContains(String customerName) {
         int size = data.size();
            for(Customer customer:data){
                if(customerName.equalsIgnoreCase(customer.name)){
                    return true;
                }
            }
        return false;
    }

    @Override
    public void onRefresh() {
        // After one second, page 1 is requested as type 1, which replaces the current rows.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                currentPage = 1;
                getData("1");
                // onLoad runs right after the request is sent, so the pull indicator stops before
                // the response arrives.
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(() -> {

            // The page moves ahead before the request. onFailure steps it back, so a later retry
            // asks for the same page.
            currentPage++;
            getData("2");
            onLoad();
        }, 1000);
    }

    private void onLoad() {
        // Stops whichever indicator is running and stamps the list with the local time in this
        // format.
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        lv_customer.stopRefresh();
        lv_customer.stopLoadMore();
        lv_customer.setRefreshTime(format.format(new Date()));
    }

    /**
     * requestType "1" replaces data with the returned page and "2" appends to it. Only a non-empty
     * page changes data. An empty page 1 leaves the previous rows in data, while an empty page 2
     * reports that there is no more and turns load-more off.
     */
    private void getData(final String requestType) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("customerName", customerName);
        params.put("pageNo", currentPage);
        params.put("pageSize", pageSize);

        HttpUtils.post(true, Constants.CUSTOMER_SEARCH_NAMEPHONE, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        String responseStr = new String(responseBody);
                        LogUtils.d(TAG, responseStr);

                        try {
                            JSONObject jsonObj = new JSONObject(responseStr);
                            boolean       success = jsonObj.optBoolean("success");
                            final String  info    = jsonObj.optString("info");
                            // optString gives an empty string rather than null when result is
                            // missing, and Gson parses that to null, which takes the no-data
                            // branch.
                            final String  result  = jsonObj.optString("result");

                            if (success) {
                                Gson gson = new Gson();
                                if (result != null) {
                                    List<Customer> list = gson.fromJson(result,
                                            new TypeToken<ArrayList<Customer>>() {
                                            }.getType());
                                    if (list != null && list.size() > 0) {
                                        if ("1".equalsIgnoreCase(requestType)) {
                                            data.clear();
                                            mCustomerNameAdapter.removeAllData();
                                            lv_customer.setPullLoadEnable(true);
                                        }
                                        for (Customer t : list) {
                                            data.add(t);
                                        }
                                        LogUtils.d(TAG, "dataList=" + data);
                                        mCustomerNameAdapter.setData(data);
                                        // With pageSize 20, a page of 20 rows keeps load-more on
                                        // and a page of 7 turns it off.
                                        if (list.size() < pageSize) {
                                            lv_customer.setPullLoadEnable(false);
                                        } else {
                                            lv_customer.setPullLoadEnable(true);
                                        }
                                    } else {
                                        if ("2".equalsIgnoreCase(requestType)) {
                                            showToast("没有更多数据啦");
                                            lv_customer.setPullLoadEnable(false);
                                        }
                                    }

                                    // The empty view is attached only when the adapter has no rows
                                    // after a successful response.
                                    if(mCustomerNameAdapter.getCount() == 0){
                                        lv_customer.setEmptyView(tv_empty);
                                    }
                                }
                            } else {
                               // When success is false the server's info text is shown, and data
                               // and the rows stay unchanged.
                               showToast(info);
                            }
                        } catch (JSONException e) {
                            // A malformed body is only logged; the rows and the page number stay
                            // as they were.
                            e.printStackTrace();
                            LogUtils.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // Nothing is shown to the user on failure; only the logs record the status
                        // code and the error.
                        LogUtils.d(TAG, error.getMessage());
                        LogUtils.d(TAG, "statusCode=" + statusCode + " error=" + error.toString());
                        // Undoes the page advance from onLoadMore, but only while the page is
                        // above 1.
                        if (currentPage > 1)
                            currentPage--;
                    }
                });
    }
}
