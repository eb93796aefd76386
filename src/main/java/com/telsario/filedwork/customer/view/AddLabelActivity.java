/*
 * Lets the user pick labels for a customer and hands the chosen list back to the screen that
 * opened it. initUI registers this activity with the application object and picks a registered
 * customer screen as the receiver. initData turns the labels passed in the intent into the
 * starting selection, sets up both grids and fetches the full label list from the server.
 * updateLabelList rebuilds the chosen list and a comma-joined id string from a map of selections.
 * On confirm, a customer id in the intent means the ids are saved to the server first and the
 * receiver is told only after success; with no id the receiver gets the list directly.
 */
package com.telsario.filedwork.customer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnCustomerLabelAddListener;
import com.telsario.filedwork.ui.adapter.CustomerAllLabelAdapter;
import com.telsario.filedwork.ui.adapter.LabelSelectedAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加标签页面
 */

public class AddLabelActivity extends BaseActivity implements CustomerAllLabelAdapter.updateSelectedLabelListListener {

    /**
     * Filled by the matching binding class, which looks up each annotated field by its id when
     * ButterKnife.bind runs.
     */
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gv_selected_label)
    NoScrollGridView gv_selected_label;
    @BindView(R.id.gv_sel_label)
    NoScrollGridView gv_sel_label;
    private CustomerAllLabelAdapter mCustomerAllLabelAdapter;
    private LabelSelectedAdapter mLabelSelectedAdapter;
    /**
     * Full label list from the server; it stays empty when the response carries an empty result.
     */
    private List<CustomerDetailBean.Label> dataList = new ArrayList<>();
    /**
     * Comma-separated ids of the chosen labels, built by updateLabelList and sent by postData; it
     * is null until updateLabelList has run once.
     */
    private StringBuilder sb;
    private Map<Integer, Object> selectedMaps = new HashMap<>();
    /**
     * Customer id from the intent; when it is null or empty, confirming skips the server call.
     */
    private String cstId;
    private OnCustomerLabelAddListener mOnCustomerLabelAddListener;
    /**
     * Current selection as built by updateLabelList. Until that method first runs it is null, and
     * confirming then closes the screen without notifying the receiver.
     */
    private List<CustomerDetailBean.Label> existingLabeList;
    private CustomerAllLabelAdapter.updateSelectedLabelListListener listener;
    //已经存在的标签,当前直接用CustomerDetailBean.Label.把customerNewDetailBean.Label转成CustomerDetailBean.Label
    private List<CustomerDetailBean.Label> labels = new ArrayList<>();
    private List<CustomerNewDetailBean.Label> mNewlabels=new ArrayList<>();

    public void setListener(CustomerAllLabelAdapter.updateSelectedLabelListListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initUI() {
        // The content view is set before ButterKnife.bind because the binding searches the
        // window's decor view for each id.
        setContentView(R.layout.ac_add_label);
        ButterKnife.bind(this);
        TelsaRioApplication.getInstance().setmAddLabelActivity(this);
        // If both screens are registered, AddCustomActivity wins because it is checked second and
        // overwrites the first choice. Each registered screen must implement
        // OnCustomerLabelAddListener, or the cast throws ClassCastException.
        CustomerDetailsInformationActivity mCustomerDetailsInformationActivity = 
                ((TelsaRioApplication) getApplication()).getmCustomerDetailsInformationActivity();
        if (mCustomerDetailsInformationActivity != null) {
            mOnCustomerLabelAddListener = (OnCustomerLabelAddListener) mCustomerDetailsInformationActivity;
        }
        AddCustomActivity mAddCustomActivity = ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        if (mAddCustomActivity != null) {
            mOnCustomerLabelAddListener = (OnCustomerLabelAddListener) mAddCustomActivity;
        }

    }

    @Override
    protected void initData() {
        cstId = getIntent().getStringExtra("cstId");
        // Each parcelled label is copied into the other label type with only id and labelName
        // carried over. For example, two incoming labels yield two entries in labels, which both
        // grids start from.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            mNewlabels=bundle.getParcelableArrayList("labels");
            for (int i = 0; i < mNewlabels.size(); i++) {
                CustomerDetailBean.Label label=new CustomerDetailBean.Label();
                label.id=mNewlabels.get(i).id;
                label.labelName=mNewlabels.get(i).labelName;
                labels.add(label);
            }
            LogUtils.d(TAG,labels.toString());
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加客户标签");
        // Both adapters get this activity as context and as listener, and both start from the same
        // labels list.
        mCustomerAllLabelAdapter = new CustomerAllLabelAdapter(this,this,labels);
        mLabelSelectedAdapter = new LabelSelectedAdapter(this,this);
        mLabelSelectedAdapter.setData(labels);
        gv_selected_label.setAdapter(mLabelSelectedAdapter);
        // Called last because its success callback fills mCustomerAllLabelAdapter, which must
        // exist by then.
        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        // With a customer id the choice is saved remotely and postData's callback notifies the
        // receiver; without one the receiver is notified here and the screen closes at once.
        btn_sure.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(cstId)) {
                postData();
            } else {
                System.out.println("上面已经存在的标签existingLabeList="+existingLabeList);
                if (mOnCustomerLabelAddListener != null && existingLabeList!=null) {
                    mOnCustomerLabelAddListener.OnCustomerLabelAdd(existingLabeList);
                }
                finish();
            }
        });
        btn_cancel.setOnClickListener(v -> finish());
    }

    /**
     * Builds the selection in the map's iteration order, casting every value to a label, so the
     * map must hold only CustomerDetailBean.Label values. Resetting the adapter on the grid
     * redraws the selected labels. For ids 3, 7 and 12 the string becomes "3,7,12". With one id it
     * has no comma, and an empty map gives an empty list and an empty string.
     */
    public void updateLabelList(Map<Integer, Object> map) {
        existingLabeList = new ArrayList<>();
        for (Map.Entry<Integer, Object> entry : map.entrySet()) {
            existingLabeList.add((CustomerDetailBean.Label) entry.getValue());
        }
        mLabelSelectedAdapter.setData(existingLabeList);
        gv_selected_label.setAdapter(mLabelSelectedAdapter);

        sb = new StringBuilder();
        for (int i = 0; i < existingLabeList.size(); i++) {
            sb.append(existingLabeList.get(i).id);
            if (i != (existingLabeList.size() - 1)) {
                sb.append(",");
            }
        }
    }

    /**
     * Posts an empty request to the label list endpoint. Without a network it shows a toast and
     * returns, leaving the grid of all labels unset.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        HttpUtils.post(this, Constants.CUSTOMER_LABEL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opened here is closed in onFinish, which the HTTP library
                // calls after either success or failure.
                showLoadingDialog("正在加载...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing success key reads as false, so an unexpected response shows the
                    // info text as a toast.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultStr = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(resultStr)) {
                            dataList = gson.fromJson(resultStr.trim(), new TypeToken<List<CustomerDetailBean.Label>>() {
                            }.getType());
                        }
                        // The adapter is set on the grid only after the data arrives; a JSON parse
                        // error below is only logged and leaves the grid empty.
                        mCustomerAllLabelAdapter.setData(dataList);
                        gv_sel_label.setAdapter(mCustomerAllLabelAdapter);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Sends the customer id and the joined label ids under the key "lables". The screen stays open
     * unless the server reports success.
     */
    private void postData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        params.put("lables", sb);
        HttpUtils.post(this, Constants.CUSTOMER_UPDATE_LABEL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在添加,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    jsonObject.optString("result");
                    if (success) {
                        System.out.println("上面已经存在的标签existingLabeList="+String.valueOf(existingLabeList));
                        // The receiver gets the list only after the server confirms the save, and
                        // then the screen closes.
                        if (mOnCustomerLabelAddListener != null && existingLabeList!= null) {
                            mOnCustomerLabelAddListener.OnCustomerLabelAdd(existingLabeList);
                        }
                        finish();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }
}
