/*
 * Feeds a ListView with message rows built from MessageListBean items, each inflated from
 * item_msg_list and recycled through a ViewHodler tag. The type passed to the constructor is fixed
 * for the adapter's life and picks one of two layouts for every row. "3" fills the rows from
 * distribution fields of the item's extendParams JSON, and any other value fills them from order
 * fields. setData must run before the list asks for a count, because dataList starts out null.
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

public class MessageListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MessageListBean> dataList;
    private final LayoutInflater inflater;
    /**
     * Compared against "3" in getView for every row and never changed after construction.
     */
    private String type="";

    public MessageListAdapter(Context mContext,String type) {
        this.type=type;
        this.mContext = mContext;
         inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list itself, so later edits to it appear on the next redraw. Null
     * becomes an empty list, so getCount returns 0 rather than failing.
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
        // Only a fresh row pays for inflation and the five lookups; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {

            holder = new ViewHodler();
            convertView = inflater.inflate(R.layout.item_msg_list,null);

            holder.tv_createTime=(TextView)convertView.findViewById(R.id.tv_createTime);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_orderNumber = (TextView) convertView.findViewById(R.id.tv_orderNumber);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_orderTime = (TextView) convertView.findViewById(R.id.tv_orderTime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler)convertView.getTag();
        }
        // Type "3" row: the title comes from text, the time from the JSON sendTime and the number
        // from distributionId. The tv_orderTime line shows cusomterName through the msg_order_name
        // format, and the price line is hidden.
        if("3".equalsIgnoreCase(type)){
            holder.tv_title .setText(dataList.get(position).text);
           try{
               JSONObject mJSONObject =new JSONObject(dataList.get(position).extendParams);
               String number = mJSONObject.optString("distributionId");
               String orderTime = mJSONObject.optString("cusomterName");
               String createTime = mJSONObject.optString("sendTime");
               holder.tv_createTime.setText(createTime);
               holder.tv_orderNumber.setText(String.format(mContext.getResources().getString(R.string.msg_order_number),number));
               holder.tv_price.setVisibility(View.GONE);
               holder.tv_orderTime.setText(String.format(mContext.getResources().getString(R.string.msg_order_name),orderTime));
           }catch (JSONException e){
               e.printStackTrace();
           }
        }else{
            // Order row: the time comes from sendDateStr, and orderSn, price and orderTime come
            // from the JSON, each put through its string-resource format. A missing key yields an
            // empty string from optString.
            holder.tv_createTime.setText(dataList.get(position).sendDateStr);
            holder.tv_title .setText(dataList.get(position).text);
            holder.tv_price.setVisibility(View.VISIBLE);
            try{
                JSONObject mJSONObject =new JSONObject(dataList.get(position).extendParams);
                String number = mJSONObject.optString("orderSn");
                String price = mJSONObject.optString("price");
                String orderTime = mJSONObject.optString("orderTime");

                holder.tv_orderNumber.setText(String.format(mContext.getResources().getString(R.string.msg_order_number),number));
                // The formatted price is parsed as HTML, so markup in the msg_order_price resource
                // renders as styling rather than literal tags.
                holder.tv_price.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.msg_order_price),price)));
                holder.tv_orderTime.setText(String.format(mContext.getResources().getString(R.string.msg_order_time),orderTime));//订单时间
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return convertView;
    }

    class ViewHodler {
        TextView tv_title,tv_createTime,
                tv_orderNumber,tv_price,tv_orderTime;
    }
}
