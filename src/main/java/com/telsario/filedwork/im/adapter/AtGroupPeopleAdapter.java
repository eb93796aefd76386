/*
 * Shows group members as rows with avatar, name, a check image that reflects each member's
 * selected flag, and a row of role tags. onCreate inflates the row layout into a MyHolder and
 * onBind fills it from a GroupPeopleBean. setRole builds the tag row from a list that holds at
 * most one label.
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
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class AtGroupPeopleAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Source of drawables and colours, and of the inflater used for tag labels.
     */
    private Context mContext;

    public AtGroupPeopleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_group_at_people, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Items that are not GroupPeopleBean are skipped, leaving the recycled row as it was.
        if (item instanceof GroupPeopleBean) {
            GroupPeopleBean data = (GroupPeopleBean) item;
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) holder).iv_avatar, data.getKzHead(), R.drawable.ic_my_avatar_default);
            ((MyHolder) holder).tv_name.setText(data.getKzName());
            // The check image is chosen from the selected flag on every bind, so changing the flag
            // and rebinding the row is what updates it.
            if (data.isSelected()) {
                ((MyHolder) holder).tv_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ck_select));
            } else {
                ((MyHolder) holder).tv_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ck_unselect));
            }
            ((MyHolder) holder).tfy_position.setMaxSelectCount(1);
            // The list gets its one label only when identity equals "1", ignoring case; otherwise
            // it stays empty and setRole shows no tag.
            List<String> list = new ArrayList<>();
            //身份 1：公司内部人员
            if ("1".equalsIgnoreCase(data.getIdentity())) {
                list.add("示例公司");
            }
            setRole(((MyHolder) holder).tfy_position, list);
        }
    }

    /**
     * Sets a new TagAdapter over the given labels on each call. Each label is inflated from
     * a_role_label and styled in code with 11sp text (TextView.setTextSize takes sp), a fixed
     * colour and a rounded background.
     */
    private void setRole(TagFlowLayout tfy_position, List<String> list) {
        TagAdapter tagAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String street) {
                TextView tv = (TextView) LayoutInflater.from(mContext).
                        inflate(R.layout.a_role_label, tfy_position, false);
                tv.setTextSize(11);
                tv.setTextColor(mContext.getResources().getColor(R.color.col_fd7822));
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius2_ffebdf));
                tv.setText(street);
                return tv;
            }
        };
        tfy_position.setAdapter(tagAdapter);
    }

    /**
     * Row holder; ButterKnife.bind fills the annotated fields from the item view through the
     * matching ViewBinding class.
     */
    class MyHolder extends Holder {

        @BindView(R.id.iv_avatar)
        CircleImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_select)
        TextView tv_select;
        @BindView(R.id.tfy_position)
        TagFlowLayout tfy_position;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
