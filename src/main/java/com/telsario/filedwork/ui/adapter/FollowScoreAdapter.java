/*
 * Lists follow scores by parent department. Each row shows the department name and score and, in a
 * NoScrollGridView, its second-level entries through a ManagementHomeTwoAdapter. setData must run
 * before the list asks for its count, since getCount reads dataList with no null check. Rows are
 * reused through a holder kept in the view's tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.widget.NoScrollGridView;

import java.util.ArrayList;

public class FollowScoreAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    ArrayList<ManagementHomeBean.NewFollowDetailListBean> dataList;

    public FollowScoreAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list becomes an empty one. A non-null list is kept as the same reference, so outside
     * edits show after the next notify.
     */
    public void setData(ArrayList<ManagementHomeBean.NewFollowDetailListBean> resultList) {
        if (resultList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = resultList;
        }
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_management_follow_score, null);
            holder.gv_one = (NoScrollGridView) convertView.findViewById(R.id.gv_one);
            holder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // On every bind the grid is made not clickable, not pressed and disabled, and this is set
        // even on recycled rows.
        holder.gv_one.setClickable(false);
        holder.gv_one.setPressed(false);
        holder.gv_one.setEnabled(false);

        ManagementHomeBean.NewFollowDetailListBean bean = dataList.get(position);

        // A null bean skips the text and then gets a cleared grid below.
        if (bean != null) {
            holder.tv_store_name.setText(bean.parentDepartmentName);
            holder.tv_score.setText(bean.parentScore);
        }

        // When secondList is empty the grid's adapter is cleared, so recycled rows show no sub-items.
        if (bean != null && bean.secondList != null && !bean.secondList.isEmpty()) {
            // A new child adapter is built on every bind, even when a recycled row shows the same
            // item again.
            ManagementHomeTwoAdapter adapter = new ManagementHomeTwoAdapter(context);
            adapter.setData(bean.secondList);
            holder.gv_one.setAdapter(adapter);
        } else {
            holder.gv_one.setAdapter(null);
        }
        return convertView;
    }

    /**
     * Holds the grid and two text views, looked up once when the row is inflated.
     */
    class ViewHolder {
        NoScrollGridView gv_one;
        TextView tv_store_name;
        TextView tv_score;

    }
}
