/*
 * Shows visit records in a RecyclerView. onCreate inflates item_visit_record and wraps it in
 * MyHolder, whose constructor fills the view fields through ButterKnife. onBind reads the
 * customerVisit part of each VisitBean. It writes the date, type and ownership lines through the
 * visit_title_content format and renders them as HTML, and shows a dash wherever a value is
 * absent. The grade and label views are shown or hidden on every bind, because holders are
 * recycled between positions.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

import cz.msebera.android.httpclient.util.TextUtils;

public class VisitRecordAdapter extends BaseRecyclerAdapter {

    private Context mContext;

    public VisitRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Rows are inflated with mContext rather than parent's context, and attachToRoot is false
        // so the RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_visit_record, parent, false);
        return new MyHolder(rootView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {

        // Items that are not VisitBean leave the holder exactly as its previous binding left it.
        if (item instanceof VisitBean) {
            VisitBean.VisitListBean data = ((VisitBean) item).customerVisit;
            String date = null;
            if (!TextUtils.isEmpty(data.visitDate)) {
                // Expects at least 11 characters, and shorter values make substring throw. A value
                // shaped like "yyyy-MM-dd HH:mm:ss" is cut to "yyyy-MM-dd " and then trimmed to
                // "yyyy-MM-dd".
                date = data.visitDate.substring(0, 11).trim();
            } else {
                date = "——";
            }
            ((MyHolder) holder).tv_date.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.visit_title_content), "拜访日期：", date)));
            String visitType = "——";
            // Only visitModel 1 and 2 map to a label. A null or any other number keeps the dash.
            if (null != data.visitModel && 1 == data.visitModel.intValue()) {
                visitType = "日常拜访";
            } else if (null != data.visitModel && 2 == data.visitModel.intValue()) {
                visitType = "信息采集";
            }
            ((MyHolder) holder).tv_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.visit_title_content), "拜访类型：", visitType)));
            String organizeName = TypeConvertUtil.getString(data.departmentName, "——");
            ((MyHolder) holder).tv_storage.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.visit_title_content), "归属仓库：", organizeName)));
            ((MyHolder) holder).tv_name.setText(TypeConvertUtil.getString(data.customerName, "——"));

            // Both branches set visibility, so a recycled row never shows an earlier record's
            // grade. A grade of "A" is shown as "A级".
            if (!android.text.TextUtils.isEmpty(data.grade)) {
                ((MyHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_level.setText(data.grade + "级");
            } else {
                ((MyHolder) holder).tv_level.setVisibility(View.GONE);

            }
            // Same show-or-hide rule as the grade, using the label text as it is.
            if (!TextUtils.isEmpty(data.customerLabel)) {
                ((MyHolder) holder).tv_category.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_category.setText(data.customerLabel);
            } else {
                ((MyHolder) holder).tv_category.setVisibility(View.GONE);
            }
        }


    }

    class MyHolder extends Holder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_category)
        TextView tv_category;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_storage)
        TextView tv_storage;

        public MyHolder(View itemView) {
            super(itemView);
            // The holder's fields are set here, before onBind reads them.
            ButterKnife.bind(this, itemView);

        }
    }
}
