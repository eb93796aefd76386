/*
 * Lets the user create or edit an office address (type "1") or logistics address (type "2") for
 * the customer being built on the new-customer page, then hands the result back through an
 * OnAddressListener. initUI binds the views and takes the listener from the AddCustomActivity held
 * by the application object; initData reads the intent extras, where a "position" key means edit
 * mode. Picking a location starts AddressSelectActivity. The chosen place is written into
 * custDeatailAddress, creating it if needed, by onActivityResult, or by onResume from
 * SharedPreferences keys on API levels below 21. The confirm button validates the inputs, copies
 * them into that same object and calls OnAddAddress or OnModifyAddress before finishing.
 */
package com.telsario.filedwork.ui.custom;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.telsario.filedwork.common.AppManager;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.interfaces.OnAddressListener;
import com.telsario.filedwork.ui.base.BaseActivity;

import cz.msebera.android.httpclient.util.TextUtils;

/**
 * description：新建客户页面中新建或修改办公地址、物流地址的页面
 */
public class AddAddressNewCustomerActivity extends BaseActivity {
    public static final int type1 = 1;
    public static final int type2 = 2;
    public static final String TAG = "AddAddressNewCustomerActivity";
    public static final String ADDRESS_TYPE = "ADDRESS_TYPE";
    public static final String PAGE_SOURE_TYPE = "PAGE_SOURE_TYPE";

    /**
     * Last place returned by the address picker; its fields are copied into custDeatailAddress as
     * soon as it arrives.
     */
    private PoiItem poiItem;
    /**
     * 正在编辑的地址
     */
    private CustomerDetailBean.Address custDeatailAddress = null;
    /**
     * 收货人
     */
    private String consignee;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 详细地址
     */
    private String addressDetail;
    /**
     * The view fields stay non-private because AddAddressNewCustomerActivity_ViewBinding assigns
     * them directly when ButterKnife.bind runs in initUI.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.ll_sel_address)
    View ll_sel_address;
    @BindView(R.id.tv_sel_address)
    TextView tv_sel_address;
    @BindView(R.id.et_address_detail)
    EditText et_address_detail;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    /**
     * 所选的省市区文字
     */
    private String addressString;
    /**
     * 地址类型：1 办公地址  2 物流地址
     */
    private String addressType;
    private String type;
    private ACache mAcache;
    /**
     * 创建人
     */
    private String creater;
    /**
     * Receives the finished address; it stays null when the application holds no
     * AddCustomActivity, and then confirm passes validation but hands nothing back.
     */
    private OnAddressListener mOnAddressListener;
    /**
     * Boxed so that null can mean a new address; it is set only when the extras contain
     * "position", and that index is passed back unchanged to OnModifyAddress.
     */
    private Integer position;

    @Override
    protected void initUI() {
        // Registers the page with the app-wide activity stack so it can be finished along with the
        // others.
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.ac_add_address);
        ButterKnife.bind(this);
        // Publishes this instance on the application object so other pages can reach it while it
        // is open.
        TelsaRioApplication.getInstance().setmAddAddressNewCustomerActivity(this);
        // The listener comes from a reference stored on the application, not from the intent, so
        // it is only set if the new-customer page registered itself first.
        AddCustomActivity mAddCustomActivity = ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        if (mAddCustomActivity != null) {
            mOnAddressListener = mAddCustomActivity;
        }
        mAcache = ACache.get(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        mAcache = ACache.get(this);
        creater = mAcache.getAsString("userId");

        // With no extras the page stays in the layout's default state, with no title chosen and no
        // consignee rows.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addressType = bundle.getString("addressType");
            // Edit mode depends only on the "position" key, so an edit always gets the
            // logistics-edit title and the consignee and mobile rows, whatever addressType says.
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position");
                custDeatailAddress = (CustomerDetailBean.Address) bundle.getSerializable("custDetailAddress");
                if (custDeatailAddress != null) {
                    tv_title.setText("修改物流地址");
                    ll_consignee.setVisibility(View.VISIBLE);
                    view_line1.setVisibility(View.VISIBLE);
                    ll_mobile.setVisibility(View.VISIBLE);
                    // Fills the inputs from the address being edited; without "custDetailAddress"
                    // the rows stay hidden but position is still set.
                    refreshUI(custDeatailAddress);
                }
            } else {
                //新增地址。
                if ("1".equalsIgnoreCase(addressType)) {

                    tv_title.setText("新建办公地址");

                } else if ("2".equalsIgnoreCase(addressType)) {
                    tv_title.setText("新建物流地址");
                    ll_consignee.setVisibility(View.VISIBLE);
                    view_line1.setVisibility(View.VISIBLE);
                    ll_mobile.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Joins province, city and district with no separator; for example "A" + "B" + "C" shows
     * "ABC", and a null part appears as the text "null".
     */
    private void refreshUI(CustomerDetailBean.Address address) {
        et_consignee.setText(address.consignee);
        et_mobile.setText(address.mobile);
        tv_sel_address.setText(address.provinceName + address.cityName + address.districtName);
        et_address_detail.setText(address.address);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressNewCustomerActivity.this.finish();
            }
        });
        /**
         * 打开地址选择页面
         * */
        ll_sel_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先清空缓存中的地址，然后选择地址的时候，再赋值
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "provinceNew", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "cityNew", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "longitude", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "latitude", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "snippet", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "longitude", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "latitude", "");
                Intent intent = new Intent(AddAddressNewCustomerActivity.this, AddressSelectActivity.class);
                // The result comes back in onActivityResult under RequestCode.SEL_ADDRESS.
                startActivityForResult(intent, RequestCode.SEL_ADDRESS);
            }
        });
        /**
         * 校验输入后把地址交给新建客户页面
         * */
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收货人
                consignee = getTextEditValue(et_consignee);
                //手机号码
                mobile = getTextEditValue(et_mobile);
                //地址
                addressString = getTextEditValue(tv_sel_address);
                addressDetail = getTextEditValue(et_address_detail);

                //获取传递过来的地址类型。
                Bundle bundle = getIntent().getExtras();
                // Reads addressType again from the intent, which assumes the page was opened with
                // extras.
                addressType = bundle.getString("addressType");

                //类型为物流地址时
                if ("2".equalsIgnoreCase(addressType)) {
                    if ("".equalsIgnoreCase(consignee)) {
                        T.showShort(AddAddressNewCustomerActivity.this, "请输入收货人姓名！");
                        return;
                    } else if ("".equalsIgnoreCase(mobile)) {
                        T.showShort(AddAddressNewCustomerActivity.this, "请输入收货人电话！");
                        return;
                    } else if (mobile.length() != 11) {
                        T.showShort(AddAddressNewCustomerActivity.this, "请输入11位号码！");
                        return;
                    }
                }
                // When an existing address is being edited, the same consignee and mobile rules
                // apply whatever the type, since edit mode always shows those rows.
                if (custDeatailAddress != null && position != null) {
                    //收货人
                    if ("".equalsIgnoreCase(consignee)) {
                        T.showShort(AddAddressNewCustomerActivity.this, "请输入收货人姓名！");
                        return;
                    } else if ("".equalsIgnoreCase(mobile)) {
                        T.showShort(AddAddressNewCustomerActivity.this, "请输入收货人电话！");
                        return;
                    } else if (mobile.length() != 11) {
                        T.showShort(AddAddressNewCustomerActivity.this, "请输入11位号码！");
                        return;
                    }
                }
                // Every type needs both a selected region and a detail line, and these checks come
                // after the consignee checks.
                if (TextUtils.isEmpty(addressString)) {
                    T.showShort(AddAddressNewCustomerActivity.this, "请选择地址");
                } else if (TextUtils.isEmpty(addressDetail)) {
                    T.showShort(AddAddressNewCustomerActivity.this, "请输入详细地址");
                } else {
                    // custDeatailAddress only exists after an address has been picked or in edit
                    // mode; the typed detail, consignee and mobile overwrite what the picker set,
                    // so manual edits win.
                    if (mOnAddressListener != null && custDeatailAddress != null) {
                        custDeatailAddress.address = addressDetail;
                        custDeatailAddress.consignee = consignee;
                        custDeatailAddress.mobile = mobile;
                        // A null position means a new entry, otherwise the entry at that index is
                        // replaced; the page finishes right after handing the object over.
                        if (position == null) {
                            mOnAddressListener.OnAddAddress(custDeatailAddress);
                            finish();
                        } else {
                            mOnAddressListener.OnModifyAddress(position, custDeatailAddress);
                            finish();
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //低版本系统下，所选地址通过SharedPreferences传回
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        String provinceNew = SPUtils.getStringData(AddAddressNewCustomerActivity.this, "provinceNew", "");
        if (currentapiVersion < 21) {
            // A non-empty provinceNew marks a selection that has not been used yet; the keys are
            // blanked afterwards so a later resume does not apply it again.
            if (provinceNew != null && !"".equalsIgnoreCase(provinceNew)) {
                //市
                String cityNew = SPUtils.getStringData(AddAddressNewCustomerActivity.this, "cityNew", "");
                //区
                String districtNew = SPUtils.getStringData(AddAddressNewCustomerActivity.this, "districtNew", "");
                //具体地址
                String snippet = SPUtils.getStringData(AddAddressNewCustomerActivity.this, "snippet", "");
                //纬度
                String latitude = SPUtils.getStringData(AddAddressNewCustomerActivity.this, "latitude", "");
                //经度
                String longitude = SPUtils.getStringData(AddAddressNewCustomerActivity.this, "longitude", "");
                //赋值
                tv_sel_address.setText(provinceNew + cityNew + districtNew);
                et_address_detail.setText(snippet);
                // Reusing an existing object keeps any fields not set here, which matters when
                // editing; otherwise a fresh Address is built with the same fields.
                if (custDeatailAddress != null) {
                    custDeatailAddress.provinceName = provinceNew;
                    custDeatailAddress.cityName = cityNew;
                    custDeatailAddress.districtName = districtNew;
                    custDeatailAddress.address = snippet;
                    custDeatailAddress.longitude = String.valueOf(longitude);
                    custDeatailAddress.latitude = String.valueOf(latitude);
                    // Only an addressType of "1" gives type "1"; any other value, including null,
                    // gives "2".
                    custDeatailAddress.type = "1".equalsIgnoreCase(addressType) ? "1" : "2";
                    // consignee and mobile are the fields last read by the confirm button (null
                    // before its first tap); confirm overwrites them before handing the object
                    // over.
                    custDeatailAddress.consignee = consignee;
                    custDeatailAddress.mobile = mobile;
                } else {
                    custDeatailAddress = new CustomerDetailBean.Address();
                    custDeatailAddress.provinceName = provinceNew;
                    custDeatailAddress.cityName = cityNew;
                    custDeatailAddress.districtName = districtNew;
                    custDeatailAddress.address = snippet;
                    custDeatailAddress.longitude = String.valueOf(longitude);
                    custDeatailAddress.latitude = String.valueOf(latitude);
                    custDeatailAddress.type = "1".equalsIgnoreCase(addressType) ? "1" : "2";
                    custDeatailAddress.consignee = consignee;
                    custDeatailAddress.mobile = mobile;
                }
                //清空地址信息
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "provinceNew", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "cityNew", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "longitude", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "latitude", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "snippet", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "longitude", "");
                SPUtils.saveStringData(AddAddressNewCustomerActivity.this, "latitude", "");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves the form unchanged; an OK result is
        // expected to carry extras.
        if (resultCode == RESULT_OK && requestCode == RequestCode.SEL_ADDRESS) {
            poiItem = data.getExtras().getParcelable("poiItem");
            System.out.println("poiItem=" + poiItem);
            if (poiItem != null) {
                // District text comes from getAdName, joined the same way as in refreshUI.
                tv_sel_address.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                et_address_detail.setText(poiItem.getSnippet());
                if (custDeatailAddress != null) {
                    custDeatailAddress.provinceName = poiItem.getProvinceName();
                    custDeatailAddress.cityName = poiItem.getCityName();
                    custDeatailAddress.districtName = poiItem.getAdName();
                    custDeatailAddress.address = poiItem.getSnippet();
                    // Coordinates are read as doubles from the point's LatLonPoint and stored as
                    // text; for example a longitude of 116.4 becomes "116.4".
                    custDeatailAddress.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                    custDeatailAddress.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                    // The same type rule as in onResume applies: "1" stays "1", and anything else
                    // becomes "2".
                    custDeatailAddress.type = "1".equalsIgnoreCase(addressType) ? "1" : "2";
                    custDeatailAddress.consignee = consignee;
                    custDeatailAddress.mobile = mobile;
                } else {
                    custDeatailAddress = new CustomerDetailBean.Address();
                    custDeatailAddress.provinceName = poiItem.getProvinceName();
                    custDeatailAddress.cityName = poiItem.getCityName();
                    custDeatailAddress.districtName = poiItem.getAdName();
                    custDeatailAddress.address = poiItem.getSnippet();
                    custDeatailAddress.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                    custDeatailAddress.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                    custDeatailAddress.type = "1".equalsIgnoreCase(addressType) ? "1" : "2";
                    custDeatailAddress.consignee = consignee;
                    custDeatailAddress.mobile = mobile;
                }

            }
        }
    }

    private void ModifyData() {

        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        }
    }

}
