/*
 * Fills a four-column home grid from a list of entries, each cell showing a remotely loaded image,
 * a name and a notice view whose visibility follows the entry's isUseful flag. setData replaces
 * the list and rebinds; the other methods read dataList directly, so setData must be called before
 * the grid asks for cells.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HomeBean;
import com.telsario.filedwork.common.CommonUtils;
import com.loopj.android.image.SmartImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeGridView4ColumnAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    List<HomeBean.Second> dataList;
    public HomeGridView4ColumnAdapter(Context context){
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }
    /**
     * A null list is stored as an empty one, so the grid then shows no cells instead of failing.
     */
    public void setData(List<HomeBean.Second> dataList){
        if(dataList == null){
            this.dataList = new ArrayList<HomeBean.Second>();
        }else{
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // On a recycled view this fresh holder is dropped in favour of the one stored in the tag.
        ViewHolder holder = new ViewHolder();
        if(view == null){
            view = inflater.inflate(R.layout.item_home_gv_4columns,null);
            holder.siv = (SmartImageView)view.findViewById(R.id.siv);
            holder.tv_name = (TextView)view.findViewById(R.id.tv_name);
            holder.tv_expect = (TextView)view.findViewById(R.id.tv_expect);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        HomeBean.Second second = dataList.get(i);
        // Loads second.image through the shared ImageLoader singleton, with display options from
        // CommonUtils.options given true and the default logo resource.
        ImageLoader.getInstance().displayImage(second.image,holder.siv, CommonUtils.options(true, R.mipmap.logo_default));
        holder.tv_name.setText(second.name);
        //isUseful为1时隐藏tv_expect，否则显示
        if("1".equalsIgnoreCase(second.isUseful)){
            holder.tv_expect.setVisibility(View.GONE);
        }else{
            holder.tv_expect.setVisibility(View.VISIBLE);
        }
        // Both visibility branches set the state explicitly, so a recycled cell never keeps the
        // previous entry's visibility.
        return view;
    }

    class ViewHolder{
        SmartImageView siv;
        TextView tv_name;
        TextView tv_expect;
    }

}
