/*
 * Adapts a list of MenuBean items into rows that show a name, an icon loaded through
 * ImageLoderManager and an add/remove toggle icon. setData swaps in the list (or an empty one for
 * null) and triggers a redraw. getView then reuses rows through a ViewHolder kept in the view's
 * tag. Tapping the toggle posts the row's MenuBean on the default EventBus, so subscribers decide
 * how the item changes and supply a new list.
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
import com.telsario.filedwork.bean.MenuBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAppFunctionTwoNewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; it stays null until setData runs, and getCount reports 0
     * meanwhile.
     */
    List<MenuBean> dataList;


    public MyAppFunctionTwoNewAdapter(Context context) {
        mContext = context;

        inflater = LayoutInflater.from(context);

    }

    public void setData(ArrayList<MenuBean> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {

        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return dataList.get(position) == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only freshly inflated rows look up their child views; recycled rows get the same holder
        // back from the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_myapp_manage_function_two, null);
            holder.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.img_add = (ImageView) convertView.findViewById(R.id.img_add);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MenuBean bean = dataList.get(position);
        holder.tv_name.setText(bean.name);
        ImageLoderManager.getInstance().displayImageForView(holder.img_icon, bean.image, R.drawable.icon_app_center);
        // isHas values other than "1" or "0", including null, match neither branch, so a recycled
        // row keeps the toggle icon of its previous item.
        if ("1".equalsIgnoreCase(bean.isHas)) {

            holder.img_add.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_app_reduce));// 已经添加

        } else if ("0".equalsIgnoreCase(bean.isHas)) {
            holder.img_add.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_app_add));// 未添加
        }
        // The listener is replaced on every bind, so a recycled row posts the bean it now shows,
        // not the one it showed before.
        holder.img_add.setOnClickListener(v -> EventBus.getDefault().post(bean));
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView img_icon;
        ImageView img_add;
    }


}
