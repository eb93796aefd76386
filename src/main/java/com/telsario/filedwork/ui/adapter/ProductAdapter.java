/*
 * Fills item_mlv_product rows from AccInfos entries using view binding, keeping each row's binding
 * in its root's tag for the next reuse.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WayBillDetailsBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemMlvProductBinding;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of a way bill (item_mlv_product): picture, brand and name, price and quantity.
 */
public class ProductAdapter extends BaseAdapter {
    private final Context mContext;
    private List<WayBillDetailsBean.AccInfos> mDataList = new ArrayList<>();

    public ProductAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WayBillDetailsBean.AccInfos> data) {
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
        ItemMlvProductBinding binding = convertView == null
                ? ItemMlvProductBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : (ItemMlvProductBinding) convertView.getTag();
        WayBillDetailsBean.AccInfos data = mDataList.get(position);
        // Brand and name each fall back to empty text, with a space between them; a null brand and
        // the name Tea give a leading space before Tea.
        binding.tvName.setText(TypeConvertUtil.getString(data.brandName, "") + " " + TypeConvertUtil.getString(data.commodityName, ""));
        binding.tvPrice.setText("￥" + TypeConvertUtil.getString(data.realPrice));
        // Quantity falls back to "0", so a missing count shows x0.
        binding.tvUnit.setText("x" + TypeConvertUtil.getString(data.commodityQuantity, "0"));
        // imgSrc is passed as stored, with ic_logo_default as the fallback image.
        ImageLoderManager.getInstance().displayImageForView(binding.shapeIv, data.imgSrc, R.drawable.ic_logo_default);
        // The tag is set on every call, so a view handed back later always carries its binding for
        // the cast at the top of this method.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }
}
