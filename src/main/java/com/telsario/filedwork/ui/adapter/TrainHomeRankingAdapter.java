/*
 * Fills a ranking list in which every row shows a TrainRankingBean's rank, name, user id and
 * count, and the first row is styled as a highlighted header. setData replaces the list and
 * notifies the widget, and getView reuses rows through a tagged ViewHolder. For each position,
 * getView chooses how the rank is drawn: as text in the main app color at position 0, as a first,
 * second or third place icon when sort is "1", "2" or "3", or as plain text otherwise. The
 * constructor reads userId from the ACache store once, at creation.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TrainRankingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;

public class TrainHomeRankingAdapter extends BaseAdapter {
    private Context                mContext;
    /**
     * 数据
     */
    private ArrayList<TrainRankingBean> dataList;
    private ACache              mAcache;
    private LayoutInflater      inflater;
    private String userId ;

    /**
     * ACache.get needs the context, so mAcache is set before userId is read from it.
     */
    public TrainHomeRankingAdapter(Context context, String type) {
        this.mContext = context;
        this.mAcache = ACache.get(mContext);
        userId = mAcache.getAsString("userId");
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * A null list becomes an empty one, and getCount then returns 0.
     */
    public void setData(ArrayList<TrainRankingBean> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (dataList == null || dataList.size() <= 0) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the element at the given position as is, null included; the position must lie
        // within the list.
        Object value;
        if (dataList.get(position) == null) {
            value = null;
        } else {
            value = dataList.get(position);
        }
        return value;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up by id only when a row is first inflated; a reused convertView hands
        // back its tagged holder instead.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_train_ranking_list, null);
            holder.ll_1 = convertView.findViewById(R.id.ll_1);
            holder.tv_serial_number = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.iv_serial_number = (ImageView) convertView.findViewById(R.id.iv_serial_number);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_user_id = (TextView) convertView.findViewById(R.id.tv_user_id);
            holder.tv_store = (TextView) convertView.findViewById(R.id.tv_store);
            holder.tv_success_num = (TextView) convertView.findViewById(R.id.tv_success_num);
            holder.line = (View) convertView.findViewById(R.id.line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TrainRankingBean trainRankingBean = dataList.get(position);


        // Only the first row shows the outer ll_1 block and the line view; every later row hides
        // both, which also resets rows recycled from position 0.
        if(position==0){
            holder.ll_1.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        }else{
            holder.ll_1.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }


        //姓名
        holder.tv_name.setText(trainRankingBean.userName);
        //工号
        holder.tv_user_id.setText(trainRankingBean.userId);
        //验证数
        holder.tv_success_num.setText(trainRankingBean.trainNum);

        //序号 排名;

        if(position==0) {
            // Position 0 always shows sort as text, even when it is "1" to "3", and colors all
            // five texts, tv_store included, with app_main_color.
            holder.iv_serial_number.setVisibility(View.GONE);
            holder.tv_serial_number.setVisibility(View.VISIBLE);
            holder.tv_serial_number.setText(TypeConvertUtil.getString(trainRankingBean.sort,""));

            holder.tv_serial_number.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            holder.tv_user_id.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            holder.tv_store.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            holder.tv_success_num.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
        }else {
            // Sort values are compared as strings: "1", "2" and "3" pick the first, second and
            // third place icons, while a sort of "01" falls through to the plain text branch.
            if ("1".equalsIgnoreCase(trainRankingBean.sort)) {
                holder.tv_serial_number.setVisibility(View.GONE);
                holder.iv_serial_number.setVisibility(View.VISIBLE);
                // In the three icon branches only the icon and the visibility of the two rank
                // views change; no text colors are set here.
                holder.iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_first));
            } else if ("2".equalsIgnoreCase(trainRankingBean.sort)) {
                holder.tv_serial_number.setVisibility(View.GONE);
                holder.iv_serial_number.setVisibility(View.VISIBLE);
                holder.iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_second));
            } else if ("3".equalsIgnoreCase(trainRankingBean.sort)) {
                holder.tv_serial_number.setVisibility(View.GONE);
                holder.iv_serial_number.setVisibility(View.VISIBLE);
                holder.iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_third));
            } else {
                holder.tv_serial_number.setVisibility(View.VISIBLE);
                holder.iv_serial_number.setVisibility(View.GONE);
                // For example, at position 5 with sort "6", the rank text reads "6" in col_333,
                // the user id is drawn in col_666 and the other texts in col_333.
                holder.tv_serial_number.setText(TypeConvertUtil.getString(trainRankingBean.sort,""));

                holder.tv_serial_number.setTextColor(mContext.getResources().getColor(R.color.col_333));
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.col_333));
                holder.tv_user_id.setTextColor(mContext.getResources().getColor(R.color.col_666));
                holder.tv_store.setTextColor(mContext.getResources().getColor(R.color.col_333));
                holder.tv_success_num.setTextColor(mContext.getResources().getColor(R.color.col_333));

            }
        }

        return convertView;
    }

    /**
     * Caches the row's views; it is stored as the convertView tag so that getView can reuse it.
     */
    class ViewHolder {
        /**
         * 序号
         */
        TextView tv_serial_number;
        /**
         * 用户名
         */
        TextView tv_name;
        /**
         * 工号
         */
        TextView tv_user_id;
        /**
         * 验证成功数
         */
        TextView tv_success_num;
        /**
         * 门店
         */
        TextView tv_store;
        /**
         * Shows the place icon for ranks 1 to 3 at positions after the first, in place of
         * tv_serial_number.
         */
        ImageView iv_serial_number;

        /**
         * 外层布局
         */
        View ll_1;
        /**
         * Divider shown only under the first row, together with ll_1.
         */
        View line;

    }
}
