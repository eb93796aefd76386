/*
 * Fills RecyclerView rows with stock details, one product per row: name, stock count, turnover
 * days, stock value and the store that sells it best. onCreate inflates item_details_fast_slow and
 * wraps it in MyHolder. onBind formats each DetailsFastAndSlowBean into that holder's text fields
 * and adds units to the numbers.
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
import com.telsario.filedwork.bean.DetailsFastAndSlowBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * 功能描述：库存详情适配器
 */
public class DetailsFastAndSlowAdapter extends BaseRecyclerAdapter<DetailsFastAndSlowBean> {
    private Context mContext;

    public DetailsFastAndSlowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's, and attaches nothing;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_details_fast_slow, parent, false);
        return new DetailsFastAndSlowAdapter.MyHolder(view);
    }

    /**
     * The holder is cast without a check, which relies on onCreate building only MyHolder
     * instances.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, DetailsFastAndSlowBean data) {
        ((MyHolder) holder).tv_brand_name.setText(TypeConvertUtil.getString(data.wholeSkuName, ""));
        ((MyHolder) holder).tv_stock.setText(TypeConvertUtil.getString(data.stockCount, ""));

        StringBuffer turnDaysText = new StringBuffer();
        // Empty or null turnover days show as blank; otherwise the 天 (days) unit is added, so "15"
        // becomes "15天".
        if (TextUtils.isEmpty(data.stockTurnDays)) {
            turnDaysText.append("");
        } else {
            turnDaysText.append(data.stockTurnDays);
            turnDaysText.append("天");
        }
        ((MyHolder) holder).tv_date.setText(TypeConvertUtil.getString(turnDaysText.toString(), ""));

        StringBuffer amountText = new StringBuffer();
        // Same rule for the stock value with the 元 unit: "300" becomes "300元".
        if (TextUtils.isEmpty(data.stockAmount)) {
            amountText.append("");
        } else {
            amountText.append(data.stockAmount);
            amountText.append("元");
        }
        ((MyHolder) holder).tv_money.setText(TypeConvertUtil.getString(amountText.toString(), ""));

        StringBuffer betterStoreText = new StringBuffer();
        // With no best-selling store the row reads 暂无 (none yet); otherwise the store name is
        // followed by its 90-day sales count in full-width brackets, so store A with count 12
        // becomes A（近90天销售：12）.
        if (TextUtils.isEmpty(data.betterStoreName)) {
            betterStoreText.append("暂无");
        } else {
            betterStoreText.append(data.betterStoreName);
            betterStoreText.append("（近90天销售：");
            betterStoreText.append(data.betterStoreCount);
            betterStoreText.append("）");
        }
        ((MyHolder) holder).tv_sale.setText(betterStoreText.toString());
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_brand_name)
        TextView tv_brand_name;
        @BindView(R.id.tv_stock)
        TextView tv_stock;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_sale)
        TextView tv_sale;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
