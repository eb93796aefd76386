/*
 * Shows the products of a project as RecyclerView rows, each with a numbered label, category name,
 * brand name and an optional delete label. onCreate inflates item_po_product, and MyHolder binds
 * its four text views through ButterKnife. onBind fills them from a ProjectProductBean and
 * attaches click handlers. Taps on delete, product name and brand name go to ListOptListener with
 * the row's position, so the owner does the removing or picking and refreshes the list; with no
 * listener set, a tap only logs a debug message.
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
import com.telsario.filedwork.bean.ProjectProductBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class ProductListAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;


    /**
     * Defaults to false, so delete labels stay hidden until setIsShowDel(true) is called; a change
     * shows only on rows bound after it.
     */
    private Boolean mIsShowDel = false;

    private ListOptListener mListener;

    public void setIsShowDel(Boolean isShowDel) {
        this.mIsShowDel = isShowDel;
    }

    public ProductListAdapter(Context context) {
        this.mContext = context;
    }

    public ProductListAdapter(Context context, ListOptListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void setListener(ListOptListener listener) {
        this.mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_po_product, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, Object data) {

        // The label counts from 1: the item at RealPosition 0 is shown as "产品1", and the one at 4
        // as "产品5".
        if (data instanceof ProjectProductBean) {
            ProjectProductBean cb = (ProjectProductBean) data;
            ((MyHolder) holder).tv_position.setText("产品" + (RealPosition + 1));
            ((MyHolder) holder).tv_product_name.setText(cb.getCategoryName());
            ((MyHolder) holder).tv_brand_name.setText(cb.getBrandName());
        }


        // Both visibility branches are set because a recycled holder may keep the state from its
        // previous row.
        if (mIsShowDel) {
            ((MyHolder) holder).tv_delete.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) holder).tv_delete.setVisibility(View.GONE);
        }
        ((MyHolder) holder).tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // RealPosition is the value passed to onBind, so it matches the list only
                    // until the list changes and the rows are bound again.
                    mListener.deleteOfPosition(RealPosition);
                } else {
                    LogUtils.d("TAG", "未注册监听器");
                }
            }
        });
        ((MyHolder) holder).tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.selectProductNameFromPosition(RealPosition);
                } else {
                    LogUtils.d("TAG", "未注册监听器");
                }
            }
        });
        ((MyHolder) holder).tv_brand_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.selectBrandNameFromPosition(RealPosition);
                } else {
                    LogUtils.d("TAG", "未注册监听器");
                }
            }
        });


    }

    private void removeOfPosition(int position) {

    }

    class MyHolder extends Holder {

        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_brand_name)
        TextView tv_brand_name;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Each method receives the bound position of the row whose label was tapped.
     */
    public interface ListOptListener {
        //删除
        void deleteOfPosition(int position);

        //选择名称
        void selectProductNameFromPosition(int position);

        //选择品牌
        void selectBrandNameFromPosition(int position);
    }
}
