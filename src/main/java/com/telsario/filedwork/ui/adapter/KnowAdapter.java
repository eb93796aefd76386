/*
 * Draws MenuBean entries as tiles, each with a loaded circular image and a name. Entries whose
 * isUseful is "1" show the title in black and hide the coming-soon label; all other entries show
 * that label. The divider shows only for the item at real position 2. BaseRecyclerAdapter calls
 * onCreate to make holders and onBind to fill them.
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

public class KnowAdapter extends BaseRecyclerAdapter<MenuBean> {

    private Context mContext;

    public KnowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_know, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, MenuBean data) {
        if (viewHolder instanceof MyHolder) {
            // The image URL comes from data.image, with default_bg_telsario passed as the loader's
            // fallback drawable.
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) viewHolder).civ, data.image, R.drawable.default_bg_telsario);
            ((MyHolder) viewHolder).tv_title.setText(data.name);
            // The literal is the receiver, so a null isUseful does not throw and is treated as not
            // "1".
            if ("1".equalsIgnoreCase(data.isUseful)) {
                ((MyHolder) viewHolder).tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
                ((MyHolder) viewHolder).tv_coming_soon.setVisibility(View.GONE);
            } else {
                ((MyHolder) viewHolder).tv_coming_soon.setVisibility(View.VISIBLE);
            }

            // Only RealPosition 2, the third item by that index, shows the divider, and every
            // other position hides it so recycled holders stay correct.
            if (RealPosition == 2) {
                ((MyHolder) viewHolder).view_divider.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) viewHolder).view_divider.setVisibility(View.GONE);
            }
        }
    }


    class MyHolder extends Holder {
        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_coming_soon)
        TextView tv_coming_soon;
        @BindView(R.id.view_divider)
        View view_divider;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
