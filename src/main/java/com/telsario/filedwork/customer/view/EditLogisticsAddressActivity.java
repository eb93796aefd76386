/*
 * Lets the user edit one customer address passed in through the launching Intent, either an office
 * address (type 1) or a logistics address (type 2), and submits it through AddressViewModel.
 * initUI must run before initData, because initData uses the bound views and mViewModel. initData
 * keeps a copy of the incoming address as a baseline and fills the form; the map picker result and
 * the onResume preference check then overwrite region, detail text and coordinates on the same
 * mAddressInfo object. Leaving compares the edited object with the baseline and asks before
 * discarding changes. The 完成 button validates the fields and calls updateAddress, with or without
 * online-warehouse data decoded from a JSON string, and the view model's success signal closes the
 * screen.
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
import com.telsario.filedwork.common.TypeConvertUtil;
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

import me.drakeet.materialdialog.MaterialDialog;

/**
 * description:编辑客户对象信息
 */
public class EditLogisticsAddressActivity extends BaseActivity {
    /**
     * Extra key for the Parcelable address; actionStart writes the same literal "address", so the
     * two must stay in step.
     */
    private final static String KEY_ADDRESS = "address";
    private String addressId;
    /**
     * Province, city and district joined into one string; updateData re-reads it from the province
     * field and only checks it for emptiness.
     */
    private String addressString;
    private String mCstId;

    private final static int ADDRESS_TYPE_OFFICE = 1;      // 办公地址
    private final static int ADDRESS_TYPE_LOGISTICS = 2;  // 物流地址
    /**
     * Parsed from mAddressInfo.type in initData; a value other than 1 or 2 leaves the title,
     * labels and contact section as the layout has them and skips the consignee and mobile checks
     * in updateData.
     */
    private int mAddressType;
    CustomerNewDetailBean.Address mAddressInfo;           // 客户基本的信息
    /**
     * backListener compares this with mAddressInfo, so it must be a separate object; if both
     * fields held the same reference, unsaved edits would never be detected.
     */
    CustomerNewDetailBean.Address mAddressOriginal;       // 初始化数据
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;//保存按钮
    @BindView(R.id.ly_contact_information)
    LinearLayout ly_contact_information;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_sel_address)
    TextView tv_sel_address;
    @BindView(R.id.et_address_provinces)
    AutoClearEditText et_address_provinces;
    @BindView(R.id.et_address_detail)
    AutoClearEditText et_address_detail;
    @BindView(R.id.et_consignee)
    AutoClearEditText et_consignee;
    @BindView(R.id.et_mobile)
    AutoClearEditText et_mobile;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_save)
    TextView tv_save;
    private AddressViewModel mViewModel;
    /**
     * Raw JSON from the launching Intent; when non-empty, updateData parses it into
     * DeliveryOnlineAddress and passes its fields on to updateAddress.
     */
    private String mDeliveryOnlineAddressJson;

    /**
     * 启动方式:
     *
     * @param context            上下文
     * @param cstId              客户ID
     * @param mAddressInfo       地址信息
     * @param deliveryOnlineInfo 发货中心线上仓信息
     */
    public static void actionStart(Context context, String cstId, CustomerNewDetailBean.Address mAddressInfo, String deliveryOnlineInfo) {
        // The three extras are keyed cstId, address and deliveryOnlineInfo, the same names
        // initData looks up.
        Intent intent = new Intent(context, EditLogisticsAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putParcelable("address", mAddressInfo);
        bundle.putString("deliveryOnlineInfo", deliveryOnlineInfo);        // 发货中心线上仓显示
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_edit_logistics_address);
        ButterKnife.bind(this);
        // The view model is scoped to this activity, so the LiveData observed in initData lives as
        // long as the screen.
        mViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // The right title-bar button becomes a plain-text 完成 button with no icon; its click runs
        // updateData.
        tv_right.setText("完成");
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                mCstId = bundle.getString("cstId");
            }
            if (bundle.containsKey(KEY_ADDRESS)) {
                mAddressInfo = bundle.getParcelable(KEY_ADDRESS);
                // The copy snapshots the incoming values as the baseline for the unsaved-changes
                // check in backListener.
                mAddressOriginal = mAddressInfo.copy(mAddressInfo);
            }
            if (bundle.containsKey("deliveryOnlineInfo")) {
                mDeliveryOnlineAddressJson = bundle.getString("deliveryOnlineInfo");
            }
        }

        // Plain concatenation, e.g. 浙江省 + 杭州市 + 西湖区 gives 浙江省杭州市西湖区; a null part would appear as
        // the text null.
        addressString = mAddressInfo.provinceName + mAddressInfo.cityName + mAddressInfo.districtName;
        addressId = mAddressInfo.id;
        // type arrives as a string; Integer.parseInt throws NumberFormatException unless it is a
        // plain integer such as "1" or "2".
        mAddressType = Integer.parseInt(mAddressInfo.type);
        if (ADDRESS_TYPE_OFFICE == mAddressType) {
            tv_title.setText("编辑办公地址");
            // Office addresses hide the consignee and mobile section entirely.
            ly_contact_information.setVisibility(View.GONE);
            tv_address_name.setText("办公地址：");
            tv_delete.setVisibility(View.GONE); //办公地址不显示删除按钮
        } else if (ADDRESS_TYPE_LOGISTICS == mAddressType) {
            tv_title.setText("编辑物流地址");
            ly_contact_information.setVisibility(View.VISIBLE);
            et_consignee.setText(mAddressInfo.consignee);
            et_mobile.setText(mAddressInfo.mobile);
            tv_address_name.setText("物流地址：");
            tv_delete.setVisibility(View.GONE); //暂不允许删除
        }
        et_address_provinces.setText(addressString);
        et_address_detail.setText(TypeConvertUtil.getString(mAddressInfo.address, ""));

        // Only a true value closes the screen; otherwise the form stays open, and messages from
        // the view model are passed to showToast.
        mViewModel.getSuccess().observe(this, success -> {
            if (success) {
                // 成功之后 关闭当前页面
                finish();
            }
        });
        mViewModel.getMsg().observe(this, this::showToast);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> backListener());
        tv_sel_address.setOnClickListener(v -> {
            // Below Android 6.0 location permissions are granted at install time, so the map opens
            // directly; from 6.0 on, fine and coarse location are requested at runtime first.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// 6.0以下
                openMap();
            } else {// 6.0以上
                AcpOptions options = new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build();
                Acp.getInstance(mContext)
                        .request(options, new AcpListener() {
                            @Override
                            public void onGranted() {
                                openMap();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
            }
        });
        tv_right.setOnClickListener(v -> updateData());
    }

    private void openMap(){
        // Empties the stored location keys before the map opens, so onResume does not pick up
        // values from an earlier selection.
        SPUtils.saveStringData(mContext, "provinceNew", "");
        SPUtils.saveStringData(mContext, "cityNew", "");
        SPUtils.saveStringData(mContext, "longitude", "");
        SPUtils.saveStringData(mContext, "latitude", "");
        SPUtils.saveStringData(mContext, "snippet", "");
        SPUtils.saveStringData(mContext, "longitude", "");
        SPUtils.saveStringData(mContext, "latitude", "");

        // The chosen place comes back in onActivityResult under RequestCode.SEL_ADDRESS.
        NCZRouter.instance().build("czsm://page/flutter/common/mapedit").withPageParam("pageTitle","地址选择").navigate(EditLogisticsAddressActivity.this,
                RequestCode.SEL_ADDRESS);
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same unsaved-changes check as the title-bar back button.
        backListener();
    }

    private void backListener() {
        // Copies the text fields into mAddressInfo before comparing; consignee and mobile are
        // copied only for logistics addresses because the office form hides them, while region and
        // coordinates were already written there by the map paths.
        mAddressInfo.address = getTextEditValue(et_address_detail);
        if (ADDRESS_TYPE_LOGISTICS == mAddressType) {
            mAddressInfo.consignee = getTextEditValue(et_consignee);
            mAddressInfo.mobile = getTextEditValue(et_mobile);
        }
        // Unchanged data closes the screen at once; any difference shows the discard dialog
        // instead.
        if (mAddressOriginal.equals(mAddressInfo)) {
            finish();
        } else {
            backDialog();
        }
    }

    private void backDialog() {
        // Reuses a dialog that is still open; the dismiss listener sets mMaterialDialog back to
        // null, so the next call builds a fresh one.
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }

        mMaterialDialog.setMessage("是否确认放弃本次编辑内容？")
                .setPositiveButton("确定", v -> {
                    // Confirming closes the activity without saving anything.
                    finish();
                    mMaterialDialog.dismiss();
                }).setNegativeButton("取消", v -> {
            if (mMaterialDialog != null) {
                mMaterialDialog.dismiss();
            }
        }).setCanceledOnTouchOutside(false)
                .setOnDismissListener(dialog -> {
                    //避免重复创建
                    mMaterialDialog = null;
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int sdkInt = Build.VERSION.SDK_INT;
        // Reads a map selection stored in shared preferences; this runs only below Android 5.0 and
        // only when provinceNew is non-empty, which openMap resets before each selection.
        String provinceNew = SPUtils.getStringData(mContext, "provinceNew", "");
        if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
            if (provinceNew != null && !"".equalsIgnoreCase(provinceNew)) {
                String cityNew = SPUtils.getStringData(mContext, "cityNew", "");
                String districtNew = SPUtils.getStringData(mContext, "districtNew", "");
                String snippet = SPUtils.getStringData(mContext, "snippet", "");
                String latitude = SPUtils.getStringData(mContext, "latitude", "");
                String longitude = SPUtils.getStringData(mContext, "longitude", "");
                et_address_provinces.setText(provinceNew + cityNew + districtNew);
                et_address_detail.setText(snippet);
                if (null != mAddressInfo) {
                    mAddressInfo.provinceName = provinceNew;
                    mAddressInfo.cityName = cityNew;
                    mAddressInfo.districtName = districtNew;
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
        // Canceled results are ignored, so the form keeps its previous values.
        if (resultCode != RESULT_OK) return;
        if(requestCode==RequestCode.SEL_ADDRESS) {
            // With RESULT_OK, data is read without a null check, so the map page must return an
            // Intent.
            Bundle extras = data.getExtras();
            MapAddress mapAddress=new MapAddress(extras);
            // An empty address leaves everything unchanged; otherwise the form and mAddressInfo
            // both take the new region, detail text and coordinates, with the coordinates stored
            // as strings.
            if (!mapAddress.getAddress().isEmpty()) {
                et_address_provinces.setText(mapAddress.getProvinceName() + mapAddress.getCityName() + mapAddress.getAdName());
                et_address_detail.setText(mapAddress.getSnippet());
                if (null != mAddressInfo) {
                    mAddressInfo.provinceName = mapAddress.getProvinceName();
                    mAddressInfo.cityName = mapAddress.getCityName();
                    mAddressInfo.districtName = mapAddress.getAdName();
                    mAddressInfo.address = mapAddress.getSnippet();
                    mAddressInfo.longitude = String.valueOf(mapAddress.getLongitude());
                    mAddressInfo.latitude = String.valueOf(mapAddress.getLatitude());
                }
            }
            return;
        }
    }


    private void updateData() {
        // Without a network connection nothing is read or sent.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // Unlike backListener, consignee and mobile are copied for every type, so for an office
        // address they take whatever the hidden fields contain.
        mAddressInfo.consignee = getTextEditValue(et_consignee);
        mAddressInfo.mobile = getTextEditValue(et_mobile);
        addressString = getTextEditValue(et_address_provinces);
        mAddressInfo.address = getTextEditValue(et_address_detail);
        // Logistics addresses need a consignee and a mobile of exactly 11 characters; e.g.
        // 13800138000 passes and a 10-digit number is rejected, and only the length is checked.
        if (ADDRESS_TYPE_LOGISTICS == mAddressType) {
            if (TextUtils.isEmpty(mAddressInfo.consignee)) {
                T.showShort(mContext, "请输入收货人");
                return;
            }
            if (TextUtils.isEmpty(mAddressInfo.mobile)) {
                T.showShort(mContext, "请输入电话");
                return;
            }
            if (mAddressInfo.mobile.length() != 11) {
                T.showShort(mContext, "请输入11位号码");
                return;
            }
        }
        // addressString is now the province field's text and is only tested for emptiness; the
        // region names on mAddressInfo are not rebuilt from it.
        if (TextUtils.isEmpty(addressString) || TextUtils.isEmpty(mAddressInfo.address)) {
            T.showShort(mContext, "请完善地址");
            return;
        }

        // With warehouse JSON present, its order number, selling warehouse code and origin
        // province, city, district and address go to updateAddress with the flag true; otherwise
        // the flag is false and those six arguments are null.
        if (!StringUtils.isEmptys(mDeliveryOnlineAddressJson)) {
            DeliveryOnlineAddress deliveryOnlineAddress = GsonUtil.getGson().fromJson(mDeliveryOnlineAddressJson, DeliveryOnlineAddress.class);
            mViewModel.updateAddress(userId, mAddressInfo, true,
                    deliveryOnlineAddress.getOrderNo(),
                    deliveryOnlineAddress.getSellingWarehouseCode(),
                    deliveryOnlineAddress.getOriginProvinceName(),
                    deliveryOnlineAddress.getOriginCityName(),
                    deliveryOnlineAddress.getOriginDistrictName(),
                    deliveryOnlineAddress.getOriginAddress());
        } else {
            mViewModel.updateAddress(userId, mAddressInfo, false, null,
                    null, null, null, null, null);
        }
    }

}
