/*
 * Lists warehouses in a RecyclerView through BaseRecyclerAdapter's onCreate and onBind hooks. Each
 * row inflates item_use_store and shows a UseStoresBean's departmentName, with "——" passed to
 * TypeConvertUtil.getString as the fallback.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.UseStoresBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * 仓库
 */

public class UseStoresAdapter extends BaseRecyclerAdapter {
    private Context mContext;

    public UseStoresAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_use_store, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
       // Items that are not UseStoresBean are skipped, so a recycled row keeps its earlier text.
       if (item instanceof UseStoresBean){
           UseStoresBean useStoresBean = (UseStoresBean) item;
           ((MyHolder)holder).tv_name.setText(TypeConvertUtil.getString(useStoresBean.departmentName,"——"));
       }

    }

    class MyHolder extends Holder {
        @BindView(R.id.tv_name)
        TextView tv_name;//仓库名称

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind sets tv_name from itemView through
            // UseStoresAdapter$MyHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
