/*
 * Binds visit records to RecyclerView rows through the onCreate and onBind hooks of
 * BaseRecyclerAdapter. onCreate inflates item_visit_record and wraps it in MyHolder, whose views
 * ButterKnife fills. onBind takes a ProjectVisitRecordBean and fills the visit date, warehouse,
 * customer name, grade and label, using "——" as the fallback for missing text and hiding grade and
 * label when they are empty. Items of any other type leave the row as it was.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ProjectVisitRecordBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class UpgradeVisitAdapter1 extends BaseRecyclerAdapter {
    private Context mContext;

    public UpgradeVisitAdapter1(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_visit_record, parent, false);
        return new MyHolder(view);

    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object bean) {
        if (bean instanceof ProjectVisitRecordBean) {
            ProjectVisitRecordBean visitRecord = (ProjectVisitRecordBean) bean;
            // The date line and the department line each put a caption and a value into the
            // visit_title_content format string and render the result as HTML.
            String visitDate = !TextUtils.isEmpty(visitRecord.getVisitDate()) ? visitRecord.getVisitDate() : "——";
            ((MyHolder) holder).tv_date.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.visit_title_content), "拜访日期：", visitDate)));
            String departmentName = TypeConvertUtil.getString(visitRecord.getDepartmentName(), "——");
            ((MyHolder) holder).tv_storage.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.visit_title_content), "归属仓库：", departmentName)));
            ((MyHolder) holder).tv_name.setText(TypeConvertUtil.getString(visitRecord.getCustomerName(), "——"));
            // The grade shows as its name plus "级". Visibility is set on both branches, so a
            // recycled row never keeps the previous item's state; the same holds for the label
            // below.
            if (!TextUtils.isEmpty(visitRecord.getGradeName())) {
                ((MyHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_level.setText(visitRecord.getGradeName() + "级");
            } else {
                ((MyHolder) holder).tv_level.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(visitRecord.getCustomerLabel())) {
                ((MyHolder) holder).tv_category.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_category.setText(visitRecord.getCustomerLabel());
            } else {
                ((MyHolder) holder).tv_category.setVisibility(View.GONE);
            }

        }
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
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
            ButterKnife.bind(this, itemView);
        }
    }
}
