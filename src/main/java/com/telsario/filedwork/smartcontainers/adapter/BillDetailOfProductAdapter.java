package com.telsario.filedwork.smartcontainers.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillProductDetailBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * Binds both stock-in (Ruku) and stock-out (Chuku) product detail beans into one row layout. Any
 * other bean type leaves the recycled row showing its previous contents.
 */
public class BillDetailOfProductAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;//上下文
    /**
     * Stored but never read here; the bean's class alone picks the branch in onBind.
     */
    private int mType;//出入库单类型
    private String mStatus;

    public BillDetailOfProductAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }


    /**
     * Not followed by a refresh, so call it before the data is set or notify the adapter yourself.
     * Only the exact value "2" (case ignored) switches rows to the finished layout.
     */
    public void setStatus(String status) {
        mStatus = status;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_billdetail_product, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object bean) {
        // The stock-in branch never touches tv_actual_num. A recycled view keeps whatever
        // visibility an earlier stock-out row left on it.
        if (bean instanceof RukuBillProductDetailBean) {
            RukuBillProductDetailBean mBean = (RukuBillProductDetailBean) bean;
            MyHolder viewHolder = (MyHolder) holder;

            viewHolder.tv_item_name.setText(TypeConvertUtil.getString(mBean.getItemName(), ""));
            // Each template string goes through String.format and then Html.fromHtml, so it must
            // hold one format slot and may carry HTML markup. Null values become "" or "-" before
            // formatting.
            viewHolder.tv_kz_sku_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_kz_skucode), TypeConvertUtil.getString(mBean.getKzSkuCode(), ""))));
            viewHolder.tv_product_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_productcode), TypeConvertUtil.getString(mBean.getBarCode(), "-"))));

            // With status "2" the row shows the stocked-in quantity and the cabinet it was shelved
            // in. Otherwise it shows the planned item quantity and the recommended cabinet.
            if (mStatus != null && "2".equalsIgnoreCase(mStatus)) {
                viewHolder.tv_product_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_item_stockin_number), TypeConvertUtil.getString(mBean.getQuantity(), ""))));
                //显示上架柜号
                viewHolder.tv_recommend_cabinet.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_shelfon_cabinetcode), TypeConvertUtil.getString(mBean.getShelfOnCabinetCode(), ""))));
            } else {
                viewHolder.tv_product_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_item_number), TypeConvertUtil.getString(mBean.getItemQuantity(), ""))));
                //显示推荐柜号
                viewHolder.tv_recommend_cabinet.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_recommend_cabinetcode), TypeConvertUtil.getString(mBean.getRecommendCabinetCode(), "-"))));
            }


        } else if (bean instanceof ChukuBillProductDetailBean) {
            ChukuBillProductDetailBean mBean = (ChukuBillProductDetailBean) bean;
            MyHolder viewHolder = (MyHolder) holder;
            viewHolder.tv_item_name.setText(TypeConvertUtil.getString(mBean.getItemName(), ""));
            viewHolder.tv_kz_sku_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_kz_skucode), TypeConvertUtil.getString(mBean.getKzSkuCode(), ""))));
            viewHolder.tv_product_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_productcode), TypeConvertUtil.getString(mBean.getBarCode(), "-"))));

            viewHolder.tv_product_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_item_number), TypeConvertUtil.getString(mBean.getItemQuantity(), ""))));
            viewHolder.tv_recommend_cabinet.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_cabinetcode), TypeConvertUtil.getString(mBean.getCabinetCode(), ""))));

            // Visibility is set in both branches because rows are recycled. Without the GONE
            // branch, a view reused from a status-"2" row would keep showing an actual quantity.
            if (mStatus != null && "2".equalsIgnoreCase(mStatus)) {
                //显示实际数量
                viewHolder.tv_actual_num.setVisibility(View.VISIBLE);
                viewHolder.tv_actual_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_actual_number), TypeConvertUtil.getString(mBean.getSubmitItemQuantity(), ""))));
            } else {
                viewHolder.tv_actual_num.setVisibility(View.GONE);
            }


        }

    }

    /**
     * ButterKnife fills these fields from the inflated item layout. Every id must exist in
     * item_sc_billdetail_product, or binding throws.
     */
    class MyHolder extends Holder {
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;

        @BindView(R.id.tv_kz_sku_code)
        TextView tv_kz_sku_code;

        @BindView(R.id.tv_product_code)
        TextView tv_product_code;

        @BindView(R.id.tv_product_num)
        TextView tv_product_num;

        @BindView(R.id.tv_recommend_cabinet)
        TextView tv_recommend_cabinet;

        @BindView(R.id.tv_actual_num)
        TextView tv_actual_num;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
