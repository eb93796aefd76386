/*
 * Shows a list of CarModelBean entries as one-line rows, each row holding the bean's description
 * in tv_car. setData swaps in the list and refreshes the view. getView builds or reuses a row
 * through a ViewHolder kept in the view tag.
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

import java.util.ArrayList;

public class VisitCarAdapter extends BaseAdapter {

    private Context context;
    /**
     * Set only by setData and null until then, so setData must run before the list asks for a
     * count or a row.
     */
    private ArrayList<CarModelBean> dataList;

    public VisitCarAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument becomes an empty list, so later calls report zero rows. A non-null list is
     * kept as the same object, and nothing is copied.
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
        // A null convertView means a new row: it is inflated, tv_car is looked up once, and the
        // holder is stored as the tag. A recycled row gets its holder back from that tag, so
        // findViewById does not run again.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_visit_car, null);
            holder.tv_car = view.findViewById(R.id.tv_car);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        CarModelBean carModelBean = dataList.get(position);
        holder.tv_car.setText(TypeConvertUtil.getString(carModelBean.description, ""));

        return view;
    }

    class ViewHolder {
        TextView tv_car;
    }

}
