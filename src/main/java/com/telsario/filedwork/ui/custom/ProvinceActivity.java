/*
 * Shows a province list fetched from the server and hands the chosen province to the city picker.
 * onCreate registers the screen with AppManager, binds the views, sets up the title bar and list,
 * reads the poiItem extra, and then posts the province query. The response fills dataList with
 * ProvinceBean entries that RegionAdapter renders. Tapping a row starts RegionCityActivity with
 * the poiItem plus the province id and name, then finishes this screen, so the back key from the
 * next screen does not return here.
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

public class ProvinceActivity extends BaseActivity {

    public static final String TAG = ProvinceActivity.class.getSimpleName();

    @BindView(R.id.province_list)
    XListView province_list;

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Shared by the adapter and the network callback; entries are only appended, and each is a
     * ProvinceBean, which the click handler casts back.
     */
    private List<Object> dataList = new ArrayList<Object>();

    private RegionAdapter adapter;
    /**
     * Forwarded untouched to the city screen; nothing here reads its contents.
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

        setContentView(R.layout.ac_province);
        ButterKnife.bind(this);

        // initView must create the adapter before queryProvince starts, because the success
        // callback calls adapter.setData.
        init();
        initView();
        addListener();

        queryProvince();
    }

    private void init() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("请选择省份");

        // Both pull gestures are turned off; the list is filled only once, by queryProvince.
        province_list.setPullRefreshEnable(false);
        province_list.setPullLoadEnable(false);

        // getExtras() is used directly, so the launching intent must carry extras; a missing
        // poiItem key gives null, which is forwarded as is.
        poiItem = getIntent().getExtras().getParcelable("poiItem");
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
                // XListView holds a header row at position 0, so a tap on the first province at
                // position 1 becomes index 0. The range check ignores the header and any position
                // beyond the data.
                position -= 1;
                if (position >= 0 && position < dataList.size()) {
                    ProvinceBean pro = (ProvinceBean) dataList.get(position);
                    Intent intent = new Intent(ProvinceActivity.this, RegionCityActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("poiItem", poiItem);
                    // The id travels as text; RegionCityActivity parses it back with
                    // Integer.parseInt, so it must stay a plain whole number.
                    bundle.putString("address_province", pro.regionId + "");
                    bundle.putString("address_provincename", pro.regionName);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing here keeps the province list out of the back stack.
                    finish();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /*获取地区省份列表*/
    private void queryProvince() {
        // With no network the request is skipped and the list stays empty; nothing retries later.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            RequestParams params = new RequestParams();
            String url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerAddress/queryProvinces";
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
                            // getJSONArray throws if result is missing or not an array; the catch
                            // below only logs, so the list stays as it was.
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
                    LogUtils.d(TAG, error.getMessage());
                    // The failure message is logged and also shown to the user; the list keeps
                    // whatever it already held.
                    showToast(error.getMessage());
                }
            });
        }
    }

}
