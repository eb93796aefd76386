/*
 * Last step of the region picker: it lists the districts of the city passed in the intent. When a
 * district is tapped, it saves the whole province, city and district selection, plus the location
 * item's snippet and coordinates, to shared preferences, then returns to AddressSelectActivity.
 * Views are bound before init reads the extras, and the district request is sent after the adapter
 * wraps dataList, which the response handler fills. Here the ids and names are read without key
 * checks, and the location item must be present because the tap handler reads its fields.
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
import com.telsario.filedwork.common.SPUtils;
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

public class RegionDistrictActivity extends BaseActivity {
    /**
     * Uses RegionCityActivity's simple name, so log lines from this screen carry that class name
     * as their tag.
     */
    public static final String TAG = RegionCityActivity.class.getSimpleName();
    @BindView(R.id.province_list)
    XListView province_list;

    @BindView(2131298766)
    TextView tv_left;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private RegionAdapter adapter;
    private List<Object> dataList = new ArrayList<>();

    /*地方名字*/
    private String provinceId, provinceName, cityId, cityName;
    /*获取当前坐标*/
    private PoiItem poiItem;
    private Boolean mIsShowSendToGroup = false;//是否开启群发群信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the city screen's layout; the required bindings below expect it to hold the same
        // list and title-bar views.
        setContentView(R.layout.ac_region_city);
        ButterKnife.bind(this);
        init();
        initView();
        addListener();
        queryDistricts();
    }

    private void init() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("请选择区");

        province_list.setPullRefreshEnable(false);
        province_list.setPullLoadEnable(false);

        // Bundle.getString and getParcelable return null for absent keys, so missing extras leave
        // these fields null instead of failing here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            provinceId = bundle.getString("address_province");
            provinceName = bundle.getString("address_provincename");
            cityId = bundle.getString("address_city");
            cityName = bundle.getString("address_cityname");
            poiItem = bundle.getParcelable("poiItem");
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

        // Position 1 becomes index 0. The header's position 0 becomes -1 and is ignored, together
        // with positions past the end of dataList.
        province_list.setOnItemClickListener((adapterView, view1, i, l) -> {
            // the list has a header view, so positions are shifted by one
            i--;
            if (i < 0 || i >= dataList.size()) {
                return;
            }
            final ProvinceBean bean = (ProvinceBean) dataList.get(i);

            // 保存值

            SPUtils.saveStringData(mContext, "provinceId", provinceId);
            // Together with the provinceId write just above, these store ids under provinceId,
            // cityId and districtId and names under provinceNew, cityNew and districtNew; any
            // reader must use the same keys.
            SPUtils.saveStringData(mContext, "provinceNew", provinceName);
            SPUtils.saveStringData(mContext, "cityId", cityId);
            SPUtils.saveStringData(mContext, "cityNew", cityName);
            // The district id is stored as a string by concatenation, so 1101 becomes "1101".
            SPUtils.saveStringData(mContext, "districtId", bean.regionId + "");
            SPUtils.saveStringData(mContext, "districtNew", bean.regionName);

            // poiItem is dereferenced here, so this screen needs the poiItem extra. Coordinates
            // are stored as decimal strings, so a longitude of 116.39 is saved as "116.39".
            SPUtils.saveStringData(mContext, "snippet", poiItem.getSnippet());
            SPUtils.saveStringData(mContext, "longitude", poiItem.getLatLonPoint().getLongitude() + "");
            SPUtils.saveStringData(mContext, "latitude", poiItem.getLatLonPoint().getLatitude() + "");

            Intent intent = new Intent(mContext, AddressSelectActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiItem", poiItem);
            bundle.putBoolean("isShowSendToGroup", mIsShowSendToGroup);
            intent.putExtras(bundle);

            // CLEAR_TOP brings an AddressSelectActivity already in the task to the front and
            // removes every activity above it, so the picker screens do not remain on the back
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // This screen is also finished explicitly, in case no AddressSelectActivity was below
            // it to clear the stack.
            finish();
        });
    }

    /**
     * With no network it shows a toast and returns. Otherwise cityId is parsed and posted as the
     * "id" parameter, so "305" becomes id=305.
     */
    private void queryDistricts() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // parseInt throws NumberFormatException for a null or non-numeric city id, before any
        // request goes out.
        params.put("id", Integer.parseInt(cityId));
        HttpUtils.post(true, Constants.QUERY_DISTRICTS, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Closed again in onFinish, which runs after both success and failure.
                showLoadingDialog("正在查询...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset before it is parsed as JSON.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    // A missing "success" reads as false, so the reply's "info" text is shown and
                    // no districts are added.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        // getJSONArray throws if "result" is absent or not an array; the exception
                        // is only logged below, with no toast.
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = (JSONObject) jsonArray.get(i);
                            ProvinceBean bean = new ProvinceBean(jo);
                            dataList.add(bean);
                        }
                        // Districts are appended to dataList, and the adapter is handed the list
                        // again and reattached so the list view refreshes.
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
                // Failures are logged and shown as a toast of the exception message; dataList is
                // not touched.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Empty base-class hooks; this screen sets itself up in onCreate.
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
