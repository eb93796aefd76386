/*
 * Shows a read-only summary of one inbound or outbound bill passed in by the caller. actionStart
 * packs the scan type, the bill number and a Serializable bill object into the extras. initData
 * first relabels the screen for the scan type through updateLabel, then refreshUI fills the value
 * fields from the bill object. refreshUI also records the customer id, which the customer row's
 * click uses to open the customer board. A long press on the bill number copies it to the
 * clipboard.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillDetailBean;
import com.telsario.filedwork.ui.base.BaseActivity;

import java.io.Serializable;

public class MoreInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_code_name)
    TextView tv_code_name;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_warehouse_name_label)
    TextView tv_warehouse_name_label;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_warehouse_type_desc)
    TextView tv_warehouse_type_desc;
    @BindView(R.id.tv_warehouse_businesstype_desc)
    TextView tv_warehouse_businesstype_desc;
    @BindView(R.id.tv_storename)
    TextView tv_storename;
    @BindView(R.id.tv_customername)
    TextView tv_customername;
    @BindView(R.id.tv_submit_quantity_label)
    TextView tv_submit_quantity_label;
    @BindView(R.id.tv_submit_quantity)
    TextView tv_submit_quantity;
    @BindView(R.id.tv_sotck_info)
    TextView tv_sotck_info;
    @BindView(R.id.tv_totalamount)
    TextView tv_totalamount;
    @BindView(R.id.tv_billstatus_desc)
    TextView tv_billstatus_desc;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_opt_time)
    TextView tv_opt_time;
    @BindView(R.id.tv_opt_name)
    TextView tv_opt_name;
    @BindView(R.id.view_stock_line_1)
    View view_stock_line_1;
    @BindView(R.id.view_opt_line_1)
    View view_opt_line_1;
    @BindView(R.id.view_opt_line_2)
    View view_opt_line_2;
    @BindView(R.id.ll_totalamount)
    LinearLayout ll_totalamount;
    @BindView(R.id.ll_opt_time)
    LinearLayout ll_opt_time;
    @BindView(R.id.ll_opt_name)
    LinearLayout ll_opt_name;
    @BindView(R.id.tv_opt_time_label)
    TextView tv_opt_time_label;
    @BindView(R.id.tv_opt_name_label)
    TextView tv_opt_name_label;
    @BindView(R.id.ll_cust_id)
    LinearLayout ll_cust_id;

    private int mType = 0;
    private String mBillNo;
    private String mCstId;

    /**
     * billObject is cast to Serializable, so a bean that does not implement it fails here with
     * ClassCastException. null passes, and refreshUI then returns without filling anything.
     */
    public static void actionStart(Context mContext, int type, String billNo, Object billObject) {
        Intent intent = new Intent(mContext, MoreInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", type);
        bundle.putString("billNo", billNo);
        bundle.putSerializable("billObject", (Serializable) billObject);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_moreinfo);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("更多信息");
        tv_left.setVisibility(View.VISIBLE);

        //获取上个页面传递的参数
        Bundle bundle = getIntent().getExtras();

        // Labels are set before refreshUI runs, so refreshUI's choice of whether to show the
        // total-amount row overrides updateLabel's.
        if (bundle != null) {
            if (bundle.containsKey("scanType")) {
                mType = bundle.getInt("scanType");

                updateLabel();
            }
            if (bundle.containsKey("billNo")) {
                mBillNo = bundle.getString("billNo");
            }
            if (bundle.containsKey("billObject")) {
                refreshUI(bundle.getSerializable("billObject"));
            }
        }
    }

    /**
     * 扫码方式更新页面：1 入库，2 出库，3 盘点
     */
    private void updateLabel() {
        // Types are compared as the literals 1, 2 and 3. Any other value, including the default 0,
        // keeps the layout's own labels.
        if (mType == 1) {
            tv_code_name.setText("入库单号");
            tv_warehouse_name_label.setText("入库仓库");
            tv_sotck_info.setText("入库信息");
            tv_submit_quantity_label.setText("入库数量");
            view_stock_line_1.setVisibility(View.VISIBLE);
            ll_totalamount.setVisibility(View.VISIBLE);
            tv_opt_time_label.setText("入库时间");
            tv_opt_name_label.setText("验货人");
        } else if (mType == 2) {
            tv_code_name.setText("出库单号");
            tv_warehouse_name_label.setText("出库仓库");
            tv_sotck_info.setText("出库信息");
            tv_submit_quantity_label.setText("出库数量");
            view_stock_line_1.setVisibility(View.GONE);
            ll_totalamount.setVisibility(View.GONE);
            tv_opt_time_label.setText("出库时间");
            tv_opt_name_label.setText("出库人");
        } else if (mType == 3) {
            tv_code_name.setText("盘点单号");
            tv_sotck_info.setText("盘点信息");
            tv_submit_quantity_label.setText("盘点数量");
            tv_opt_time_label.setText("盘点时间");
            tv_opt_name_label.setText("盘点人");
        }
    }

    /**
     * 刷新UI
     */
    private void refreshUI(Object object) {
        // With no bill object, every value field keeps its layout text and mCstId stays null, so
        // tapping the customer row does nothing.
        if (object == null) {
            return;
        }
        if (object instanceof RukuBillDetailBean) {
            RukuBillDetailBean bean = (RukuBillDetailBean) object;

            // Read later by the customer row's click handler in initListener.
            mCstId = bean.getCustomerId();

            // Every value goes through TypeConvertUtil.getString with "" as the default, so a
            // missing field shows blank.
            tv_code.setText(TypeConvertUtil.getString(bean.getStockInCode(), ""));//入库单号
            tv_warehouse_name.setText(TypeConvertUtil.getString(bean.getWarehouseName(), ""));//入库仓库
            tv_warehouse_type_desc.setText(TypeConvertUtil.getString(bean.getWarehouseTypeDesc(), ""));//仓库类型
            tv_warehouse_businesstype_desc.setText(TypeConvertUtil.getString(bean.getWarehouseBusinessTypeDesc(), ""));//仓库运营类型
            tv_storename.setText(TypeConvertUtil.getString(bean.getStoreName(), ""));//运营门店
            tv_customername.setText(TypeConvertUtil.getString(bean.getCustomerName(), ""));//客户

            tv_submit_quantity.setText(TypeConvertUtil.getString(bean.getSubmitQuantity(), ""));//提交数量

            // The total-amount row is shown only when the converted amount is non-empty, with ￥
            // put in front. An empty result hides the row even for scan type 1.
            String totalAmount = TypeConvertUtil.getString(bean.getTotalAmount(), "");//总金额
            if (!TextUtils.isEmpty(totalAmount)) {
                ll_totalamount.setVisibility(View.VISIBLE);
                tv_totalamount.setText("￥" + totalAmount);
            } else {
                ll_totalamount.setVisibility(View.GONE);
            }

            tv_billstatus_desc.setText(TypeConvertUtil.getString(bean.getBillStatusDesc(), ""));//单据状态
            tv_create_time.setText(TypeConvertUtil.getString(bean.getCreateTime(), ""));//创建时间

            // Only bill status "2" shows the completion time and operator rows with their two
            // dividers; any other value hides all four. Calling equalsIgnoreCase on the literal
            // keeps a null status from throwing.
            String billStatus = bean.getBillStatus();
            if ("2".equalsIgnoreCase(billStatus)) {
                ll_opt_time.setVisibility(View.VISIBLE);
                ll_opt_name.setVisibility(View.VISIBLE);
                view_opt_line_1.setVisibility(View.VISIBLE);
                view_opt_line_2.setVisibility(View.VISIBLE);

                tv_opt_time.setText(TypeConvertUtil.getString(bean.getStockInTime(), ""));//入库时间
                tv_opt_name.setText(TypeConvertUtil.getString(bean.getInspector(), ""));//验货人
            } else {
                ll_opt_time.setVisibility(View.GONE);
                ll_opt_name.setVisibility(View.GONE);
                view_opt_line_1.setVisibility(View.GONE);
                view_opt_line_2.setVisibility(View.GONE);
            }
        } else if (object instanceof ChukuBillDetailBean) {
            // The stock-out branch never touches ll_totalamount, so that row keeps the visibility
            // set by updateLabel or the layout; type 2 hides it.
            ChukuBillDetailBean bean = (ChukuBillDetailBean) object;

            mCstId = bean.getCustomerId();

            tv_code.setText(TypeConvertUtil.getString(bean.getCode(), ""));//出库单号
            tv_warehouse_name.setText(TypeConvertUtil.getString(bean.getWarehouseName(), ""));//出库仓库
            tv_warehouse_type_desc.setText(TypeConvertUtil.getString(bean.getWarehouseTypeDesc(), ""));//仓库类型
            tv_warehouse_businesstype_desc.setText(TypeConvertUtil.getString(bean.getWarehouseBusinessTypeDesc(), ""));//仓库运营类型
            tv_storename.setText(TypeConvertUtil.getString(bean.getStoreWarehouseName(), ""));//运营门店
            tv_customername.setText(TypeConvertUtil.getString(bean.getCustomerName(), ""));//客户

            tv_submit_quantity.setText(TypeConvertUtil.getString(bean.getStockOutQuantity(), ""));//出库数量

            tv_billstatus_desc.setText(TypeConvertUtil.getString(bean.getBillStatusDesc(), ""));//单据状态
            tv_create_time.setText(TypeConvertUtil.getString(bean.getCreateTime(), ""));//创建时间

            String billStatus = bean.getBillStatus();
            // Same status rule as stock-in, filled from the out time and the out person's name.
            if ("2".equalsIgnoreCase(billStatus)) {
                ll_opt_time.setVisibility(View.VISIBLE);
                ll_opt_name.setVisibility(View.VISIBLE);
                view_opt_line_1.setVisibility(View.VISIBLE);
                view_opt_line_2.setVisibility(View.VISIBLE);

                tv_opt_time.setText(TypeConvertUtil.getString(bean.getOutTime(), ""));//出库时间
                tv_opt_name.setText(TypeConvertUtil.getString(bean.getOutPersonName(), ""));//出库人
            } else {
                ll_opt_time.setVisibility(View.GONE);
                ll_opt_name.setVisibility(View.GONE);
                view_opt_line_1.setVisibility(View.GONE);
                view_opt_line_2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        ll_cust_id.setOnClickListener(v -> {
            // No navigation happens when the bill carried no customer id.
            if (!TextUtils.isEmpty(mCstId)) {
                CustomerRoutes.customerBoard(this, mCstId);
            }
        });
        // Copies only a non-empty bill number. Returning false leaves the long press unconsumed,
        // so the view's other long-click handling can still run.
        tv_code.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(getTextEditValue(tv_code))) {
                ClipboardUtils.copyText(mContext, getTextEditValue(tv_code));
                showToast("复制成功");
            }
            return false;
        });
    }
}
