/*
 * Shows the confirmation screen after a stock-in or stock-out submission. actionStart puts the
 * scan type, bill number and submit response into the intent extras. initUI sets the layout and
 * binds the views, and initData uses those views, so initUI must run first. initData reads the
 * extras and passes the response to refreshUI, which fills the labels according to the response's
 * runtime class and keeps its code in mCode. From there the user can copy that code, open the bill
 * detail or return to the menu; the back key does nothing.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils;
import com.telsario.filedwork.smartcontainers.bean.StockInSubmitResponse;
import com.telsario.filedwork.smartcontainers.bean.StockOutSubmitResponse;
import com.telsario.filedwork.ui.base.BaseActivity;

import java.io.Serializable;

public class OperationSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_business_type)
    TextView tv_business_type;
    @BindView(R.id.tv_warehouse_type)
    TextView tv_warehouse_type;
    @BindView(R.id.tv_where_warehouse)
    TextView tv_where_warehouse;
    @BindView(R.id.tv_items_total_number)
    TextView tv_items_total_number;
    @BindView(R.id.tv_actual_scan_number)
    TextView tv_actual_scan_number;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_back_home)
    TextView tv_back_home;
    // 是否入库还是出库
    private int mType = 0;
    /**
     * Stays null when the billNo extra is absent; used only as the bill number for the detail
     * screen.
     */
    private String mBillNo;
    /**
     * Set only by refreshUI; stays null if the response is missing or of another type, and the
     * copy handlers then do nothing.
     */
    private String mCode;

    /**
     * The response must be Serializable because it travels in the intent bundle; for example
     * actionStart(ctx, 1, "B1", response) yields scanType 1, billNo "B1" and that response in the
     * extras.
     */
    public static void actionStart(Context context, int scanType, String billNo, Object object) {
        Intent intent = new Intent(context, OperationSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", scanType);
        bundle.putString("billNo", billNo);
        // The cast throws ClassCastException here, before any screen starts, if object is not
        // Serializable; a null object passes the cast.
        bundle.putSerializable("billObject", (Serializable) object);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_opt_success);
        // Binding has to follow setContentView, because ButterKnife looks the ids up in the views
        // that layout created.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The title is set even when there are no extras, so the screen always has a header.
        tv_title.setText("提示");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each key is checked on its own, so a missing key leaves that field at its default
            // instead of overwriting it.
            if (bundle.containsKey("scanType")) {
                mType = bundle.getInt("scanType");
            }
            if (bundle.containsKey("billNo")) {
                mBillNo = bundle.getString("billNo");
            }
            if (bundle.containsKey("billObject")) {
                Object object = (Object) bundle.getSerializable("billObject");
                refreshUI(object);
            }
        }
    }

    /**
     * Chooses the branch by the object's runtime class; any other type leaves every label as the
     * layout defined it. Each label is a string resource filled by String.format and then parsed
     * as HTML, with "" passed as the fallback for each getter.
     */
    private void refreshUI(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof StockInSubmitResponse) {
            StockInSubmitResponse inSubmitResponse = (StockInSubmitResponse) object;
            mCode = TypeConvertUtil.getString(inSubmitResponse.getStockInCode(), "");
            // smart_number takes two arguments, the direction word and the code, so one resource
            // serves both branches.
            tv_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_number), "入库", mCode)));
            tv_business_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_business_type), TypeConvertUtil.getString(inSubmitResponse.getWarehouseBusinessTypeDesc(), ""))));
            tv_warehouse_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_warehouse_type), TypeConvertUtil.getString(inSubmitResponse.getWarehouseTypeDesc(), ""))));
            tv_where_warehouse.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_where_warehouse), TypeConvertUtil.getString(inSubmitResponse.getWarehouseName(), ""))));
            tv_items_total_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_items_total_number), TypeConvertUtil.getString(inSubmitResponse.getItemQuantity(), ""))));
            // For stock in, the actual scan count comes from getSubmitQuantity.
            tv_actual_scan_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_actual_scan_number), TypeConvertUtil.getString(inSubmitResponse.getSubmitQuantity(), ""))));
        } else if (object instanceof StockOutSubmitResponse) {
            StockOutSubmitResponse outSubmitResponse = (StockOutSubmitResponse) object;
            // Stock-out responses carry their code in getCode rather than getStockInCode.
            mCode = TypeConvertUtil.getString(outSubmitResponse.getCode(), "");
            tv_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_number), "出库", mCode)));
            tv_business_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_business_type), TypeConvertUtil.getString(outSubmitResponse.getWarehouseBusinessTypeDesc(), ""))));
            tv_warehouse_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_warehouse_type), TypeConvertUtil.getString(outSubmitResponse.getWarehouseTypeDesc(), ""))));
            tv_where_warehouse.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_where_warehouse), TypeConvertUtil.getString(outSubmitResponse.getWarehouseName(), ""))));
            tv_items_total_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_items_total_number), TypeConvertUtil.getString(outSubmitResponse.getItemQuantity(), ""))));
            // For stock out, the actual scan count comes from getModifyItemQuantity instead.
            tv_actual_scan_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_actual_scan_number), TypeConvertUtil.getString(outSubmitResponse.getModifyItemQuantity(), ""))));
        }
    }

    @Override
    protected void initListener() {
        // 单据详情
        tv_detail.setOnClickListener(v -> {
            // StorageManageActivity is opened before the detail screen, and this screen then
            // finishes.
            openActivity(StorageManageActivity.class);
            // The bill type and number come from the extras; the last argument is passed as an
            // empty string.
            BillDetailActivity.actionStart(OperationSuccessActivity.this, mType, mBillNo, "");
            finish();
        });
        // 回首页
        tv_back_home.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Page index 0 is handed to MenuActivity inside the bundle.
            bundle.putInt("page", 0);
            openActivityAndCloseThis(MenuActivity.class, bundle);
            finish();
        });
        // 复制
        tv_copy.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(mCode)) {
                ClipboardUtils.copyText(mContext, mCode);
                showToast("复制成功");
            }
            return false;
        });
        // Does nothing when mCode is null or empty, for example when no known response was
        // supplied.
        tv_copy.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCode)) {
                ClipboardUtils.copyText(mContext, mCode);
                showToast("复制成功");
            }
        });
    }


    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
