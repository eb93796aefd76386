/*
 * Drives a camera scan screen that moves through numbered steps in mStep: scan a product,
 * optionally confirm a battery blue code, then scan or apply a storage location before opening
 * ScanDetailActivity. mType picks one of two flows, SCAN_RUKU or SCAN_CHUKU. handleResult sends
 * each decoded string to a presenter request chosen by mType and mStep. The presenter answers
 * through the IView success and failure callbacks, which advance mStep, redraw through
 * changeStepUI and switch the camera with optCamera. mThisScanQuantity mirrors the et_scan_num
 * text, and the text watcher caps it at mWaitItemQuantity.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.librarypublic.utils.SoftHideKeyBoardUtil;
import com.telsario.filedwork.librarypublic.utils.SoundUtils;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.librarypublic.utils.VibratorUtils;
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;
import com.telsario.filedwork.smartcontainers.bean.BatteryCodeInfoInnerRO;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ScanBarCodeForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanQueryOnShelfForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanSkuForChukuBean;
import com.telsario.filedwork.smartcontainers.contract.IScanProductAndLocationContract;
import com.telsario.filedwork.smartcontainers.presenter.ScanProductAndLocationPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.galnovex.barcode.NczCaptureView;

import jameson.io.library.util.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ScanProductAndLocationActivity extends BaseActivity implements IScanProductAndLocationContract.IView {
    @BindView(R.id.captureView)
    NczCaptureView captureView;
    @BindView(R.id.ll_scan_status)
    LinearLayout ll_scan_status;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.ll_flash)
    LinearLayout ll_flash;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_exit_scan_product)
    TextView tv_exit_scan_product;
    @BindView(R.id.ll_scan_product)
    LinearLayout ll_scan_product;
    @BindView(R.id.tv_exit_scan)
    TextView tv_exit_scan;
    @BindView(R.id.rl_no_first_scan_product)
    RelativeLayout rl_no_first_scan_product;
    @BindView(R.id.tv_continue_scanning)
    TextView tv_continue_scanning;
    @BindView(R.id.tv_scan_location)
    TextView tv_scan_location;
    @BindView(R.id.tv_step1)
    TextView tv_step1;
    @BindView(R.id.tv_step2)
    TextView tv_step2;
    @BindView(R.id.tv_step_blue_code)
    TextView tv_step_blue_code;
    @BindView(R.id.tv_step_scan_product)
    TextView tv_step_scan_product;
    @BindView(R.id.tv_step_scan_blue_code)
    TextView tv_step_scan_blue_code;
    @BindView(R.id.tv_step_scan_location)
    TextView tv_step_scan_location;
    @BindView(R.id.tv_step_splitline)
    TextView tv_step_splitline;
    @BindView(R.id.line_step_blue_code)
    View line_step_blue_code;
    @BindView(R.id.layout_step_blue_code)
    View layout_step_blue_code;
    @BindView(R.id.tv_back_scan_product)
    TextView tv_back_scan_product;
    @BindView(R.id.sv_content)
    LinearLayout sv_content;
    @BindView(R.id.layout_blue_code)
    LinearLayout layout_blue_code;
    @BindView(R.id.tv_blue_code)
    TextView tv_blue_code;
    @BindView(R.id.tv_kz_skucode)
    TextView tv_kz_skucode;
    @BindView(R.id.tv_kz_tiaocode)
    TextView tv_kz_tiaocode;
    @BindView(R.id.tv_item_name)
    TextView tv_item_name;
    @BindView(R.id.tv_cabinet_label)
    TextView tv_cabinet_label;
    @BindView(R.id.tv_cabinet_code)
    TextView tv_cabinet_code;
    @BindView(R.id.tv_toscan_quantity)
    TextView tv_toscan_quantity;
    @BindView(R.id.tv_less)
    TextView tv_less;
    @BindView(R.id.tv_plus)
    TextView tv_plus;
    @BindView(R.id.et_scan_num)
    EditText et_scan_num;
    @BindView(R.id.tv_step_next)
    TextView tv_step_next;
    @BindView(R.id.tv_step_back)
    TextView tv_step_back;
    @BindView(R.id.tv_step_tip_desc)
    TextView tv_step_tip_desc;
    @BindView(R.id.tv_no_first_scan_product)
    TextView tv_no_first_scan_product;
    @BindView(R.id.tv_flash_icon)
    IconFontTextView tv_flash_icon;
    @BindView(R.id.tv_flash_text)
    TextView tv_flash_text;
    private static final int REQUEST_CAMERA_PERMISSION = 0;


    private ScanProductAndLocationPresenter mPresenter;
    /**
     * Last decoded scan text. At step 4 with a default cabinet it holds that cabinet code instead,
     * and in both cases it is what ScanDetailActivity receives as the location.
     */
    private String mScanContent;
    /**
     * Current step from 0 to 4: 0 no product yet, 1 product being counted, 2 location scan, 3
     * blue-code scan, 4 blue code confirmed.
     */
    private int mStep = 0;
    private boolean mIsOpenFlash = false;
    /**
     * Read only by optCamera; callers set it just before calling.
     */
    private boolean mStartCamera = true;
    /**
     * ScanConstant.SCAN_RUKU or SCAN_CHUKU from the launch extras; it selects the request flow in
     * handleResult.
     */
    private int mType = 0;
    private String mBillNo;
    /**
     * Filled from the "warehouseId" extra, which only the four-argument actionStart puts in.
     */
    private String mWarehouseCode;
    private String mBlueCode;
    /**
     * Product accepted at step 0 or 1. Later step-1 scans must match its kzSkuCode, its
     * batteryManageCodeFlag chooses the blue-code branch, and its default cabinet code can replace
     * the location scan.
     */
    private ScanBarCodeForRukuBean mFirstScanBarCodeForRukuBean;
    private ScanQueryOnShelfForRukuBean mScanQueryOnShelfForRukuBean;
    private int mWaitItemQuantity = 0;//待扫描数
    private int mThisScanQuantity = 0;//本次扫描数
    /**
     * When it equals "102", the location scan is replaced by the save dialog.
     */
    private String mBusinessType;
    private ChukuBillProductDetailBean mChukuBillProductDetailBean;
    /**
     * Cleared only by confirming the first-scan dialog; SC_RUKU_SUC and going back from step 3 set
     * it again.
     */
    private Boolean mIsFirstScanForRuku = true;//第一次扫描入库商品标识，如果为true，则弹框确认，否则不弹框

    /**
     * Launch variant that carries a warehouse code under the "warehouseId" key; initData reads it
     * back into mWarehouseCode for the location request.
     */
    public static void actionStart(Context context, int type, String billNo, String warehouseCode) {
        Intent intent = new Intent(context, ScanProductAndLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", type);
        bundle.putString("billNo", billNo);
        bundle.putString("warehouseId", warehouseCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Launch variant carrying a business type and a bill object. obj is cast to Serializable, so a
     * non-serializable argument throws ClassCastException here, and initData keeps it only if it
     * is a ChukuBillProductDetailBean.
     */
    public static void actionStart(Context context, int type, String billNo, String businessType, Object obj) {
        Intent intent = new Intent(context, ScanProductAndLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", type);
        bundle.putString("billNo", billNo);
        bundle.putString("businessType", businessType);
        bundle.putSerializable("billObject", (Serializable) obj);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and fullscreen flags are set before super.onCreate, because
        // requestWindowFeature must run before any content view is set, and setContentView happens
        // in initUI.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        captureView.onCreate(savedInstanceState);

    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_scan_product_and_location);
        SoftHideKeyBoardUtil.assistActivity(this);//让软键盘不遮挡
        // Binding must follow setContentView, since ButterKnife looks up the @BindView ids in the
        // layout just inflated.
        ButterKnife.bind(this);
        captureView.setLifecycleOwner(this);
        // Every decoded camera string goes through handleResult, the single entry point for scans.
        captureView.setOnScanResultCallback(result -> {
            handleResult(result);
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's outstanding requests before the activity is torn down.
        mPresenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public EventCode[] registerEventCode() {
        // Only these two codes have cases in receiveEvent. SC_CHUKU_SUC is also the event this
        // screen sends itself after a save.
        return new EventCode[]{EventCode.SC_RUKU_SUC, EventCode.SC_CHUKU_SUC};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case SC_RUKU_SUC:
                // Returns to a fresh step 0. The first product is forgotten, the next scan shows
                // the confirm dialog again, the count is zeroed and the camera restarts.
                mFirstScanBarCodeForRukuBean = null;
                mIsFirstScanForRuku = true;
                mThisScanQuantity = 0;
                et_scan_num.setText(mThisScanQuantity + "");
                mStep = 0;
                changeStepUI(mStep);
                mStartCamera = true;
                optCamera();
                break;
            case SC_CHUKU_SUC:
                // Also reached through this screen's own saveForScanStockOutDetailSuc, so a
                // successful save closes it.
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData() {
        mPresenter = new ScanProductAndLocationPresenter(mContext, TAG, this);
        // Focus is pulled onto tv_left so the count field does not start focused.
        tv_left.setFocusable(true);
        tv_left.setFocusableInTouchMode(true);
        tv_left.requestFocus();
        // Missing extras leave the defaults: mType 0, strings null, bill bean null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("scanType")) {
                mType = bundle.getInt("scanType");
            }
            if (bundle.containsKey("billNo")) {
                mBillNo = bundle.getString("billNo");
            }
            if (bundle.containsKey("warehouseId")) {
                mWarehouseCode = bundle.getString("warehouseId");
            }
            if (bundle.containsKey("businessType")) {
                mBusinessType = bundle.getString("businessType");
            }
            if (bundle.containsKey("billObject")) {
                Serializable ser = bundle.getSerializable("billObject");
                if (ser instanceof ChukuBillProductDetailBean) {
                    mChukuBillProductDetailBean = (ChukuBillProductDetailBean) ser;
                }
            }
        }
        // changeStepUI(0) hides the content and bottom bars. initChukuStepAndUI must run after it,
        // because in SCAN_CHUKU mode it shows them again with the bill's product.
        changeStepUI(mStep);
        initChukuStepAndUI();
    }

    /**
     * Acts only in SCAN_CHUKU mode with a bill bean. The product to pick is known up front, so its
     * codes, cabinet and waiting quantity show before any scan. The count field starts
     * non-focusable and plus starts disabled; scanSkuForChukuSuc unlocks both once the product is
     * confirmed.
     */
    private void initChukuStepAndUI() {
        if (mType == ScanConstant.SCAN_CHUKU && mChukuBillProductDetailBean != null) {
            mWaitItemQuantity = Integer.parseInt(TypeConvertUtil.getString(mChukuBillProductDetailBean.getWaitItemQuantity(), "0"));
            tv_kz_tiaocode.setText(mChukuBillProductDetailBean.getBarCode());
            tv_kz_skucode.setText(mChukuBillProductDetailBean.getKzSkuCode());
            tv_item_name.setText(mChukuBillProductDetailBean.getItemName());
            tv_cabinet_label.setText("所在库位：");
            tv_cabinet_code.setText(mChukuBillProductDetailBean.getCabinetCode());
            tv_toscan_quantity.setText(mChukuBillProductDetailBean.getWaitItemQuantity());

            sv_content.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            ll_scan_product.setVisibility(View.VISIBLE);
            tv_exit_scan_product.setVisibility(View.VISIBLE);
            rl_no_first_scan_product.setVisibility(View.GONE);

            et_scan_num.setFocusable(false);
            et_scan_num.setFocusableInTouchMode(false);
            // Stays clickable so its click listener can show the hint toast until editing is
            // unlocked.
            et_scan_num.setClickable(true);
            tv_plus.setEnabled(false);
            // For businessType "102" the location button is relabelled, and its click listener
            // opens the save dialog instead of moving to step 2.
            if (!TextUtils.isEmpty(mBusinessType) && ("102".equalsIgnoreCase(mBusinessType))) {
                tv_scan_location.setText("扫描结束");
            }
        }
    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(v -> {
            finish();
        });

        ll_flash.setOnClickListener(v -> {
            mIsOpenFlash = !mIsOpenFlash;//改变开关状态
            if (mIsOpenFlash) {
                tv_flash_icon.setText(R.string.icon_font_flash_line_open);
                tv_flash_text.setText("关闭闪光灯");
            } else {
                tv_flash_icon.setText(R.string.icon_font_flash_line_close);
                tv_flash_text.setText("打开闪光灯");
            }
            // The label follows mIsOpenFlash while switchLight toggles the light itself, so the
            // two agree only while every toggle goes through this listener.
            captureView.switchLight();
        });

        tv_exit_scan_product.setOnClickListener(v -> {
            finish();
        });

        tv_exit_scan.setOnClickListener(v -> {
            finish();
        });

        // Sets mStep to 1 without redrawing. The next SCAN_RUKU product scan is then checked
        // against the first product's kzSkuCode in scanBarCodeForRukuSuc.
        tv_continue_scanning.setOnClickListener(v -> {
            mStartCamera = true;
            mStep = 1;
            optCamera();
        });

        tv_scan_location.setOnClickListener(v -> {
            // With businessType "102" the current count is saved after confirmation, without any
            // location scan. Otherwise the camera restarts at step 2 to read a location code.
            if (!TextUtils.isEmpty(mBusinessType) && ("102".equalsIgnoreCase(mBusinessType))) {
                dialogTmallForSave();//确认保存弹框
            } else {
                mStep = 2;
                changeStepUI(mStep);
                mStartCamera = true;
                optCamera();
            }
        });

        tv_back_scan_product.setOnClickListener(v -> {
            // Returns to step 1 with the camera stopped; the user restarts it with
            // tv_continue_scanning.
            mStep = 1;
            changeStepUI(mStep);
            mStartCamera = false;
            optCamera();
        });

        tv_less.setOnClickListener(v -> {
            // The count never goes below 0, and minus is disabled once the count reaches 0.
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            if (mThisScanQuantity > 0) {
                mThisScanQuantity--;
            }
            if (mThisScanQuantity == 0) {
                setTextViewEnabled(tv_less, false);
            } else {
                setTextViewEnabled(tv_less, true);
            }
            // setText fires EditChangedListener, which also recomputes the plus state for the new
            // value.
            et_scan_num.setText(mThisScanQuantity + "");
            et_scan_num.setSelection(getTextEditValue(et_scan_num).length());//移到光标到末尾
        });
        // Hint shown only while the field is locked; scanSkuForChukuSuc removes this listener once
        // the product is scanned.
        et_scan_num.setOnClickListener(v -> {
            //需要先扫出库商品，所以点击提示扫描出库商品
            showToast("扫描出库商品后才可编辑");
        });
        // Plus does not check the cap itself; EditChangedListener clamps the text. With
        // mWaitItemQuantity 5 and text "5", plus sets "6", and the watcher shows the over-limit
        // message, writes back "5" and disables plus.
        tv_plus.setOnClickListener(v -> {
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            mThisScanQuantity++;
            setTextViewEnabled(tv_less, true);
            et_scan_num.setText(mThisScanQuantity + "");
            et_scan_num.setSelection(getTextEditValue(et_scan_num).length());//移到光标到末尾
        });

        //输入框内容改变监听
        et_scan_num.addTextChangedListener(new EditChangedListener());

        tv_step_next.setOnClickListener(v -> {
            //下一步按钮：步骤3，扫描蓝码；步骤4，扫描库位或按默认库位保存
            if (mStep == 3) {
                // Step 3 waits for a blue code. The camera restarts, and handleResult sends the
                // scan to getPhCodeValidInfo.
                mStartCamera = true;
                optCamera();
            } else if (mStep == 4) {
                //有默认库位的情况
                if (!StringUtil.isEmpty(mFirstScanBarCodeForRukuBean.getDefaultCabinetCode())) {
                    // With a default cabinet, the location is submitted without scanning. Storing
                    // it in mScanContent makes scanCabinetCodeForRukuSuc pass it to
                    // ScanDetailActivity as the location.
                    mScanContent = mFirstScanBarCodeForRukuBean.getDefaultCabinetCode();
                    mPresenter.scanCabinetCodeForRuku(getScanCabinetCodeForRukuParams(mWarehouseCode, mScanContent));
                } else {
                    // Without a default, step 2 asks for a location scan, and handleResult then
                    // calls scanCabinetCodeForRuku.
                    mStartCamera = true;
                    optCamera();
                    mStep = 2;
                    changeStepUI(mStep);
                }
            }
        });

        // Walks the battery flow backwards: 3 resets to step 0 as after a save, 4 goes to 3, and 2
        // goes to 4. Only steps 3 and 4 make tv_step_back visible, so the step-2 case arises after
        // passing through step 4.
        tv_step_back.setOnClickListener(v -> {
            if (mStep == 3) {//返回到步骤0
                mFirstScanBarCodeForRukuBean = null;
                mIsFirstScanForRuku = true;
                mThisScanQuantity = 0;
                mStep = 0;
                changeStepUI(mStep);
                mStartCamera = true;
                optCamera();
            } else if (mStep == 4) {//返回到步骤3
                mStep = 3;
                changeStepUI(mStep);
            } else if (mStep == 2) {//返回到步骤4
                mStep = 4;
                changeStepUI(mStep);
            }
        });
    }

    /**
     * Sets both the enabled flag and the colour: white when enabled, col_c8 when disabled.
     */
    private void setTextViewEnabled(TextView tv, boolean enabled) {
        tv.setEnabled(enabled);
        if (enabled) {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.col_c8));
        }
    }

    /**
     * Asks for confirmation of the first product of a SCAN_RUKU round. Cancel returns to step 0
     * with the camera on and the count zeroed, and keeps mIsFirstScanForRuku true. Confirm clears
     * that flag and goes to step 3 for battery-managed products or step 1 otherwise, leaving the
     * camera stopped as handleResult left it.
     */
    private void dialogFirstScanProductForRuku(String skuCode, String itemName) {
        CustomDialog.Builder _builder = new CustomDialog.Builder(mContext);
        _builder.setMessageTextSize(15.0f);
        // The message is the smart_dialog_scan_sure resource formatted with the SKU code and item
        // name, in that order.
        _builder.setMessage(String.format(mContext.getResources().getString(R.string.smart_dialog_scan_sure), skuCode, itemName));
        _builder.setNegativeButton("取消", (dialog, position) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mStartCamera = true;
            optCamera();
            mStep = 0;
            changeStepUI(mStep);
            mThisScanQuantity = 0;
            et_scan_num.setText(mThisScanQuantity + "");
        });
        _builder.setPositiveButton("确定", (dialog, position) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mIsFirstScanForRuku = false;
            // Reads the bean stored by scanBarCodeForRukuSuc before the shelf query was sent.
            if (mFirstScanBarCodeForRukuBean.batteryManageCodeFlag) {
                mStep = 3;
            } else {
                mStep = 1;
            }
            changeStepUI(mStep);
        });
        // The dialog is reused only while one is still showing; one closed any other way (the back
        // key) gives way to this builder's.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = _builder.create();
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Applies mStartCamera. Scanning hides the ll_scan_status overlay and shows the flash button,
     * and stopping does the reverse.
     */
    private void optCamera() {
        Log.d(TAG, "optCamera：" + String.valueOf(mStartCamera));
        if (mStartCamera) {
            captureView.startScan();
            ll_scan_status.setVisibility(View.GONE);
            ll_flash.setVisibility(View.VISIBLE);
        } else {
            captureView.stopScan();
            ll_scan_status.setVisibility(View.VISIBLE);
            ll_flash.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the step indicator, tip text, content panel and buttons for one step. Case 4 changes
     * only the markers, labels, blue code and tip, and relies on step 3 having laid out the rest.
     */
    private void changeStepUI(int step) {
        switch (step) {
            // Step 0, nothing scanned yet. The product panel is hidden, the no-product layout
            // shows, and the blue-code step is removed so the indicator reads as two steps.
            case 0:
                tv_step_tip_desc.setText(getResources().getString(R.string.smart_scan_step0));
                tv_step1.setEnabled(true);
                tv_step_scan_product.setEnabled(true);
                tv_step_splitline.setVisibility(View.VISIBLE);
                tv_step2.setVisibility(View.VISIBLE);
                tv_step_scan_location.setVisibility(View.VISIBLE);
                tv_step_splitline.setEnabled(false);
                tv_step2.setEnabled(false);
                tv_step_scan_location.setEnabled(false);
                ll_scan_status.setVisibility(View.GONE);
                sv_content.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                rl_no_first_scan_product.setVisibility(View.VISIBLE);

                tv_step2.setText("2");
                line_step_blue_code.setVisibility(View.GONE);
                layout_step_blue_code.setVisibility(View.GONE);
                layout_blue_code.setVisibility(View.GONE);

                tv_continue_scanning.setVisibility(View.VISIBLE);
                tv_scan_location.setVisibility(View.VISIBLE);
                tv_step_next.setVisibility(View.GONE);
                tv_step_back.setVisibility(View.GONE);
                break;
            case 1:
                // Step 1: a product is scanned and the count is editable. Minus and plus follow
                // the text: with mWaitItemQuantity 4, "0" disables minus and enables plus, while
                // "4" enables minus and disables plus.
                tv_step_tip_desc.setText(getResources().getString(R.string.smart_scan_step1));
                tv_step1.setEnabled(true);
                tv_step_scan_product.setEnabled(true);
                tv_step_splitline.setEnabled(false);
                tv_step2.setEnabled(false);
                tv_step_scan_location.setEnabled(false);
                ll_scan_status.setVisibility(View.VISIBLE);
                sv_content.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.VISIBLE);
                tv_exit_scan_product.setVisibility(View.GONE);
                ll_scan_product.setVisibility(View.VISIBLE);
                tv_back_scan_product.setVisibility(View.GONE);
                rl_no_first_scan_product.setVisibility(View.GONE);

                et_scan_num.setEnabled(true);
                mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
                if (mThisScanQuantity == 0) {
                    setTextViewEnabled(tv_less, false);
                } else {
                    setTextViewEnabled(tv_less, true);
                }
                if (mThisScanQuantity < mWaitItemQuantity) {
                    setTextViewEnabled(tv_plus, true);
                } else {
                    setTextViewEnabled(tv_plus, false);
                }
                break;
            case 2:
                // Step 2: location scan, with the count frozen.
                tv_step_tip_desc.setText(getResources().getString(R.string.smart_scan_step2));
                tv_step1.setEnabled(true);
                tv_step_scan_product.setEnabled(true);
                tv_step_splitline.setEnabled(true);
                tv_step2.setEnabled(true);
                tv_step_scan_location.setEnabled(true);
                ll_scan_status.setVisibility(View.GONE);
                sv_content.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.VISIBLE);
                tv_exit_scan_product.setVisibility(View.GONE);
                ll_scan_product.setVisibility(View.GONE);
                tv_back_scan_product.setVisibility(View.VISIBLE);
                rl_no_first_scan_product.setVisibility(View.GONE);

                et_scan_num.setEnabled(false);
                //所有情况下都弄重置状态
                setTextViewEnabled(tv_less, false);
                setTextViewEnabled(tv_plus, false);
                if (mFirstScanBarCodeForRukuBean != null && mFirstScanBarCodeForRukuBean.batteryManageCodeFlag) {//电池类，隐藏返回出库扫码
                    ll_scan_product.setVisibility(View.VISIBLE);
                    tv_back_scan_product.setVisibility(View.GONE);
                    tv_step_next.setVisibility(View.GONE);//不能下一步
                }
                break;
            case 3:
                // Step 3: a battery-managed product awaits its blue code, and the location step is
                // renumbered to 3. mFirstScanBarCodeForRukuBean must be set, because it is read
                // below.
                tv_step_tip_desc.setText(getResources().getString(R.string.smart_scan_step3));

                tv_step2.setText("3");
                line_step_blue_code.setVisibility(View.VISIBLE);
                layout_step_blue_code.setVisibility(View.VISIBLE);
                line_step_blue_code.setEnabled(true);
                tv_step_blue_code.setEnabled(true);
                tv_step_scan_blue_code.setEnabled(true);
                tv_step_splitline.setEnabled(false);
                tv_step2.setEnabled(false);
                tv_step_scan_location.setEnabled(false);
                sv_content.setVisibility(View.VISIBLE);
                et_scan_num.setEnabled(false);
                setTextViewEnabled(tv_less, false);
                setTextViewEnabled(tv_plus, false);
                rl_no_first_scan_product.setVisibility(View.GONE);

                layout_blue_code.setVisibility(View.VISIBLE);
                tv_blue_code.setText("待扫描");
                rl_bottom.setVisibility(View.VISIBLE);

                ll_scan_product.setVisibility(View.VISIBLE);
                tv_continue_scanning.setVisibility(View.GONE);
                tv_scan_location.setVisibility(View.GONE);
                tv_step_next.setText("扫描蓝码");
                tv_step_next.setVisibility(View.VISIBLE);
                tv_step_back.setVisibility(View.VISIBLE);

                // With a default cabinet, the location step is hidden from the indicator and the
                // default code is shown as the cabinet.
                if (!StringUtil.isEmpty(mFirstScanBarCodeForRukuBean.getDefaultCabinetCode())) {
                    tv_step_splitline.setVisibility(View.GONE);
                    tv_step2.setVisibility(View.GONE);
                    tv_step_scan_location.setVisibility(View.GONE);
                    tv_cabinet_code.setText(mFirstScanBarCodeForRukuBean.getDefaultCabinetCode());
                }

                break;
            case 4:
                // Step 4: blue code confirmed. tv_step_next now scans a location or, when a
                // default cabinet exists, saves straight away under the save label.
                tv_step_tip_desc.setText(getResources().getString(R.string.smart_scan_step2_blue_code));

                line_step_blue_code.setEnabled(true);
                tv_step_blue_code.setEnabled(true);
                tv_step_scan_blue_code.setEnabled(true);
                tv_step_splitline.setEnabled(true);
                tv_step2.setEnabled(true);
                tv_step_scan_location.setEnabled(true);

                // mBlueCode is set by dialogSavaBlueCode before it moves here.
                tv_blue_code.setText(mBlueCode);

                tv_step_next.setText("扫描库位");
                tv_step_next.setVisibility(View.VISIBLE);
                tv_step_back.setVisibility(View.VISIBLE);

                if (!StringUtil.isEmpty(mFirstScanBarCodeForRukuBean.getDefaultCabinetCode())) {
                    tv_step_tip_desc.setText(getResources().getString(R.string.smart_scan_step2_blue_code_default_cabinet_code));
                    tv_step_next.setText("保存");
                }
                break;
        }
    }

    /**
     * Entry point for every decoded scan. An empty result gives the failure cue and returns with
     * the camera still running. Otherwise the camera stops before a request is chosen by mType and
     * mStep, and the presenter callbacks decide when it restarts.
     */
    public void handleResult(String result) {
        mScanContent = result;
        if (TextUtils.isEmpty(result)) {//识别内容为空
            soundAndVibrator(0);
            showToast("识别内容不存在");
            return;
        }

        mStartCamera = false;
        optCamera();

        // SCAN_RUKU: steps 0 and 1 look up the product barcode, step 2 checks the location in
        // mWarehouseCode, and step 3 validates a battery blue code. Step 4 has no branch.
        if (mType == ScanConstant.SCAN_RUKU) {
            if (mStep == 0 || mStep == 1) {
                mPresenter.scanBarCodeForRuku(getScanBarCodeForRukuParams(mScanContent));
            } else if (mStep == 2) {
                mPresenter.scanCabinetCodeForRuku(getScanCabinetCodeForRukuParams(mWarehouseCode, mScanContent));
            } else if (mStep == 3) {
                //调用后台接口根据规则验证电池码
                mPresenter.getPhCodeValidInfo(mScanContent);
            }
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            //出库扫描：步骤0、1扫描商品，步骤2扫描库位
            if (mStep == 0 || mStep == 1) {
                // A product scan sends a null cabinetCode.
                mPresenter.scanSkuForChuku(getScanSkuForChukuParams(mScanContent, null));
            } else if (mStep == 2) {
                // The location scan reuses scanSkuForChuku, sending the bill's own kzSkuCode with
                // the scanned text as cabinetCode.
                mPresenter.scanSkuForChuku(getScanSkuForChukuParams(mChukuBillProductDetailBean.getKzSkuCode(), mScanContent));
            }
        }
    }

    /**
     * 扫描成功后的步骤处理：步骤0跳到步骤1并关闭相机，步骤1关闭相机，步骤2提示成功
     */
    private void optScan() {
        // Step 0 advances to step 1 and redraws. Step 1 only keeps the camera off. Step 2 plays
        // the success cue, which callers play themselves for the other steps.
        if (mStep == 0) {
            mStep = mStep + 1;
            changeStepUI(mStep);
            mStartCamera = false;
            optCamera();
        } else if (mStep == 1) {
            mStartCamera = false;
            optCamera();
        } else if (mStep == 2) {
            soundAndVibrator(1);
        }
    }

    /**
     * Any type other than 0 or 1 does nothing.
     */
    private void soundAndVibrator(int type) {
        if (type == 0) {
            SoundUtils.playSound(R.raw.scan_fail);
            VibratorUtils.vibrator(1000);
        } else if (type == 1) {
            SoundUtils.playSound(R.raw.scan_suc);
            VibratorUtils.vibrator(500);
        }
    }

    /**
     * 扫描商品条码(入库)接口入参
     * <p>
     * param barCode 扫描商品条码文本
     */
    private Map<String, Object> getScanBarCodeForRukuParams(String barCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("barCode", barCode);
        return params;
    }

    /**
     * 查询上架任务明细(入库)接口入参
     *
     * @param skuCode skuCode条码
     */
    private Map<String, Object> getQueryShelfOnTaskDetailForRukuParams(String skuCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        // mBillNo is sent as stockInId, so SCAN_RUKU needs billNo in the launch extras.
        params.put("stockInId", mBillNo);
        params.put("kzSkuCode", skuCode);
        return params;
    }

    /**
     * 扫描库位条码(入库)接口入参
     * param warehouseCode 仓库编号
     * param cabinetCode 扫码的库位编号
     */
    private Map<String, Object> getScanCabinetCodeForRukuParams(String warehouseCode, String cabinetCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("warehouseCode", warehouseCode);
        params.put("cabinetCode", cabinetCode);
        return params;
    }

    /**
     * 扫描SKU编码(出库)接口入参
     *
     * @param skuCode     扫描的SKU编码
     * @param cabinetCode 扫描的库位编号
     */
    private Map<String, Object> getScanSkuForChukuParams(String skuCode, String cabinetCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The bean's id goes through Long.parseLong, so it must be a decimal number. cabinetCode
        // may be null, which a HashMap accepts.
        params.put("id", Long.parseLong(mChukuBillProductDetailBean.getId()));
        params.put("warehouseId", mChukuBillProductDetailBean.getWarehouseId());
        params.put("scanSkuCode", skuCode);
        params.put("cabinetCode", cabinetCode);
        return params;
    }

    /**
     * 保存本次扫码结果(出库)接口入参
     */
    private Map<String, Object> saveForScanStockOutDetailParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // An empty field reads as 0 through the "0" default.
        params.put("submitQuantityAdd", Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0")));
        // Both values come from the bill bean and go through Long.parseLong.
        params.put("warehouseId", Long.parseLong(mChukuBillProductDetailBean.getWarehouseId()));
        params.put("id", Long.parseLong(mChukuBillProductDetailBean.getId()));
        return params;
    }


    @Override
    public void scanBarCodeForRukuSuc(ScanBarCodeForRukuBean result) {
        mStartCamera = false;
        optCamera();

        if (mStep == 1) {
            if (mFirstScanBarCodeForRukuBean != null && mFirstScanBarCodeForRukuBean.kzSkuCode != null
                    && !mFirstScanBarCodeForRukuBean.kzSkuCode.equalsIgnoreCase(result.kzSkuCode)) {
                showMsg("请扫描相同商品");
                soundAndVibrator(0);
                return;
            }
        }
        mFirstScanBarCodeForRukuBean = result;
        mPresenter.queryShelfOnTaskDetailForRuku(getQueryShelfOnTaskDetailForRukuParams(result.kzSkuCode));
    }

    @Override
    public void scanBarCodeForRukuFail() {
        soundAndVibrator(0);
        mStartCamera = true;
        optCamera();
    }

    @Override
    public void queryShelfOnTaskDetailForRukuSuc(ScanQueryOnShelfForRukuBean result) {
        // A null result returns with no feedback and the camera left stopped.
        if (result == null) {
            return;
        }

        if (mIsFirstScanForRuku) {
            dialogFirstScanProductForRuku(result.getKzSkuCode(), result.getItemName());
        } else {
            optScan();
        }
        soundAndVibrator(1);

        // Kept for scanCabinetCodeForRukuSuc, which passes it to ScanDetailActivity.
        mScanQueryOnShelfForRukuBean = result;
        tv_kz_tiaocode.setText(mScanQueryOnShelfForRukuBean.getBarCode());
        tv_kz_skucode.setText(mScanQueryOnShelfForRukuBean.getKzSkuCode());
        tv_item_name.setText(mScanQueryOnShelfForRukuBean.getItemName());
        tv_cabinet_label.setText("推荐库位：");
        tv_cabinet_code.setText(mScanQueryOnShelfForRukuBean.getRecommendCabinetCode());
        mWaitItemQuantity = Integer.parseInt(TypeConvertUtil.getString(mScanQueryOnShelfForRukuBean.getQuantity(), "0"));
        tv_toscan_quantity.setText(mWaitItemQuantity + "");
        if (mThisScanQuantity < mWaitItemQuantity) {
            mThisScanQuantity = mThisScanQuantity + 1;
            // setText runs EditChangedListener, which updates minus and plus for the new count.
            et_scan_num.setText(mThisScanQuantity + "");
        } else {
            showMsg("本次扫描不能大于待扫描数");
        }
    }

    @Override
    public void queryShelfOnTaskDetailForRukuFail() {
        soundAndVibrator(0);
        mStartCamera = true;
        optCamera();
    }

    @Override
    public void scanCabinetCodeForRukuSuc(Boolean result) {
        if (result) {
            optScan();
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            String blueCode = "";
            if (mFirstScanBarCodeForRukuBean.batteryManageCodeFlag) {
                blueCode = mBlueCode;
            }
            ScanDetailActivity.actionStart(mContext, mType, mBillNo, mScanQueryOnShelfForRukuBean, mThisScanQuantity, mScanContent, blueCode);
        }
    }

    @Override
    public void scanCabinetCodeForRukuFail() {
        soundAndVibrator(0);
        mStartCamera = true;
        optCamera();
    }

    @Override
    public void scanSkuForChukuSuc(ScanSkuForChukuBean scanSkuForChukuBean) {
        optScan();
        if (mStep == 2) {
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            ScanDetailActivity.actionStart(mContext, mType, mBillNo, mChukuBillProductDetailBean, mThisScanQuantity, "");
        } else {
            //扫描出库商品后允许编辑数量
            et_scan_num.setFocusable(true);
            et_scan_num.setFocusableInTouchMode(true);
            et_scan_num.setOnClickListener(null);
            tv_plus.setEnabled(true);
            if (mThisScanQuantity < mWaitItemQuantity) {
                mThisScanQuantity = mThisScanQuantity + 1;
                et_scan_num.setText(mThisScanQuantity + "");
                soundAndVibrator(1);
            } else {
                showMsg("本次扫描不能大于待扫描数");
            }
        }
    }

    @Override
    public void scanSkuForChukuFail() {
        soundAndVibrator(0);
        mStartCamera = true;
        optCamera();
    }

    /**
     * 天猫商品是否保存弹窗
     */
    private void dialogTmallForSave() {
        // Confirm dialog for businessType "102". Confirming saves the current count through
        // saveForScanStockOutDetail, and cancelling only closes the dialog.
        CustomDialog.Builder _builder = new CustomDialog.Builder(mContext);
        _builder.setMessageTextSize(15.0f);
        _builder.setMessage("是否保存该库位的商品信息？<br>(天猫铺货自动跳过扫描库位)");
        _builder.setNegativeButton("取消", (dialog, position) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        _builder.setPositiveButton("确定", (dialog, position) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mPresenter.saveForScanStockOutDetail(saveForScanStockOutDetailParams());
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = _builder.create();
        }
        mDialog.show();
    }

    @Override
    public void saveForScanStockOutDetailSuc(Boolean result) {
        // A true result broadcasts SC_CHUKU_SUC with value 1, which this screen also handles by
        // finishing.
        if (result) {
            EventBusUtil.sendEvent(new Event<>(EventCode.SC_CHUKU_SUC, 1));
        }
    }

    @Override
    public void getPhCodeValidInfoSuc(BatteryCodeInfoInnerRO result) {
        // A valid result leads to the blue-code confirmation, using result.batteryCode from the
        // response rather than the raw scan. On an invalid or null result the message shows, and
        // the camera stays stopped until tv_step_next restarts it.
        if (result != null && result.validStatus) {
            dialogSavaBlueCode(result.batteryCode);
        } else {
            showMsg("该电池管理码不符合命名规则或已存在");

        }
    }

    /**
     * Confirming stores the code in mBlueCode and moves to step 4. Cancelling restarts the camera
     * for another blue-code scan at step 3.
     */
    private void dialogSavaBlueCode(String blueCode) {
        CustomDialog.Builder _builder = new CustomDialog.Builder(mContext);
        _builder.setMessageTextSize(15.0f);
        _builder.setTitle("请确认蓝码");
        CharSequence text = TextUtils.concat("蓝码:<br>", blueCode);
        _builder.setMessage(text.toString());
        _builder.setNegativeButton("取消", (dialog, position) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mStartCamera = true;
            optCamera();
        });
        _builder.setPositiveButton("确定", (dialog, position) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mBlueCode = blueCode;
            mStep = 4;
            changeStepUI(mStep);
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = _builder.create();
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }


    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Caps the count text at mWaitItemQuantity, keeps minus and plus in line with it, and copies
     * the final value into mThisScanQuantity.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            et_scan_num.removeTextChangedListener(this);//移除监听，避免输入值出现死循环

            Log.d("afterTextChanged", s.toString());
            if (!s.toString().isEmpty()) {
                int _num = Integer.valueOf(s.toString());
                if (_num == 0) {
                    setTextViewEnabled(tv_less, false);
                } else {
                    setTextViewEnabled(tv_less, true);
                }

                // Below the limit, the text is rewritten from the parsed number, which drops
                // leading zeros: typing "07" with a limit of 10 leaves "7". At or above the limit,
                // the text becomes the limit and plus is disabled. The message shows only when the
                // limit was exceeded.
                if (_num < mWaitItemQuantity) {
                    et_scan_num.setText(_num + "");
                    setTextViewEnabled(tv_plus, true);
                } else {
                    if (_num > mWaitItemQuantity) {
                        showMsg("本次扫描不能大于待扫描数");
                    }
                    et_scan_num.setText(mWaitItemQuantity + "");
                    setTextViewEnabled(tv_plus, false);
                }
            }
            // With empty text, the checks above are skipped and the count takes the "0" default.
            mThisScanQuantity = Integer.parseInt(TypeConvertUtil.getString(getTextEditValue(et_scan_num), "0"));
            et_scan_num.setSelection(getTextEditValue(et_scan_num).length());//移到光标到末尾
            et_scan_num.addTextChangedListener(this);//恢复监听
        }

    }
}
