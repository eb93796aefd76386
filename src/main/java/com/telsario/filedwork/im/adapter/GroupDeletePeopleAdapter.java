/*
 * Lists group members with avatar, name and a check image that mirrors each member's selected
 * flag. onCreate inflates item_im_group_delete_people into a MyHolder, and onBind fills it from a
 * GroupPeopleBean.
 */
package com.telsario.filedwork.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.im.bean.GroupPeopleBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

public class GroupDeletePeopleAdapter extends BaseRecyclerAdapter<Object> {

    private Context mContext;

    public GroupDeletePeopleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_group_delete_people, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Only GroupPeopleBean items are drawn; anything else is skipped and the recycled row
        // keeps its previous content.
        if (item instanceof GroupPeopleBean) {
            GroupPeopleBean data = (GroupPeopleBean) item;
            // Passes visit_head as the default image, unlike the other member lists in this
            // package, which pass ic_my_avatar_default.
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) holder).iv_avatar, data.getKzHead(), R.drawable.visit_head);
            ((MyHolder) holder).tv_name.setText(data.getKzName());
            // The selected flag picks between two check images on every bind; updating the bean
            // and rebinding the row is what changes it.
            if (data.isSelected()) {
                ((MyHolder) holder).tv_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ck_select));
            } else {
                ((MyHolder) holder).tv_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ck_unselect));
            }
        }
    }

    class MyHolder extends Holder {

        @BindView(R.id.iv_avatar)
        CircleImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_select)
        TextView tv_select;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
