/*
 * Lets the user add a logistics address for a customer and submit it through AddressViewModel. The
 * customer id and an optional JSON string arrive as intent extras; tapping the address picker asks
 * for location permission (on Android M and later) and opens a map route page. The picked location
 * comes back through onActivityResult, or through shared preferences read in onResume on pre-21
 * devices. Either path fills the region and detail fields and mAddressInfo. The "完成" button
 * validates the form and calls the view model, whose success LiveData closes the screen and whose
 * message LiveData shows toasts. initData and initListener depend on the views and view model that
 * initUI creates, so initUI must run first.
 */
package com.telsario.filedwork.customer.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.bean.DeliveryOnlineAddress;
import com.telsario.filedwork.customer.viewmodel.AddressViewModel;
import com.telsario.filedwork.route.MapAddress;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.b2b.network.util.GsonUtil;
import com.galnovex.router.NCZRouter;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.List;

public class AddLogisticsAddressActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.ly_contact_information)
    LinearLayout ly_contact_information;

    @BindView(R.id.tv_address_name)
    TextView tv_address_name;

    @BindView(R.id.tv_sel_address)
    TextView tv_sel_address;

    @BindView(R.id.et_address_provinces)
    AutoClearEditText et_address_provinces;

    //详细地址
    @BindView(R.id.et_address_detail)
    AutoClearEditText et_address_detail;
    //收货人
    @BindView(R.id.et_consignee)
    AutoClearEditText et_consignee;
    //联系电话
    @BindView(R.id.et_mobile)
    AutoClearEditText et_mobile;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Address being built for submission: cstId comes from the extras, region names and
     * coordinates come from the map pick, and consignee, mobile and address are copied from the
     * inputs in addAddress.
     */
    CustomerNewDetailBean.Address mAddressInfo = new CustomerNewDetailBean.Address();

    private String mCstId;
    /**
     * When non-empty, addAddress parses this JSON and sends the order and origin fields with a
     * true flag instead of nulls.
     */
    private String mDeliveryOnlineAddressJson;
    private AddressViewModel mViewModel;

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void actionStart(Context context, String cstId, String deliveryOnlineInfo) {
        Intent intent = new Intent(context, AddLogisticsAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("deliveryOnlineInfo", deliveryOnlineInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_edit_logistics_address);
        ButterKnife.bind(this);
        // Scoped to this activity, so the observers registered in initData see this screen's
        // submit results.
        mViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
    }

    @Override
    protected void initData() {
        tv_delete.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加物流地址");
        //右边按钮
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        // Clearing the compound drawables leaves tv_right as a plain text "完成" button.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));

        //显示收货人输入框
        ly_contact_information.setVisibility(View.VISIBLE);


        Bundle bundle = getIntent().getExtras();
        // Both extras are optional; without cstId the address is submitted with a null cstId.
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                this.mCstId = bundle.getString("cstId");
                mAddressInfo.cstId = this.mCstId;
            }
            if (bundle.containsKey("deliveryOnlineInfo")) {
                //物流在线带过来的标识地址
                this.mDeliveryOnlineAddressJson = bundle.getString("deliveryOnlineInfo");
            }
        }

        // The view model signals a successful save here, which closes the screen; a false value
        // leaves it open for another attempt.
        mViewModel.getSuccess().observe(this, b -> {
            if (b) {
                finish();
            }
        });

        mViewModel.getMsg().observe(this, this::showToast);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());

        tv_sel_address.setOnClickListener(v -> {
            // Before Android M, permissions are granted at install time, so the map opens
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                openMap();
            } else {
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).build()
                        , new AcpListener() {
                            @Override
                            public void onGranted() {
                                openMap();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                // If either location permission is refused, the map is simply not
                                // opened.
                                return;
                            }
                        });
            }
        });

        tv_right.setOnClickListener(v -> {
            addAddress();
        });

    }

    private void openMap() {
        // Clears the shared-preference keys that onResume reads, so a location picked earlier is
        // not applied again when this screen resumes.
        SPUtils.saveStringData(mContext, "provinceNew", "");
        SPUtils.saveStringData(mContext, "cityNew", "");
        SPUtils.saveStringData(mContext, "longitude", "");
        SPUtils.saveStringData(mContext, "latitude", "");
        SPUtils.saveStringData(mContext, "snippet", "");
        SPUtils.saveStringData(mContext, "longitude", "");
        SPUtils.saveStringData(mContext, "latitude", "");
        // Started for a result with RequestCode.SEL_ADDRESS, so the picked location is delivered
        // to onActivityResult.
        NCZRouter.instance().build("czsm://page/flutter/common/mapedit")
                .withPageParam("pageTitle", "地址选择")
                .navigate(AddLogisticsAddressActivity.this, RequestCode.SEL_ADDRESS);

    }

    @Override
    protected void onResume() {
        super.onResume();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        String province = SPUtils.getStringData(mContext, "provinceNew", "");
        // The preference-based hand-back is applied only on API levels below 21; newer devices
        // rely on onActivityResult.
        if (currentapiVersion < 21) {
            if (province != null && !"".equalsIgnoreCase(province)) {
                //从地图选址回传的数据
                String city = SPUtils.getStringData(mContext, "cityNew", "");
                String district = SPUtils.getStringData(mContext, "districtNew", "");
                String snippet = SPUtils.getStringData(mContext, "snippet", "");
                String latitude = SPUtils.getStringData(mContext, "latitude", "");
                String longitude = SPUtils.getStringData(mContext, "longitude", "");
                // Region text is the plain concatenation of province, city and district, for
                // example "广东省"+"深圳市"+"南山区".
                et_address_provinces.setText(province + city + district);
                et_address_detail.setText(snippet);
                //把数据保存
                if (mAddressInfo != null) {
                    mAddressInfo.provinceName = province;
                    mAddressInfo.cityName = city;
                    mAddressInfo.districtName = district;
                    mAddressInfo.address = snippet;
                    mAddressInfo.longitude = String.valueOf(longitude);
                    mAddressInfo.latitude = String.valueOf(latitude);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current fields and mAddressInfo unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case RequestCode.SEL_ADDRESS:
                //地址选择页面返回
                Bundle bundle = data.getExtras();
                MapAddress mapAddress = new MapAddress(bundle);
                // Only a non-empty picked address overwrites the fields, so an empty result keeps
                // the previous values.
                if (!mapAddress.getAddress().isEmpty()) {
                    et_address_provinces.setText(mapAddress.getProvinceName() + mapAddress.getCityName() + mapAddress.getAdName());
                    et_address_detail.setText(mapAddress.getSnippet());

                    if (mAddressInfo != null) {
                        mAddressInfo.provinceName = mapAddress.getProvinceName();
                        mAddressInfo.cityName = mapAddress.getCityName();
                        mAddressInfo.districtName = mapAddress.getAdName();
                        mAddressInfo.address = mapAddress.getSnippet();
                        // Coordinates are stored as strings on the address bean.
                        mAddressInfo.longitude = String.valueOf(mapAddress.getLongitude());
                        mAddressInfo.latitude = String.valueOf(mapAddress.getLatitude());
                    }
                }
                break;
        }
    }

    private void addAddress() {

        // These values are copied before validation; the detail text overwrites any snippet stored
        // from the map, so the user's edits win.
        mAddressInfo.consignee = getTextEditValue(et_consignee);
        mAddressInfo.mobile = getTextEditValue(et_mobile);
        mAddressInfo.address = getTextEditValue(et_address_detail);

        if (TextUtils.isEmpty(getTextEditValue(et_consignee))) {
            T.showShort(mContext, "请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(getTextEditValue(et_mobile))) {
            T.showShort(mContext, "请输入电话");
            return;
        }
        // The mobile number must be exactly 11 characters: "13800138000" passes, while a
        // 10-character entry shows the 11-digit toast.
        if (getTextEditValue(et_mobile).length() != 11) {
            T.showShort(mContext, "请输入11位号码");
            return;
        }
        // Requires both the region text and the detail address; the map pick normally fills the
        // region.
        if (TextUtils.isEmpty(getTextEditValue(et_address_provinces)) || TextUtils.isEmpty(mAddressInfo.address)) {
            T.showShort(mContext, "请完善地址");
            return;
        }

        // The network check runs last, after every form check has passed.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        if (!StringUtils.isEmptys(mDeliveryOnlineAddressJson)) {
            DeliveryOnlineAddress deliveryOnlineAddress = GsonUtil.getGson().fromJson(mDeliveryOnlineAddressJson, DeliveryOnlineAddress.class);
            // The true flag marks a delivery-online address; order number, warehouse code and
            // origin region and address come from the parsed JSON.
            mViewModel.addAddress(this.userId, mAddressInfo, true, deliveryOnlineAddress.getOrderNo(), deliveryOnlineAddress.getSellingWarehouseCode(),
                    deliveryOnlineAddress.getOriginProvinceName(), deliveryOnlineAddress.getOriginCityName(), deliveryOnlineAddress.getOriginDistrictName(),
                    deliveryOnlineAddress.getOriginAddress());
        } else {
            mViewModel.addAddress(this.userId, mAddressInfo, false, null, null, null, null, null,
                    null);
        }
    }
}
