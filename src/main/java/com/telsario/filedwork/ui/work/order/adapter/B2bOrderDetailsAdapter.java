/*
 * Backs a ListView of order goods that starts collapsed to the first DEFAULT_SHOW_COUNT items and
 * can expand to the whole list. setAdapterData keeps the full list in mAllObjects and copies the
 * visible part into mShowObjects. When there are more items than the limit, it inflates a footer
 * button, adds it to the ListView and wires it to changeShow. changeShow flips the shrink flag,
 * rebuilds mShowObjects and updates the footer's label and arrow icon. The ListView reads only
 * mShowObjects, through getCount, getItem and getView.
 */
package com.telsario.filedwork.ui.work.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.B2bOrderDetail;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;

/**
 * b2b订单详情，查看商品详情Adapter
 */

public class B2bOrderDetailsAdapter extends BaseAdapter {

    /**
     * ListView given at construction; the adapter adds its own expand and collapse footer to it
     * directly.
     */
    protected ListView mListView;
    /**
     * True while the list is collapsed to the first DEFAULT_SHOW_COUNT items; changeShow toggles
     * it on each tap.
     */
    protected boolean shrink = true;
    protected TextView btn_loadmore;
    /**
     * Footer row holding btn_loadmore; it stays null unless setAdapterData received more than
     * DEFAULT_SHOW_COUNT items.
     */
    protected LinearLayout headView;
    /**
     * Number of items shown while collapsed; setShowCount changes it, and only later calls to
     * setAdapterData and changeShow use the new value.
     */
    int DEFAULT_SHOW_COUNT = 5;
    /**
     * Full list as last passed to setAdapterData, kept by reference; it may be null.
     */
    protected ArrayList<B2bOrderDetail.OrderGoods> mAllObjects = null;
    /**
     * Items the ListView currently displays: either a prefix of mAllObjects or all of it.
     */
    protected ArrayList<B2bOrderDetail.OrderGoods> mShowObjects = new ArrayList<>();

    private final LayoutInflater inflater;
    private Context mContext;

    public B2bOrderDetailsAdapter(Context context, ListView listView) {
        mContext = context;
        mListView = listView;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the data and resets the visible part. With 8 items and a limit of 5, the first 5
     * are shown and the footer label reports 8 - 5 = 3 remaining. With 5 or fewer items, all are
     * shown and no footer is created. A null list leaves nothing visible.
     */
    public void setAdapterData(ArrayList<B2bOrderDetail.OrderGoods> objects) {
        mAllObjects = objects;
        mShowObjects.clear();
        if (objects != null) {
            if (objects.size() <= DEFAULT_SHOW_COUNT)
                mShowObjects.addAll(objects);
            else {
                // Inflated without a parent, because the ListView attaches it as a footer below.
                headView = (LinearLayout) inflater.inflate(R.layout.lv_footer_button, null);
                btn_loadmore = (TextView) headView.findViewById(R.id.btn_loadmore);
                btn_loadmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeShow();
                    }
                });
                btn_loadmore.setText("剩余" + (objects.size() - DEFAULT_SHOW_COUNT) + "件商品");
                // The footer is added as not selectable, so taps reach only its button's click
                // listener.
                mListView.addFooterView(headView, null, false);
                headView.setVisibility(View.VISIBLE);
                // The size check above guarantees that these first DEFAULT_SHOW_COUNT indices
                // exist.
                for (int i = 0; i < DEFAULT_SHOW_COUNT; i++) mShowObjects.add(objects.get(i));
            }
        }
        this.notifyDataSetChanged();
    }

    /***
     * 修改显示状态
     */
    private void changeShow() {
        // Reached only from the footer button's listener, so headView and btn_loadmore are already
        // set; the footer is made visible again if it had been hidden.
        if (headView.getVisibility() == View.GONE) headView.setVisibility(View.VISIBLE);
        mShowObjects.clear();
        // Expanding shows every item and swaps the label to the collapse text with the
        // ic_goods_off icon.
        if (shrink) {
            shrink = false;
            if (mAllObjects != null) mShowObjects.addAll(mAllObjects);
            btn_loadmore.setText("收起");
            Drawable img_off = mContext.getResources().getDrawable(R.mipmap.ic_goods_off);
            // setCompoundDrawables draws nothing useful without explicit bounds, so they are taken
            // from the drawable's minimum size.
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            btn_loadmore.setCompoundDrawables(null, null, img_off, null);
        } else {
            shrink = true;
            // Collapsing again shows at most DEFAULT_SHOW_COUNT items, fewer if mAllObjects is shorter.
            // The footer is only created when the list is longer.
            if (mAllObjects != null)
                for (int i = 0; i < Math.min(DEFAULT_SHOW_COUNT, mAllObjects.size()); i++) mShowObjects.add(mAllObjects.get(i));
            // Restores the remaining-count label and the ic_goods_open icon, matching the text
            // first set in setAdapterData.
            btn_loadmore.setText("剩余" + (mAllObjects.size() - DEFAULT_SHOW_COUNT) + "件商品");
            Drawable img_off = mContext.getResources().getDrawable(R.mipmap.ic_goods_open);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            btn_loadmore.setCompoundDrawables(null, null, img_off, null);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is the size of the visible part, not of the full list, so collapsing removes
        // rows from the ListView.
        return mShowObjects != null ? mShowObjects.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mShowObjects != null ? mShowObjects.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // On first use, inflates a row and caches its child views in a ViewHolder stored in the
        // tag; recycled rows reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_mlv_goods, null);

            viewHolder.shape_iv = (ImageView) convertView.findViewById(R.id.shape_iv);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reads from the visible part, matching the count that getCount reported.
        B2bOrderDetail.OrderGoods orderGoods = mShowObjects.get(position);
        ImageLoderManager.getInstance().displayImageForView(viewHolder.shape_iv, orderGoods.imageUrl, R.drawable.default_bg_telsario);

        StringBuffer sb = new StringBuffer();
        // Missing name parts become empty strings, so both single-space separators remain; a goods
        // with only an item name yields a leading and a trailing space.
        String brandName = !TextUtils.isEmpty(orderGoods.brandName) ? orderGoods.brandName : "";
        String itemName = !TextUtils.isEmpty(orderGoods.itemName) ? orderGoods.itemName : "";
        String supplierCode = !TextUtils.isEmpty(orderGoods.supplierCode) ? orderGoods.supplierCode : "";

        sb.append(brandName).append(" ").append(itemName).append(" ").append(supplierCode);

        viewHolder.tv_name.setText(sb.toString());

        // An empty price shows a fixed zero amount; otherwise the value goes through
        // TypeConvertUtil.getString before the currency sign is prepended.
        if (!TextUtils.isEmpty(orderGoods.actualSellingUnitPrice)) {
            viewHolder.tv_price.setText("￥" + TypeConvertUtil.getString(orderGoods.actualSellingUnitPrice));
        } else {
            viewHolder.tv_price.setText("￥0.00");
        }

        StringBuffer sbNum = new StringBuffer();
        sbNum.append("x ").append(orderGoods.saleNum);
        viewHolder.tv_unit.setText(sbNum.toString());
        // Hidden again on every bind, because a recycled row may still show a previous item's
        // locations.
        viewHolder.tv_location.setVisibility(View.GONE);

        if (!StringUtils.isEmptys(orderGoods.location)) {
            // String.split drops trailing empty strings, so a value made only of commas yields an
            // empty array and the row stays hidden.
            String[] locationArr = orderGoods.location.split(",");
            StringBuilder locationBuilder = new StringBuilder();
            if (locationArr.length > 0) {
                locationBuilder.append("库位：");
                // At most five locations are shown, separated by 、; for "A,B,C,D,E,F" only A
                // through E appear.
                int showLocationLength = Math.min(locationArr.length, 5);
                for (int i = 0; i < showLocationLength; i++) {
                    locationBuilder.append(locationArr[i]);
                    if (i < showLocationLength - 1) {
                        locationBuilder.append("、");
                    }
                }
                viewHolder.tv_location.setVisibility(View.VISIBLE);
                viewHolder.tv_location.setText(locationBuilder.toString());
            }
        }
        return convertView;
    }

    /**
     * The current visible part and footer are not rebuilt here.
     */
    public void setShowCount(int count) {
        this.DEFAULT_SHOW_COUNT = count;
    }

    /**
     * Caches a row's child views so that getView avoids repeated findViewById calls.
     */
    class ViewHolder {
        ImageView shape_iv;
        TextView tv_name;
        TextView tv_price;
        TextView tv_unit;
        TextView tv_location;
    }

}
