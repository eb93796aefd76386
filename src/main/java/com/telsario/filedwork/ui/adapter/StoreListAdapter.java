/*
 * Binds store entries into rows of a RecyclerView list. onCreate inflates the store row layout
 * into a MyHolder whose views ButterKnife fills. onBind stripes each row by its position and fills
 * the name, the score and a follow status from a StoreBean. The Context given to the constructor
 * is used only to look up colors.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.bean.StoreBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class StoreListAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;

    public StoreListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object o) {
        // Even positions get white and odd ones col_fa, so rows alternate: position 0 white,
        // position 1 col_fa, position 2 white again.
        if (position%2==0){
            ((MyHolder) holder).rl_store_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            ((MyHolder) holder).rl_store_root.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
        }
        // Only StoreBean items fill the text views; for any other item the stripe is set but the
        // three texts are left as they were.
        if (o instanceof StoreBean) {
            StoreBean bean = (StoreBean) o;
            ((MyHolder) holder).tv_store_name.setText(bean.getDepartmentName());
            ((MyHolder) holder).tv_store_score.setText(bean.getScore());
            // The follow flag sets both the label and its color, so a recycled row always has both
            // replaced.
            if (bean.getFollow()) {
                ((MyHolder) holder).tv_follow.setText("已关注");
                ((MyHolder) holder).tv_follow.setTextColor(mContext.getResources().getColor(R.color.col_5677fb));
            } else {
                ((MyHolder) holder).tv_follow.setText("未关注");
                ((MyHolder) holder).tv_follow.setTextColor(mContext.getResources().getColor(R.color.col_999));
            }
        }
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_store_score)
        TextView tv_store_score;
        @BindView(R.id.tv_follow)
        TextView tv_follow;
        @BindView(R.id.rl_store_root)
        RelativeLayout rl_store_root;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
