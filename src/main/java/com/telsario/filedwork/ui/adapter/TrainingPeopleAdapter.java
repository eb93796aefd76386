/*
 * Lists training participants, one row per TrainTargetBean, with each row showing the person's
 * name and phone joined by a spaced dash. setData must run before the list queries getCount, since
 * dataList starts null; it replaces the backing list and asks the widget to redraw. Rows reuse
 * inflated views through a ViewHolder kept in the view's tag, so findViewById runs only when a row
 * is first created.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FillTrainingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;

public class TrainingPeopleAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<FillTrainingBean.TrainTargetBean> dataList;
    private ACache mAcache;
    
    public TrainingPeopleAdapter(Context context) {
        this.context = context;
        this.mAcache = ACache.get(context);
    }
    
    /**
     * Null input is normalized to an empty list, so the widget shows zero rows instead of reading
     * a missing list.
     */
    public void setData(ArrayList<FillTrainingBean.TrainTargetBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return (dataList.size() > 0) ? dataList.size() : 0;
    }
    
    
    @Override
    public Object getItem(int position) {
        return (dataList.get(position) != null) ? dataList.get(position) : null;
    }
    
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_training_people, null);
            holder.tv_training_people = convertView.findViewById(R.id.tv_training_people);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FillTrainingBean.TrainTargetBean bean = dataList.get(position);
        // Builds the row text as name, then " — ", then phone, each part passed through
        // TypeConvertUtil.getString first. For example, a bean with name A and phone 555 produces
        // the row text "A — 555". The same layout is written into the single TextView the holder
        // keeps.
        StringBuffer textBuf = new StringBuffer();
        textBuf.append(TypeConvertUtil.getString(bean.getTrainPeopleName(),"")).append(" — ")
                .append(TypeConvertUtil.getString(bean.getTrainPeoplePhone(),""));
        holder.tv_training_people.setText(textBuf.toString());
        return convertView;
    }
    
    class ViewHolder {
        TextView tv_training_people;
    }
}
