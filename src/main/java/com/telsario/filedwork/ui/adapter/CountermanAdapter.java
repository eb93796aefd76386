/*
 * Feeds a list whose rows cycle through three layouts by position, each row holding a
 * non-scrolling grid with its own nested adapter. setData swaps the backing list and triggers a
 * rebind, and getCount then decides how many rows appear. getItemViewType picks the layout from
 * the position alone, not from the data. Every bind builds a fresh grid adapter from the context
 * only, so a row's contents come from that nested adapter rather than from the WorkBean at that
 * position.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WorkBean;
import com.telsario.filedwork.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class CountermanAdapter extends BaseAdapter {

    private Context context;
    private List<WorkBean> dataList;
    /**
     * Reported to the list as the number of distinct row layouts; the list keeps a separate
     * recycle pool for each type.
     */
    private static final int TYPE_TOTAL_CNT = 4;

    public CountermanAdapter(Context context){
        this.context = context;
    }

    /**
     * A null list is stored as an empty one, so later size checks see 0 instead of failing.
     */
    public void setData(List<WorkBean> dataList){
        if(dataList == null){
            this.dataList = new ArrayList<WorkBean>();
        }else{
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Also returns 0 before setData is first called, while dataList is still null.
        return dataList != null && dataList.size() > 0 ? dataList.size():0;
    }
    @Override
    public Object getItem(int i) {
        return dataList != null ? dataList.get(i):null;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public int getItemViewType(int position) {
            // Layouts repeat in the cycle 0, 1, 2: position 4 gives 4 % 3 = 1, position 5 gives 2
            // and position 6 gives 0.
            return position % 3;

    }


    @Override
    public int getViewTypeCount() {
        return TYPE_TOTAL_CNT;// 返回项布局的种类数
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        int tpye = getItemViewType(i);
        // A recycled view handed in here always came from a row of the same type, so its tag can
        // be cast to that type's holder.
        if (0 == tpye) {
            ViewHolder0 holder0;
            if(view == null){
                holder0 = new ViewHolder0();
                view = LayoutInflater.from(context).inflate(R.layout.item_mlv_counterman0,null);
                holder0.gv_counterman0 = (NoScrollGridView)view.findViewById(R.id.gv_counterman0);
                view.setTag(holder0);
            }else{
                holder0 = (ViewHolder0)(view.getTag());
            }

            // A new grid adapter is created and attached on every bind, including when the row
            // view is recycled.
            CountermanNext0Adapter countermanGvAdapter = new CountermanNext0Adapter(context);
            holder0.gv_counterman0.setAdapter(countermanGvAdapter);

        } else if (1 == tpye){
            ViewHolder1 holder1;
            if(view == null){
                holder1 = new ViewHolder1();
                view = LayoutInflater.from(context).inflate(R.layout.item_mlv_counterman1,null);
                holder1.gv_counterman1 = (NoScrollGridView)view.findViewById(R.id.gv_counterman1);
                view.setTag(holder1);
            }else{
                holder1 = (ViewHolder1)(view.getTag());
            }

            CountermanNext1Adapter countermanGvAdapter = new CountermanNext1Adapter(context);
            holder1.gv_counterman1.setAdapter(countermanGvAdapter);
        }else if(2 == tpye){
            ViewHolder2 holder2;
            if(view == null){
                holder2 = new ViewHolder2();
                view = LayoutInflater.from(context).inflate(R.layout.item_mlv_counterman2,null);
                holder2.gv_counterman1 = (NoScrollGridView)view.findViewById(R.id.gv_counterman2);
                view.setTag(holder2);
            }else{
                holder2 = (ViewHolder2)(view.getTag());
            }

            // Type 2 has its own row layout but uses the same grid adapter class as type 0.
            CountermanNext0Adapter countermanGvAdapter = new CountermanNext0Adapter(context);
            holder2.gv_counterman1.setAdapter(countermanGvAdapter);
        }


          return view;
    }

    class ViewHolder0{
        NoScrollGridView gv_counterman0;
    }
    class ViewHolder1{
        NoScrollGridView gv_counterman1;
    }
    class ViewHolder2{
        NoScrollGridView gv_counterman1;
    }
}
