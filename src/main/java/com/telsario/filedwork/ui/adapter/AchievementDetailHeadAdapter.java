/*
 * Shows one card per monthly performance record: a title built from the month text, a commission
 * amount that can be masked, the last update time on the final card and an optional remark.
 * Whether each row's amount is shown is kept in maps by position. setData fills maps, setAllShow
 * overwrites every entry, and each row's checkbox writes its own entry back and reports the change
 * to the IsShowListener. onBindViewHolder reads maps for every position, so setData has to run
 * before rows are bound.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AchievementDetailHeadBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.utils.CardAdapterHelper;
import com.telsario.filedwork.widget.NumberRollingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AchievementDetailHeadAdapter extends RecyclerView.Adapter<AchievementDetailHeadAdapter.ViewHolder> {
    private Context mContext;
    private List<AchievementDetailHeadBean.Performance> dataList = new ArrayList<>();
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    /**
     * Per-position shown state, indexed like dataList; setData seeds every index with true.
     */
    private HashMap<Integer, Boolean> maps = new HashMap<>();
    /**
     * Role code that picks the title and amount colour in onBindViewHolder; it defaults to "1".
     */
    private String mRole = "1";
    /**
     * When false, every row's amount is bound as the "******" mask instead of the value.
     */
    private boolean isAllShow = true;

    public AchievementDetailHeadAdapter(Context context, IsShowListener isShowListener) {
        mContext = context;
        this.isShowListener = isShowListener;
    }

    public void setRole(String role) {
        mRole = role;
    }

    /**
     * Keeps the given list itself and marks positions 0 to size-1 as shown; entries for higher
     * indexes left from an earlier, longer list stay in the map. It triggers no redraw itself.
     */
    public void setData(List<AchievementDetailHeadBean.Performance> data) {
        dataList = data;
        for (int i = 0; i < dataList.size(); i++) {
            maps.put(i, true);
        }
    }

    public void setAllShow(boolean isShow) {
        isAllShow = isShow;
        // The no-argument Handler uses the calling thread's Looper, so the map refresh and
        // notifyDataSetChanged run as a later message on that thread, after this call has
        // returned.
        new Handler().post(() -> {
            for (int i = 0; i < dataList.size(); i++) {
                maps.put(i, isAllShow);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_achievement_detail, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag carries the row position so the checkbox listener can tell which maps entry to
        // update.
        holder.cb_show.setTag(position);
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        // Roles "1" and "2" colour the title and amount blue_sky, and role "3" uses
        // app_main_color. Any other role sets no colour, so a recycled row keeps its earlier
        // colours.
        if ("1".equalsIgnoreCase(mRole) || "2".equalsIgnoreCase(mRole)) {
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.blue_sky));
            holder.tv_commission.setTextColor(mContext.getResources().getColor(R.color.blue_sky));
        } else if ("3".equalsIgnoreCase(mRole)) {
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            holder.tv_commission.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
        }

        //修改数据展示
        String text = dataList.get(position).performanceMonth;
        // A dashed month such as "YYYY-MM" becomes "YYYY年MM月业绩(元)"; without a dash, 业绩(元) is
        // appended to the text as it is.
        if (text.contains("-")) {
            holder.tv_time.setText(text.replace("-", "年") + "月业绩(元)");
        } else {
            holder.tv_time.setText(text + "业绩(元)");
        }
        if (isAllShow) {
            holder.tv_commission.setTextType(1);
            holder.tv_commission.setUseCommaFormat(false);
            holder.tv_commission.setContent(dataList.get(position).performanceValue);
        } else {
            holder.tv_commission.setContent("******");
        }
        // Only the final row shows the update time; the others hide it with GONE so it takes no
        // space.
        if (dataList.size() - 1 == position) {
            holder.tv_update_time.setVisibility(View.VISIBLE);
            holder.tv_update_time.setText("更新时间：" + TypeConvertUtil.getString(dataList.get(position).lastUpdateTime, ""));
        } else {
            holder.tv_update_time.setVisibility(View.GONE);
        }
        String remark = dataList.get(position).remark;
        // A null or empty remark collapses the remark view.
        if (remark == null || remark.isEmpty()) {
            holder.tv_remark.setVisibility(View.GONE);
        } else {
            holder.tv_remark.setText(remark);
            holder.tv_remark.setVisibility(View.VISIBLE);
        }
        // This listener is attached before setChecked below, so when setChecked changes a recycled
        // checkbox's state it runs too. It rewrites the same maps value, updates the amount text
        // and notifies isShowListener.
        holder.cb_show.setOnCheckedChangeListener((buttonView, isShow) -> {
            int pos = (Integer) buttonView.getTag();
            maps.put(pos, isShow);
            if (isShow) {
                holder.tv_commission.setContent(dataList.get(position).performanceValue);
            } else {
                holder.tv_commission.setContent("******");
            }

            if (isShowListener != null) {
                isShowListener.isShow(isShow);
            }
        });
        // Restores this row's saved state; the Boolean from maps is unboxed, so a position with no
        // entry throws NullPointerException.
        holder.cb_show.setChecked(maps.get(position));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_commission)
        NumberRollingView tv_commission;
        @BindView(R.id.cb_show)
        CheckBox cb_show;
        @BindView(R.id.tv_update_time)
        TextView tv_update_time;
        @BindView(R.id.tv_remark)
        TextView tv_remark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public interface IsShowListener {
        public void isShow(boolean show);
    }

    /**
     * Receives each checkbox change; it is set by the constructor or setIsShowListener, and when
     * it is null changes are not reported.
     */
    public IsShowListener isShowListener;

    public void setIsShowListener(IsShowListener listener) {
        this.isShowListener = listener;
    }
}
