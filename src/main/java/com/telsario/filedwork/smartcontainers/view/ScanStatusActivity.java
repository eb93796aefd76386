/*
 * Shows the scan progress of one bill as two pages, unscanned and scanned, in a ViewPager under a
 * MagicIndicator tab strip, with a bottom bar of counts and submit actions. actionStart packs the
 * scan type, bill number and business type into intent extras, and initData reads them back to
 * configure ScanStatusAdapter and choose which bottom layout is visible. ScanStatusPresenter
 * performs the detail and submit requests and answers through the IScanStatusView callbacks. The
 * expected and scanned counts and the warehouse id are shared state: updateBottomLayoutNumber or
 * the stock-out detail response fills them, and the back button, the confirmation dialogs and the
 * request parameter maps read them. Event-bus notifications re-fetch the stock-out detail so the
 * counts stay current.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.smartcontainers.adapter.ScanStatusAdapter;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.StockInSubmitResponse;
import com.telsario.filedwork.smartcontainers.bean.StockOutSubmitResponse;
import com.telsario.filedwork.smartcontainers.contract.IScanStatusContract;
import com.telsario.filedwork.smartcontainers.model.SCANSTATUS;
import com.telsario.filedwork.smartcontainers.presenter.ScanStatusPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScanStatusActivity extends BaseActivity implements IScanStatusContract.IScanStatusView {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.ll_ruku)
    LinearLayout ll_ruku;
    @BindView(R.id.ll_chuku)
    LinearLayout ll_chuku;
    @BindView(R.id.tv_product_totalnumber)
    TextView tv_product_totalnumber;
    @BindView(R.id.tv_scanned_number)
    TextView tv_scanned_number;
    @BindView(R.id.tv_submit_ruku)
    TextView tv_submit_ruku;
    @BindView(R.id.tv_submit_chuku)
    TextView tv_submit_chuku;
    /**
     * Tapping this layout opens ScanProductAndLocationActivity for the current bill.
     */
    @BindView(R.id.ll_scan_ruku)
    LinearLayout ll_scan_ruku;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * 页面类型
     */
    private int mScanType;
    /**
     * 状态list
     */
    private static final SCANSTATUS[] SCANSTATUSS = new SCANSTATUS[]{SCANSTATUS.UNSCANNED, SCANSTATUS.SCANNED};
    /**
     * Both counts are held as strings. The submit buttons act only when both are non-empty, and
     * the back button parses the scanned count as a number.
     */
    private String mItemQuantity;
    private String mModifyItemQuantity;
    /**
     * Set only through updateBottomLayoutNumber or getStockOutDetailSuc. It stays null until one
     * of them runs, and the scan screen launch and the stock-out submit parameters carry whatever
     * value it holds.
     */
    private String mWarehouseId;
    /**
     * Serves as both stockInId and stockOutId in the request maps, depending on the action.
     */
    private String mBillNo;
    private String mBusinessType;
    private ScanStatusAdapter mAdapter;
    /**
     * Created in initData. onDestroy calls cancelRequest on it, so initData must have run before
     * the activity is destroyed.
     */
    private ScanStatusPresenter mPresenter;
    /**
     * A single dialog slot shared by the back and submit confirmations. Each button dismisses the
     * dialog and sets this field to null.
     */
    private CustomDialog mDialog;

    /**
     * The extra keys written here must match those that initData reads. businessType is only
     * passed on to the adapter.
     */
    public static void actionStart(Context context, int scanType, String billNo, String businessType) {
        Intent intent = new Intent(context, ScanStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", scanType);
        bundle.putString("billNo", billNo);
        bundle.putString("businessType", businessType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Binding happens here, and initData depends on it because it uses mViewPager, ll_ruku and
     * ll_chuku.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_scan_status);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any presenter request still pending when the screen is destroyed.
        mPresenter.cancelRequest();
    }

    @Override
    public EventCode[] registerEventCode() {
        // Only the two stock-out success codes are requested, and both trigger the same refresh.
        return new EventCode[]{EventCode.SC_CHUKU_SUC, EventCode.SC_CHUKU_TOREVOK_SUC};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        // Either code re-fetches the stock-out detail with mBillNo as stockOutId. The new counts
        // then arrive through getStockOutDetailSuc.
        switch (event.getEventCode()) {
            case SC_CHUKU_SUC:
            case SC_CHUKU_TOREVOK_SUC:
                mPresenter.getStockOutDetail(getStockOutDetailParams());
                break;
        }
    }

    @Override
    protected void initData() {
        // Missing extras leave mScanType at 0 and mBillNo and mBusinessType null, and the adapter
        // is still built with those values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("scanType")) {
                mScanType = bundle.getInt("scanType", 0);
            }
            if (bundle.containsKey("billNo")) {
                mBillNo = bundle.getString("billNo");
            }
            if (bundle.containsKey("businessType")) {
                mBusinessType = bundle.getString("businessType");
            }
        }
        // The adapter and the tab titles both read the same static SCANSTATUSS array, so page i
        // and tab i always refer to the same status.
        mAdapter = new ScanStatusAdapter(getSupportFragmentManager(), SCANSTATUSS);
        mAdapter.setScanType(mScanType);
        mAdapter.setBillNo(mBillNo);
        mAdapter.setBusinessType(mBusinessType);
        mViewPager.setAdapter(mAdapter);
        initMagicIndicator();
        mPresenter = new ScanStatusPresenter(getContext(), TAG, this);
        // For SCAN_RUKU no request is made here, so the bottom counts stay empty until
        // updateBottomLayoutNumber is called. For SCAN_CHUKU the detail request fills them.
        if (mScanType == ScanConstant.SCAN_RUKU) {
            ll_ruku.setVisibility(View.VISIBLE);
            ll_chuku.setVisibility(View.GONE);
        } else if (mScanType == ScanConstant.SCAN_CHUKU) {
            ll_ruku.setVisibility(View.GONE);
            ll_chuku.setVisibility(View.VISIBLE);
            mPresenter.getStockOutDetail(getStockOutDetailParams());
        } else if (mScanType == ScanConstant.SCAN_PANDIAN) {

        }

    }

    /**
     * Builds a two-tab strip from SCANSTATUSS. With adjust mode on and a weight of 1 for every
     * title, each of the two tabs takes half the width.
     */
    private void initMagicIndicator() {
        final MagicIndicator magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        magic_indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return SCANSTATUSS == null ? 0 : SCANSTATUSS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each tab shows its SCANSTATUS key. ColorTransitionPagerTitleView blends between
                // the normal and selected colors as the pager scrolls.
                simplePagerTitleView.setText(SCANSTATUSS[index].getKey());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.col_333));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.app_main_color));
                // A tap on a title moves the pager to that page. ViewPagerHelper.bind below
                // carries pager scrolls back to the indicator, so the two stay in sync in both
                // directions.
                simplePagerTitleView.setOnClickListener(v -> {
                    mViewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The selected tab is marked by a fixed-size underline in the app's main color.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(mContext.getResources().getColor(R.color.app_main_color));
                indicator.setLineWidth(53f);
                indicator.setLineHeight(2f);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, this.mViewPager);
    }


    @Override
    protected void initListener() {
        // The scanned count falls back to "0" as text and 0 as a number. For example, "3" gives 3
        // > 0, so a confirmation dialog appears, while null or "0" finishes the screen at once.
        tv_left.setOnClickListener(view -> {
            if (StringUtils.toInt(TypeConvertUtil.getString(mModifyItemQuantity, "0"), 0) > 0) {
                dialogForBack();
            } else {
                finish();
            }
        });
        // Launches the scan screen with the current scan type, bill number and whatever warehouse
        // id is held at the time of the tap.
        ll_scan_ruku.setOnClickListener(view -> ScanProductAndLocationActivity.actionStart(this, mScanType, mBillNo, mWarehouseId));
        // Taps do nothing until both counts have been supplied. The ruku button leads to stock-in
        // submission and the chuku button to stock-out submission.
        tv_submit_ruku.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mItemQuantity) && !TextUtils.isEmpty(mModifyItemQuantity)) {
                dialogStockInForSubmit(mItemQuantity, mModifyItemQuantity);
            }
        });
        tv_submit_chuku.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mItemQuantity) && !TextUtils.isEmpty(mModifyItemQuantity)) {
                dialogStockOutForSubmit(mItemQuantity, mModifyItemQuantity);
            }
        });
    }

    /**
     * Stores all three values, then fills the %s placeholder in each string resource.
     * Html.fromHtml renders any markup the resource contains, and a null count is shown as empty
     * text. For example, itemQuantity "10" fills the total line with 10.
     */
    public void updateBottomLayoutNumber(String itemQuantity, String modifyItemQuantity, String warehouseId) {
        mItemQuantity = itemQuantity;
        mModifyItemQuantity = modifyItemQuantity;
        this.mWarehouseId = warehouseId;
        tv_product_totalnumber.setText(Html.fromHtml(String.format(mContext.
                getResources().getString(R.string.smart_scanstatus_product_totalnumber), TypeConvertUtil.getString(itemQuantity, ""))));
        tv_scanned_number.setText(Html.fromHtml(String.format(mContext.
                getResources().getString(R.string.smart_scanstatus_sannednumber), TypeConvertUtil.getString(modifyItemQuantity, ""))));
    }

    @Override
    public void showMsg(String msg) {
        // Presenter messages are shown as toasts.
        ToastUtils.show(mContext, msg);
    }

    /**
     * 返回时确认退出对话框
     */
    private void dialogForBack() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15);
        builder.setMessage("已扫描商品数据不会删除，是否确认退出？");
        // Both buttons dismiss the dialog and clear mDialog, so the next call builds a fresh one.
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // The message tells the user that scanned data is kept. The screen finishes only after the
        // dialog has been dismissed.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            finish();
        });
        // A new dialog is created only when none exists or the current one is not showing. If one
        // is already showing, it is shown again and this builder is discarded, so repeated taps do
        // not stack dialogs.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    private void dialogStockInForSubmit(String itemQuantity, String modifyItemQuantity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15);
        // The message embeds both counts. For example, 10 expected and 8 scanned reads
        // "本次应扫描商品数：10，实际扫描商品数：8".
        builder.setMessage("本次应扫描商品数："+itemQuantity+"，实际扫描商品数："+modifyItemQuantity+"，是否确认提交入库结果？");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            // Confirming sends stockInSubmit with the bill number, and success arrives in
            // stockInSubmitSuc.
            mPresenter.stockInSubmit(getStockInSubmitParams());
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    private void dialogStockOutForSubmit(String itemQuantity, String modifyItemQuantity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15);
        builder.setMessage("本次应扫描商品数："+itemQuantity+"，实际扫描商品数："+modifyItemQuantity+"，是否确认提交出库结果？");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            // The stock-out submit also sends the warehouse id, and success arrives in
            // stockOutSubmitSuc.
            mPresenter.stockOutSubmit(getStockOutSubmitParams());
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    private Map<String, Object> getStockInSubmitParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("stockInId", mBillNo);//入库单id
        return map;
    }

    /**
     * Used both for the first load in SCAN_CHUKU mode and for each refresh triggered by an event.
     */
    private Map<String, Object> getStockOutDetailParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("stockOutId", mBillNo);//出库单id
        return map;
    }

    private Map<String, Object> getStockOutSubmitParams() {
        Map<String, Object> map = new HashMap<>();
        // The warehouse id comes from the most recent detail response or updateBottomLayoutNumber
        // call.
        map.put("warehouseId", mWarehouseId);//仓库id
        map.put("stockOutId", mBillNo);//出库单id
        return map;
    }

    @Override
    public void stockInSubmitSuc(StockInSubmitResponse stockInSubmitResponse) {
        // Opens the success screen with the server response, then finishes this screen so that
        // going back does not return to an already submitted bill.
        OperationSuccessActivity.actionStart(this, mScanType, mBillNo, stockInSubmitResponse);
        finish();
    }

    @Override
    public void stockOutSubmitSuc(StockOutSubmitResponse stockOutSubmitResponse) {
        OperationSuccessActivity.actionStart(this, mScanType, mBillNo, stockOutSubmitResponse);
        finish();
    }

    @Override
    public void getStockOutDetailSuc(ChukuBillDetailBean bean) {
        // Copies the warehouse id and both counts from the response, then redraws the bottom bar.
        // In SCAN_CHUKU mode this is how the submit dialog gets its values.
        mWarehouseId = bean.getWarehouseId();
        mItemQuantity = bean.getItemQuantity();
        mModifyItemQuantity = bean.getModifyItemQuantity();
        updateBottomLayoutNumber(mItemQuantity, mModifyItemQuantity, mWarehouseId);
    }

    /**
     * Returning true opts this screen into event-bus delivery, which receiveEvent handles.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
