/*
 * Displays one row per sales region in a RecyclerView, using item_achievement_detail_area rows
 * held by MyHolder. onBind sets a two-line region label, a background that cycles through four
 * images by position, and the district sales text from a string resource. The divider is hidden on
 * the last row only.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AchievementDetailBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class AchievementAreaAdapter extends BaseRecyclerAdapter<AchievementDetailBean.PerformanceAreaEntitiesBean> {
    private Context mContext;
    /**
     * Defaults to true and is changed only through setShow; onBind does not read it.
     */
    private boolean isShow = true;

    public AchievementAreaAdapter(Context context) {
        mContext = context;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_achievement_detail_area, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, AchievementDetailBean.PerformanceAreaEntitiesBean item) {
        if (holder instanceof MyHolder) {
            // The label text is the region name, a newline and the label "区域". The name, white and
            // 16, are passed separately for SpannableStringBuilderUtil to apply.
            SpannableStringBuilder sp = SpannableStringBuilderUtil.getSpannableStringBuilder1(
                    item.businessRegionName + "\n" + "区域", item.businessRegionName,
                    mContext.getResources().getColor(R.color.white), 16);
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_area.setText(sp);
            // Backgrounds repeat every four rows: position 5 gives 5 % 4 = 1 and so ic_area_b, and
            // position 8 gives 0 and so ic_area_a.
            switch (position % 4) {
                case 0:
                    myHolder.tv_area.setBackgroundResource(R.mipmap.ic_area_a);
                    break;
                case 1:
                    myHolder.tv_area.setBackgroundResource(R.mipmap.ic_area_b);
                    break;
                case 2:
                    myHolder.tv_area.setBackgroundResource(R.mipmap.ic_area_c);
                    break;
                case 3:
                    myHolder.tv_area.setBackgroundResource(R.mipmap.ic_area_d);
                    break;
                default:
                    break;
            }
            myHolder.tv_sale_amount.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.achievement_sales_district), item.districtSale)));
            // Both branches are set because holders are recycled; a row that was once last would
            // otherwise keep its hidden divider. INVISIBLE keeps the divider's space, so row
            // height stays the same.
            if (position == getItemCount() - 1) {
                myHolder.line.setVisibility(View.INVISIBLE);
            } else {
                myHolder.line.setVisibility(View.VISIBLE);
            }
        }
    }

    class MyHolder extends Holder {
        @BindView(R.id.tv_sale_amount)
        TextView tv_sale_amount;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.line)
        View line;

        public MyHolder(View view) {
            super(view);
            // Binds the annotated fields to views inside this row's view, not the activity window.
            ButterKnife.bind(this, view);
        }
    }
}
