/*
 * Renders the inner list of a template parameter row, with one row per
 * IndexInterpretationBean.ParameterBean showing its name and value side by side. onCreate inflates
 * the row layout and MyHolder binds the two text views. onBind fills them, and any item of another
 * type is skipped, so the row keeps whatever text it had.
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
import com.telsario.filedwork.bean.IndexInterpretationBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class TemplateParameterNextAdapter extends BaseRecyclerAdapter {

    private Context mContext;

    public TemplateParameterNextAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_template_parameter_next, viewGroup, false);
        return new MyHolder(view);

    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, final Object object) {
        // Both texts go through TypeConvertUtil.getString with the same dash string as the second
        // argument, so name and value are handled alike.
        if (object instanceof IndexInterpretationBean.ParameterBean) {
            IndexInterpretationBean.ParameterBean bean = (IndexInterpretationBean.ParameterBean) object;
            final MyHolder holder = (MyHolder) viewHolder;
            holder.tv_next_name.setText(TypeConvertUtil.getString(bean.name, "——"));
            holder.tv_next_value.setText(TypeConvertUtil.getString(bean.value, "——"));
                   }
    }


    /**
     * Holder for one name and value row; ButterKnife.bind fills both fields from the annotated
     * ids.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_next_name)
        TextView tv_next_name;
        @BindView(R.id.tv_next_value)
        TextView tv_next_value;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
