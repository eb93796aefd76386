/*
 * Lists score groups, one row per group showing its name and score, its weight, a remark text and
 * a nested list of the group's child scores. Each getView formats the group texts from string
 * resources and builds a new ScoreDetailItemAdapter for the nested MyListView, so child rows are
 * rebuilt on every bind. setData replaces the group list, turning null into an empty list, and
 * removeAllData clears the current list in place.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ScoreDetailBean;
import com.telsario.filedwork.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    private List<ScoreDetailBean.GroupScore> dataList = new ArrayList<>();
    private ScoreDetailItemAdapter adapter;

    public ScoreDetailAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so removeAllData later clears that same list for the
     * caller too.
     */
    public void setData(List<ScoreDetailBean.GroupScore> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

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
        // Views are looked up only when a row is first inflated; recycled rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_scoredetail, null);
            hodler.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
            hodler.tv_weight = (TextView) convertView.findViewById(R.id.tv_weight);
            hodler.tv_tip_content = (TextView) convertView.findViewById(R.id.tv_tip_content);
            hodler.mlv_detail = (MyListView) convertView.findViewById(R.id.mlv_detail);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        ScoreDetailBean.GroupScore bean = dataList.get(position);
        // The format resource takes the group name first and the score second.
        hodler.tv_score.setText(String.format(mContext.getResources().getString(R.string.score_detail_name_score), bean.getName(), bean.getScore()));
        // Html.fromHtml lets the weight format string carry markup around the weight value.
        hodler.tv_weight.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.score_detail_weight), bean.getPer())));
        hodler.tv_tip_content.setText(bean.getRemark());

        // The field only ever holds the adapter of the most recently bound row; each row's list
        // view keeps its own adapter.
        adapter = new ScoreDetailItemAdapter(mContext);
        adapter.setData(bean.getSecondList());
        hodler.mlv_detail.setAdapter(adapter);
        return convertView;
    }

    class ViewHodler {
        TextView tv_score, tv_weight;
        TextView tv_tip_content;
        MyListView mlv_detail;
    }
}
