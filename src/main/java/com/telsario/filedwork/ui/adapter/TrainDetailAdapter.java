/*
 * Lists the parts of a training record in one RecyclerView, where each item may be a target
 * department, a target person, a file or a project from TrainDetail. onCreate inflates one shared
 * row layout, and onBind passes rows held by MyHolder to bindData. bindData picks the text to show
 * from the item's class and decides which of the preview label and arrow icon to display.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TrainDetail;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class TrainDetailAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext ;



    public TrainDetailAdapter( Context mContext) {
        this.mContext=mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int i) {
        // The inflater comes from the parent's context, so mContext plays no part in building
        // rows.
        View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_train_detail, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, final Object object) {
        if (viewHolder instanceof MyHolder) {
            bindData(viewHolder, i, object);
        }
    }

    /**
     * 设置数据
     * @param viewHolder
     * @param i
     * @param object
     */
    private void bindData(RecyclerView.ViewHolder viewHolder, int i, final Object object) {

        // Each branch sets both the preview and the arrow visibility, so a recycled row never
        // shows a control left over from another item type; an object of none of the four types
        // leaves the row as it was.
        if (object instanceof TrainDetail.TrainTargetDepartment) {
            TrainDetail.TrainTargetDepartment bean = (TrainDetail.TrainTargetDepartment) object;
            final MyHolder holder = (MyHolder) viewHolder;

            holder.tv_name.setText(bean.getDepartmentName());
            holder.tv_preview.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.GONE);


        } else if (object instanceof TrainDetail.TrainTarget) {
            TrainDetail.TrainTarget bean = (TrainDetail.TrainTarget) object;
            final MyHolder holder = (MyHolder) viewHolder;

            // A person row joins name and phone with a spaced dash; for example, name "A" and
            // phone "123" give "A - 123".
            holder.tv_name.setText(bean.getTrainPeopleName()+" - "+bean.getTrainPeoplePhone());
            holder.tv_preview.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.GONE);


        }
        else  if (object instanceof TrainDetail.TrainFile) {
            TrainDetail.TrainFile bean = (TrainDetail.TrainFile) object;
            final MyHolder holder = (MyHolder) viewHolder;
            holder.tv_name.setText(bean.getName());
            // Only file rows show the preview label, and only project rows, handled below, show
            // the arrow.
            holder.tv_preview.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.GONE);

        }
        else  if (object instanceof TrainDetail.TrainProject) {
            TrainDetail.TrainProject bean = (TrainDetail.TrainProject) object;
            final MyHolder holder = (MyHolder) viewHolder;

            holder.tv_name.setText(bean.getProjectName());
            holder.tv_preview.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.VISIBLE);

        }
    }


    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_preview)
        TextView tv_preview;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
