/*
 * Shows one scanned product line of an inbound or outbound bill, lets the operator set how many
 * units this scan covers, and submits that count. actionStart packs the scan type, bill id, bill
 * bean, starting count, location code and optional battery code into the intent. initData reads
 * them back, fills the views through refreshUI and setTitle, and creates the presenter. The minus
 * and plus buttons and direct typing all pass through EditChangedListener, which caps the count at
 * the waiting quantity. Save asks for confirmation, builds the request map for the scan type and
 * calls the presenter, whose success callbacks post an event and close the screen.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ScanQueryOnShelfForRukuBean;
import com.telsario.filedwork.smartcontainers.contract.IScanDetailContract;
import com.telsario.filedwork.smartcontainers.presenter.ScanDetailPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫码详情
 */
public class ScanDetailActivity extends BaseActivity implements IScanDetailContract.IView {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    //产品条码
    @BindView(R.id.tv_product_barcode)
    TextView tv_product_barcode;
    //SKU编号
    @BindView(R.id.tv_kz_sku_code)
    TextView tv_kz_sku_code;
    //产品名称
    @BindView(R.id.tv_item_name)
    TextView tv_item_name;

    //入库--推荐库位
    @BindView(R.id.ll_rk_recommend_cabinet_code)
    LinearLayout ll_rk_recommend_cabinet_code;
    @BindView(R.id.tv_rk_recommend_cabinet_code)
    TextView tv_rk_recommend_cabinet_code;

    //入库--上架库位
    @BindView(R.id.ll_rk_shelfon_cabinet_code)
    LinearLayout ll_rk_shelfon_cabinet_code;

    //出库--产品所在库位
    @BindView(R.id.ll_ck_location)
    LinearLayout ll_ck_location;
    @BindView(R.id.tv_where_cabinetcode)
    TextView tv_where_cabinetcode;

    //去往
    @BindView(R.id.et_to_cabinetcode1)
    EditText et_to_cabinetcode1;
    @BindView(R.id.et_to_cabinetcode2)
    EditText et_to_cabinetcode2;
    @BindView(R.id.et_to_cabinetcode3)
    EditText et_to_cabinetcode3;

    //待扫描数
    @BindView(R.id.tv_to_scan_num)
    TextView tv_to_scan_num;
    //本次扫描数
    @BindView(R.id.tv_less)
    TextView tv_less;
    @BindView(R.id.et_scan_num)
    EditText et_scan_num;
    @BindView(R.id.tv_plus)
    TextView tv_plus;

    //保存
    @BindView(R.id.tv_save)
    TextView tv_save;

    //蓝码
    @BindView(R.id.layout_blue_code)
    LinearLayout layout_blue_code;
    @BindView(R.id.tv_blue_code)
    TextView tv_blue_code;
    /**
     * When non-empty, the count is locked: initData disables both buttons and the count field, and
     * the inbound save request also carries this code.
     */
    private String batteryManageCode;


    /**
     * Created at the end of initData, so a new one is made on every onNewIntent; onDestroy cancels
     * its pending request.
     */
    private ScanDetailPresenter mPresenter;
    /**
     * Kept between calls so that dialogForSave reuses a dialog that already exists; either button
     * dismisses it and sets this back to null.
     */
    private CustomDialog mDialog;

    //入库-已上架数据bean
    private ScanQueryOnShelfForRukuBean mScanQueryOnShelfForRukuBean;
    //出库-出库单商品明细
    private ChukuBillProductDetailBean mChukuBillProductDetailBean;

    //当前扫描类型：入库、出库、盘点
    private int mType = 0;
    //单据id
    private String mBillNo;
    //待扫描数量
    private int mWaitItemQuantity = 0;
    //当前扫描数量
    private int mThisScanQuantity = 0;

    /**
     * Location code passed in as three parts joined by "-"; it prefills the destination fields
     * only when it splits into exactly three parts.
     */
    private String mThisScanCabinetCode;

    /**
     * Built on save from the three destination fields, for inbound scans only, and sent as
     * shelfOnCabinetCode.
     */
    private String mShelfOnCabinetCode;

    /**
     * Raw count text captured when save is pressed; it is parsed only later, when the request map
     * is built.
     */
    private String mThisScanNum;

    /**
     * Same as the full overload, with an empty battery code, so the count stays editable.
     */
    public static void actionStart(Context context, int scanType, String id, Object billObject, int thisScanNum, String checkInfo) {
        actionStart(context, scanType, id, billObject, thisScanNum, checkInfo, "");
    }

    /**
     * billObject is cast to Serializable, so passing an object that does not implement it throws
     * ClassCastException here. The bundle keys must match the ones initData reads.
     */
    public static void actionStart(Context context, int scanType, String id, Object billObject, int thisScanNum, String thisScanInfo, String batteryManageCode) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", scanType);
        bundle.putString("billNo", id);
        bundle.putSerializable("billObject", (Serializable) billObject);
        bundle.putInt("thisScanQuantity", thisScanNum);
        bundle.putString("thisScanCabinetCode", thisScanInfo);
        bundle.putString("batteryManageCode", batteryManageCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_scan_detail);
        // initData and initListener use these bound views, so this binding has to run before they
        // touch any field.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    protected void initData() {

        tv_left.setVisibility(View.VISIBLE);

        // Every extra is guarded by containsKey, so on a repeat call through onNewIntent a key
        // that is absent leaves the field's earlier value in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("scanType")) {
                mType = bundle.getInt("scanType");
            }
            if (bundle.containsKey("billNo")) {
                mBillNo = bundle.getString("billNo");
            }
            if (bundle.containsKey("thisScanQuantity")) {
                mThisScanQuantity = bundle.getInt("thisScanQuantity", 0);
            }
            if (bundle.containsKey("thisScanCabinetCode")) {
                // Example: "A-01-3" fills the fields with "A", "01" and "3"; "A-01" has two parts
                // and leaves all three fields unchanged.
                mThisScanCabinetCode = bundle.getString("thisScanCabinetCode");
                if (mThisScanCabinetCode.contains("-")) {
                    String[] temp = mThisScanCabinetCode.split("-");
                    if (temp.length == 3) {
                        et_to_cabinetcode1.setText(temp[0]);
                        et_to_cabinetcode2.setText(temp[1]);
                        et_to_cabinetcode3.setText(temp[2]);
                    }
                }
            }

            // This must come after thisScanQuantity is read, because refreshUI writes
            // mThisScanQuantity into the count field and sets the button states from it.
            if (bundle.containsKey("billObject")) {
                refreshUI((Object) bundle.getSerializable("billObject"));
            }

            // Unlike the other extras, this one falls back to "" when absent. Because it runs
            // after refreshUI, it overrides the button states that refreshUI set.
            batteryManageCode = bundle.getString("batteryManageCode","");
            if (!StringUtil.isEmpty(batteryManageCode)) {
                layout_blue_code.setVisibility(View.VISIBLE);
                tv_blue_code.setText(batteryManageCode);
                setTextViewEnabled(tv_less, false);
                setTextViewEnabled(tv_plus, false);
                et_scan_num.setEnabled(false);
            }
        }

        setTitle();

        mPresenter = new ScanDetailPresenter(getContext(), TAG, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Replacing the stored intent makes getIntent inside initData return the new extras
            // instead of the ones the activity was first started with.
            setIntent(intent);
            initData();
        }
    }


    /**
     * Inbound shows the recommended and shelf-on location rows and hides the outbound location
     * row; outbound does the reverse. Stocktake only changes the title and leaves row visibility
     * as the layout has it.
     */
    private void setTitle() {
        if (mType == ScanConstant.SCAN_RUKU) {
            tv_title.setText("入库详情");
            ll_rk_recommend_cabinet_code.setVisibility(View.VISIBLE);
            ll_rk_shelfon_cabinet_code.setVisibility(View.VISIBLE);
            ll_ck_location.setVisibility(View.GONE);
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            tv_title.setText("出库详情");
            ll_rk_recommend_cabinet_code.setVisibility(View.GONE);
            ll_rk_shelfon_cabinet_code.setVisibility(View.GONE);
            ll_ck_location.setVisibility(View.VISIBLE);
        } else if (mType == ScanConstant.SCAN_PANDIAN) {
            tv_title.setText("盘点详情");
        }
    }

    /**
     * The bean's class selects the view set. The waiting quantity goes through
     * TypeConvertUtil.getString with "0" as the fallback before Integer.parseInt, which throws
     * NumberFormatException on non-integer text.
     */
    private void refreshUI(Object billObject) {
        if (billObject == null) return;
        if (billObject instanceof ScanQueryOnShelfForRukuBean) {
            mScanQueryOnShelfForRukuBean = (ScanQueryOnShelfForRukuBean) billObject;
            tv_product_barcode.setText(mScanQueryOnShelfForRukuBean.getBarCode());
            tv_kz_sku_code.setText(mScanQueryOnShelfForRukuBean.getKzSkuCode());
            tv_item_name.setText(mScanQueryOnShelfForRukuBean.getItemName());
            tv_rk_recommend_cabinet_code.setText(mScanQueryOnShelfForRukuBean.getRecommendCabinetCode());

            mWaitItemQuantity = Integer.parseInt(TypeConvertUtil.getString(mScanQueryOnShelfForRukuBean.getQuantity(), "0"));
            tv_to_scan_num.setText("" + mWaitItemQuantity);
            et_scan_num.setText("" + mThisScanQuantity);
        }
        if (billObject instanceof ChukuBillProductDetailBean) {
            mChukuBillProductDetailBean = (ChukuBillProductDetailBean) billObject;
            tv_product_barcode.setText(mChukuBillProductDetailBean.getBarCode());
            tv_kz_sku_code.setText(mChukuBillProductDetailBean.getKzSkuCode());
            tv_item_name.setText(mChukuBillProductDetailBean.getItemName());
            tv_where_cabinetcode.setText(mChukuBillProductDetailBean.getCabinetCode());

            mWaitItemQuantity = Integer.parseInt(TypeConvertUtil.getString(mChukuBillProductDetailBean.getWaitItemQuantity(), "0"));
            tv_to_scan_num.setText("" + mWaitItemQuantity);
            // Once the text watcher is attached, this setText also runs EditChangedListener, which
            // clamps the shown count to mWaitItemQuantity.
            et_scan_num.setText("" + mThisScanQuantity);
        }
        //刷新加号和减号状态
        if (mWaitItemQuantity == mThisScanQuantity) {
            setTextViewEnabled(tv_plus, false);
        }
        if (mThisScanQuantity <= 1) {
            setTextViewEnabled(tv_less, false);
        } else {
            setTextViewEnabled(tv_less, true);
        }
    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(v -> finish());

        // Nothing is sent on click. The location and count are captured, and the request goes out
        // only after the dialog is confirmed.
        tv_save.setOnClickListener(v -> {
            if (mType == ScanConstant.SCAN_RUKU) {
                String cabinetcode1 = getTextEditValue(et_to_cabinetcode1);
                String cabinetcode2 = getTextEditValue(et_to_cabinetcode2);
                String cabinetcode3 = getTextEditValue(et_to_cabinetcode3);
                // Inbound needs all three location parts. For example, "A", "01" and "3" become
                // "A-01-3"; an empty part stops the save with a toast.
                if (TextUtils.isEmpty(cabinetcode1) || TextUtils.isEmpty(cabinetcode2) || TextUtils.isEmpty(cabinetcode3)) {
                    showToast("库位码格式错误");
                    return;
                }
                mShelfOnCabinetCode = cabinetcode1 + "-" + cabinetcode2 + "-" + cabinetcode3;
            }
            mThisScanNum = getTextEditValue(et_scan_num);
            dialogForSave();
        });

        tv_less.setOnClickListener(v -> {
            // The count is read back from the field rather than the field, so typed edits are
            // included. setEnabled here changes only the enabled state, not the colour that
            // setTextViewEnabled also sets.
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            if (mThisScanQuantity == 0) {
                tv_less.setEnabled(false);
            } else {
                tv_less.setEnabled(true);
            }
            // The count never goes below 0.
            if (mThisScanQuantity > 0) {
                mThisScanQuantity = mThisScanQuantity - 1;
            }

            // This setText runs EditChangedListener, which recomputes both button states and
            // clamps the count. Example: "3" becomes 2.
            et_scan_num.setText("" + mThisScanQuantity);
            et_scan_num.setSelection(getTextEditValue(et_scan_num).length());

        });
        // There is no upper limit here; the text watcher enforces it. Example: with 5 waiting, "5"
        // becomes 6, the watcher shows a toast, resets the text to "5" and disables plus.
        tv_plus.setOnClickListener(v -> {
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            mThisScanQuantity = mThisScanQuantity + 1;
            if (mThisScanQuantity == 0) {
                tv_less.setEnabled(false);
            } else {
                tv_less.setEnabled(true);
            }
            et_scan_num.setText("" + mThisScanQuantity);
            et_scan_num.setSelection(getTextEditValue(et_scan_num).length());
        });

        et_scan_num.addTextChangedListener(new EditChangedListener());
        // Each location field moves its cursor to the end when it gains focus, so a scanner or
        // keyboard appends to the text already there instead of inserting at the front.
        et_to_cabinetcode1.setOnFocusChangeListener((view, b) -> {
            int position = et_to_cabinetcode1.getText().length();
            if (b && position > 0) {
                et_to_cabinetcode1.setSelection(position);
            }
        });
        et_to_cabinetcode2.setOnFocusChangeListener((view, b) -> {
            int position = et_to_cabinetcode2.getText().length();
            if (b && position > 0) {
                et_to_cabinetcode2.setSelection(position);
            }
        });
        et_to_cabinetcode3.setOnFocusChangeListener((view, b) -> {
            int position = et_to_cabinetcode3.getText().length();
            if (b && position > 0) {
                et_to_cabinetcode3.setSelection(position);
            }
        });
    }

    /**
     * 设置有效
     */
    private void setTextViewEnabled(TextView textView, boolean isEnabled) {
        // The enabled state and text colour always change together: white when enabled, col_c8
        // when disabled.
        textView.setEnabled(isEnabled);
        if (isEnabled) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.col_c8));
        }
    }

    /**
     * 保存确认弹框
     */
    private void dialogForSave() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15);
        builder.setMessage("是否保存该库位的商品信息？");
        // Cancel only closes the dialog; mDialog is set to null so that the next save builds a
        // fresh one.
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // The dialog is dismissed before saveData, so the loading view that saveData shows is not
        // covered by it.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            saveData();
        });
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    private void saveData() {
        // For stocktake no request is sent, so nothing resets this loading status.
        ll_loading.setStatus(LoadingLayout.Loading);
        if (mType == ScanConstant.SCAN_RUKU) {
            mPresenter.saveForScanStockInDetail(saveForScanStockInDetailParams());
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            mPresenter.saveForScanStockOutDetail(saveForScanStockOutDetailParams());
        } else if (mType == ScanConstant.SCAN_PANDIAN) {
        }
    }

    /**
     * This needs mScanQueryOnShelfForRukuBean, which is set only when the bill object was an
     * inbound bean, and mShelfOnCabinetCode from the save click.
     */
    private Map<String, Object> saveForScanStockInDetailParams() {

        Map<String, Object> params = new HashMap<>();
        params.put("stockInId", mBillNo);
        params.put("shelfOnCabinetCode", mShelfOnCabinetCode);
        // An empty count field is sent as 0.
        params.put("shelfOnQuantity", Integer.parseInt(TypeConvertUtil.getString(mThisScanNum, "0")));
        params.put("kzSkuCode", mScanQueryOnShelfForRukuBean.getKzSkuCode());
        //当batteryManageCode不为空是传入batteryManageCode
        if (!TextUtils.isEmpty(batteryManageCode)) {
            params.put("batteryManageCode", batteryManageCode);
        }

        return params;
    }

    /**
     * This needs the outbound bean. Long.parseLong throws NumberFormatException if its warehouse
     * id or id is not a decimal number.
     */
    private Map<String, Object> saveForScanStockOutDetailParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("submitQuantityAdd", Integer.parseInt(TypeConvertUtil.getString(mThisScanNum, "0")));
        params.put("warehouseId", Long.parseLong(mChukuBillProductDetailBean.getWarehouseId()));
        params.put("id", Long.parseLong(mChukuBillProductDetailBean.getId()));

        return params;
    }

    @Override
    public void saveForScanStockInDetailSuc(Boolean isSuc) {
        ll_loading.setStatus(LoadingLayout.Success);
        if (isSuc) {
            EventBusUtil.sendEvent(new Event<Integer>(EventCode.SC_RUKU_SUC, 1));
            finish();
        }
    }

    @Override
    public void saveForScanStockOutDetailSuc(Boolean isSuc) {
        ll_loading.setStatus(LoadingLayout.Success);
        if (isSuc) {
            EventBusUtil.sendEvent(new Event<Integer>(EventCode.SC_CHUKU_SUC, 1));
            finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        ll_loading.setStatus(LoadingLayout.Success);
        ToastUtils.show(mContext, msg);
    }

    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher detaches itself while it rewrites the text and re-attaches at the end,
            // so its own setText calls do not run it again.
            et_scan_num.removeTextChangedListener(this);
            Log.d("afterTextChanged", s.toString());
            if (!s.toString().isEmpty()) {
                // Integer.valueOf throws NumberFormatException for text that is not an integer.
                // Example with 5 waiting: "3" keeps 3 and enables plus; "5" keeps 5 and disables
                // plus; "7" shows a toast, becomes "5" and disables plus.
                int nAfter = Integer.valueOf(s.toString());
                if (nAfter == 0) {
                    setTextViewEnabled(tv_less, false);
                } else {
                    setTextViewEnabled(tv_less, true);
                }
                if (nAfter < mWaitItemQuantity) {
                    et_scan_num.setText("" + nAfter);
                    setTextViewEnabled(tv_plus, true);
                } else {
                    if (nAfter > mWaitItemQuantity) {
                        showMsg("本次扫描不能大于待扫描数");
                    }
                    et_scan_num.setText("" + mWaitItemQuantity);
                    setTextViewEnabled(tv_plus, false);
                }
            }
            // An empty field skips the clamping above and gives a count of 0 through the "0"
            // fallback.
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            et_scan_num.setSelection(getTextEditValue(et_scan_num).length());
            et_scan_num.addTextChangedListener(this);
        }
    }
}
