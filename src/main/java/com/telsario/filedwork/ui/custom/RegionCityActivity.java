/*
 * Second step of the region picker: lists the cities of the province chosen in ProvinceActivity
 * and forwards both choices to the district screen. init reads the province id and name and the
 * poiItem from the intent extras, and queryCity posts that id to the server. Each returned entry
 * becomes a ProvinceBean in dataList, which RegionAdapter renders. A tap starts
 * RegionDistrictActivity with the province, the city and the poiItem, then finishes this screen.
 * It also passes RESULT_OK back to its own caller when a child started with request code 20002
 * reports success.
 */
package com.telsario.filedwork.ui.custom;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ProvinceBean;
import com.telsario.filedwork.common.AppManager;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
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

public class RegionCityActivity extends BaseActivity {

    public static final String TAG = RegionCityActivity.class.getSimpleName();

    @BindView(R.id.province_list)
    XListView province_list;

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Holds cities as ProvinceBean entries; the click handler reads regionId and regionName from
     * each one.
     */
    private List<Object> dataList = new ArrayList<Object>();

    private RegionAdapter adapter;
    /**
     * Kept as text from the extras and parsed to an int only when the query is built.
     */
    private String province_id;
    private String province_name;
    /**
     * Carried along unchanged from ProvinceActivity to RegionDistrictActivity; nothing here reads
     * its contents.
     */
    private PoiItem poiItem;

    /**
     * Left empty; setup runs through the private init, initView and addListener methods that
     * onCreate calls.
     */
    @Override
    protected void initUI() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppManager.getInstance().addActivity(this);

        setContentView(R.layout.ac_region_city);
        ButterKnife.bind(this);

        init();
        initView();
        // The adapter must exist before queryCity runs, because its success callback calls
        // adapter.setData on it.
        addListener();

        queryCity();
    }

    private void init() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("请选择市");

        province_list.setPullRefreshEnable(false);
        province_list.setPullLoadEnable(false);

        // The intent must carry extras, and address_province must hold a whole number, as
        // ProvinceActivity supplies, or queryCity cannot parse it.
        Bundle bundle = getIntent().getExtras();
        province_id = bundle.getString("address_province");
        province_name = bundle.getString("address_provincename");
        poiItem = bundle.getParcelable("poiItem");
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
            public void onClick(View view) {
                finish();
            }
        });

        province_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position 0 is the list header
                if (position < 1 || position - 1 >= dataList.size()) {
                    return;
                }
                // Example: with two cities loaded, position 2 maps to index 1, while position 3 is
                // rejected above because index 2 equals the list size.
                ProvinceBean pro = (ProvinceBean) dataList.get(position - 1);
                int sdk_int = Build.VERSION.SDK_INT;
                Intent intent = new Intent(RegionCityActivity.this, RegionDistrictActivity.class);
                Bundle bundle = new Bundle();
                // The province values are copied forward unchanged, so the district screen gets
                // the whole selection in a single bundle.
                bundle.putString("address_province", province_id);
                bundle.putString("address_provincename", province_name);
                bundle.putString("address_city", pro.regionId + "");
                bundle.putString("address_cityname", pro.regionName);
                bundle.putParcelable("poiItem", poiItem);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here keeps the city list out of the back stack.
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 20002 is acted on: it is passed on to this screen's
        // caller and the screen closes. Any other result is ignored.
        if (resultCode == RESULT_OK) {
            if (20002 == requestCode) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }


    /*获取地区城市列表*/
    private void queryCity() {
        // With no network the request is skipped and the list stays empty; nothing retries later.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            RequestParams params = new RequestParams();
            // Integer.parseInt throws NumberFormatException, which nothing here catches, if
            // province_id is null or not a whole number.
            params.put("id", Integer.parseInt(province_id));
            String url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerAddress/queryCities";
            // The loading dialog opens in onStart and closes in onFinish, which the library calls
            // after both success and failure.
            HttpUtils.post(true, url, params, new AsyncHttpResponseHandler() {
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
                        // optBoolean gives false when success is missing, so such a response takes
                        // the toast branch, showing info or an empty text.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        if (success) {
                            // Despite its name, this array holds the city entries of the chosen
                            // province. getJSONArray throws if result is missing, and the catch
                            // below only logs.
                            JSONArray province = jsonObject.getJSONArray("result");
                            for (int i = 0; i < province.length(); i++) {
                                JSONObject jo = (JSONObject) province.get(i);
                                ProvinceBean con = new ProvinceBean(jo);
                                dataList.add(con);
                            }

                            // Setting the adapter again redraws the list with the entries just
                            // appended.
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
                    // The failure message is logged and also shown to the user; the list keeps
                    // whatever it already held.
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                }
            });
        }
    }

}
