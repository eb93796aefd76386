/*
 * Drives a RecyclerView of MenuBean tiles that can be reordered by dragging and removed. onCreate
 * inflates each row into a MyHolder, whose ButterKnife binding fills its view fields, and onBind
 * renders the tile. A tile whose name and image are both null is drawn as an add-module
 * placeholder; other tiles show an icon, a name and a remove button. A drag starts on touch-down
 * of the tile head through the OnStartDragListener. onItemMove and onItemDismiss edit the list
 * from getDataList in place and report each change with item-level notify calls.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.librarypublic.widgets.itemtouchhelper.ItemTouchHelperAdapter;
import com.telsario.filedwork.librarypublic.widgets.itemtouchhelper.OnStartDragListener;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class MyAppManagementAdapter extends BaseRecyclerAdapter<MenuBean> implements ItemTouchHelperAdapter {


    /**
     * Receives the holder on touch-down so that row can be dragged.
     */
    private final OnStartDragListener mDragStartListener;

    private Context mContext;

    public MyAppManagementAdapter(OnStartDragListener dragListener, Context context) {
        mDragStartListener = dragListener;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup v, int type) {
        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.item_myapp_manage, v, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(final RecyclerView.ViewHolder vh, final int position, final MenuBean vo) {
        if (vh instanceof MyHolder) {
            bindData(vh, position, vo);
        }
    }

    private void bindData(RecyclerView.ViewHolder vh, int position, MenuBean vo) {
        // Only a tile where both name and image are null takes the placeholder branch; a tile with
        // either one set is a normal item. In the normal branch setBackgroundColor replaces any
        // placeholder drawable that a recycled holder left on fl_head.
        if (null != vo.name || null != vo.image) {
            ((MyHolder) vh).img_add.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_app_reduce));// 已经添加
            ((MyHolder) vh).img_add.setVisibility(View.VISIBLE);
            ((MyHolder) vh).img_icon.setVisibility(View.VISIBLE);
            ((MyHolder) vh).tv_name.setVisibility(View.VISIBLE);
            ((MyHolder) vh).fl_head.setBackgroundColor(mContext.getResources().getColor(R.color.col_f7));
            ((MyHolder) vh).tv_name.setText(vo.name);
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) vh).img_icon, vo.image, R.drawable.icon_myapp_more);

            ((MyHolder) vh).img_add.setOnClickListener(v -> {
                // The id is posted before the lookup below, so subscribers are told even when the
                // item is no longer found in the list.
                EventBus.getDefault().post(vo.id); // 用EventBus 把模块中的 id 状态发送过来
                // The current index of this item is looked up at click time, since rows are not
                // rebound after an earlier removal or move.
                int current = getDataList().indexOf(vo);
                // indexOf compares with MenuBean's equals; -1 means the item is no longer in the
                // list, so nothing is removed.
                if (current < 0) {
                    return;
                }
                getDataList().remove(current);
                notifyItemRemoved(current);
            });

            ((MyHolder) vh).fl_head.setOnTouchListener((v, event) -> {
                // Only touch-down starts a drag. Returning false leaves the event to the view's
                // other handling.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(vh);
                }
                return false;
            });

        } else {  // 增加模块
            ((MyHolder) vh).img_add.setVisibility(View.GONE);
            ((MyHolder) vh).img_icon.setVisibility(View.GONE);
            ((MyHolder) vh).tv_name.setVisibility(View.GONE);
            ((MyHolder) vh).fl_head.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            ((MyHolder) vh).fl_head.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_app_manage));
        }

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two entries. A move from 0 to 2 in one call exchanges items 0 and 2 and
        // leaves item 1 in place. Returning true accepts the move.
        Collections.swap(getDataList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // The list and the view are updated with the same position so they stay aligned.
        getDataList().remove(position);
        notifyItemRemoved(position);
    }

    class MyHolder extends Holder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.img_icon)
        ImageView img_icon;

        @BindView(R.id.img_add)
        ImageView img_add;

        @BindView(R.id.fl_head)
        FrameLayout fl_head;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyAppManagementAdapter$MyHolder_ViewBinding; they
            // are null until this returns.
            ButterKnife.bind(this, itemView);
        }
    }

}
