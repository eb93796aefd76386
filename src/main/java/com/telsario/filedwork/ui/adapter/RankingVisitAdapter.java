/*
 * Fills a visit ranking list, one row per VisitRankingBean with five text columns. The constructor
 * reads the id stored under "userId" in ACache once. getView colours the row whose userId matches
 * it differently from all other rows. Ranks "1" to "3" show a rank icon in the first column
 * instead of the rank text.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitRankingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;

public class RankingVisitAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null until setData runs, so setData has to be called before a list uses the adapter.
     */
    ArrayList<VisitRankingBean> dataList;

    private ACache mAcache;
    private String userId;

    public RankingVisitAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mAcache = ACache.get(context);
        // Read only here; a later change to the cached value is not seen until a new adapter is
        // built.
        userId = mAcache.getAsString("userId");
    }

    /**
     * A null argument becomes an empty list; the given list is kept, not copied, before the
     * refresh.
     */
    public void setData(ArrayList<VisitRankingBean> data) {
        if (data == null) {
            data = new ArrayList<VisitRankingBean>();
        }

        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = null;
        // A new row has its five views looked up once and kept in a ViewHolder in the tag;
        // recycled rows reuse them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_visit_ranking, null);
            viewHolder.tv_one = (TextView) view.findViewById(R.id.tv_one);
            viewHolder.tv_two = (TextView) view.findViewById(R.id.tv_two);
            viewHolder.tv_three = (TextView) view.findViewById(R.id.tv_three);
            viewHolder.tv_four = (TextView) view.findViewById(R.id.tv_four);
            viewHolder.tv_five = (TextView) view.findViewById(R.id.tv_five);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        VisitRankingBean bean = dataList.get(position);
        if (null != bean) {
            // Both branches set all five colours, so a recycled row drops the colours of the row
            // it showed before. The id match ignores case, and an empty cached id matches no row.
            if (!TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(bean.userId)) {
                viewHolder.tv_one.setTextColor(context.getResources().getColor(R.color.col_ff9829));
                viewHolder.tv_two.setTextColor(context.getResources().getColor(R.color.col_ff9829));
                viewHolder.tv_three.setTextColor(context.getResources().getColor(R.color.col_ff9829));
                viewHolder.tv_four.setTextColor(context.getResources().getColor(R.color.col_ff9829));
                viewHolder.tv_five.setTextColor(context.getResources().getColor(R.color.col_ff9829));
            } else {
                viewHolder.tv_one.setTextColor(context.getResources().getColor(R.color.col_333));
                viewHolder.tv_two.setTextColor(context.getResources().getColor(R.color.col_333));
                viewHolder.tv_three.setTextColor(context.getResources().getColor(R.color.col_333));
                viewHolder.tv_four.setTextColor(context.getResources().getColor(R.color.col_333));
                viewHolder.tv_five.setTextColor(context.getResources().getColor(R.color.col_5677fb));
            }

            // serialNumber is compared as text, so only "1", "2" and "3" get icons and any other
            // value is shown as written.
            if ("1".equalsIgnoreCase(bean.serialNumber)) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_visit_first);
                // setCompoundDrawables draws the drawable at its own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tv_one.setCompoundDrawables(drawable, null, null, null);
            } else if ("2".equalsIgnoreCase(bean.serialNumber)) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_visit_second);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tv_one.setCompoundDrawables(drawable, null, null, null);
            } else if ("3".equalsIgnoreCase(bean.serialNumber)) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_visit_third);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tv_one.setCompoundDrawables(drawable, null, null, null);
            } else {
                // Removes any icon left by a recycled top-three row before the rank text is set.
                viewHolder.tv_one.setCompoundDrawables(null, null, null, null);
                viewHolder.tv_one.setText(TypeConvertUtil.getString(bean.serialNumber, ""));
            }

            // Name and user id share the second column, on two lines.
            viewHolder.tv_two.setText(bean.name + "\n" + bean.userId);
            viewHolder.tv_three.setText(bean.dailyVisitCount);
            viewHolder.tv_four.setText(bean.dataVisitCount);
            viewHolder.tv_five.setText(bean.totalCount);
        }
        return view;
    }

    class ViewHolder {
        TextView tv_one;
        TextView tv_two;
        TextView tv_three;
        TextView tv_four;
        TextView tv_five;
    }

}
