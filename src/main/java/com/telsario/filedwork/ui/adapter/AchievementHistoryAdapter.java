/*
 * Lists monthly performance history as table rows in a BaseRecyclerAdapter. Each row has a
 * column-heading block that only the first row shows, an alternating background colour, the month
 * text and the staff performance total. onCreate inflates the history layout into MyHolder, and
 * onBind fills it from the item the base class passes together with the row's RealPosition.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AchievementHistoryBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class AchievementHistoryAdapter extends BaseRecyclerAdapter<AchievementHistoryBean.AchievementListBean> {

    private Context mContext;

    public AchievementHistoryAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, AchievementHistoryBean.AchievementListBean item) {
        // Holders of any other type are left untouched.
        if (holder instanceof MyHolder) {
            // The heading block ll_key shows only on row 0, so the headings appear once, at the
            // top of the table.
            if (RealPosition == 0) {
                ((MyHolder) holder).ll_key.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).ll_key.setVisibility(View.GONE);
            }
            // Even rows get col_f8fafc and odd rows get white, so rows 0, 2 and 4 are tinted while
            // 1 and 3 stay white.
            if (RealPosition % 2 == 0) {
                ((MyHolder) holder).ll_value.setBackgroundColor(mContext.getResources().getColor(R.color.col_f8fafc));
            } else {
                ((MyHolder) holder).ll_value.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            ((MyHolder) holder).tv_time.setText(item.performanceMonth);
            ((MyHolder) holder).tv_actual_distribution.setText(TypeConvertUtil.getString(item.staffAllPerformance));
            ((MyHolder) holder).tv_actual_distribution.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
        }
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.ll_key)
        LinearLayout ll_key;
        @BindView(R.id.ll_value)
        LinearLayout ll_value;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_actual_distribution)
        TextView tv_actual_distribution;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
