/*
 * Fills a ListView-style list with rows for two kinds of customer object kept in one untyped list,
 * and picks each row's content by the item's runtime type. setData or removeAllData replaces or
 * empties the backing list and triggers a redraw. The list then calls getCount and getView.
 * getView inflates one shared row layout, caches its children in a ViewHolder kept as the view's
 * tag, and fills them. Rows are recycled, so a bind must set the visibility of every view it
 * relies on, and any view a branch does not touch keeps whatever an earlier item left there.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.UpgradeCustomer;
import com.telsario.filedwork.bean.UpgradeRecommandCustomer;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.widget.TriangleLabelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items that are neither UpgradeCustomer nor UpgradeRecommandCustomer still get a row, but its
 * views stay exactly as inflated or as the recycled row left them.
 */
public class UpgradeManagementListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Holds the caller's list by reference, not a copy. It is null until setData or removeAllData
     * runs, and getCount treats that as empty.
     */
    List<Object> dataList;
    /**
     * Used only to reach resources: format strings, colors and drawables for the rows.
     */
    private Context mContext;

    public UpgradeManagementListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * A null argument becomes a new empty list, so later calls do not see null. Otherwise the
     * caller's own list object is kept, so the caller's later edits appear after the next
     * notifyDataSetChanged.
     */
    public void setData(List<Object> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        // Makes the attached list call getCount again and rebind the visible rows.
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place. Because setData keeps the caller's reference, this also clears
     * the list the caller passed in.
     */
    public void removeAllData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the list from calling getItem or getView, which index
        // dataList without a null check.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row pays for inflation and the findViewById lookups; a recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_upgrade_management_list, null);

            holder.tlv_desc = convertView.findViewById(R.id.tlv_desc);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_level = convertView.findViewById(R.id.tv_level);
            holder.tv_category = convertView.findViewById(R.id.tv_category);

            holder.ll_level_month = convertView.findViewById(R.id.ll_level_month);
            holder.tv_target_level = convertView.findViewById(R.id.tv_target_level);
            holder.tv_finish_month = convertView.findViewById(R.id.tv_finish_month);

            holder.tv_storage = convertView.findViewById(R.id.tv_storage);
            holder.tv_salesman = convertView.findViewById(R.id.tv_salesman);

            holder.tv_todo_new_plan = convertView.findViewById(R.id.tv_todo_new_plan);

            holder.ll_finished_progress = convertView.findViewById(R.id.ll_finished);
            holder.pb_finished = convertView.findViewById(R.id.pb_finished);
            holder.tv_status = convertView.findViewById(R.id.tv_status);

            holder.ll_currentmonth_amount = convertView.findViewById(R.id.ll_currentmonth_amount);
            holder.tv_currentmonth_amount = convertView.findViewById(R.id.tv_currentmonth_amount);
            holder.tv_finish_progress = convertView.findViewById(R.id.tv_finish_progress);

            // The tag ties this holder to the view, so the else branch can recover it when the
            // view comes back as convertView.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The runtime class of the item picks the branch; the two branches fill different subsets
        // of the holder's views.
        Object item = dataList.get(position);
        if (item instanceof UpgradeCustomer) {
            UpgradeCustomer upgradeCustomer = (UpgradeCustomer) item;

            // A warningStatus of exactly 0 shows the corner label with fixed text on the red1
            // color. Any other value hides it, which also clears a label left by a recycled row.
            if (upgradeCustomer.warningStatus == 0) {
                holder.tlv_desc.setVisibility(View.VISIBLE);
                holder.tlv_desc.setPrimaryText("预警");
                holder.tlv_desc.setTriangleBackgroundColor(mContext.getResources().getColor(R.color.red1));
            } else {
                holder.tlv_desc.setVisibility(View.GONE);
            }

            holder.tv_name.setText(TypeConvertUtil.getString(upgradeCustomer.name, ""));

            // The level row appears only when levelName is non-empty, and its text comes from the
            // upgrade_m_level format.
            if (!TextUtils.isEmpty(upgradeCustomer.levelName)) {
                holder.tv_level.setVisibility(View.VISIBLE);
                holder.tv_level.setText(String.format(mContext.getResources().getString(R.string.upgrade_m_level), upgradeCustomer.levelName));
            } else {
                holder.tv_level.setVisibility(View.GONE);
            }


            String categoryname = TypeConvertUtil.getString(upgradeCustomer.categoryName, "");
            if (!TextUtils.isEmpty(categoryname)) {
                holder.tv_category.setVisibility(View.VISIBLE);
                // Names longer than four characters are cut to their first four plus "...". A
                // six-character name shows as its first four characters followed by "...", and a
                // name of exactly four characters is shown whole.
                if (categoryname.length() > 4) {

                    holder.tv_category.setText(categoryname.substring(0, 4) + "...");
                } else {
                    holder.tv_category.setText(categoryname);
                }
            } else {
                holder.tv_category.setVisibility(View.GONE);
            }

            // This container is always shown for UpgradeCustomer rows. The recommended-customer
            // branch never sets it, so its visibility there comes from the layout or a recycled
            // row.
            holder.ll_level_month.setVisibility(View.VISIBLE);
            String target_level = String.format(mContext.getResources().getString(R.string.upgrade_m_target_level), upgradeCustomer.targetLevelName);
            holder.tv_target_level.setText(Html.fromHtml(target_level));
            // Year and month are joined with a hyphen before being put into the finish-month
            // format.
            String end_time = String.format(mContext.getResources().getString(R.string.upgrade_m_finish_month), TypeConvertUtil.getString(upgradeCustomer.endYear, "") + "-" + TypeConvertUtil.getString(upgradeCustomer.endMonth, ""));
            holder.tv_finish_month.setText(Html.fromHtml(end_time));

            // The shop name falls back to "——". The formatted result is parsed as HTML, so markup
            // in the string resource renders as styling.
            String direstshopname = String.format(mContext.getResources().getString(R.string.upgrade_m_storage), TypeConvertUtil.getString(upgradeCustomer.directshopName, "——"));
            holder.tv_storage.setText(Html.fromHtml(direstshopname));
            // The salesman line is hidden when userName is null or empty.
            if (!TextUtils.isEmpty(upgradeCustomer.userName)) {
                holder.tv_salesman.setVisibility(View.VISIBLE);
                String salesmanname = String.format(mContext.getResources().getString(R.string.upgrade_m_salesman), upgradeCustomer.userName);
                holder.tv_salesman.setText(Html.fromHtml(salesmanname));
            } else {
                holder.tv_salesman.setVisibility(View.GONE);
            }

            // planStatus decides which of tv_status, tv_todo_new_plan, ll_finished_progress and
            // tv_finish_month appear. Each of the values 0 to 4 sets all four views, and any other
            // value changes none of them.
            if (upgradeCustomer.planStatus == 0) {
                holder.tv_status.setVisibility(View.GONE);
                holder.tv_todo_new_plan.setVisibility(View.VISIBLE);
                // startYear and startMonth fill the two arguments of the upgrade_m_start_yearmonth
                // format.
                holder.tv_todo_new_plan.setText(String.format(mContext.getResources().getString(R.string.upgrade_m_start_yearmonth), upgradeCustomer.startYear, upgradeCustomer.startMonth));
                holder.ll_finished_progress.setVisibility(View.GONE);
                holder.tv_finish_month.setVisibility(View.VISIBLE);

            } else if (upgradeCustomer.planStatus == 1) {

                //计划进行中
                holder.tv_status.setVisibility(View.GONE);
                // An isSystem of 0 shows the plan prompt in place of the progress bar. Any other
                // value shows the bar and its percentage text.
                if (upgradeCustomer.isSystem == 0) {
                    holder.tv_todo_new_plan.setVisibility(View.VISIBLE);
                    holder.tv_todo_new_plan.setText(mContext.getResources().getString(R.string.upgrade_m_todo_new_plan));
                    holder.ll_finished_progress.setVisibility(View.GONE);
                    holder.tv_finish_month.setVisibility(View.GONE);
                } else {

                    holder.tv_todo_new_plan.setVisibility(View.GONE);
                    holder.ll_finished_progress.setVisibility(View.VISIBLE);
                    holder.tv_finish_month.setVisibility(View.VISIBLE);

                    // schedule is read as a fraction. The percent sign is removed, the text is
                    // parsed with 0 as the fallback, multiplied by 100 and truncated. So "0.756"
                    // gives progress 75 and the text "75%", while "75%" becomes 75 and then 7500.
                    String schedule = TypeConvertUtil.getString(upgradeCustomer.schedule, "0").replaceAll("%", "");
                    holder.pb_finished.setProgress((int) (TypeConvertUtil.stringToFloat(schedule, 0) * 100));
                    holder.tv_finish_progress.setText(((int) (TypeConvertUtil.stringToFloat(schedule, 0) * 100)) + "%");
                }

            } else if (upgradeCustomer.planStatus == 2) {

                //完成
                holder.tv_status.setVisibility(View.VISIBLE);
                // The finished or unfinished state is shown by swapping the background image of
                // tv_status, not its text.
                holder.tv_status.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_finished));
                holder.tv_todo_new_plan.setVisibility(View.VISIBLE);
                holder.tv_todo_new_plan.setText(mContext.getResources().getString(R.string.upgrade_m_todo_new_plan));
                holder.ll_finished_progress.setVisibility(View.GONE);
                holder.tv_finish_month.setVisibility(View.GONE);
            } else if (upgradeCustomer.planStatus == 3) {
                //未完成
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_unfinish));
                holder.tv_todo_new_plan.setVisibility(View.VISIBLE);
                holder.tv_todo_new_plan.setText(mContext.getResources().getString(R.string.upgrade_m_todo_new_plan));
                holder.ll_finished_progress.setVisibility(View.GONE);
                holder.tv_finish_month.setVisibility(View.GONE);

            } else if (upgradeCustomer.planStatus == 4) {
                // Status 4 hides all four status views, so the row shows only the customer details
                // above.
                holder.tv_status.setVisibility(View.GONE);
                holder.tv_todo_new_plan.setVisibility(View.GONE);
                holder.ll_finished_progress.setVisibility(View.GONE);
                holder.tv_finish_month.setVisibility(View.GONE);
            }
        } else if (item instanceof UpgradeRecommandCustomer) {
            UpgradeRecommandCustomer upgradeRecommandCustomer = (UpgradeRecommandCustomer) item;


            // A true isRecommend shows the corner label with fixed text on the green_2 color;
            // false hides it.
            if (upgradeRecommandCustomer.isRecommend) {
                holder.tlv_desc.setVisibility(View.VISIBLE);
                holder.tlv_desc.setPrimaryText("推荐");
                holder.tlv_desc.setTriangleBackgroundColor(mContext.getResources().getColor(R.color.green_2));
            } else {
                holder.tlv_desc.setVisibility(View.GONE);
            }

            holder.tv_name.setText(TypeConvertUtil.getString(upgradeRecommandCustomer.name, ""));

            if (!TextUtils.isEmpty(upgradeRecommandCustomer.levelName)) {
                holder.tv_level.setVisibility(View.VISIBLE);
                // Unlike UpgradeCustomer rows, the level text here is levelName with a fixed
                // suffix appended, not the upgrade_m_level format.
                holder.tv_level.setText(upgradeRecommandCustomer.levelName + "级");
            } else {
                holder.tv_level.setVisibility(View.GONE);
            }


            String categoryname = TypeConvertUtil.getString(upgradeRecommandCustomer.categoryName, "");
            if (!TextUtils.isEmpty(categoryname)) {
                holder.tv_category.setVisibility(View.VISIBLE);
                if (categoryname.length() > 4) {

                    holder.tv_category.setText(categoryname.substring(0, 4) + "...");
                } else {
                    holder.tv_category.setText(categoryname);
                }
            } else {
                holder.tv_category.setVisibility(View.GONE);
            }

            // This is the last view the branch sets. Target level, finish month, salesman and
            // status views keep whatever the layout or a recycled row holds.
            String direstshopname = String.format(mContext.getResources().getString(R.string.upgrade_m_storage), TypeConvertUtil.getString(upgradeRecommandCustomer.directshopName, "——"));
            holder.tv_storage.setText(Html.fromHtml(direstshopname));
        }
        return convertView;
    }

    /**
     * Caches a row's child views so getView skips findViewById on recycled rows. Its fields are
     * filled only in the convertView == null branch.
     */
    class ViewHolder {
        TriangleLabelView tlv_desc;
        TextView tv_name;
        TextView tv_level;
        TextView tv_category;

        LinearLayout ll_level_month;
        TextView tv_target_level;
        TextView tv_finish_month;

        TextView tv_storage;
        TextView tv_salesman;

        TextView tv_todo_new_plan;

        LinearLayout ll_finished_progress;
        ProgressBar pb_finished;
        TextView tv_status;

        LinearLayout ll_currentmonth_amount;
        TextView tv_currentmonth_amount;
        TextView tv_finish_progress;
    }
}
