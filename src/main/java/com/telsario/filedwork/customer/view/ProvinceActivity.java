/*
 * Shows the first step of a three-screen region picker: it fetches the province list from the
 * server, shows it in a list, and on a tap passes the chosen province on to RegionCityActivity.
 * onCreate binds the views before init reads the intent and sets them up. The adapter is built
 * over dataList before the request starts, because the response handler appends to that same list.
 * The location item and group-send flag from the intent are passed unchanged to the next screen,
 * and this screen finishes itself when it moves on.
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

/**
 * 省份
 */
public class ProvinceActivity extends BaseActivity {
    @BindView(R.id.province_list)
    XListView province_list;

    @BindView(2131298766)
    TextView tv_left;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(2131299160)
    TextView tv_title;

    /**
     * Created in initView over dataList and reattached after each successful response so the list
     * redraws.
     */
    private RegionAdapter adapter;
    /**
     * Entries are stored as plain Objects, but the click handler casts each one back to
     * ProvinceBean, so only ProvinceBean instances may be added.
     */
    private List<Object> dataList = new ArrayList<>();

    /*获取当前坐标*/
    private PoiItem poiItem;
    /**
     * Boxed flag that stays false unless the intent carries the key; it is only forwarded to the
     * city screen.
     */
    private Boolean mIsShowSendToGroup = false;//是否开启群发群信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_province);
        // Binding must come before init(), which uses the bound title and list views.
        ButterKnife.bind(this);
        init();
        initView();
        addListener();
        // Runs last, so the adapter already wraps dataList when the asynchronous response arrives.
        queryProvince();
    }

    private void init() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("请选择省份");

        // Pull-to-refresh and load-more are both off; the list is filled only by the single
        // request made in onCreate.
        province_list.setPullRefreshEnable(false);
        province_list.setPullLoadEnable(false);

        // Both extras are optional: with no bundle, poiItem stays null and the flag stays false,
        // and those values are what get forwarded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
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
        // Position 1, the first real row, becomes index 0. A tap on the header at position 0
        // becomes -1 and is ignored, as is any position past the data.
        province_list.setOnItemClickListener((adapterView, view1, i, l) -> {
            // the list has a header view, so positions are shifted by one
            i--;
            if (i < 0 || i >= dataList.size()) {
                return;
            }
            final ProvinceBean bean = (ProvinceBean) dataList.get(i);
            Intent intent = new Intent(mContext, RegionCityActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiItem", poiItem);
            // The region id is turned into a string by concatenation, so an id of 11 is sent as
            // "11"; the city screen parses it back with Integer.parseInt.
            bundle.putString("address_province", bean.regionId + "");
            bundle.putString("address_provincename", bean.regionName);
            bundle.putBoolean("isShowSendToGroup", mIsShowSendToGroup);
            intent.putExtras(bundle);
            startActivity(intent);
            // Finishing here keeps the province screen off the back stack below the city screen.
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; this screen adds no result handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without a network connection it shows an error toast and returns, leaving the list empty;
     * otherwise it posts an empty parameter set to the provinces endpoint.
     */
    private void queryProvince() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        HttpUtils.post(true, Constants.QUERY_PROVINCES, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Shown when the request starts and closed in onFinish, which the handler calls
                // after success or failure alike.
                showLoadingDialog("正在查询...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset before parsing it as JSON.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    // optBoolean yields false when the key is missing, so a reply without
                    // "success" takes the else branch and shows whatever "info" holds.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        // getJSONArray throws when "result" is absent or not an array; the catch
                        // below only logs it, so no toast is shown.
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = (JSONObject) jsonArray.get(i);
                            ProvinceBean bean = new ProvinceBean(jo);
                            dataList.add(bean);
                        }
                        // New beans are appended to dataList, then the list is handed to the
                        // adapter again and reattached so the view shows the added rows.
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
                // Network and HTTP errors are logged and shown as a toast of the exception
                // message; the list is left as it was.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Empty: this screen does its setup in onCreate instead of these base-class hooks.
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
