/*
 * Backs a list-style widget with menu entries, each drawn as a round image and a name. setData
 * swaps in the list and redraws. getView reuses a passed-in view by reading its cached ViewHolder
 * from the tag, and inflates and caches a new one only when none is passed. Until setData runs the
 * count is zero, so no rows are requested.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class AddMenuVisitAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    List<MenuBean> dataList;


    public AddMenuVisitAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument becomes an empty list, so dataList is non-null after any setData call.
     */
    public void setData(ArrayList<MenuBean> data) {
        if (data == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = data;
        }
        notifyDataSetChanged();
    }

    /**
     * dataList stays null until setData is called, so the count is 0 before then.
     */
    @Override
    public int getCount() {
        //count 就是我需要显示数据的条数
        return dataList != null ? dataList.size() : 0;

    }

    @Override
    public Object getItem(int position) {
        // Returns the element at that position, or null if the element is null; an index outside
        // the list throws.
        return dataList.get(position) != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;//声明一个ViewHolder ,用来缓存item视图
        if (view == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent, so the layout parameters of the XML root are
            // not applied.
            view = inflater.inflate(R.layout.item_add_menu_visit, null);
            holder.civ_head = (CircleImageView) view.findViewById(R.id.civ_head);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);//缓存holder对象，复用时直接取出
        } else {
            //通过tag标签找到holder对象
            holder = (ViewHolder) view.getTag();
        }

        // Every call rebinds the image and the name, so a reused view does not keep the previous
        // row's data; default_bg_telsario is the drawable passed along with the image URL.
        ImageLoderManager.getInstance().
                displayImageForView(holder.civ_head,
                        dataList.get(i).image, R.drawable.default_bg_telsario);
        holder.tv_name.setText(dataList.get(i).name);
        return view;
    }

    /**
     * Holds the two child views that are looked up once per inflated row.
     */
    class ViewHolder {

        CircleImageView civ_head;
        TextView tv_name;
    }

}
