/*
 * Binds a list of image paths to grid cells, optionally with per-image delete buttons and a
 * trailing add-photo cell. setData must run before the adapter is queried, because getCount,
 * getView and clearAllData read mDataList directly; a null list becomes an empty one. With the
 * delete button shown, getCount adds one extra slot while the list is below mImgMaxSize, and
 * getView draws that slot with the take-photo icon and no delete button. A delete tap only reports
 * its position to the ImageListener; the adapter removes nothing itself.
 */
package com.telsario.filedwork.scrap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.librarypublic.utils.Utils;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mDataList;
    /**
     * Once the list reaches this size the extra add slot is no longer counted.
     */
    private Integer mImgMaxSize;               //能装入adapter的图片数量最大值
    private ImageListener mListener;
    private Boolean mShowDelBtn = true;     //是否显示删除按钮

    public interface ImageListener {
        void onImageDelete(int position);
    }

    /**
     * @param imgMaxSize 最大图片数
     */
    public ImageAdapter(Context context, int imgMaxSize) {
        this.mContext = context;
        this.mImgMaxSize = imgMaxSize;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * @param imgMaxSize 最大图片数
     * @param showDelBtn 是否显示删除按钮
     */
    public ImageAdapter(Context context, int imgMaxSize, boolean showDelBtn) {
        this.mContext = context;
        this.mImgMaxSize = imgMaxSize;
        this.mShowDelBtn = showDelBtn;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setImageListener(ImageListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        if (mShowDelBtn) {
            // Example with a maximum of 3: two images give a count of 3, the last being the add
            // slot; three images also give 3, with no add slot.
            return mDataList.size() < mImgMaxSize ? mDataList.size() + 1 : mDataList.size();
        } else {
            return mDataList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New cells are inflated once and their views cached in a ViewHolder tag; recycled cells
        // reuse the cached views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_gv_imgs_new_visit, null);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mShowDelBtn) {
            // Any position past the end of the list is the add slot.
            if (position < mDataList.size()) {
                holder.tv_del.setVisibility(View.VISIBLE);
                ImageLoderManager.getInstance()
                        .displayImageForView(holder.iv, StringUtils.imageUrlWrap(mDataList.get(position)),
                                R.drawable.default_bg_telsario, Utils.dp2px(mContext, 10));
            } else {
                holder.tv_del.setVisibility(View.GONE);
                // An empty URL leaves only the take-photo placeholder drawable on screen.
                ImageLoderManager.getInstance().displayImageForView(holder.iv, "", R.drawable.icon_takephoto);
            }

            // The click listener is reset on every bind so a recycled cell reports its current
            // position, not the one it was first built for.
            holder.tv_del.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onImageDelete(position);
                }
            });
        } else {
            holder.tv_del.setVisibility(View.GONE);
            ImageLoderManager.getInstance()
                    .displayImageForView(holder.iv, StringUtils.imageUrlWrap(mDataList.get(position)),
                            R.drawable.default_bg_telsario, Utils.dp2px(mContext, 10));
        }
        return convertView;
    }

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show after the
     * next notifyDataSetChanged.
     */
    public void setData(List<String> dataList) {
        if (dataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = dataList;
        }
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mDataList;
    }

    class ViewHolder {
        private ImageView iv;
        private TextView tv_del;
    }

    /**
     * This clears the very list passed to setData, so the caller's list is emptied as well.
     */
    public void clearAllData() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
