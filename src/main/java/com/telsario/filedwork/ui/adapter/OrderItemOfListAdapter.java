/*
 * Adapter that shows up to three product images from an order's AccInfo entries. setData replaces
 * the list and refreshes. getCount caps the count at three, so positions beyond the third are
 * never shown. Each row keeps its ShapedImageView in a holder stored as the view tag, and getView
 * passes the entry's imgSrc to ImageLoderManager to display in it.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.OrderBean;
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class OrderItemOfListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * Set only through setData.
     */
    List<OrderBean.AccInfo> dataList;

    public OrderItemOfListAdapter(Context context) {

        this.mContext = context;
        inflater = LayoutInflater.from(context);

    }

    public void setData(List<OrderBean.AccInfo> dataList) {
        // A null list becomes an empty one, so getCount returns 0. A non-null list is kept as the
        // caller's own object, not copied.
        if (dataList == null) {
            this.dataList = new ArrayList<OrderBean.AccInfo>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the smaller of the size and three: 5 entries give 3, and 2 entries give 2.
     */
    @Override
    public int getCount() {
        //最多显示三张图
        return dataList.size() < 3 ? dataList.size() : 3;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // New rows are inflated once and their image view is cached in the tag. Reused rows read
        // it back and skip findViewById.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_order_product_img, null);
            viewHolder.siv_product = (ShapedImageView) convertView.findViewById(R.id.siv_product);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getCount keeps position below three, so this reads one of the first three entries.
        OrderBean.AccInfo accInfo = dataList.get(position);
        // Shows default_bg_telsario as the placeholder image for each product.
        ImageLoderManager.getInstance().displayImageForView(viewHolder.siv_product, accInfo.imgSrc,R.drawable.default_bg_telsario);
        return convertView;
    }

    /**
     * Cached per row view through setTag and getTag.
     */
    class ViewHolder {
        ShapedImageView siv_product;
    }
}
