/*
 * Binds the same two customer kinds as the ListView adapter into RecyclerView rows, through the
 * onCreate and onBind hooks of BaseRecyclerAdapter. onCreate inflates one row layout and wraps it
 * in MyHolder, whose fields ButterKnife fills. onBind passes the holder and its data item to
 * bindData, which branches on the item's runtime type and then on its status fields to set text
 * and visibility. Holders are recycled, so each branch sets visibility on the views it depends on,
 * and views a branch leaves alone keep what the holder showed before.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.UpgradeCustomer;
import com.telsario.filedwork.bean.UpgradeRecommandCustomer;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.TriangleLabelView;

/**
 * The element type is Object, so one list can mix UpgradeCustomer and UpgradeRecommandCustomer
 * items.
 */
public class UpgradeManagementListAdapter2 extends BaseRecyclerAdapter<Object>  {

    /**
     * Used only to reach resources; view inflation uses the parent's context instead.
     */
    private Context mContext;

    public UpgradeManagementListAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // root and leaves adding the view to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade_management_list, parent, false);
        return new UpgradeManagementListAdapter2.MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        // Only MyHolder instances are bound. Any other holder type from the base adapter is
        // skipped, which lets bindData cast without checking.
        if (viewHolder instanceof UpgradeManagementListAdapter2.MyHolder) {
            bindData(viewHolder, data);
        }
    }

    /**
     * Casts the holder to MyHolder at each use, relying on onBind's check. An item of any other
     * class leaves the holder untouched.
     */
    private void bindData(RecyclerView.ViewHolder viewHolder, Object item) {
        if (item instanceof UpgradeCustomer) {
            UpgradeCustomer upgradeCustomer = (UpgradeCustomer) item;

            // A warningStatus of exactly 0 shows the corner label with fixed text on red1. Any
            // other value hides it, which also clears a label a recycled holder still shows.
            if (upgradeCustomer.warningStatus == 0) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setPrimaryText("预警");
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setTriangleBackgroundColor(mContext.getResources().getColor(R.color.red1));
            } else {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setVisibility(View.GONE);
            }

            ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_name.setText(TypeConvertUtil.getString(upgradeCustomer.name, ""));

            // The level row appears only for a non-empty levelName, formatted with
            // upgrade_m_level.
            if (!TextUtils.isEmpty(upgradeCustomer.levelName)) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_level.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_level.setText(String.format(mContext.getResources().getString(R.string.upgrade_m_level), upgradeCustomer.levelName));
            } else {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_level.setVisibility(View.GONE);
            }


            // The category name uses "" as its fallback, so the emptiness check below also covers
            // a missing name.
            String categoryname = TypeConvertUtil.getString(upgradeCustomer.categoryName, "");
            if (!TextUtils.isEmpty(categoryname)) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setVisibility(View.VISIBLE);
                // More than four characters are cut to the first four plus "...". A five-character
                // name loses its last character and gains "...", while a four-character name is
                // shown whole.
                if (categoryname.length() > 4) {

                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setText(categoryname.substring(0, 4) + "...");
                } else {
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setText(categoryname);
                }
            } else {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setVisibility(View.GONE);
            }

            ((UpgradeManagementListAdapter2.MyHolder) viewHolder).ll_level_month.setVisibility(View.VISIBLE);
            // Target level and finish month sit in ll_level_month, which this branch always makes
            // visible. Both strings are parsed as HTML.
            String target_level = String.format(mContext.getResources().getString(R.string.upgrade_m_target_level), upgradeCustomer.targetLevelName);
            ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_target_level.setText(Html.fromHtml(target_level));
            // endYear and endMonth are joined with a hyphen before formatting.
            String end_time = String.format(mContext.getResources().getString(R.string.upgrade_m_finish_month), TypeConvertUtil.getString(upgradeCustomer.endYear, "") + "-" + TypeConvertUtil.getString(upgradeCustomer.endMonth, ""));
            ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_month.setText(Html.fromHtml(end_time));

            // The shop name falls back to "——", and the formatted string is parsed as HTML so
            // markup in the resource renders.
            String direstshopname = String.format(mContext.getResources().getString(R.string.upgrade_m_storage), TypeConvertUtil.getString(upgradeCustomer.directshopName, "——"));
            ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_storage.setText(Html.fromHtml(direstshopname));
            // The salesman line is hidden when userName is null or empty.
            if (!TextUtils.isEmpty(upgradeCustomer.userName)) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_salesman.setVisibility(View.VISIBLE);
                String salesmanname = String.format(mContext.getResources().getString(R.string.upgrade_m_salesman), upgradeCustomer.userName);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_salesman.setText(Html.fromHtml(salesmanname));
            } else {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_salesman.setVisibility(View.GONE);
            }

            // Each planStatus from 0 to 4 sets the visibility of tv_status, tv_todo_new_plan,
            // ll_finished_progress and tv_finish_month. Any other value changes none of them, and
            // they keep the recycled holder's state.
            if (upgradeCustomer.planStatus == 0) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_status.setVisibility(View.GONE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setText(String.format(mContext.getResources().getString(R.string.upgrade_m_start_yearmonth), upgradeCustomer.startYear, upgradeCustomer.startMonth));
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).ll_finished_progress.setVisibility(View.GONE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_month.setVisibility(View.VISIBLE);

            } else if (upgradeCustomer.planStatus == 1) {

                //计划进行中
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_status.setVisibility(View.GONE);
                // An isSystem of 0 shows the plan prompt and hides progress and finish month; any
                // other value shows progress.
                if (upgradeCustomer.isSystem == 0) {
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setVisibility(View.VISIBLE);
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setText(mContext.getResources().getString(R.string.upgrade_m_todo_new_plan));
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).ll_finished_progress.setVisibility(View.GONE);
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_month.setVisibility(View.GONE);
                } else {

                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setVisibility(View.GONE);
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).ll_finished_progress.setVisibility(View.VISIBLE);
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_month.setVisibility(View.VISIBLE);

                    // schedule is taken as a fraction. The percent sign is removed, the text is
                    // parsed with 0 as the fallback, then multiplied by 100 and truncated. "0.5"
                    // gives progress 50 and the text "50%". The same string is parsed twice, so
                    // the bar and the text always agree.
                    String schedule = TypeConvertUtil.getString(upgradeCustomer.schedule, "0").replaceAll("%", "");
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).pb_finished.setProgress((int) (TypeConvertUtil.stringToFloat(schedule, 0) * 100));
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_progress.setText(((int) (TypeConvertUtil.stringToFloat(schedule, 0) * 100)) + "%");
                }

            } else if (upgradeCustomer.planStatus == 2) {

                //完成
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_status.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_status.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_finished));
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setText(mContext.getResources().getString(R.string.upgrade_m_todo_new_plan));
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).ll_finished_progress.setVisibility(View.GONE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_month.setVisibility(View.GONE);
            } else if (upgradeCustomer.planStatus == 3) {
                //未完成
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_status.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_status.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_unfinish));
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setText(mContext.getResources().getString(R.string.upgrade_m_todo_new_plan));
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).ll_finished_progress.setVisibility(View.GONE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_month.setVisibility(View.GONE);

            } else if (upgradeCustomer.planStatus == 4) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_status.setVisibility(View.GONE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_todo_new_plan.setVisibility(View.GONE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).ll_finished_progress.setVisibility(View.GONE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_finish_month.setVisibility(View.GONE);
            }
        } else if (item instanceof UpgradeRecommandCustomer) {
            UpgradeRecommandCustomer upgradeRecommandCustomer = (UpgradeRecommandCustomer) item;


            // A true isRecommend shows the corner label with fixed text on green_2; false hides
            // it.
            if (upgradeRecommandCustomer.isRecommend) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setPrimaryText("推荐");
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setTriangleBackgroundColor(mContext.getResources().getColor(R.color.green_2));
            } else {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tlv_desc.setVisibility(View.GONE);
            }

            ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_name.setText(TypeConvertUtil.getString(upgradeRecommandCustomer.name, ""));

            // The level text here is levelName plus a fixed suffix, not the upgrade_m_level format
            // used for UpgradeCustomer rows.
            if (!TextUtils.isEmpty(upgradeRecommandCustomer.levelName)) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_level.setVisibility(View.VISIBLE);
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_level.setText(upgradeRecommandCustomer.levelName + "级");
            } else {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_level.setVisibility(View.GONE);
            }


            // The same four-character truncation as above: longer names show their first four
            // characters followed by "...".
            String categoryname = TypeConvertUtil.getString(upgradeRecommandCustomer.categoryName, "");
            if (!TextUtils.isEmpty(categoryname)) {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setVisibility(View.VISIBLE);
                if (categoryname.length() > 4) {

                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setText(categoryname.substring(0, 4) + "...");
                } else {
                    ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setText(categoryname);
                }
            } else {
                ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_category.setVisibility(View.GONE);
            }

            // This is the last view this branch sets. Level-month, salesman and status views keep
            // whatever the layout or a recycled holder last showed.
            String direstshopname = String.format(mContext.getResources().getString(R.string.upgrade_m_storage), TypeConvertUtil.getString(upgradeRecommandCustomer.directshopName, "——"));
            ((UpgradeManagementListAdapter2.MyHolder) viewHolder).tv_storage.setText(Html.fromHtml(direstshopname));
        }
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tlv_desc)
        TriangleLabelView tlv_desc;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_category)
        TextView tv_category;

        @BindView(R.id.ll_level_month)
        LinearLayout ll_level_month;
        @BindView(R.id.tv_target_level)
        TextView tv_target_level;
        @BindView(R.id.tv_finish_month)
        TextView tv_finish_month;

        @BindView(R.id.tv_storage)
        TextView tv_storage;
        @BindView(R.id.tv_salesman)
        TextView tv_salesman;

        @BindView(R.id.tv_todo_new_plan)
        TextView tv_todo_new_plan;

        /**
         * The field name differs from its id: ll_finished_progress is bound to ll_finished.
         */
        @BindView(R.id.ll_finished)
        LinearLayout ll_finished_progress;
        @BindView(R.id.pb_finished)
        ProgressBar pb_finished;
        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.ll_currentmonth_amount)
        LinearLayout ll_currentmonth_amount;
        @BindView(R.id.tv_currentmonth_amount)
        TextView tv_currentmonth_amount;
        @BindView(R.id.tv_finish_progress)
        TextView tv_finish_progress;

        public MyHolder(View item) {
            super(item);
            // Binding runs in the constructor, so every field is set before bindData can read it.
            // A missing view fails here rather than during a bind.
            ButterKnife.bind(this, item);
        }
    }
}
