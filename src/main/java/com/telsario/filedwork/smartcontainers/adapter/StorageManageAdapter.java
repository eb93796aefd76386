/*
 * Shows storage-management menu entries as rows of an image and a caption. onBind handles only
 * MenuBean items: it puts the bean's name in the caption and chooses the image background by
 * matching its menuCode, ignoring case, against fixed menu codes. Items of any other class, and
 * codes no branch sets an image for, leave the row's image unchanged.
 */
package com.telsario.filedwork.smartcontainers.adapter;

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
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class StorageManageAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * Held only to load drawables in onBind.
     */
    private Context mContext;

    public StorageManageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_storage_manage, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object object) {
        if(object instanceof MenuBean){
            MenuBean menuBean = (MenuBean)object;
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_type.setText(menuBean.name);

            // Calling equalsIgnoreCase on the literal means a null menuCode matches nothing
            // instead of throwing.
            if("surperman2:index:storehousemanage:rk".equalsIgnoreCase(menuBean.menuCode)){
                myHolder.iv.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_sc_ruku));
            }else if("surperman2:index:storehousemanage:ck".equalsIgnoreCase(menuBean.menuCode)){
                myHolder.iv.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_sc_chuku));
            }else if("surperman2:index:storehousemanage:pd".equalsIgnoreCase(menuBean.menuCode)){
            }
        }
    }

    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_type)
        TextView tv_type;

        /**
         * ButterKnife.bind fills iv and tv_type from the row layout; they stay package-visible so
         * the binding class can assign them.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
