/*
 * Shows a customer's addresses, one row per address, and lets the caller add, replace or remove
 * entries in place. Each mutator changes the held list and then calls notifyDataSetChanged so the
 * list rebinds. getView picks a type label and hides or shows the consignee row from the address
 * type, then joins the location parts into one line. setData must run before any other call,
 * because dataList starts as null and every method reads it directly.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户地址列表adapter
 */
public class CustomerAddressAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    List<CustomerDetailBean.Address> dataList;
    public CustomerAddressAdapter(Context context){
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }
    public void setData(List<CustomerDetailBean.Address> dataList){
        if(dataList == null){
            this.dataList = new ArrayList<CustomerDetailBean.Address>();
        }else{
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }
    /**
     * Appends at the end, so the new address becomes the last row.
     */
    public void addData(CustomerDetailBean.Address newAddress){
        dataList.add(newAddress);
        notifyDataSetChanged();
    }
    /**
     * A null address leaves the row unchanged but still rebinds; a position outside the list makes
     * List.set throw.
     */
    public void modifyData(int position, CustomerDetailBean.Address address){
        System.out.println("position = "+ position);
        if(address != null){
            dataList.set(position, address);
        }
        notifyDataSetChanged();
    }
    /**
     * Rows after the removed one each move up by one position.
     */
    public void removeData(int position){
        dataList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // On a recycled view this fresh holder is discarded and replaced by the one stored in the
        // tag.
        ViewHolder holder = new ViewHolder();
        if(view == null){
            view = inflater.inflate(R.layout.item_cust_address,null);
            holder.tv_type = (TextView)view.findViewById(R.id.tv_type);
            holder.tv_address = (TextView)view.findViewById(R.id.tv_address);
            holder.ll_consignee = (LinearLayout)view.findViewById(R.id.ll_consignee);
            holder.tv_consignee = (TextView)view.findViewById(R.id.tv_consignee);
            holder.tv_mobile = (TextView)view.findViewById(R.id.tv_mobile);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        CustomerDetailBean.Address address = dataList.get(i);
        // Type "1" hides the consignee row and type "2" shows it; any other value sets neither the
        // label nor the visibility, so the row keeps what the recycled view last showed.
        if("1".equalsIgnoreCase(address.type)){
            holder.tv_type.setText("办公");
            holder.ll_consignee.setVisibility(View.GONE);
        }else if("2".equalsIgnoreCase(address.type)){
            holder.tv_type.setText("物流");
            holder.ll_consignee.setVisibility(View.VISIBLE);
        }

        // Parts are joined with no separator and empty ones are skipped: province "P", an empty
        // city, district "D" and address "X" give "PDX".
        StringBuilder addrBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(address.provinceName)) addrBuilder.append(address.provinceName);
        if(!TextUtils.isEmpty(address.cityName)) addrBuilder.append(address.cityName);
        if(!TextUtils.isEmpty(address.districtName)) addrBuilder.append(address.districtName);
        if(!TextUtils.isEmpty(address.address)) addrBuilder.append(address.address);

        holder.tv_address.setText(addrBuilder);

        // Consignee and mobile are set for every type, even when their row is hidden.
        holder.tv_consignee.setText(address.consignee);
        holder.tv_mobile.setText(address.mobile);
        return view;
    }

    class ViewHolder{
        TextView tv_type;//地址类型
        TextView tv_address;//地址详情
        LinearLayout ll_consignee;//收货人信息行
        TextView tv_consignee;//收货人
        TextView tv_mobile;//收货人电话
    }

}
