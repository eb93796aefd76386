/*
 * Lists CarModelBean entries for a visit's details. Each row shows the repair item, the
 * description followed by the car code in parentheses, and an image. setData replaces the list and
 * triggers a refresh. getView builds or reuses a row through a ViewHolder kept in the view tag,
 * and it fills all three views on every call, so a recycled row shows the current car's values and
 * no leftovers from the row it showed before.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CarModelBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;

public class VisitDetailsCarAdapter extends BaseAdapter {

    private Context context;
    /**
     * Set only by setData and null until then, so setData must come before the list asks for rows.
     */
    private ArrayList<CarModelBean> dataList;


    public VisitDetailsCarAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument becomes an empty list, so getCount returns 0 rather than reading a null
     * list. A non-null list is kept as the same object.
     */
    public void setData(ArrayList<CarModelBean> models) {
        if (models == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = models;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position) != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A new row looks up its three views once and stores them in the tag. A recycled row reads
        // them back from the tag, so the IDs are searched only when the row is inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_visit_details_car, null);
            holder.civ_head_image = view.findViewById(R.id.civ_head_image);
            holder.tv_info = view.findViewById(R.id.tv_info);
            holder.tv_one = view.findViewById(R.id.tv_one);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        CarModelBean models = dataList.get(position);
        //维修项目
        holder.tv_one.setText(TypeConvertUtil.getString(models.repair, ""));

        //名称+车牌号码
        StringBuffer sb = new StringBuffer();
        // The description, two spaces and the car code in brackets are joined into one line. For
        // example, description "Van" with carCode "A12" gives "Van  (A12)". When both values fall
        // back to "", the row shows "  ()".
        sb.append(TypeConvertUtil.getString(models.description, ""))
                .append("  ").append("(")
                .append(TypeConvertUtil.getString(models.carCode, "")).append(")");
        holder.tv_info.setText(sb.toString());


        // Loads imageUrl into the round image view through the shared ImageLoderManager instance.
        // default_bg_telsario is passed as the drawable to use in place of the image.
        ImageLoderManager.getInstance().displayImageForView(holder.civ_head_image, models.imageUrl, R.drawable.default_bg_telsario);

        return view;
    }


    class ViewHolder {
        CircleImageView civ_head_image;
        TextView tv_one;
        TextView tv_info;
    }

}
