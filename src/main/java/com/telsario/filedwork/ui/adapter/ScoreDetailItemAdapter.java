/*
 * Lists the child scores of one score group as rows of name, current value, reference value and
 * weight, with a column header shown only above the first row. setData replaces the list, turning
 * null into an empty one, and getView reuses recycled rows through a holder stored in the view's
 * tag. ScoreDetailAdapter creates one of these for each group row it binds.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ScoreDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailItemAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    private List<ScoreDetailBean.ChildScore> dataList = new ArrayList<>();

    public ScoreDetailItemAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list passed in rather than a copy; a null list becomes a new empty one.
     */
    public void setData(List<ScoreDetailBean.ChildScore> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the list object passed to setData itself, not a copy, so the caller's list empties as
     * well.
     */
    public void removeAllData() {
        this.dataList.clear();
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
        ViewHodler hodler = new ViewHodler();
        // The five views are looked up only on first inflation and stored in the tag for later
        // reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_scoredetail_lv, null);
            hodler.ll_score_title = convertView.findViewById(R.id.ll_score_title);
            hodler.tv_index = (TextView) convertView.findViewById(R.id.tv_index);
            hodler.tv_current_value = (TextView) convertView.findViewById(R.id.tv_current_value);
            hodler.tv_reference_value = (TextView) convertView.findViewById(R.id.tv_reference_value);
            hodler.tv_index_weight = (TextView) convertView.findViewById(R.id.tv_index_weight);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        // Visibility is set in both branches because a recycled view from row 0 can come back at
        // another position, and the other way round.
        if (position == 0) {
            hodler.ll_score_title.setVisibility(View.VISIBLE);
        } else {
            hodler.ll_score_title.setVisibility(View.GONE);
        }
        ScoreDetailBean.ChildScore bean = dataList.get(position);
        hodler.tv_index.setText(bean.getName());
        hodler.tv_current_value.setText(bean.getCurrValue());
        hodler.tv_reference_value.setText(bean.getBasicValue());
        hodler.tv_index_weight.setText(bean.getPer());

        return convertView;
    }

    class ViewHodler {
        View ll_score_title;
        TextView tv_index;
        TextView tv_current_value;
        TextView tv_reference_value;
        TextView tv_index_weight;
    }
}
