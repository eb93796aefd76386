/*
 * Fills a ListView with project summary cards, one for each ProjectOnlineHomeBean.ProjectBean.
 * setData swaps in the list and notifies the view. getView inflates item_projectonline_home_star
 * only when it has no recycled view, and caches the root layout and fifteen text views in a
 * ViewHolder stored as the view's tag. It then copies the project's name, status, date range and
 * metric values into those views. A tap anywhere on the card's root layout passes the project's id
 * and detail url to the registered OnItemClickForPositionListener; with none set, the tap does
 * nothing.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ProjectOnlineHomeBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectOnlineHomeStarAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts as an empty list, and setData swaps a null argument for a new empty list, so the
     * field stays non-null.
     */
    private List<ProjectOnlineHomeBean.ProjectBean> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickForPositionListener mOnItemClickForPositionListener;

    public ProjectOnlineHomeStarAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickForPositionListener(OnItemClickForPositionListener onItemClickForPositionListener) {
        mOnItemClickForPositionListener = onItemClickForPositionListener;
    }

    /**
     * The given list replaces the field; a null list is stored as an empty one, so getCount then
     * returns 0.
     */
    public void setData(List<ProjectOnlineHomeBean.ProjectBean> data) {
        if (data == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list gives 0, so no card is built.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // A null element is returned as null; the position must lie in 0..size-1, or get throws.
        return dataList.get(position) != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids follow list order rather than project
        // identity.
        return position;
    }

    class ViewHolder {
        LinearLayout ll_root;
        TextView tv_name;//项目名称
        TextView tv_status_name;//项目状态
        TextView tv_project_cycle;//项目周期
        TextView tv_deal_cstnum;//1.总成交客户数
        TextView tv_cstavg_amount;//2.客单价
        TextView tv_cstavg_dealnum;//3.客单项
        TextView tv_salesku_num;//4.平均客户购物车商品总数
        TextView tv_sale_num;//5.平均总销量
        TextView tv_sale_addnum;//7.平均增量（销售增量/成交客户数）
        TextView tv_movesale_rate;//8.平均动销率(动销SKU/门店所合作总SKU)
        TextView tv_storemoney_rate;//9.平均门店资金占用率(库存金额/营业额)
        TextView tv_sale_amount;//3.总销售额
        TextView tv_gross_amount;//4.总毛利额
        TextView tv_visit_comPer;//4.拜访完成率
        TextView tv_train_comper;//4.培训完成率
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the layout_ attributes on the item's root in the XML are
            // ignored.
            view = inflater.inflate(R.layout.item_projectonline_home_star, null);
            holder.ll_root = view.findViewById(R.id.ll_root);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_status_name = view.findViewById(R.id.tv_status_name);
            holder.tv_project_cycle = view.findViewById(R.id.tv_project_cycle);
            holder.tv_deal_cstnum = view.findViewById(R.id.tv_deal_cstnum);
            holder.tv_cstavg_amount = view.findViewById(R.id.tv_cstavg_amount);
            holder.tv_cstavg_dealnum = view.findViewById(R.id.tv_cstavg_dealnum);
            holder.tv_salesku_num = view.findViewById(R.id.tv_salesku_num);
            holder.tv_sale_num = view.findViewById(R.id.tv_sale_num);
            holder.tv_sale_addnum = view.findViewById(R.id.tv_sale_addnum);
            holder.tv_movesale_rate = view.findViewById(R.id.tv_movesale_rate);
            holder.tv_storemoney_rate = view.findViewById(R.id.tv_storemoney_rate);
            holder.tv_sale_amount = view.findViewById(R.id.tv_sale_amount);
            holder.tv_gross_amount = view.findViewById(R.id.tv_gross_amount);
            holder.tv_visit_comPer = view.findViewById(R.id.tv_visit_comPer);
            holder.tv_train_comper = view.findViewById(R.id.tv_train_comper);
            // The holder rides on the view as its tag, so a recycled convertView gets its lookups
            // back without calling findViewById again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Every view is rewritten on each call, because a recycled view still holds the previous
        // project's text.
        ProjectOnlineHomeBean.ProjectBean projectBean = dataList.get(position);
        holder.tv_name.setText(projectBean.getName()); //项目名称
        holder.tv_status_name.setText(projectBean.getStatusName()); //项目状态
        // The cycle line joins the fixed prefix, the start date string, "~" and the end date
        // string, so start A and end B show as the prefix followed by "A~B".
        holder.tv_project_cycle.setText("项目周期：" + projectBean.getStartDateStr() + "~" + projectBean.getEndDateStr());
        holder.tv_deal_cstnum.setText(projectBean.getDealCstNum());
        holder.tv_cstavg_amount.setText(projectBean.getCstAvgAmount());
        holder.tv_cstavg_dealnum.setText(projectBean.getCstAvgDealNum());
        holder.tv_salesku_num.setText(projectBean.getSaleSkuNum());
        holder.tv_sale_num.setText(projectBean.getSaleNum());
        holder.tv_sale_addnum.setText(projectBean.getSaleAddNum());
        holder.tv_movesale_rate.setText(projectBean.getMoveSaleRate());
        holder.tv_storemoney_rate.setText(projectBean.getStoreMoneyRate());
        holder.tv_sale_amount.setText(projectBean.getSaleAmount());
        holder.tv_gross_amount.setText(projectBean.getGrossAmount());
        holder.tv_visit_comPer.setText(projectBean.getVisitComPer());
        holder.tv_train_comper.setText(projectBean.getTrainComPer());

        // A new listener is attached on each bind and captures this call's projectBean, so a
        // recycled card reports the project it now shows.
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickForPositionListener != null){
                    mOnItemClickForPositionListener.onItemClickForPosition(projectBean.getId(),projectBean.getDetailUrl());
                }
            }
        });
        return view;
    }

    /**
     * Delivers the tapped project's id and detail url rather than its position in the list.
     */
    public interface OnItemClickForPositionListener {
        void onItemClickForPosition(String projectId,String projectDetailUrl);
    }
}
