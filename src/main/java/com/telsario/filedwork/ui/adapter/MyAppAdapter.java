/*
 * Shows a RecyclerView of MenuBean app entries as icons only, through the BaseRecyclerAdapter
 * hooks. onCreate inflates item_myapp into a MyHolder, whose ButterKnife binding fills
 * img_appicon. onBind hands each item to bindData, which loads the bean's image into that view via
 * ImageLoderManager with icon_myapp_more passed alongside.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

public class MyAppAdapter extends BaseRecyclerAdapter<MenuBean> {
    private Context mContext;

    public MyAppAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's params without
        // adding the view, which the RecyclerView does itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_myapp, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, final MenuBean data) {
        bindData(holder, data);
    }

    /**
     * 绑定数据
     */
    private void bindData(RecyclerView.ViewHolder holder, MenuBean object) {
        // The cast holds because onCreate only ever returns MyHolder.
        MyHolder viewHolder = (MyHolder) holder;
        ImageLoderManager.getInstance().displayImageForView(viewHolder.img_appicon,
                object.image, R.drawable.icon_myapp_more);
    }

    class MyHolder extends BaseRecyclerAdapter.Holder{
        @BindView(R.id.img_appicon)
        ImageView img_appicon;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
