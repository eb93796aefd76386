/*
 * Feeds a ListView with the same ranking rows as the RecyclerView ranking adapter, but highlights
 * rows by identity rather than by position. The constructor reads the userId string cached in
 * ACache. getView compares that id, ignoring case, with each bean's userId; a match is drawn as
 * text in col_ff9829. Otherwise the bean's serialNumber "1", "2" or "3" selects a medal icon, and
 * any other value is shown as text in the default palette. setData supplies the list and refreshes
 * it, and ll_1 and the divider line appear only on the first row.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerUpgradeRankingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;

public class UpgradeHomeRankingNewAdapter extends BaseAdapter {
    private Context mContext;
    private String userId;
    private ArrayList<CustomerUpgradeRankingBean> dataList;
    private ACache mAcache;
    private LayoutInflater inflater;
    
    /**
     * userId is read from ACache once, here. A later change to the cached value is not seen by
     * this adapter instance.
     */
    public UpgradeHomeRankingNewAdapter(Context mContext, String type) {
        this.mContext = mContext;
        mAcache = ACache.get(mContext);
        userId = mAcache.getAsString("userId");
        inflater = LayoutInflater.from(mContext);
    }
    
    /**
     * Null becomes an empty list. A non-null list is kept by reference rather than copied.
     */
    public void setData(ArrayList<CustomerUpgradeRankingBean> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        // Unlike the training adapters, a null dataList also yields 0 here, so the list may query
        // the count before setData runs.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        } else {
            return 0;
        }
    }
    
    @Override
    public Object getItem(int position) {
        return (dataList.get(position) != null) ? dataList.get(position) : null;
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row view inflates item_upgrade_ranking_list and caches its eight child views in a
        // ViewHolder tag. A recycled view just reads the tag back.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_upgrade_ranking_list, null);
            holder.ll_1 = convertView.findViewById(R.id.ll_1);
            holder.tv_serial_number = convertView.findViewById(R.id.tv_serial_number);
            holder.iv_serial_number = convertView.findViewById(R.id.iv_serial_number);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_user_id = convertView.findViewById(R.id.tv_user_id);
            holder.tv_store = convertView.findViewById(R.id.tv_store);
            holder.tv_success_num = convertView.findViewById(R.id.tv_success_num);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CustomerUpgradeRankingBean bean = dataList.get(position);
        // The header ll_1 and the line view are shown together only on the first row. Every other
        // row hides both, which also resets them on recycled views.
        if (position == 0) {
            holder.ll_1.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.ll_1.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        holder.tv_name.setText(bean.name);
        holder.tv_user_id.setText(bean.userId);
        holder.tv_store.setGravity(Gravity.CENTER_VERTICAL);
        holder.tv_store.setText(bean.directshopName);
        holder.tv_success_num.setText(bean.upgradeTimes + "次");
        // TextUtils.isEmpty guards against a missing cached id, so with no cached userId no row is
        // highlighted. For a cached "u7", a bean with userId "U7" still matches because case is
        // ignored.
        if (!TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(bean.userId)) {
            holder.iv_serial_number.setVisibility(View.GONE);
            holder.tv_serial_number.setVisibility(View.VISIBLE);
            holder.tv_serial_number.setText(TypeConvertUtil.getString(bean.serialNumber, ""));
            holder.tv_serial_number.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
            holder.tv_user_id.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
            holder.tv_store.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
            holder.tv_success_num.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
        } else {
            // The literal comes first, so a null serialNumber simply fails each test and falls
            // through to the plain text branch. For example, serialNumber "2" gets
            // icon_visit_second, while "4" is shown as text with a col_333 name and a col_5677fb
            // count.
            if ("1".equalsIgnoreCase(bean.serialNumber)) {
                holder.tv_serial_number.setVisibility(View.GONE);
                holder.iv_serial_number.setVisibility(View.VISIBLE);
                holder.iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_first));
            } else if ("2".equalsIgnoreCase(bean.serialNumber)) {
                holder.tv_serial_number.setVisibility(View.GONE);
                holder.iv_serial_number.setVisibility(View.VISIBLE);
                holder.iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_second));
            } else if ("3".equalsIgnoreCase(bean.serialNumber)) {
                holder.tv_serial_number.setVisibility(View.GONE);
                holder.iv_serial_number.setVisibility(View.VISIBLE);
                holder.iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_third));
            } else {
                holder.tv_serial_number.setVisibility(View.VISIBLE);
                holder.iv_serial_number.setVisibility(View.GONE);
                holder.tv_serial_number.setText(TypeConvertUtil.getString(bean.serialNumber, ""));
                holder.tv_serial_number.setTextColor(mContext.getResources().getColor(R.color.col_333));
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.col_333));
                holder.tv_user_id.setTextColor(mContext.getResources().getColor(R.color.col_666));
                holder.tv_store.setTextColor(mContext.getResources().getColor(R.color.col_333));
                holder.tv_success_num.setTextColor(mContext.getResources().getColor(R.color.col_5677fb));
            }
        }
        return convertView;
    }
    
    /**
     * line has no counterpart in the RecyclerView holder; getView toggles it together with ll_1.
     */
    class ViewHolder {
        View ll_1;
        TextView tv_serial_number;
        ImageView iv_serial_number;
        TextView tv_name;
        TextView tv_user_id;
        TextView tv_store;
        TextView tv_success_num;
        View line;
    }
}
