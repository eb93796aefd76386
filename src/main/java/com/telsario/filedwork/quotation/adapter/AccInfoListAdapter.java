/*
 * Binds a list of AccInfo items into ListView rows through a plain BaseAdapter. Each row shows an
 * image, a combined name, the supplier code, a price and an optional quantity. setData swaps in
 * the list and asks for a redraw, after which the ListView calls getCount and getView. Rows are
 * recycled through a ViewHolder kept in the view's tag, and setIsShowNum changes how later getView
 * calls treat the quantity.
 */
package com.telsario.filedwork.quotation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class AccInfoListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list only show
     * after setData or notifyDataSetChanged.
     */
    protected List<AccInfo> mShowObjects = new ArrayList<>();
    private Context mContext;

    /**
     * When true, getView shows the quantity text, and when false it hides it with GONE; changing
     * it does not refresh rows on its own.
     */
    private Boolean mIsShowNum = true;

    public AccInfoListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setIsShowNum(Boolean mIsShowNum) {
        this.mIsShowNum = mIsShowNum;
    }

    /**
     * 获取ListView展示数据
     */
    public void setData(List<AccInfo> data) {
        // A null list is replaced with an empty one, so getCount returns 0 and getView is never
        // asked for a row.
        if (data == null) {
            mShowObjects = new ArrayList<>();
        } else {
            mShowObjects = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShowObjects == null ? 0 : mShowObjects.size();
    }

    @Override
    public Object getItem(int i) {
        return mShowObjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        ShapedImageView mIvImg;
        TextView mTvName;
        TextView mTvSupplierCode;
        TextView mTvPrice;
        TextView mTvQuantity;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row inflates the layout once and caches its child views in a ViewHolder tag,
        // while a recycled row reuses that holder; every field below must therefore be set on each
        // call, or the previous item's values would stay visible.
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_accinfo_list, null);
            holder.mIvImg = view.findViewById(R.id.shape_iv);
            holder.mTvName = view.findViewById(R.id.tv_name);
            holder.mTvSupplierCode = view.findViewById(R.id.tv_supplier_code);
            holder.mTvPrice = view.findViewById(R.id.tv_price);
            holder.mTvQuantity = view.findViewById(R.id.tv_quantity);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final AccInfo item = mShowObjects.get(i);

        // The image is only requested for a non-empty URL; otherwise the row shows the default
        // image.
        String imageUrl = TypeConvertUtil.getString(item.getImageUrl(), "");
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoderManager.getInstance().displayImageForView(
                    holder.mIvImg, item.getImageUrl(), R.drawable.ic_logo_default);
        } else {
            // Through the loader, so a load still under way for the row's last item is dropped.
            ImageLoderManager.getInstance().displayImageForView(holder.mIvImg, null, R.drawable.ic_logo_default);
        }

        String skuBrandName = TypeConvertUtil.getString(item.getSkuBrandName(), "");
        String skuName = TypeConvertUtil.getString(item.getSkuName(), "");
        String nickName = TypeConvertUtil.getString(item.getNickName(), "");
        // The three parts are joined with single spaces even when some are empty: brand "A", name
        // "B" and an empty nickname give "A B ".
        holder.mTvName.setText(skuBrandName + " " + skuName + " " + nickName);

        holder.mTvSupplierCode.setText(TypeConvertUtil.getString(item.getSupplierCode(), ""));

        // Passes "0.00" as the fallback, so the price always reads as "￥" followed by a value.
        String salePrice = TypeConvertUtil.getString(item.getSalePrice(), "0.00");
        holder.mTvPrice.setText("￥" + salePrice);

        // Both branches set visibility because a recycled row may still carry the other state from
        // its last item.
        if (mIsShowNum) {
            holder.mTvQuantity.setVisibility(View.VISIBLE);
            String quantity = TypeConvertUtil.getString(item.getQuantity(), "0");
            holder.mTvQuantity.setText("X" + quantity);
        } else {
            holder.mTvQuantity.setVisibility(View.GONE);
        }

        return view;
    }

}
