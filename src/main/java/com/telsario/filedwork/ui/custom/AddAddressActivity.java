/*
 * Lets the user add a new logistics address for a customer, or edit an address passed in the
 * launching intent, then posts it to the server and hands the saved address back to a listener.
 * initUI binds the views and picks the listener from activities registered on the application
 * object. initData chooses add or edit mode from the "position" extra and fills the form.
 * initListener wires the back, location-pick and confirm controls. A picked location arrives
 * either as a PoiItem in onActivityResult or, below API 21, through SharedPreferences keys that
 * onResume, postData and ModifyData all read; on a successful reply the listener gets the address
 * and the activity finishes.
 */
package com.telsario.filedwork.ui.custom;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnAddressListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe： 添加物流地址
 */

public class AddAddressActivity extends BaseActivity {

    /**
     * Log tag used by onActivityResult and the request callbacks.
     */
    public static final String TAG = "AddAddressActivity";
    public static final String ADDRESS_TYPE = "ADDRESS_TYPE";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_sel_address)
    View ll_sel_address;
    @BindView(R.id.tv_sel_address)
    TextView tv_sel_address;
    @BindView(R.id.ll_consignee)
    LinearLayout ll_consignee;
    @BindView(R.id.et_consignee)
    EditText et_consignee;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_address_detail)
    EditText et_address_detail;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    /**
     * Receives OnAddAddress or OnModifyAddress after a successful save; stays null if no matching
     * activity is registered on the application object.
     */
    private OnAddressListener mOnAddressListener;
    private String cstId;//客户id
    /**
     * Location returned by the picker through onActivityResult; null until a pick comes back that
     * way.
     */
    private PoiItem poiItem;
    private ACache mAcache;
    private String creater;//记录人用户id
    private String consignee;//收货人
    private String mobile;//电话
    private String addressString;//地址
    private String addressDetail;//详情地址
    /**
     * Non-null only in edit mode; when a new location is picked it is overwritten in place, so
     * ModifyData sends the new region and coordinates instead of the original ones.
     */
    private CustomerDetailBean.Address custDeatailAddress = null;//自定义地址Bean
    /**
     * Index from the "position" extra, passed back unchanged to OnModifyAddress so the caller can
     * replace that entry.
     */
    private int position;//当前要修改的地址
    /**
     * Null in add mode; in edit mode it is copied from the address being edited. Value "1" skips
     * the consignee and phone checks, value "2" requires them.
     */
    private String type;

    @Override
    protected void initUI() {

        setContentView(R.layout.ac_add_address);
        ButterKnife.bind(this);
        // Registers this activity on the application object so that other screens can reach it.
        TelsaRioApplication.getInstance().setmAddAddressActivity(this);

        // The three lookups run in order and each non-null one replaces the previous one, so if
        // several are registered, EditCustomDetailActivity wins, then AddCustomActivity, then
        // CustomDetailActivity.
        CustomDetailActivity mCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmCustomDetailActivity();
        if (mCustomDetailActivity != null) {
            mOnAddressListener = mCustomDetailActivity;
        }

        AddCustomActivity mAddCustomActivity = ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        if (mAddCustomActivity != null) {
            mOnAddressListener = mAddCustomActivity;
        }

        EditCustomDetailActivity mEditCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmEditCustomDetailActivity();
        if (mEditCustomDetailActivity != null) {
            mOnAddressListener = mEditCustomDetailActivity;
        }

        // The cache supplies the "userId" that initData stores as creater.
        mAcache = ACache.get(this);

    }

    @Override
    protected void initData() {

        // Starts from the add-mode layout with all rows visible; edit mode below may hide some of
        // them.
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加物流地址");
        ll_consignee.setVisibility(View.VISIBLE);
        view_line1.setVisibility(View.VISIBLE);
        ll_mobile.setVisibility(View.VISIBLE);

        cstId = getIntent().getStringExtra("cstId");
        creater = mAcache.getAsString("userId");

        Bundle bundle = getIntent().getExtras();
        // A "position" key marks edit mode, and the extras must then also carry
        // "custDetailAddress", because its type is read directly.
        if (bundle != null && bundle.containsKey("position")) {
            position = bundle.getInt("position");
            custDeatailAddress = (CustomerDetailBean.Address) bundle.getSerializable("custDetailAddress");
            type = custDeatailAddress.type;
            // Type "1" hides the consignee row, the phone row and the divider between them; type
            // "2" shows them; any other type keeps the add-mode title and layout.
            if ("1".equalsIgnoreCase(type)) {
                tv_title.setText("修改办公地址");
                ll_consignee.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                ll_mobile.setVisibility(View.GONE);
            } else if ("2".equalsIgnoreCase(type)) {
                tv_title.setText("修改物流地址");
                ll_consignee.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                ll_mobile.setVisibility(View.VISIBLE);
            }
            refreshUI(custDeatailAddress);
        }
    }

    /**
     * Fills the form from an address. The region label joins province, city and district with no
     * separator, so "A", "B" and "C" show as "ABC".
     */
    private void refreshUI(CustomerDetailBean.Address sda) {

        et_consignee.setText(sda.consignee);
        et_mobile.setText(sda.mobile);
        tv_sel_address.setText(sda.provinceName + sda.cityName + sda.districtName);
        et_address_detail.setText(sda.address);
    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAddressActivity.this.finish();
            }
        });

        // Blanks the stored pick keys before opening the picker, so values left from an earlier
        // pick cannot satisfy the non-empty provinceNew test in onResume and postData.
        ll_sel_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空下收藏SP中值
                SPUtils.saveStringData(AddAddressActivity.this, "provinceNew", "");
                SPUtils.saveStringData(AddAddressActivity.this, "cityNew", "");
                SPUtils.saveStringData(AddAddressActivity.this, "longitude", "");
                SPUtils.saveStringData(AddAddressActivity.this, "latitude", "");
                SPUtils.saveStringData(AddAddressActivity.this, "snippet", "");
                SPUtils.saveStringData(AddAddressActivity.this, "longitude", "");
                SPUtils.saveStringData(AddAddressActivity.this, "latitude", "");

                Intent intent = new Intent(AddAddressActivity.this, AddressSelectActivity.class);
                // The picked location comes back to onActivityResult under
                // RequestCode.SEL_ADDRESS.
                startActivityForResult(intent, RequestCode.SEL_ADDRESS);
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The four values become instance state that postData, ModifyData and their reply
                // callbacks read later, so they are refreshed on every click.
                consignee = getTextEditValue(et_consignee);
                mobile = getTextEditValue(et_mobile);
                addressString = getTextEditValue(tv_sel_address);
                addressDetail = getTextEditValue(et_address_detail);

                // Consignee and phone are checked only in add mode (type null) or for type "2".
                if (type == null || "2".equalsIgnoreCase(type)) {
                    if (TextUtils.isEmpty(consignee)) {
                        T.showShort(AddAddressActivity.this, "请输入收货人");
                        return;
                    }

                    if (TextUtils.isEmpty(mobile)) {
                        T.showShort(AddAddressActivity.this, "请输入电话");
                        return;
                    }

                    // Only the length is checked: "12345678901" passes and a 10-character entry is
                    // rejected, whatever its characters.
                    if (mobile.length() != 11) {
                        T.showShort(AddAddressActivity.this, "请输入11位号码");
                        return;
                    }
                }

                // In edit mode refreshUI has already filled this label, so this check mainly stops
                // an add that has no picked location.
                if (TextUtils.isEmpty(addressString)) {
                    T.showShort(AddAddressActivity.this, "请选择地址");
                    return;
                }

                if (TextUtils.isEmpty(addressDetail)) {
                    T.showShort(AddAddressActivity.this, "请输入详细地址");
                    return;
                }

                // Types "1" and "2" exist only in edit mode and lead to an update; a null type, or
                // any other value, creates a new address.
                if ("1".equalsIgnoreCase(type) || "2".equalsIgnoreCase(type)) {

                    //修改
                    ModifyData();
                } else {
                    //新增数据
                    postData();
                }
            }
        });
    }


    @Override
    protected void onResume() {

        super.onResume();

        // Below API 21, with a non-empty provinceNew, the picked location is read from
        // SharedPreferences rather than from onActivityResult; onResume runs on return from the
        // picker, so the form is refreshed then.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        String provinceNew = SPUtils.getStringData(AddAddressActivity.this, "provinceNew", "");
        if (currentapiVersion < 21 && (provinceNew != null && !"".equalsIgnoreCase(provinceNew))) {//5.0以下版本 且有值

            String cityNew = SPUtils.getStringData(AddAddressActivity.this, "cityNew", "");
            String districtNew = SPUtils.getStringData(AddAddressActivity.this, "districtNew", "");
            String snippet = SPUtils.getStringData(AddAddressActivity.this, "snippet", "");
            String latitude = SPUtils.getStringData(AddAddressActivity.this, "latitude", "");
            String longitude = SPUtils.getStringData(AddAddressActivity.this, "longitude", "");

            tv_sel_address.setText(provinceNew + cityNew + districtNew);
            et_address_detail.setText(snippet);

            // In edit mode, the picked values are also written into the address being edited, so
            // ModifyData sends them.
            if (custDeatailAddress != null) {
                custDeatailAddress.provinceName = provinceNew;
                custDeatailAddress.cityName = cityNew;
                custDeatailAddress.districtName = districtNew;
                custDeatailAddress.address = snippet;
                custDeatailAddress.longitude = String.valueOf(longitude);
                custDeatailAddress.latitude = String.valueOf(latitude);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        Log.i(TAG, "onActivityResultrequestCode" + requestCode + "\n resultCode=" + resultCode);
        // Only RESULT_OK is handled; a cancelled pick leaves the form and fields unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.SEL_ADDRESS:
                    // The result intent must carry extras with a "poiItem" parcelable.
                    poiItem = (PoiItem) data.getExtras().getParcelable("poiItem");
                    System.out.println("poiItem=" + poiItem);
                    if (poiItem != null) {

                        // The PoiItem's ad name fills the district part of the label and of the
                        // address.
                        tv_sel_address.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                        et_address_detail.setText(poiItem.getSnippet());

                        if (custDeatailAddress != null) {

                            custDeatailAddress.provinceName = poiItem.getProvinceName();
                            custDeatailAddress.cityName = poiItem.getCityName();
                            custDeatailAddress.districtName = poiItem.getAdName();
                            custDeatailAddress.address = poiItem.getSnippet();
                            custDeatailAddress.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                            custDeatailAddress.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                        }
                    }
                    break;

            }
        }

    }

    /**
     * 提交数据
     */
    private void postData() {

        // When offline, a toast is shown and no request is sent.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        params.put("creater", creater);
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("address", addressDetail);

        // The location source is chosen by the same API-level and provinceNew test as onResume. In
        // the else branch the coordinates come from poiItem, so the pick must have returned
        // through onActivityResult.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        String provinceNew = SPUtils.getStringData(AddAddressActivity.this, "provinceNew", "");
        if (currentapiVersion < 21 && (provinceNew != null && !"".equalsIgnoreCase(provinceNew))) {//5.0以下版本 且有值

            String cityNew = SPUtils.getStringData(AddAddressActivity.this, "cityNew", "");
            String districtNew = SPUtils.getStringData(AddAddressActivity.this, "districtNew", "");
            String snippet = SPUtils.getStringData(AddAddressActivity.this, "snippet", "");
            String latitude = SPUtils.getStringData(AddAddressActivity.this, "latitude", "");
            String longitude = SPUtils.getStringData(AddAddressActivity.this, "longitude", "");

            params.put("provinceName", provinceNew);
            params.put("cityName", cityNew);
            params.put("districtName", districtNew);
            params.put("longitude", longitude);
            params.put("latitude", latitude);

        } else {
            params.put("provinceName", poiItem.getProvinceName());
            params.put("cityName", poiItem.getCityName());
            params.put("districtName", poiItem.getAdName());
            // Here the coordinates are sent as doubles; the SharedPreferences branch sends them as
            // the stored strings.
            params.put("longitude", poiItem.getLatLonPoint().getLongitude());
            params.put("latitude", poiItem.getLatLonPoint().getLatitude());
        }

        // onStart shows the loading dialog and onFinish closes it, so the dialog closes after both
        // success and failure.
        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerAddress/addAddress", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在加载,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // The body is decoded with the platform default charset.
                String responseResult = new String(responseBody);

                LogUtils.d(TAG, responseResult.toString());
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);

                    // optBoolean yields false when "success" is missing, so such a reply is
                    // handled as a failure and shows info, which is empty if absent.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {

                        // The returned address is built from the values that were sent, with the
                        // server's "result" string as its id; the server reply is not re-read for
                        // the other fields.
                        CustomerDetailBean.Address addresss = new CustomerDetailBean.Address();

                        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                        String provinceNew = SPUtils.getStringData(AddAddressActivity.this, "provinceNew", "");
                        // The location test is repeated at reply time. Here the pick keys are
                        // blanked after use, so the next add does not reuse this location.
                        if (currentapiVersion < 21 && (provinceNew != null && !"".equalsIgnoreCase(provinceNew))) {//5.0以下版本 且有值

                            String cityNew = SPUtils.getStringData(AddAddressActivity.this, "cityNew", "");
                            String districtNew = SPUtils.getStringData(AddAddressActivity.this, "districtNew", "");
                            String snippet = SPUtils.getStringData(AddAddressActivity.this, "snippet", "");
                            String latitude = SPUtils.getStringData(AddAddressActivity.this, "latitude", "");
                            String longitude = SPUtils.getStringData(AddAddressActivity.this, "longitude", "");

                            addresss.provinceName = provinceNew;
                            addresss.cityName = cityNew;
                            addresss.districtName = districtNew;
                            addresss.longitude = String.valueOf(longitude);
                            addresss.latitude = String.valueOf(latitude);

                            //清空下收藏SP中值
                            SPUtils.saveStringData(AddAddressActivity.this, "provinceNew", "");
                            SPUtils.saveStringData(AddAddressActivity.this, "cityNew", "");
                            SPUtils.saveStringData(AddAddressActivity.this, "longitude", "");
                            SPUtils.saveStringData(AddAddressActivity.this, "latitude", "");
                            SPUtils.saveStringData(AddAddressActivity.this, "snippet", "");
                            SPUtils.saveStringData(AddAddressActivity.this, "longitude", "");
                            SPUtils.saveStringData(AddAddressActivity.this, "latitude", "");

                        } else {
                            addresss.provinceName = poiItem.getProvinceName();
                            addresss.cityName = poiItem.getCityName();
                            addresss.districtName = poiItem.getAdName();
                            addresss.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                            addresss.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                        }

                        addresss.id = result;
                        // New addresses are always created with type "2".
                        addresss.type = String.valueOf(2);//2为物流类型
                        addresss.address = addressDetail;

                        addresss.consignee = consignee;
                        addresss.mobile = mobile;
                        System.out.println("新增地址 CustomerDetailBean.Address=" + addresss);
                        // The listener is notified before finishing; with no listener registered,
                        // the screen stays open after a successful save.
                        if (mOnAddressListener != null && addresss != null) {
                            mOnAddressListener.OnAddAddress(addresss);
                            AddAddressActivity.this.finish();
                        }
                    } else {
                        // When success is false, the server's info text is shown.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                // A transport or HTTP failure logs the error message and shows it as a toast.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * 修改数据
     */
    private void ModifyData() {

        // Same offline check as postData.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();

        // The id and location come from the address being edited, which onResume or
        // onActivityResult update after a new pick; otherwise its original values are sent.
        params.put("id", custDeatailAddress.id);
        params.put("cstId", cstId);
        params.put("provinceName", custDeatailAddress.provinceName);
        params.put("cityName", custDeatailAddress.cityName);
        params.put("districtName", custDeatailAddress.districtName);
        params.put("address", addressDetail);
        params.put("longitude", custDeatailAddress.longitude);
        params.put("latitude", custDeatailAddress.latitude);
        params.put("creater", creater);
        // The type is sent as it was received, so an edit never changes it.
        params.put("type", type);
        params.put("consignee", consignee);
        params.put("mobile", mobile);

        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerAddress/updateAddress", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在修改,请稍后...");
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
                    String result = jsonObject.optString("result");

                    if (success) {


                        // The updated address keeps the original id and type; the detail,
                        // consignee and phone come from the form.
                        CustomerDetailBean.Address addresss = new CustomerDetailBean.Address();

                        addresss.address = addressDetail;
                        addresss.type = type;
                        addresss.id = custDeatailAddress.id;

                        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                        String provinceNew = SPUtils.getStringData(AddAddressActivity.this, "provinceNew", "");
                        // The location is taken in order of priority: SharedPreferences below API
                        // 21, then a picked poiItem, then the edited address itself. This path
                        // does not blank the pick keys.
                        if (currentapiVersion < 21 && (provinceNew != null && !"".equalsIgnoreCase(provinceNew))) {//5.0以下版本 且有值

                            String cityNew = SPUtils.getStringData(AddAddressActivity.this, "cityNew", "");
                            String districtNew = SPUtils.getStringData(AddAddressActivity.this, "districtNew", "");
                            String snippet = SPUtils.getStringData(AddAddressActivity.this, "snippet", "");
                            String latitude = SPUtils.getStringData(AddAddressActivity.this, "latitude", "");
                            String longitude = SPUtils.getStringData(AddAddressActivity.this, "longitude", "");

                            addresss.provinceName = provinceNew;
                            addresss.cityName = cityNew;
                            addresss.districtName = districtNew;

                            addresss.longitude = String.valueOf(longitude);
                            addresss.latitude = String.valueOf(latitude);

                        } else if (poiItem != null) {
                            addresss.provinceName = poiItem.getProvinceName();
                            addresss.cityName = poiItem.getCityName();
                            addresss.districtName = poiItem.getAdName();
                            addresss.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                            addresss.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                        } else {
                            addresss.provinceName = custDeatailAddress.provinceName;
                            addresss.cityName = custDeatailAddress.cityName;
                            addresss.districtName = custDeatailAddress.districtName;
                            addresss.longitude = custDeatailAddress.longitude;
                            addresss.latitude = custDeatailAddress.latitude;
                        }
                        addresss.consignee = consignee;
                        addresss.mobile = mobile;
                        System.out.println("修改地址 CustomerDetailBean.Address=" + addresss);
                        if (mOnAddressListener != null && addresss != null) {
                            // The stored position tells the listener which entry to replace.
                            mOnAddressListener.OnModifyAddress(position, addresss);
                            AddAddressActivity.this.finish();
                        }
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

                // Failure handling matches postData: the message is logged and shown as a toast.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }
}
