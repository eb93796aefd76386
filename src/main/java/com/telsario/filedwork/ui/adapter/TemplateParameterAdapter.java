/*
 * Shows a two-level list in which each outer row renders an IndexInterpretationBean's name and
 * hosts its own RecyclerView. A fresh TemplateParameterNextAdapter fills that inner list with the
 * bean's secondList. onCreate inflates the row and MyHolder binds its views, and onBind then fills
 * them, ignoring any item that is not an IndexInterpretationBean.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.IndexInterpretationBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.RecycleViewDivider;

public class TemplateParameterAdapter extends BaseRecyclerAdapter {

    private Context mContext;

    public TemplateParameterAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false lets the row take the parent's layout
        // params while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_template_parameter, viewGroup, false);
        return new MyHolder(view);

    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, final Object object) {
        if (object instanceof IndexInterpretationBean) {
            IndexInterpretationBean secondBean = (IndexInterpretationBean) object;
            final MyHolder holder = (MyHolder) viewHolder;
            holder.tv_one_name.setText(TypeConvertUtil.getString(secondBean.name, "——"));
            // A new inner adapter and layout manager are built on every bind, so a recycled row
            // never keeps the previous item's sub-list.
            TemplateParameterNextAdapter nextAdapter = new TemplateParameterNextAdapter(mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.item_rv.setLayoutManager(layoutManager);
            // The divider is added only on the first bind, so a recycled holder keeps a single
            // decoration however often it is bound.
            if (holder.item_rv.getItemDecorationCount() == 0) {
                holder.item_rv.addItemDecoration(new RecycleViewDivider(mContext, 1, 1, mContext.getResources().getColor(R.color.col_eb)));
            }
            // The data is set before the adapter is attached, so the inner list has the bean's
            // entries when it is first laid out.
            nextAdapter.setData(secondBean.secondList);
            holder.item_rv.setAdapter(nextAdapter);
                   }
    }


    /**
     * Row holder whose two fields are filled by ButterKnife.bind from the ids in the annotations;
     * the matching binding class clears them on unbind.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_one_name)
        TextView tv_one_name;
        @BindView(R.id.item_rv)
        RecyclerView item_rv;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
