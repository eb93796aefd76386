/*
 * Fills a RecyclerView list with project summary rows. onCreate inflates item_my_project and wraps
 * it in a MyHolder, whose fields ButterKnife binds. onBind passes a row to bindData only when the
 * holder is a MyHolder. bindData writes text only when the item is a MyProjectBean.ProjectBean:
 * the name and status are shown as given, while the metrics and the date range go through
 * TypeConvertUtil.getString with a dash text as the second argument.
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
import com.telsario.filedwork.bean.MyProjectBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * Items are typed as Object, so each bind step checks the type before it casts.
 */
public class MyProjectAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;
    public MyProjectAdapter(Context context) {
        // Kept for inflating rows in onCreate.
        mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_project, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        // Holders of any other type are left untouched.
        if (holder instanceof MyHolder) {
            bindData(holder,data);
        }
    }

    private void bindData(RecyclerView.ViewHolder holder, Object data) {
        // Items of any other type write nothing to the row.
        if(data instanceof MyProjectBean.ProjectBean){
            // Name and status are set directly. After that, twelve metric views each get
            // TypeConvertUtil.getString(value, "——").
            MyProjectBean.ProjectBean projectBean=(MyProjectBean.ProjectBean)data;
            ((MyHolder) holder).tv_name.setText(projectBean.getName());
            ((MyHolder) holder).tv_status.setText(projectBean.getStatusName());
            ((MyHolder) holder).tv_cjkhs.setText(TypeConvertUtil.getString(projectBean.getDealCstNum(),"——"));
            ((MyHolder) holder).tv_kjcje.setText(TypeConvertUtil.getString(projectBean.getCstAvgAmount(),"——"));
            ((MyHolder) holder).tv_kjjypc.setText(TypeConvertUtil.getString(projectBean.getCstAvgDealNum(),"——"));
            ((MyHolder) holder).tv_jxs.setText(TypeConvertUtil.getString(projectBean.getSaleSkuNum(),"——"));
            ((MyHolder) holder).tv_xl.setText(TypeConvertUtil.getString(projectBean.getSaleNum(),"——"));
            ((MyHolder) holder).tv_xlzl.setText(TypeConvertUtil.getString(projectBean.getSaleAddNum(),"——"));
            ((MyHolder) holder).tv_dxl.setText(TypeConvertUtil.getString(projectBean.getMoveSaleRate(),"——"));
            ((MyHolder) holder).tv_ckzb.setText(TypeConvertUtil.getString(projectBean.getStoreMoneyRate(),"——"));
            ((MyHolder) holder).tv_xsdc.setText(TypeConvertUtil.getString(projectBean.getSaleAmount(),"——"));
            ((MyHolder) holder).tv_mldc.setText(TypeConvertUtil.getString(projectBean.getGrossAmount(),"——"));
            ((MyHolder) holder).tv_bfwcl.setText(TypeConvertUtil.getString(projectBean.getVisitComPer(),"——"));
            ((MyHolder) holder).tv_pxwcl.setText(TypeConvertUtil.getString(projectBean.getTrainComPer(),"——"));
            // Builds one line of the form 项目周期：start  ~  end, with "--" as the second argument for
            // each date. For example, a start S and an end E give 项目周期：S  ~  E.
            StringBuffer sb=new StringBuffer();
            sb.append("项目周期：").append(TypeConvertUtil.getString(projectBean.getStartDateStr(),"--")).append("  ~  ")
                    .append(TypeConvertUtil.getString(projectBean.getEndDateStr(),"--"));
            ((MyHolder)holder).tv_xmzq.setText(sb.toString());
        }
    }

    /**
     * Inner, non-static holder. MyProjectAdapter$MyHolder_ViewBinding assigns its annotated fields
     * directly.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_xmzq)
        TextView tv_xmzq;
        @BindView(R.id.tv_cjkhs)
        TextView tv_cjkhs;
        @BindView(R.id.tv_kjcje)
        TextView tv_kjcje;
        @BindView(R.id.tv_kjjypc)
        TextView tv_kjjypc;
        @BindView(R.id.tv_jxs)
        TextView tv_jxs;
        @BindView(R.id.tv_xl)
        TextView tv_xl;
        @BindView(R.id.tv_xlzl)
        TextView tv_xlzl;
        @BindView(R.id.tv_dxl)
        TextView tv_dxl;
        @BindView(R.id.tv_ckzb)
        TextView tv_ckzb;
        @BindView(R.id.tv_xsdc)
        TextView tv_xsdc;
        @BindView(R.id.tv_mldc)
        TextView tv_mldc;
        @BindView(R.id.tv_bfwcl)
        TextView tv_bfwcl;
        @BindView(R.id.tv_pxwcl)
        TextView tv_pxwcl;
        public MyHolder(View itemView) {
            super(itemView);
            // Binds all fifteen annotated fields at construction. A layout lacking any of their
            // ids therefore fails when the holder is created, not during onBind.
            ButterKnife.bind(this,itemView);
        }
    }
}
