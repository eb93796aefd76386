/*
 * Shows a list of Image entries in item_gv_imgs cells through view binding, keeping each cell's
 * binding in its root view's tag for reuse.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.databinding.ItemGvImgsBinding;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one step of a delivery's history (item_gv_imgs), shown only.
 */
public class LogisticsDeatailsImgAdapter extends BaseAdapter {
    private final Context mContext;
    private List<Image> mDataList = new ArrayList<>();

    public LogisticsDeatailsImgAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Image> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view's binding comes from its tag, which is set at the end of every call, so
        // the cast finds the binding this adapter made.
        ItemGvImgsBinding binding = convertView == null
                ? ItemGvImgsBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : (ItemGvImgsBinding) convertView.getTag();
        // The layout's delete control is hidden on every bind, leaving the picture only to view.
        binding.tvDel.setVisibility(View.GONE);
        // The url is passed as stored, with ic_logo_default as the fallback image.
        ImageLoderManager.getInstance().displayImageForView(binding.iv, mDataList.get(position).url, R.drawable.ic_logo_default);
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }
}
