/*
 * Feeds the product grid of a multi-accessory sales-history row. setData takes the accessory list,
 * getCount caps the cells the grid shows at three, and getView loads each accessory's image into a
 * one-image cell. A cell whose item is not a SaleHistoryBean.AccInfo is returned without loading
 * an image.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SaleHistoryBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class SalesHistoryProductAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<Object> mDataList;

    public SalesHistoryProductAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list becomes an empty one; a given list is kept as is, not copied.
     */
    public void setData(List<Object> list) {
        if (list == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //只显示3个图片
        if (mDataList == null) {
            return 0;
        }
        // For example, 5 accessories give a count of 3 and 2 accessories give 2, so getView only
        // sees positions 0 to 2.
        return mDataList.size() > 3 ? 3 : mDataList.size();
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
        ViewHodler hodler = new ViewHodler();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_sales_history_product, null);
            hodler.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
            convertView.setTag(hodler);
        } else {
            // A recycled cell brings back the holder stored in its tag, so the image view is
            // looked up only once per inflated cell.
            hodler = (ViewHodler) convertView.getTag();
        }
        Object obj = mDataList.get(position);
        if (obj instanceof SaleHistoryBean.AccInfo) {
            SaleHistoryBean.AccInfo accInfo = (SaleHistoryBean.AccInfo) obj;
            ImageLoderManager.getInstance().displayImageForView(hodler.iv_product, accInfo.getImgSrc(), R.drawable.default_bg_telsario);
        }
        return convertView;
    }

    class ViewHodler {
        ImageView iv_product;
    }
}
