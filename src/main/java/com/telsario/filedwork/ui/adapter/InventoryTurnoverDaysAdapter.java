/*
 * RecyclerView adapter for inventory rows, built on the library BaseRecyclerAdapter, which calls
 * onCreate to make holders and onBind with each item. Items are typed as Object, and only
 * ListKucunZzVoBean instances are drawn. Each drawn row shows the product name, a SKU-count line
 * and a stock-amount line. Empty or "null" values are replaced with zero.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.InventoryTurnoverDaysBean;
import com.telsario.filedwork.librarypublic.adapter.base.BaseRecyclerAdapter;

public class InventoryTurnoverDaysAdapter extends BaseRecyclerAdapter<Object> {

    private Context mContext;

    public InventoryTurnoverDaysAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_turnover_days, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        // Items of any other type are skipped, so the holder keeps whatever it last showed.
        if (data instanceof InventoryTurnoverDaysBean.ListKucunZzVoBean) {
            InventoryTurnoverDaysBean.ListKucunZzVoBean bean = (InventoryTurnoverDaysBean.ListKucunZzVoBean) data;
            MyHolder holder = (MyHolder) viewHolder;

            holder.tv_one.setText(bean.proName);

            StringBuffer skuCountText = new StringBuffer();
            skuCountText.append("SKU数：");
            // The text "null" in any letter case counts as missing, just like empty text. For
            // example, stockSkuCount "NULL" shows the label followed by "0".
            if (TextUtils.isEmpty(bean.stockSkuCount) || "null".equalsIgnoreCase(bean.stockSkuCount)) {
                skuCountText.append("0");
            } else {
                skuCountText.append(bean.stockSkuCount);
            }
            holder.tv_two.setText(skuCountText.toString());

            StringBuffer amountText = new StringBuffer();
            amountText.append("库存金额：");
            // Same rule as the SKU count, but the fallback "0.00" is written with two decimals.
            if (TextUtils.isEmpty(bean.skuStouckTotalAmount) || "null".equalsIgnoreCase(bean.skuStouckTotalAmount)) {
                amountText.append("0.00");
            } else {
                amountText.append(bean.skuStouckTotalAmount);
            }
            holder.tv_three.setText(amountText.toString());
        }
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_one)
        TextView tv_one;
        @BindView(R.id.tv_two)
        TextView tv_two;
        @BindView(R.id.tv_three)
        TextView tv_three;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // InventoryTurnoverDaysAdapter$MyHolder_ViewBinding; the fields are non-null only
            // after this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
