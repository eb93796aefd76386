/*
 * Lists associated projects or departments in one BaseRecyclerAdapter, each row showing a name and
 * a delete control. Items are typed Object, and onBind picks the name by the item's runtime class.
 * A tap on delete hands the row's RealPosition to the ListOptListener supplied at construction or
 * through setListener. The adapter itself changes no data on that tap.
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
import com.telsario.filedwork.bean.AssociatedProjectBean;
import com.telsario.filedwork.bean.DepartmentBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class AsscociatedProjectsAdapter extends BaseRecyclerAdapter<Object> {

    private Context mContext;
    private ListOptListener mListener;

    public AsscociatedProjectsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Works like the one-argument constructor but also registers the delete listener.
     */
    public AsscociatedProjectsAdapter(Context context, ListOptListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * 注册ListOpt监听器
     *
     * @param listener
     */
    public void setListener(ListOptListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_po_assocated_project, parent, false);
        return new MyHolder(view);
    }

    /**
     * 项目名称、部门名称
     *
     * @param holder
     * @param RealPosition
     * @param item
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, Object item) {
        // AssociatedProjectBean rows show getName and DepartmentBean rows show getDepartmentName.
        // An item of any other class leaves tv_name with whatever text the reused holder already
        // had.
        if (item instanceof AssociatedProjectBean) {
            AssociatedProjectBean bean = (AssociatedProjectBean) item;
            ((MyHolder) holder).tv_name.setText(bean.getName());
        } else if (item instanceof DepartmentBean) {
            DepartmentBean bean = (DepartmentBean) item;
            ((MyHolder) holder).tv_name.setText(bean.getDepartmentName());
        }

        ((MyHolder) holder).tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.deleteOfPosition(RealPosition);
                } else {
                    LogUtils.d("TAG", "未注册监听器");
                }
            }
        });
    }

    private void removeOfPosition(int RealPosition) {

    }

    /**
     * 列表的操作接口
     */
    public interface ListOptListener {
        /**
         * Receives the RealPosition of the row whose delete view was tapped.
         */
        void deleteOfPosition(int RealPosition);
    }

    class MyHolder extends BaseRecyclerAdapter<Object>.Holder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_delete)
        TextView tv_delete;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
