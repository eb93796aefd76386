/*
 * Shows a list of VisitBean records, one row each, with customer name, address, visit purpose, an
 * optional visit detail, a time, and a nested grid of that visit's pictures filled by a
 * VisitedImgAdapter. Tapping a picture collects the URLs of all pictures in that row and opens
 * ImagePagerActivity at the tapped index. setData must be called before the list asks for rows,
 * because dataList starts null. ViewHolder stores the looked-up child views on each row view, so a
 * recycled row skips the findViewById calls.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity;
import com.telsario.filedwork.widget.NoScrollGridView;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitedAdapter extends BaseAdapter {
    private Context context;
    private List<VisitBean> dataList;
    /**
     * isExpend is not read anywhere in this adapter.
     */
    private boolean isExpend  = false;
    /**
     * Shared by all rows and rebuilt on every picture tap, so it only ever holds the URLs of the
     * most recently tapped row.
     */
    private String[] imagesArray;

    public VisitedAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * A null argument becomes an empty list, so getCount returns 0 instead of failing;
     * notifyDataSetChanged makes the list rebind its visible rows.
     */
    public void setData(List<VisitBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Gives the same result as dataList.size(), since a size is never negative.
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids change when the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its
        // ViewHolder is attached as the tag; otherwise the tag is read back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_visited_list, null);
            viewHolder.tv_plan_time = (TextView) convertView.findViewById(R.id.tv_plan_time);
            viewHolder.tv_visit_category = (TextView) convertView.findViewById(R.id.tv_visit_category);
            viewHolder.tv_visit_customer = (TextView) convertView.findViewById(R.id.tv_visit_customer);
            viewHolder.tv_customer_address = (TextView) convertView.findViewById(R.id.tv_customer_address);
            viewHolder.tv_customer_experience = (TextView) convertView.findViewById(R.id.tv_customer_experience);
            viewHolder.ly_customer_experience = (LinearLayout) convertView.findViewById(R.id.ly_customer_experience);
            viewHolder.gv_counter_img_list = (NoScrollGridView) convertView.findViewById(R.id.gv_counter_img_list);
            viewHolder.tv_visit_type = (TextView) convertView.findViewById(R.id.tv_visit_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_visit_customer.setText(dataList.get(position).customerVisit.customerName);
        viewHolder.tv_customer_address.setText(dataList.get(position).customerVisit.visitAddress);
        viewHolder.tv_visit_category.setText(dataList.get(position).customerVisit.visitPurposeName);

        // With an empty or null detail the whole detail block is hidden; it is set VISIBLE again
        // otherwise, because a recycled row may have been hidden earlier.
        if (TextUtils.isEmpty(dataList.get(position).customerVisit.visitDetail)) {
            viewHolder.ly_customer_experience.setVisibility(View.GONE);
        } else {
            viewHolder.ly_customer_experience.setVisibility(View.VISIBLE);
            viewHolder.tv_customer_experience.setText(dataList.get(position).customerVisit.visitDetail);
        }
        // Concatenating with "" turns visitType into a string whatever its type, and a null
        // becomes "null", which does not match; for visitType 2 the type label shows and
        // modifyTime is displayed, for any other value visitDate is displayed and the label is
        // hidden.
        if ("2".equalsIgnoreCase("" + dataList.get(position).customerVisit.visitType)) {
            viewHolder.tv_visit_type.setVisibility(View.VISIBLE);
            viewHolder.tv_plan_time.setText(dataList.get(position).customerVisit.modifyTime);
        } else {
            viewHolder.tv_plan_time.setText(dataList.get(position).customerVisit.visitDate);
            viewHolder.tv_visit_type.setVisibility(View.GONE);
        }
        // A fresh image adapter is built on every bind, so a recycled grid shows this row's
        // pictures and not the previous row's.
        final VisitedImgAdapter visitedImgAdapter = new VisitedImgAdapter(context);
        // Declared final so the click listener below keeps this row's picture list, not the list
        // of whatever row the view is later reused for.
        final List<Image> visitPictures = dataList.get(position).visitPictures;
        visitedImgAdapter.setData(visitPictures);
        viewHolder.gv_counter_img_list.setAdapter(visitedImgAdapter);
        viewHolder.gv_counter_img_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                if (visitPictures != null && visitPictures.size() > 0) {

                    // The array size matches the picture count, so each URL keeps its picture's
                    // index, and the tapped grid position can serve as the starting index.
                    imagesArray = new String[visitPictures.size()];
                    for (int i = 0; i < visitPictures.size(); i++) {
                        // relative paths on the image server get the server host prepended
                        if (visitPictures.get(i).url.startsWith("/kangzhong/InsideApp")) {
                            // A url such as "/kangzhong/InsideApp/a.jpg" becomes the gateway URL
                            // followed by that path.
                            imagesArray[i] = com.telsario.filedwork.config.Constants.getGateWayUrl() + visitPictures.get(i).url;
                        } else if (!visitPictures.get(i).url.isEmpty()) {
                            imagesArray[i] = visitPictures.get(i).url;
                        }
                    }
                    toImageBrower1(pos, imagesArray);
                }
            }
        });
        return convertView;
    }

    /**
     * Passes the URL array and the start index as the extras "image_urls" and "image_index", the
     * keys ImagePagerActivity is started with here.
     */
    private void toImageBrower1(int position, String[] urls) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);//图片的下标索引
        context.startActivity(intent);
    }


    class ViewHolder {
        TextView tv_plan_time;
        TextView tv_visit_category;
        TextView tv_visit_customer;
        TextView tv_customer_address;
        TextView tv_customer_experience;
        LinearLayout ly_customer_experience;
        NoScrollGridView gv_counter_img_list;
        TextView tv_visit_type;
    }
}
