/*
 * Backs a list of file cabinet entries: each row shows an icon loaded from the entry's type URL,
 * its name and its remark. setData swaps in the list and redraws. getView reuses row views through
 * a holder kept in the view's tag. Tapping a row's delete icon only posts a delete event with the
 * entry's id to the event bus; this adapter does not change its own list, so the row stays until
 * whoever handles that event calls setData again.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.FileCabinetBean;
import com.telsario.filedwork.common.EventBusUtil;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends BaseAdapter {

    private Context mContext;

    private List<FileCabinetBean> dataList;

    private final LayoutInflater inflater;

    public FileListAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list becomes an empty one, so getCount and getView see a list after the first call. A
     * non-null list is stored as the same reference, so later outside changes to it show only
     * after another notify.
     */
    public void setData(List<FileCabinetBean> resultList) {
        if(resultList==null){
            dataList = new ArrayList<>();
        }else{
            dataList = resultList;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Returns 0 until setData has run once, so the list can be attached before any data
        // arrives.
        return dataList==null?0:dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the slot, not the entry, when
        // items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its four views are looked up once. The holder is then kept in
        // the view's tag, so recycled rows skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_file_list, null);

            holder.tv_file_title = convertView.findViewById(R.id.tv_file_title);
            holder.tv_file_content = convertView.findViewById(R.id.tv_file_content);
            holder.img_delete = convertView.findViewById(R.id.img_delete);
            holder.img_file = convertView.findViewById(R.id.img_file);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FileCabinetBean model = dataList.get(position);
        ImageLoderManager.getInstance().displayImageForView(holder.img_file,model.getTypeUrl(),R.drawable.icon_app_center);
        holder.tv_file_title.setText(model.getName());
        holder.tv_file_content.setText(model.getRemark());
        // A new listener replaces the old one on every bind, so a recycled row sends the id of the
        // entry it shows now, not the one it showed before.
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event(EventCode.TRAINING_DELETE_FILE,model.getId()));
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_file_title;
        TextView tv_file_content;
        ImageView img_delete;
        ImageView img_file;
    }




}
