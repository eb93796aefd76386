/*
 * Lists staff performance entries. Each row shows an avatar, a name, a sales commission line that
 * can be masked, the completion ratio, the business region, the oil margin, the sales total, and a
 * divider under every row except the last. onCreate inflates the staff row into MyHolder and
 * onBind fills it. setShow switches the commission between the real amount and a mask for rows
 * bound after the call.
 */
package com.telsario.filedwork.ui.adapter;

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
import com.telsario.filedwork.bean.AchievementDetailBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.imageloader.ImageLoderManager;

/**
 * 描述:员工业绩适配器
 */
public class AchievementStaffAdapter extends BaseRecyclerAdapter<AchievementDetailBean.PerformanceStaffEntitiesBean> {
    private Context mContext;
    private boolean isAllShow = true;//需要显示**** 就设置false

    public AchievementStaffAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only stores the flag; rows already on screen keep their text until they are bound again.
     */
    public void setShow(boolean isShow) {
        isAllShow = isShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_detail_staff, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, AchievementDetailBean.PerformanceStaffEntitiesBean item) {
        if (holder instanceof MyHolder) {
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) holder).iv_avater, item.imageUrl, R.drawable.ic_avtar_achievement);
            ((MyHolder) holder).tv_staff_name.setText(item.staffName);
            // The commission line is a string resource formatted with the amount and rendered as
            // HTML. When masked, "￥" is stripped from the template and "****" is filled in, so the
            // mask shows without a currency sign.
            if (isAllShow) {
                ((MyHolder) holder).tv_saleamount_total.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.achievement_sales_commission_total), item.saleAmountTotal)));
            } else {
                ((MyHolder) holder).tv_saleamount_total.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.achievement_sales_commission_total).replace("￥", ""), "****")));
            }
            ((MyHolder) holder).tv_complate_scale.setText("综合完成比：" + item.complateScale + "%");
            ((MyHolder) holder).tv_area.setText("业务区域：" + item.businessRegionName);
            ((MyHolder) holder).tv_oilprofit_scale.setText("机油毛利率：" + item.oilProfitScale + "%");
            ((MyHolder) holder).tv_sale_total.setText("销售总额：￥" + item.saleTotal);
            // The last row hides its divider with INVISIBLE, which keeps that row the same height
            // as the others.
            if (RealPosition == getItemCount() - 1) {
                ((MyHolder) holder).line.setVisibility(View.INVISIBLE);
            } else {
                ((MyHolder) holder).line.setVisibility(View.VISIBLE);
            }
        }
    }

    class MyHolder extends BaseRecyclerAdapter<AchievementDetailBean.PerformanceStaffEntitiesBean>.Holder {
        @BindView(R.id.iv_avater)
        ShapedImageView iv_avater;
        @BindView(R.id.tv_staff_name)
        TextView tv_staff_name;
        @BindView(R.id.tv_saleamount_total)
        TextView tv_saleamount_total;
        @BindView(R.id.tv_complate_scale)
        TextView tv_complate_scale;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.tv_oilprofit_scale)
        TextView tv_oilprofit_scale;
        @BindView(R.id.tv_sale_total)
        TextView tv_sale_total;
        @BindView(R.id.line)
        View line;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
