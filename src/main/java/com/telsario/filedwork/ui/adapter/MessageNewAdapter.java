/*
 * Renders a mixed message list in which each MessageListBean's own type chooses how its row from
 * item_msg_new_list is dressed. Every row carries a colored hint badge and up to five optional
 * detail lines. Each type branch sets the badge, decides which lines are visible and fills them
 * from fields of the item's extendParams JSON, because a recycled row still carries the previous
 * item's settings. After the branch, the read state, send time and a space-padded title are
 * written for every row. setData has to run before getCount, because dataList starts out null.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNewAdapter extends BaseAdapter {
    private Context context;
    private List<MessageListBean> dataList;

    public MessageNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself; null becomes an empty list, so the count is 0.
     */
    public void setData(List<MessageListBean> dataList){
        if(dataList == null){
            this.dataList= new ArrayList<>();
        }else {
            this.dataList=dataList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler holder;
        // The ten view lookups happen only when a new row is inflated; recycled rows take the
        // holder from their tag.
        if (convertView == null) {
            holder = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_new_list, null);
            holder.tv_createTime=(TextView)convertView.findViewById(R.id.tv_createTime);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_orderNumber = (TextView) convertView.findViewById(R.id.tv_orderNumber);
            holder.tv_orderTime = (TextView) convertView.findViewById(R.id.tv_orderTime);
            holder.tv_hint = (TextView) convertView.findViewById(R.id.tv_hint);
            holder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
            holder.tv_isRead=(TextView)convertView.findViewById(R.id.tv_isRead);
            holder.tv_price=(TextView)convertView.findViewById(R.id.tv_price);
            holder.tv4=(TextView)convertView.findViewById(R.id.tv4);
            holder.tv_operatPersonnel=(TextView)convertView.findViewById(R.id.tv_operatPersonnel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler)convertView.getTag();
        }
        // Type "3": blue badge, and the order-number line comes from distributionId. The
        // tv_orderTime line shows cusomterName through msg_order_name. The describe, price, tv4
        // and operator lines are hidden, and the time line is filled from sendDateStr after the
        // branches.
        if("3".equalsIgnoreCase(dataList.get(position).type)){
            holder.tv_hint.setTextColor(context.getResources().getColor(R.color.bt_3d8df2));
            holder.tv_hint.setBackground(context.getResources().getDrawable(R.drawable.bg_msg_title));
            holder.tv_hint.setText("配送提醒");
            holder.tv_describe.setVisibility(View.GONE);
            holder.tv_price.setVisibility(View.GONE);
            holder.tv4.setVisibility(View.GONE);
            holder.tv_operatPersonnel.setVisibility(View.GONE);
            holder.tv_orderTime.setVisibility(View.VISIBLE);
            holder.tv_title .setText(dataList.get(position).text);
            try{
                JSONObject mJSONObject =new JSONObject(dataList.get(position).extendParams);
                String number = mJSONObject.optString("distributionId");
                String orderTime = mJSONObject.optString("cusomterName");
                String createTime = mJSONObject.optString("sendTime");
                holder.tv_orderNumber.setText(String.format(context.getResources().getString(R.string.msg_order_number),number));
                holder.tv_orderNumber.setVisibility(View.VISIBLE);
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_orderTime.setText(String.format(context.getResources().getString(R.string.msg_order_name),orderTime));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else  if("2".equalsIgnoreCase(dataList.get(position).type)){
            holder.tv_hint.setTextColor(context.getResources().getColor(R.color.tv_55ab67));
            holder.tv_hint.setBackground(context.getResources().getDrawable(R.drawable.bg_msg_title_order));
            holder.tv_hint.setText("订单提醒");
            holder.tv_describe.setVisibility(View.GONE);
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.tv4.setVisibility(View.VISIBLE);
            holder.tv_operatPersonnel.setVisibility(View.GONE);
            holder.tv_orderTime.setVisibility(View.VISIBLE);
            try{
                JSONObject mJSONObject =new JSONObject(dataList.get(position).extendParams);
                String number = mJSONObject.optString("orderSn");
                String price = mJSONObject.optString("price");
                String orderTime = mJSONObject.optString("orderTime");
                holder.tv_orderNumber.setVisibility(View.VISIBLE);
                holder.tv_orderNumber.setText(String.format(context.getResources().getString(R.string.msg_order_number),number));
                // Parsing the formatted price as HTML lets markup in the msg_order_price resource
                // render as styling.
                holder.tv_price.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.msg_order_price),price)));
                holder.tv_orderTime.setText(String.format(context.getResources().getString(R.string.msg_order_time),orderTime));//订单时间
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else  if("4".equalsIgnoreCase(dataList.get(position).type)){
            holder.tv_hint.setTextColor(context.getResources().getColor(R.color.width_f7a627));
            holder.tv_hint.setBackground(context.getResources().getDrawable(R.drawable.bg_msg_visit));
            holder.tv_hint.setText("拜访提醒");
            holder.tv_describe.setVisibility(View.GONE);
            holder.tv_price.setVisibility(View.GONE);
            holder.tv4.setVisibility(View.GONE);
            holder.tv_title .setText(dataList.get(position).text);
            // Type "4" hides the order time; types "2" and "3" make it visible again.
            holder.tv_orderTime.setVisibility(View.GONE);
            holder.tv_operatPersonnel.setVisibility(View.GONE);
            try{
                JSONObject mJSONObject =new JSONObject(dataList.get(position).extendParams);
                String visitPlanDate = mJSONObject.optString("visitPlanDate");//拜访时间
                holder.tv_orderNumber.setText(String.format(context.getResources().getString(R.string.msg_visit_time),visitPlanDate));
                holder.tv_orderNumber.setVisibility(View.VISIBLE);
                holder.tv_price.setVisibility(View.GONE);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else  if("6".equalsIgnoreCase(dataList.get(position).type)){
            holder.tv_hint.setTextColor(context.getResources().getColor(R.color.app_main_color));
            holder.tv_hint.setBackground(context.getResources().getDrawable(R.drawable.bg_msg_after_sales));
            holder.tv_hint.setText("售后提醒");
            holder.tv_describe.setVisibility(View.GONE);
            holder.tv_price.setVisibility(View.GONE);
            holder.tv4.setVisibility(View.GONE);
            holder.tv_title .setText(dataList.get(position).text);
            holder.tv_orderTime.setVisibility(View.VISIBLE);
            holder.tv_operatPersonnel.setVisibility(View.VISIBLE);
            try{
                JSONObject mJSONObject =new JSONObject(dataList.get(position).extendParams);
                String orderId = mJSONObject.optString("orderid");
                holder.tv_orderNumber.setText("工单号："+orderId);
                holder.tv_orderNumber.setVisibility(View.VISIBLE);
                String msg = mJSONObject.optString("msg");
                // msg is split on commas. "A,B" puts A in the time line and B in the operator
                // line, and "A,B,C" drops C. A msg without a comma leaves the text of both lines
                // as it was.
                if(msg.contains(",")){
                    String[]  msgArray=  msg.split(",");
                    holder.tv_orderTime.setText(msgArray[0]);
                    if(msgArray.length>1){
                        holder.tv_operatPersonnel.setText(msgArray[1]);
                    }
                }
                holder.tv_orderTime.setVisibility(View.VISIBLE);
                holder.tv_operatPersonnel.setVisibility(View.VISIBLE);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        // Unread "0" shows the tv_isRead marker and read "1" hides it; any other value changes
        // nothing.
        if("0".equals(dataList.get(position).isRead)){
            holder.tv_isRead.setVisibility(View.VISIBLE);
        }else  if("1".equals(dataList.get(position).isRead)){
            holder.tv_isRead.setVisibility(View.GONE);
        }
        holder.tv_createTime.setText(dataList.get(position).sendDateStr);
        // Overwrites any title set in the branches. Every type, including "2", which sets none,
        // shows the text prefixed by a fixed run of spaces.
        holder.tv_title .setText("                 "+dataList.get(position).text);
        return convertView;
    }

    /**
     * Holds the ten looked-up views of one row; tv4 is shown or hidden only together with the
     * price line.
     */
    class ViewHodler {
        TextView tv_title,tv_describe,tv_createTime,
                tv_orderNumber,tv_price,tv_orderTime,tv_hint,tv_isRead,
                tv4,tv_operatPersonnel;
    }
}
