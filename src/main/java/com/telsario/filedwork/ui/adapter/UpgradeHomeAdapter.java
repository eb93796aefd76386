/*
 * Renders menu entries as RecyclerView rows, each showing a circular icon loaded from the entry's
 * image and the entry's name. BaseRecyclerAdapter calls onCreate to inflate a row and onBind to
 * fill it. onBind acts only on MyHolder rows, and bindData acts only on MenuBean items, so any
 * other holder or item type is left as it was.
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
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

public class UpgradeHomeAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;
    
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int type) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade_home, parent, false);
        return new MyHolder(view);
    }
    
    public UpgradeHomeAdapter(Context context) {
        this.mContext = context;
    }
    
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        if (viewHolder instanceof MyHolder) {
            this.bindData(viewHolder, RealPosition, data);
        }
    }
    
    private void bindData(RecyclerView.ViewHolder holder, int position, Object data) {
        if (data instanceof MenuBean) {
            MenuBean menuBean = (MenuBean) data;
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) holder).civ_icon, menuBean.image, R.drawable.icon_app_center);
            ((MyHolder) holder).tv_icon_name.setText(menuBean.name);
        }
    }
    
    class MyHolder extends BaseRecyclerAdapter<Object>.Holder {
        @BindView(R.id.civ_icon)
        CircleImageView civ_icon;
        @BindView(R.id.tv_icon_name)
        TextView tv_icon_name;
        
        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching MyHolder_ViewBinding, so civ_icon and
            // tv_icon_name are set before onBind can read them.
            ButterKnife.bind(this, itemView);
        }
    }
}
