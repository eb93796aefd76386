package com.telsario.filedwork.smartcontainers.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.CircleImageView;

/**
 * Bill list rows for both stock-in and stock-out bills. The bean's class, not mType, decides how a
 * row is filled.
 */
public class BillListAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;//上下文
    /**
     * Stored but not read in this adapter.
     */
    private int mType;//出入库单类型

    public BillListAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_bill_list, parent, false);
        return new BillListAdapter.MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object bean) {
        if (bean instanceof RukuBillListBean) {
            RukuBillListBean mBean = (RukuBillListBean) bean;
            BillListAdapter.MyHolder mHolder = (BillListAdapter.MyHolder) holder;
            //仓编号/名称
            mHolder.tv_name.setText(mBean.getWarehouseName());
            //状态
            String billStatus = TypeConvertUtil.getString(mBean.getBillStatus(), "");
            // Status "1" (case ignored) is shown in the highlight colour and any other status in
            // grey. Both branches set a colour so recycled rows do not keep a stale one.
            if (!TextUtils.isEmpty(billStatus) && billStatus.equalsIgnoreCase("1")) {
                mHolder.tv_status_desc.setTextColor(mContext.getResources().getColor(R.color.col_fd7822));
            } else {
                mHolder.tv_status_desc.setTextColor(mContext.getResources().getColor(R.color.col_999));
            }
            mHolder.tv_status_desc.setText(mBean.getBillStatusDesc());
            //单号，入库 or 出库
            mHolder.tv_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_number), "入库", TypeConvertUtil.getString(mBean.getStockInCode(), ""))));
            //经营方式
            mHolder.tv_business_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_business_type), TypeConvertUtil.getString(mBean.getWarehouseBusinessTypeDesc(), ""))));
            //仓库类型
            mHolder.tv_warehouse_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_warehouse_type), TypeConvertUtil.getString(mBean.getWarehouseTypeDesc(), ""))));
            //门店仓编号/名称
            mHolder.tv_where_warehouse.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_store_warehousename), TypeConvertUtil.getString(mBean.getStoreName(), ""))));
            //类型 logo 集装箱 / tm

            String warehouseBusinessType = mBean.getWarehouseBusinessType();
            // The logo is set only for the container and TM business types. For an empty or other
            // type it is left alone, so a recycled row keeps the previous row's logo.
            if (!TextUtils.isEmpty(warehouseBusinessType)) {
                if (ScanConstant.BUSINESS_TYPE_CONTAINER.equalsIgnoreCase(warehouseBusinessType)) {
                    // Resources.getDrawable(int) without a theme is deprecated on newer APIs but
                    // still returns the drawable.
                    mHolder.iftv_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_container));
                } else if (ScanConstant.BUSINESS_TYPE_TM.equalsIgnoreCase(warehouseBusinessType)) {
                    mHolder.iftv_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_tm));
                }
            }


        } else if (bean instanceof ChukuBillListBean) {
            ChukuBillListBean mBean = (ChukuBillListBean) bean;
            BillListAdapter.MyHolder mHolder = (BillListAdapter.MyHolder) holder;
            //仓编号/名称
            mHolder.tv_name.setText(mBean.getWarehouseName());
            //状态
            String billStatus = TypeConvertUtil.getString(mBean.getBillStatus(), "");
            if (!TextUtils.isEmpty(billStatus) && billStatus.equalsIgnoreCase("1")) {
                mHolder.tv_status_desc.setTextColor(mContext.getResources().getColor(R.color.col_fd7822));
            } else {
                mHolder.tv_status_desc.setTextColor(mContext.getResources().getColor(R.color.col_999));
            }
            mHolder.tv_status_desc.setText(mBean.getBillStatusDesc());
            //单号，入库 or 出库
            mHolder.tv_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_number), "出库", TypeConvertUtil.getString(mBean.getCode(), ""))));
            //经营方式
            mHolder.tv_business_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_business_type), TypeConvertUtil.getString(mBean.getWarehouseBusinessTypeDesc(), ""))));
            //仓库类型
            mHolder.tv_warehouse_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_warehouse_type), TypeConvertUtil.getString(mBean.getWarehouseTypeDesc(), ""))));
            //门店仓编号/名称
            mHolder.tv_where_warehouse.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_store_warehousename), TypeConvertUtil.getString(mBean.getStoreWarehouseName(), ""))));
            //类型 logo 集装箱 / tm
            String warehouseBusinessType = mBean.getWarehouseBusinessType();
            if (!TextUtils.isEmpty(warehouseBusinessType)) {
                if (ScanConstant.BUSINESS_TYPE_CONTAINER.equalsIgnoreCase(warehouseBusinessType)) {
                    mHolder.iftv_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_container));
                } else if (ScanConstant.BUSINESS_TYPE_TM.equalsIgnoreCase(warehouseBusinessType)) {
                    mHolder.iftv_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_tm));
                }
            }

        }

    }

    /**
     * Every id bound here must exist in item_sc_bill_list. iftv_logo must be a CircleImageView.
     */
    class MyHolder extends Holder {
        @BindView(R.id.iftv_logo)
        CircleImageView iftv_logo;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_status_desc)
        TextView tv_status_desc;

        @BindView(R.id.tv_number)
        TextView tv_number;

        @BindView(R.id.tv_business_type)
        TextView tv_business_type;

        @BindView(R.id.tv_warehouse_type)
        TextView tv_warehouse_type;

        @BindView(R.id.tv_where_warehouse)
        TextView tv_where_warehouse;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
