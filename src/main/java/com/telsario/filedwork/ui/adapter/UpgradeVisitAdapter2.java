/*
 * Shows customers due for a visit in a RecyclerView. onCreate inflates item_upgrade_visit into a
 * MyHolder, and onBind passes MyHolder rows to bindData, which fills them from an
 * UpgradeVisitBean. Each row shows the name, an optional level, category and salesman, the last
 * and latest visit times and the warehouse, with "——" as the fallback for missing times and
 * warehouse. Tapping the visit-log area opens VisitingNew2LogActivity for the record, and tapping
 * the customer area opens CustomerDetailsInformationActivity for its cstId.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.UpgradeVisitBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.visit.VisitingNew2LogActivity;

import cz.msebera.android.httpclient.util.TextUtils;

public class UpgradeVisitAdapter2 extends BaseRecyclerAdapter<Object> {

    private Context mContext;

    public UpgradeVisitAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upgrade_visit, parent, false);
        return new MyHolder(view);

    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object bean) {
        // Only MyHolder rows are bound; any other holder passes through unchanged.
        if (holder instanceof MyHolder) {
            bindData(holder, bean);
        }
    }


    private void bindData(RecyclerView.ViewHolder holder, Object bean) {
        if (bean instanceof UpgradeVisitBean) {
            UpgradeVisitBean visitrecord = (UpgradeVisitBean) bean;
            ((MyHolder) holder).tv_name.setText(visitrecord.name);
            // Optional fields are hidden when empty and shown again otherwise, so recycled rows do
            // not keep the previous item's visibility.
            if (TextUtils.isEmpty(visitrecord.levelName)) {
                ((MyHolder) holder).tv_level.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_level.setText(visitrecord.levelName + "级");
            }
            if (TextUtils.isEmpty(visitrecord.categoryName)) {
                ((MyHolder) holder).tv_category.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).tv_category.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_category.setText(visitrecord.categoryName);
            }
            ((MyHolder) holder).tv_last_visit.setText("上次拜访：" + TypeConvertUtil.getString(visitrecord.beforeVisitTime, "——"));
            ((MyHolder) holder).tv_latest_visit.setText("最迟拜访：" + TypeConvertUtil.getString(visitrecord.visitTime, "——"));
            ((MyHolder) holder).tv_storage.setText("归属仓库：" + TypeConvertUtil.getString(visitrecord.directshopName, "——"));

            // isOverdue 0 shows the tlv_desc icon and 1 hides it. Any other value leaves the
            // visibility from the row's previous binding.
            if (visitrecord.isOverdue == 0) {
                //提示拜访
                ((MyHolder) holder).tlv_desc.setVisibility(View.VISIBLE);
            } else if (1 == visitrecord.isOverdue) {
                //超期未拜访
                ((MyHolder) holder).tlv_desc.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(visitrecord.userName)) {
                ((MyHolder) holder).tv_salesman.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).tv_salesman.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_salesman.setText("业务员：" + visitrecord.userName);
            }

            ((MyHolder) holder).ly_visit_log.setOnClickListener((view) -> {
                // Passes the record id as text, the customer id, "1", 0 and true. The lambda
                // captures this visitrecord, and each bind replaces the listener, so a tap always
                // acts on the item now shown.
                VisitingNew2LogActivity.actionStart(mContext, String.valueOf(visitrecord.id), visitrecord.cstId, "1", 0, true);
            });


            ((MyHolder) holder).ly_cust_details.setOnClickListener((view) -> {
                // Opens the customer page by cstId alone; the other arguments are null or false.
                CustomerDetailsInformationActivity.actionStart(mContext, visitrecord.cstId, null, false, null);
            });

        }
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.ly_cust_details)
        LinearLayout ly_cust_details;
        @BindView(R.id.ly_visit_log)
        LinearLayout ly_visit_log;
        @BindView(R.id.tlv_desc)
        ImageView tlv_desc;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_level)
        TextView tv_level;

        @BindView(R.id.tv_category)
        TextView tv_category;

        @BindView(R.id.tv_storage)
        TextView tv_storage;

        @BindView(R.id.tv_salesman)
        TextView tv_salesman;

        @BindView(R.id.tv_last_visit)
        TextView tv_last_visit;
        @BindView(R.id.tv_latest_visit)
        TextView tv_latest_visit;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView through
            // UpgradeVisitAdapter2$MyHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }
}
