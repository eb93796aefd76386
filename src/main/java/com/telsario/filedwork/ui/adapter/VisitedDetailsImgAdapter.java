/*
 * Backs a read-only image grid for detail screens. The type given at construction picks the cell
 * layout: 0 (also the default) uses the scheme-details layout, 1 uses
 * item_gv_visit_details_imgs76, and any other value uses item_gv_visit_details_imgs. Each cell
 * loads its image URL through StringUtils.imageUrlWrap, with default_bg_telsario as the
 * placeholder. The grid shows exactly as many cells as images, and setData must run before the
 * first count is requested.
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
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.common.StringUtils;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class VisitedDetailsImgAdapter extends BaseAdapter {

    private Context context;
    private List<Image> imageLists;
    private LayoutInflater inflater;
    /**
     * Stays 0 for the one-argument constructor. It is assigned only in a constructor, so every row
     * of one adapter uses the same layout.
     */
    private int type = 0;

    public VisitedDetailsImgAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public VisitedDetailsImgAdapter(Context context,int type) {
        this.context = context;
        this.type=type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list becomes an empty one. Otherwise the caller's list is kept by reference.
     */
    public void setData(List<Image> imageLists) {
        if (imageLists == null) {
            this.imageLists = new ArrayList<>();
        } else {
            this.imageLists = imageLists;
        }
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return imageLists.size();

    }

    @Override
    public Object getItem(int position) {
        return imageLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // The layout is chosen only when a row is first inflated. Recycled rows keep theirs,
            // which matches because type never changes after construction.
            if (0 == type){
                view = inflater.inflate(R.layout.item_gv_scheme_details_imgs, null);
            }else if (1 == type){
                view = inflater.inflate(R.layout.item_gv_visit_details_imgs76, null);
            }else {
                view = inflater.inflate(R.layout.item_gv_visit_details_imgs, null);
            }
            // Only the image view is looked up. This holder's tv_del is never assigned.
            holder.iv = (ImageView) view.findViewById(R.id.iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Runs for both new and recycled rows, so every bind replaces the previous image.
        ImageLoderManager.getInstance().displayImageForView(holder.iv, StringUtils.imageUrlWrap(imageLists.get(position).url), R.drawable.default_bg_telsario);
        return view;
    }

   class ViewHolder {
        private ImageView iv;
        private TextView tv_del;
    }

}
