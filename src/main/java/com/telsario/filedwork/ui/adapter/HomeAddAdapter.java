/*
 * Recycler adapter for the add-menu grid: onCreate inflates item_add into a MyHolder whose views
 * ButterKnife fills, and onBind passes each item to bindData. Items are typed Object, so only
 * MenuBean entries are drawn with an icon and a name; any other item leaves the holder as it was.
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

public class HomeAddAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;

    public HomeAddAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it (false), so the RecyclerView adds the
        // view itself while the layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        if (holder instanceof MyHolder) {
            bindData(holder, position, data);
        }
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     * @param data
     */
    private void bindData(RecyclerView.ViewHolder holder, int position, Object data) {
        // Any non-MenuBean item is skipped, so a recycled holder keeps its previous icon and text.
        if (data instanceof MenuBean) {
            MenuBean bean = (MenuBean) data;
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) holder).civ_icon, bean.image, R.drawable.icon_app_center);
            ((MyHolder) holder).tv_icon_name.setText(bean.name);
        }
    }

    class MyHolder extends Holder {
        @BindView(R.id.civ_icon)
        CircleImageView civ_icon;
        @BindView(R.id.tv_icon_name)
        TextView tv_icon_name;

        public MyHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated MyHolder_ViewBinding; it must run
            // before any field is used.
            ButterKnife.bind(this, view);
        }
    }
}
