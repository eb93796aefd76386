/*
 * Shows a task's child items in a ListView with two data row layouts plus a fold/unfold row.
 * getCount caps the visible rows at mNormalShowCount while folded and adds one extra row when
 * unfolded. getItemViewType picks a layout from each item's type string and forces the fold row's
 * position to the "more" layout. getView inflates or reuses the matching holder and binds data and
 * click handlers that open other screens. mShowMore is the shared state: the fold row's click
 * flips it and setShowMore redraws the list, which changes both the row count and where the fold
 * row sits.
 */
package com.telsario.filedwork.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TaskDetailBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.upgrade.UpgradeProgressDetailsActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeTargetActivity;
import com.telsario.filedwork.ui.visit.VisitPlanActivity;
import com.telsario.filedwork.ui.visit.VisitingNew2LogActivity;
import com.telsario.filedwork.ui.visit.VisitingNewInformationActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailAdapter extends BaseAdapter {
    // 三类item
    public final static int TYPE_TSAK1 = 0;
    public final static int TYPE_TSAK2 = 1;
    public final static int TYPE_TSAK_MORE = 2;
    /**
     * Returned by getViewTypeCount; ListView needs every id from getItemViewType to lie in 0 to
     * TYPE_COUNT-1, which holds for the three ids 0, 1 and 2 above.
     */
    public final static int TYPE_COUNT = 3;

    /**
     * Starts empty, and setDataList never stores null, so the list is normally present when the
     * methods below read it.
     */
    private List<TaskDetailBean.TaskChild> mDataList = new ArrayList<>();
    private Context mContext;// 上下文
    private final LayoutInflater mInflater;
    private int mItemLayout;// item布局文件
    // 默认显示的条数
    private int mNormalShowCount = 6;// 需要显示的条数
    // 是否展开了更多
    private boolean mShowMore = false;

    public TaskDetailAdapter(Context mContext, int mItemLayout) {
        this.mContext = mContext;
        this.mItemLayout = mItemLayout;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list becomes an empty one; otherwise the caller's list is kept as is. The redraw
     * makes getCount and getItemViewType read it.
     */
    public void setDataList(List<TaskDetailBean.TaskChild> dataList) {
        if (dataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = dataList;
        }
        notifyDataSetChanged();
    }

    // 是否展开了更多
    public void setShowMore(boolean showAll) {
        // Redrawing is what moves the fold row, because getCount and getItemViewType both read
        // mShowMore.
        this.mShowMore = showAll;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With fewer than mNormalShowCount items, all are shown and there is no fold row;
        // otherwise folded gives exactly 6 rows and unfolded gives size+1. With 10 items: folded
        // is 6 rows (items 0 to 4 plus the fold row at position 5), unfolded is 11 rows (items 0
        // to 9 plus the fold row at 10). With exactly 6 items the folded count is 6, and position
        // 5 is the fold row.
        return mDataList == null ? 0 : mDataList.size() < mNormalShowCount ? mDataList.size()
                : (mShowMore ? mDataList.size() + 1 : mNormalShowCount);
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getView reads mDataList directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList == null) return -1;

        int type = -1;

        // Only positions inside the list have an item to read a type from; the unfolded fold row
        // at position size skips this and gets its type from the check below.
        if (position < mDataList.size()) {
            type = TypeConvertUtil.stringToInt(mDataList.get(position).getType(), 0);
        }
        // 展开/收起按钮所在的位置
        if (mShowMore ? position == mDataList.size() : (position == mNormalShowCount - 1)) {
            // Forcing 0 makes the fold row use the TYPE_TSAK_MORE layout even when its position
            // also holds a data item, as position 5 does while folded.
            type = 0;
        }
        // Types 1, 3, 4 and 5 share the first layout; 2 uses the target layout; any other value
        // also uses the first layout.
        switch (type) {
            case 0:
                return TYPE_TSAK_MORE;
            case 1:
                return TYPE_TSAK1;
            case 2:
                return TYPE_TSAK2;
            case 3:
            case 4:
            case 5:
                return TYPE_TSAK1;
            default:
                return TYPE_TSAK1;
        }
    }

    /**
     * 处理类型
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Because getViewTypeCount reports three types, the ListView only passes back a
        // convertView that was inflated for this same type, so the holder cast from the tag
        // matches the branch.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_TSAK1:
                ViewHolder1 holder1 = null;
                if (convertView == null) {
                    holder1 = new ViewHolder1();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_1, null);
                    holder1.ll_task_item_root1 = (LinearLayout) convertView.findViewById(R.id.ll_task_item_root1);
                    holder1.tv_cust_name = (TextView) convertView.findViewById(R.id.tv_cust_name);
                    holder1.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
                    holder1.tv_category_name = (TextView) convertView.findViewById(R.id.tv_category_name);
                    holder1.tv_grade_name = (TextView) convertView.findViewById(R.id.tv_grade_name);
                    holder1.tv_certify_status = (TextView) convertView.findViewById(R.id.tv_certify_status);
                    holder1.tv_label_authentication = (TextView) convertView.findViewById(R.id.tv_label_authentication);
                    holder1.tv_type_name = (TextView) convertView.findViewById(R.id.tv_type_name);
                    holder1.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
                    convertView.setTag(holder1);
                } else {
                    holder1 = (ViewHolder1) convertView.getTag();
                }
                holder1.tv_cust_name.setText(TypeConvertUtil.getString(mDataList.get(position).getCstName(), "--"));

                // "0" is the fallback argument, so only an explicit "1" turns the status into the
                // highlighted action button; any other value shows the plain status name.
                String isNeedComplete = TypeConvertUtil.getString(mDataList.get(position).getIsNeedComplete(), "0");
                if ("1".equalsIgnoreCase(isNeedComplete)) {
                    holder1.tv_status.setText("去完成");
                    holder1.tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder1.tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_task_status_gofinish));
                } else {
                    holder1.tv_status.setText(mDataList.get(position).getStatusName());
                    holder1.tv_status.setTextColor(mContext.getResources().getColor(R.color.col_app));
                    holder1.tv_status.setBackgroundResource(R.color.white);
                }
                holder1.tv_category_name.setText(mDataList.get(position).getCategoryName());
                holder1.tv_grade_name.setText(mDataList.get(position).getGradeName() + "级");
                // These values are captured as finals so each click handler acts on this row's
                // item; since the handlers are set again on every bind, a recycled row does not
                // keep the previous item's ids.
                final String type1 = mDataList.get(position).getType();
                final String cstId1 = mDataList.get(position).getCstId();
                final String relationId1 = mDataList.get(position).getRelationId();

                // Clicks do nothing unless the row needs completing; then types 1 to 4 each open
                // their own screen with the customer and relation ids, and type 5 or any other
                // type does nothing.
                holder1.tv_status.setOnClickListener(v -> {
                    if ("1".equalsIgnoreCase(isNeedComplete)){
                        if ("1".equalsIgnoreCase(type1)) {// 签到
                            CustomerDetailsInformationActivity.actionStart(mContext, cstId1);
                        }else if ("2".equalsIgnoreCase(type1)){// 升级
                            UpgradeTargetActivity.actionStart(mContext, cstId1, relationId1);
                        }else if ("3".equalsIgnoreCase(type1)) {// 首拜
                            VisitingNew2LogActivity.actionStart(mContext, relationId1, cstId1, "1", 1, false);
                        }else if ("4".equalsIgnoreCase(type1)) {// 多拜
                            VisitingNewInformationActivity.actionStart(mContext, relationId1, cstId1, "2", 1);
                        }
                    }
                });
                // Unlike the status button, this ignores isNeedComplete. Type 1 casts mContext to
                // Activity, so the adapter must be built with an Activity context for that click
                // to work; type 2 rows never use this layout.
                holder1.ll_task_item_root1.setOnClickListener(v -> {
                    if ("1".equalsIgnoreCase(type1)) {// 签到
                        CustomerRoutes.customerBoard((Activity) mContext, cstId1);
                    } else if ("3".equalsIgnoreCase(type1) || "4".equalsIgnoreCase(type1) || "5".equalsIgnoreCase(type1)) {// 首拜、多拜、临时拜访
                        VisitPlanActivity.actionStart(mContext, cstId1, relationId1, 1);
                    }
                });
                // Any exception while reading the two flags or styling their badges is only
                // logged, so the type and executor lines below still get bound.
                try {
                    if (mDataList.get(position).getCertifyStatus()) {
                        holder1.tv_certify_status.setText("已实名");
                        holder1.tv_certify_status.setTextColor(Color.parseColor("#79b788"));
                        holder1.tv_certify_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
                    } else {
                        holder1.tv_certify_status.setText("未实名");
                        holder1.tv_certify_status.setTextColor(Color.parseColor("#ec7575"));
                        holder1.tv_certify_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
                    }
                    if (mDataList.get(position).getLabelAuthentication()) {
                        holder1.tv_label_authentication.setText("标签已认证");
                        holder1.tv_label_authentication.setTextColor(Color.parseColor("#79b788"));
                        holder1.tv_label_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
                    } else {
                        holder1.tv_label_authentication.setText("标签未认证");
                        holder1.tv_label_authentication.setTextColor(Color.parseColor("#ec7575"));
                        holder1.tv_label_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
                    }
                } catch (Exception e) {
                    Log.d("TAG", "e:" + e.getMessage());
                }
                holder1.tv_type_name.setText(TypeConvertUtil.getString(mDataList.get(position).getTypeName(), ""));
                // The executor name, with "--" as the fallback argument, is put into the
                // task_detail_executor format string.
                holder1.tv_user_name.setText(String.format(mContext.getResources().getString(R.string.task_detail_executor), TypeConvertUtil.getString(mDataList.get(position).getUserName(), "--")));
                break;
            // Only items whose type parses to 2 reach this branch; it adds target level and
            // completion month lines and has no status button.
            case TYPE_TSAK2:
                ViewHolder2 holder2 = null;
                if (convertView == null) {
                    holder2 = new ViewHolder2();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_2, null);
                    holder2.ll_task_item_root2 = (LinearLayout) convertView.findViewById(R.id.ll_task_item_root2);
                    holder2.tv_custname = (TextView) convertView.findViewById(R.id.tv_custname);
                    holder2.tv_statusname = (TextView) convertView.findViewById(R.id.tv_statusname);
                    holder2.tv_category_name = (TextView) convertView.findViewById(R.id.tv_category_name);
                    holder2.tv_grade_name = (TextView) convertView.findViewById(R.id.tv_grade_name);
                    holder2.tv_certify_status = (TextView) convertView.findViewById(R.id.tv_certify_status);
                    holder2.tv_label_authentication = (TextView) convertView.findViewById(R.id.tv_label_authentication);
                    holder2.tv_target_level = (TextView) convertView.findViewById(R.id.tv_target_level);
                    holder2.tv_complete_month = (TextView) convertView.findViewById(R.id.tv_complete_month);
                    holder2.tv_type_name = (TextView) convertView.findViewById(R.id.tv_type_name);
                    holder2.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (ViewHolder2) convertView.getTag();
                }
                holder2.tv_custname.setText(TypeConvertUtil.getString(mDataList.get(position).getCstName(), "--"));
                holder2.tv_statusname.setText(mDataList.get(position).getStatusName());
                holder2.tv_category_name.setText(mDataList.get(position).getCategoryName());
                holder2.tv_grade_name.setText(mDataList.get(position).getGradeName() + "级");
                if (mDataList.get(position).getCertifyStatus()) {
                    holder2.tv_certify_status.setText("已实名");
                    holder2.tv_certify_status.setTextColor(Color.parseColor("#79b788"));
                    holder2.tv_certify_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
                } else {
                    holder2.tv_certify_status.setText("未实名");
                    holder2.tv_certify_status.setTextColor(Color.parseColor("#ec7575"));
                    holder2.tv_certify_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
                }
                if (mDataList.get(position).getLabelAuthentication()) {
                    holder2.tv_label_authentication.setText("标签已认证");
                    holder2.tv_label_authentication.setTextColor(Color.parseColor("#79b788"));
                    holder2.tv_label_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
                } else {
                    holder2.tv_label_authentication.setText("标签未认证");
                    holder2.tv_label_authentication.setTextColor(Color.parseColor("#ec7575"));
                    holder2.tv_label_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
                }
                // "级" is appended after formatting, so it follows whatever text the
                // task_detail_target_level string ends with.
                holder2.tv_target_level.setText(String.format(mContext.getResources().getString(R.string.task_detail_target_level), TypeConvertUtil.getString(mDataList.get(position).getTargetLevel(), "--")) + "级");
                holder2.tv_complete_month.setText(String.format(mContext.getResources().getString(R.string.task_detail_finish_month), TypeConvertUtil.getString(mDataList.get(position).getCompleteMonth(), "--")));
                holder2.tv_type_name.setText(TypeConvertUtil.getString(mDataList.get(position).getTypeName(), ""));
                holder2.tv_user_name.setText(String.format(mContext.getResources().getString(R.string.task_detail_executor), TypeConvertUtil.getString(mDataList.get(position).getUserName(), "--")));
                final String types = mDataList.get(position).getType();
                final String cstIds = mDataList.get(position).getCstId();
                final String relationIds = mDataList.get(position).getRelationId();
                // The whole row opens upgrade progress details; the check on type 2 always passes
                // here, because this layout is only chosen for type 2.
                holder2.ll_task_item_root2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("2".equalsIgnoreCase(types)) {
                            UpgradeProgressDetailsActivity.actionStart(mContext, cstIds, relationIds);
                        }
                    }
                });
                break;
            // The fold row. When folded, it shows the total item count through task_detail_count,
            // for example 10 for ten items, with the arrow at 0 degrees. When unfolded, it shows
            // the collapse text with the arrow turned 180 degrees.
            case TYPE_TSAK_MORE:
                ViewHolderMore holdermore = null;
                if (convertView == null) {
                    holdermore = new ViewHolderMore();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_more, null);
                    holdermore.ll_task_more = (LinearLayout) convertView.findViewById(R.id.ll_task_more);
                    holdermore.tv_data_count = (TextView) convertView.findViewById(R.id.tv_data_count);
                    holdermore.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
                    convertView.setTag(holdermore);
                } else {
                    holdermore = (ViewHolderMore) convertView.getTag();
                }
                if (mShowMore) {
                    holdermore.iv_arrow.setRotation(180);
                    holdermore.tv_data_count.setText("收起");
                } else {
                    holdermore.iv_arrow.setRotation(0);
                    holdermore.tv_data_count.setText(String.format(mContext.getResources().getString(R.string.task_detail_count), String.valueOf(mDataList.size())));
                }
                // A final copy lets the anonymous listener reach the holder of this bind.
                final ViewHolderMore holderMore1 = holdermore;
                holdermore.ll_task_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 更新展开按钮状态
                        mShowMore = !mShowMore;
                        // The arrow is turned at once on the clicked view; the redraw that follows
                        // changes getCount, for example from 6 rows to 11 for ten items, and moves
                        // the fold row to the end.
                        if (mShowMore) {
                            holderMore1.iv_arrow.setRotation(180);
                        } else {
                            holderMore1.iv_arrow.setRotation(0);
                        }
                        // mShowMore already holds the new value, so this call stores it again and
                        // triggers notifyDataSetChanged.
                        setShowMore(mShowMore);
                    }
                });
                break;
        }

        return convertView;
    }


    /**
     * 不同布局/数据
     * holder配置
     */
    class ViewHolder1 {
        LinearLayout ll_task_item_root1;
        TextView tv_cust_name;
        TextView tv_status;
        TextView tv_category_name;
        TextView tv_grade_name;
        TextView tv_certify_status;
        TextView tv_label_authentication;
        TextView tv_type_name;
        TextView tv_user_name;
    }

    /**
     * 不同布局/数据
     * holder配置
     */
    class ViewHolder2 {
        LinearLayout ll_task_item_root2;
        TextView tv_custname;
        TextView tv_statusname;
        TextView tv_category_name;
        TextView tv_grade_name;
        TextView tv_certify_status;
        TextView tv_label_authentication;
        TextView tv_target_level;
        TextView tv_complete_month;
        TextView tv_type_name;
        TextView tv_user_name;
    }

    /**
     * Views of the fold row: the clickable container, the count or collapse label, and the arrow
     * that rotates with mShowMore.
     */
    class ViewHolderMore {
        LinearLayout ll_task_more;
        TextView tv_data_count;
        ImageView iv_arrow;
    }
}
