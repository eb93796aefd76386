/*
 * Drives a photo grid in which stored images are followed by an add-photo cell. getCount decides
 * whether that trailing add cell exists. getView renders any position at or past the list end as
 * the add cell, with icon_add_photos_door and no close button. Each earlier position shows its
 * image, whose imageSrc is passed through StringUtils.imageUrlWrap, together with a close button.
 * Tapping close clears the picture, removes the item via removeData, which redraws the grid, and
 * then notifies the optional GridViewListener.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class GridCardImageAdapter extends BaseAdapter {
    final private LayoutInflater inflater;

    private Context mContext;
    List<Image> dataList;
    private GridViewListener mGridViewListener;
    /**
     * Cell limit read by getCount; it defaults to 3, and setMaxImages changes it without
     * redrawing.
     */
    private int maxImages = 3;

    public void setGridViewListener(GridViewListener mGridViewListener) {
        this.mGridViewListener = mGridViewListener;
    }

    public GridCardImageAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Count is images plus one add cell, capped at maxImages: with max 3, 1 image gives 2
        // cells, 2 images give 3 cells (the 2 images plus the add cell), 3 images give 3 cells; 0
        // images give 1 cell.
        int count = dataList == null ? 1 : dataList.size() + 1;
        if (count > maxImages)
            return dataList.size();
        else return count;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void setData(List<Image> dataList) {
        if (dataList == null)
            this.dataList = new ArrayList<>();
        else this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Removes by index from the caller's list itself and redraws; pos must be in range or
     * List.remove throws.
     */
    public void removeData(int pos) {
        dataList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Holder of the row most recently bound: getView reassigns this field on every call, and the
     * close-button listener reads the field when it is clicked.
     */
    ViewHolder holder = null;

    /**
     * No item object or id is exposed; callers work with positions and the list given to setData.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_gv_card_img, null);
            holder.siv_custcard = (ShapedImageView) convertView
                    .findViewById(R.id.siv_custcard);
            holder.tv_custcard_close = (TextView) convertView
                    .findViewById(R.id.tv_custcard_close);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A position past the list end, or no list yet, is the add cell; with 2 images and 3
        // cells, position 2 lands here.
        if (dataList == null || position >= dataList.size()) {
            ImageLoderManager.getInstance().displayImageForView(holder.siv_custcard, "", R.drawable
                    .icon_add_photos_door);
            holder.tv_custcard_close.setVisibility(View.GONE);
        } else {
            ImageLoderManager.getInstance().displayImageForView(holder.siv_custcard, StringUtils
                            .imageUrlWrap(dataList.get(position).imageSrc),
                    R.drawable.default_card);
            holder.tv_custcard_close.setVisibility(View.VISIBLE);
            holder.tv_custcard_close
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The image is cleared first; removeData then shifts later items down
                            // and redraws, and the listener runs only after the list has shrunk.
                            holder.siv_custcard.setImageDrawable(null);
                            removeData(position);
                            if (mGridViewListener != null) {
                                mGridViewListener.setCardImageTip();
                            }
                        }
                    });
        }

        return convertView;
    }

    class ViewHolder {
        ShapedImageView siv_custcard;
        TextView tv_custcard_close;
    }

    /**
     * Callback for the host, fired after a close tap has removed an image.
     */
    public interface GridViewListener {
        void setCardImageTip();
    }
}
