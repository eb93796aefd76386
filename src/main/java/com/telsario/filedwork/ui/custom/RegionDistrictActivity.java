/*
 * Shows the districts of one city, fetched from the server, so the user can finish picking an
 * address. The province, city and a map point arrive as intent extras, and init stores them.
 * queryDistricts posts the city id and fills the shared dataList. The list's item click saves the
 * whole chosen address, plus the point's snippet and coordinates, in shared preferences and then
 * returns to AddressSelectActivity. The order in onCreate matters: extras must be read before the
 * query parses cityId, and the adapter must exist before the response adds rows.
 */
package com.telsario.filedwork.ui.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ProvinceBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.AppManager;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.customer.adapter.RegionAdapter;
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
 * 地址反填区,选择区
 */
public class RegionDistrictActivity extends BaseActivity {

    public static final String TAG = RegionCityActivity.class.getSimpleName();

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.province_list)
    XListView province_list;

    private RegionAdapter adapter;
    /**
     * Holds ProvinceBean rows in response order; the adapter reads this same list, and because of
     * the list header, on-screen position p maps to index p - 1.
     */
    private List<Object> dataList = new ArrayList<>();
    private ACache mAcache;

    /**
     * Ids and names of the province and city chosen on earlier screens; they are passed unchanged
     * into shared preferences when a district is picked.
     */
    private String cityId;
    private String provinceId;
    private String provinceName;
    private String cityName;
    /**
     * Map point carried in the extras; its snippet and coordinates are saved with the district,
     * and it is handed back to AddressSelectActivity.
     */
    private PoiItem poiItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.ac_region_city);
        ButterKnife.bind(this);

        // init must run first because it reads cityId, which queryDistricts parses, and initView
        // must create the adapter before the response callback uses it.
        init();
        initView();
        addListener();
        queryDistricts();

    }

    private void init() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("请选择区");

        // Pull-to-refresh and load-more are turned off because the district list comes from a
        // single request.
        province_list.setPullRefreshEnable(false);
        province_list.setPullLoadEnable(false);
        // Extras may be absent; in that case all five fields stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            provinceId = bundle.getString("address_province");
            provinceName = bundle.getString("address_provincename");
            cityId = bundle.getString("address_city");
            cityName = bundle.getString("address_cityname");
            poiItem = bundle.getParcelable("poiItem");
        }

    }

    @Override
    protected void initUI() {

    }

    private void initView() {

        adapter = new RegionAdapter(this);
        adapter.setData(dataList);
        province_list.setAdapter(adapter);


    }

    @Override
    protected void initData() {

    }

    private void addListener() {

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        province_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position 0 is the list header
                int index = position - 1;
                // Example: with three districts, taps on positions 1 to 3 map to indexes 0 to 2,
                // while the header (index -1) or any position past the data is ignored.
                if (index < 0 || index >= dataList.size()) {
                    return;
                }
                final ProvinceBean pro = (ProvinceBean) dataList.get(index);

                // The province and city values are written next to the district so that the stored
                // province, city and district all come from the same selection.
                SPUtils.saveStringData(RegionDistrictActivity.this, "provinceId", provinceId);
                SPUtils.saveStringData(RegionDistrictActivity.this, "provinceNew", provinceName);
                SPUtils.saveStringData(RegionDistrictActivity.this, "cityId", cityId);
                SPUtils.saveStringData(RegionDistrictActivity.this, "cityNew", cityName);

                SPUtils.saveStringData(RegionDistrictActivity.this, "districtId", pro.regionId + "");
                SPUtils.saveStringData(RegionDistrictActivity.this, "districtNew", pro.regionName);
                SPUtils.saveStringData(RegionDistrictActivity.this, "snippet", poiItem.getSnippet());
                SPUtils.saveStringData(RegionDistrictActivity.this, "longitude", poiItem.getLatLonPoint().getLongitude() + "");
                SPUtils.saveStringData(RegionDistrictActivity.this, "latitude", poiItem.getLatLonPoint().getLatitude() + "");


                // FLAG_ACTIVITY_CLEAR_TOP brings an existing AddressSelectActivity in the task to
                // the front and closes the screens above it; finish then removes this screen as
                // well.
                Intent in = new Intent(RegionDistrictActivity.this, AddressSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("poiItem", poiItem);
                in.putExtras(bundle);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private void queryDistricts() {
        // With no network a toast is shown and no request is sent, so the list stays empty.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        // cityId must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // for null or any other text.
        params.put("id", Integer.parseInt(cityId));

        HttpUtils.post(true, com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerAddress/queryDistricts", params, new AsyncHttpResponseHandler() {

            // The loading dialog opened here is closed in onFinish, which the library calls after
            // both success and failure.
            @Override
            public void onStart() {
                super.onStart();

                showLoadingDialog("正在查询...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String responseResult = new String(responseBody);
                LogUtils.d(TAG, responseResult.toString());
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {

                        // Each element of result becomes one ProvinceBean appended to dataList;
                        // rows are added without clearing, which fits the single query made in
                        // onCreate.
                        JSONArray province = jsonObject.getJSONArray("result");
                        for (int i = 0; i < province.length(); i++) {
                            JSONObject jo = (JSONObject) province.get(i);
                            ProvinceBean con = new ProvinceBean(jo);
                            dataList.add(con);
                        }
                        adapter.setData(dataList);
                        // Setting the adapter again makes the list redraw with the new rows.
                        province_list.setAdapter(adapter);
                    } else {
                        // When success is false, the server's info text is shown and the list is
                        // left as it was.
                        showToast(info);

                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing result array is only logged; rows parsed before
                    // the error stay in dataList, but the adapter is not set again.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport or HTTP errors show the error message as a toast.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());

            }
        });
    }
}
