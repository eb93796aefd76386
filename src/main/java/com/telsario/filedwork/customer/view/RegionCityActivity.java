/*
 * Second step of the region picker: it reads the chosen province from the intent, asks the server
 * for that province's cities, lists them, and on a tap starts RegionDistrictActivity with both
 * province and city. Views are bound before init reads the extras, and the request is sent last,
 * after the adapter wraps dataList, since the response handler fills that list. The province id
 * and name, the location item and the group-send flag are carried along, and this screen finishes
 * itself after moving on. A RESULT_OK reply to request code 20002 is passed up to this screen's
 * own caller.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ProvinceBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.RegionAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionCityActivity extends BaseActivity {
    @BindView(R.id.province_list)
    XListView province_list;

    @BindView(2131298766)
    TextView tv_left;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(2131299160)
    TextView tv_title;

    private RegionAdapter adapter;
    private List<Object> dataList = new ArrayList<>();

    /**
     * Received from ProvinceActivity as strings; the id is sent to the server as an int, and both
     * values are forwarded unchanged to the district screen.
     */
    private String province_id, province_name;
    /*获取当前坐标*/
    private PoiItem poiItem;
    /**
     * Stays false unless the intent carries the key; it is passed on to the district screen.
     */
    private Boolean mIsShowSendToGroup = false;//是否开启群发群信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_region_city);
        // Binding comes first because init() and initView() use the bound views.
        ButterKnife.bind(this);
        init();
        initView();
        addListener();
        // Sent after the adapter exists, because the asynchronous response adds to dataList and
        // reattaches the adapter.
        queryCity();
    }

    private void init() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("请选择市");

        // Pull-to-refresh and load-more are disabled; one request fills the whole list.
        province_list.setPullRefreshEnable(false);
        province_list.setPullLoadEnable(false);

        // Each extra is read only when its key is present, so a missing key leaves the field null
        // or the flag false. Integer.parseInt(null) in queryCity throws NumberFormatException.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("address_province")) {
                province_id = bundle.getString("address_province");
            }
            if (bundle.containsKey("address_provincename")) {
                province_name = bundle.getString("address_provincename");
            }
            if (bundle.containsKey("poiItem")) {
                poiItem = bundle.getParcelable("poiItem");
            }
            if (bundle.containsKey("isShowSendToGroup")) {
                mIsShowSendToGroup = bundle.getBoolean("isShowSendToGroup", false);
            }
        }

    }

    private void initView() {
        adapter = new RegionAdapter(this);
        adapter.setData(dataList);
        province_list.setAdapter(adapter);
    }

    private void addListener() {
        tv_left.setOnClickListener(v -> {
            finish();
        });

        // Position 1 maps to dataList index 0. The header at position 0 becomes -1 and is ignored,
        // as is any position at or beyond dataList.size().
        province_list.setOnItemClickListener((adapterView, view1, i, l) -> {
            // the list has a header view, so positions are shifted by one
            i--;
            if (i < 0 || i >= dataList.size()) {
                return;
            }
            final ProvinceBean bean = (ProvinceBean) dataList.get(i);
            Intent intent = new Intent(this, RegionDistrictActivity.class);
            Bundle bundle = new Bundle();
            // The province fields are passed on as received, so the district screen can store the
            // full province and city selection.
            bundle.putString("address_province", province_id);
            bundle.putString("address_provincename", province_name);
            // The city id is sent as a string, so 305 becomes "305"; the district query parses it
            // back to an int.
            bundle.putString("address_city", bean.regionId + "");
            bundle.putString("address_cityname", bean.regionName);
            bundle.putParcelable("poiItem", poiItem);
            bundle.putBoolean("isShowSendToGroup", mIsShowSendToGroup);
            intent.putExtras(bundle);
            startActivity(intent);
            // Finishing removes the city screen, so Back from the district screen does not return
            // here.
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 20002 triggers this: the screen reports RESULT_OK to
        // its caller and closes. Any other result is ignored.
        if (RESULT_OK == resultCode && 20002 == requestCode) {
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * With no network it shows a toast and sends nothing. Otherwise province_id must be a decimal
     * integer string, because it is parsed before being sent as the "id" parameter.
     */
    private void queryCity() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // "12" is posted as id=12; a null or non-numeric value throws NumberFormatException here,
        // before any request is made.
        params.put("id", Integer.parseInt(province_id));
        HttpUtils.post(true, Constants.QUERY_CITIES, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog is closed in onFinish, which runs after either success or
                // failure.
                showLoadingDialog("正在查询...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset before JSON parsing.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    // A reply without "success" counts as false and shows the "info" text as a
                    // toast instead of listing cities.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        // getJSONArray throws when "result" is missing or not an array; the catch
                        // below only logs it, with no toast.
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = (JSONObject) jsonArray.get(i);
                            ProvinceBean bean = new ProvinceBean(jo);
                            dataList.add(bean);
                        }
                        // Cities are appended to dataList, then the adapter is given the list
                        // again and reattached so the new rows appear.
                        adapter.setData(dataList);
                        province_list.setAdapter(adapter);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Request failures are logged and shown as a toast of the exception message; the
                // list keeps its current contents.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Left empty; all setup happens in onCreate through the private helpers.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {

    }
}
