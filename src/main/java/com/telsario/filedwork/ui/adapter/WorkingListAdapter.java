/*
 * Shows a list of WayBillListBean.WayBillList entries, one row each, with the waybill id, customer
 * name and address, created time, status text and status description. The status text is coloured
 * by statusType. An order-type label appears only for entries whose type is "2". setData swaps in
 * the list, treating null as empty, and must run before the list asks for rows, because dataList
 * starts null. ViewHolder caches each row's views in the row's tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WayBillListBean;

import java.util.ArrayList;
import java.util.List;

public class WorkingListAdapter extends BaseAdapter {

    private Context context;
    private List<WayBillListBean.WayBillList> dataList;
    public WorkingListAdapter(Context con) {
        this.context=con;
    }

    /**
     * Null input becomes an empty list, so getCount reports 0 rows; notifyDataSetChanged triggers
     * a rebind.
     */
    public void setData(List<WayBillListBean.WayBillList> dataList) {
        if (dataList==null){
            this.dataList=new ArrayList<>();
        }else{
            this.dataList=dataList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns the same value as dataList.size().
        return dataList.size()>0?dataList.size():0;
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is supplied; the ViewHolder stored in
        // its tag avoids repeated lookups.
        if (view==null){
            viewHolder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_working_list,null);
            viewHolder.tv_companyName= (TextView) view.findViewById(R.id.tv_companyName);
            viewHolder.tv_status= (TextView) view.findViewById(R.id.tv_status);
            viewHolder.tv_address= (TextView) view.findViewById(R.id.tv_address);
            viewHolder.tv_orderNum= (TextView) view.findViewById(R.id.tv_orderNum);
            viewHolder.tv_tuihuo_order= (TextView) view.findViewById(R.id.tv_tuihuo_order);
            viewHolder.tv_order_describe= (TextView) view.findViewById(R.id.tv_order_describe);
            viewHolder.tv_workTime= (TextView) view.findViewById(R.id.tv_workTime);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }
        // statusType 0 colours the status with bt_3d8df2, and 1 colours it gray.
        if (dataList.get(i).statusType==0){
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.bt_3d8df2));
        }else if (1==dataList.get(i).statusType){
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.gray));
        }
        viewHolder.tv_orderNum.setText(dataList.get(i).id);
        // The address is shown with one leading space before it.
        viewHolder.tv_address.setText(" "+dataList.get(i).customerAddress);
        viewHolder.tv_status.setText(dataList.get(i).statusMean);
        viewHolder.tv_companyName.setText(dataList.get(i).customerName);
        viewHolder.tv_workTime.setText(dataList.get(i).createdTime);
        viewHolder.tv_order_describe.setText(dataList.get(i).statusDisplay);
        // "2".equalsIgnoreCase(null) is false, so a null type hides the label. The label is shown
        // and hidden explicitly on every bind because row views are recycled.
        if ("2".equalsIgnoreCase(dataList.get(i).type)){
            viewHolder.tv_tuihuo_order.setVisibility(View.VISIBLE);
            viewHolder.tv_tuihuo_order.setText(dataList.get(i).orderType);
        }else{
            viewHolder.tv_tuihuo_order.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder{
        TextView tv_companyName;
        TextView tv_status;
        TextView tv_address;
        TextView tv_orderNum;
        TextView tv_tuihuo_order;
        TextView tv_order_describe;
        TextView tv_workTime;
    }
}
