/*
 * Shows the MenuBean cards as rows the user can reorder and switch on or off. Pressing a row's
 * handle asks the OnStartDragListener to start a drag. During the drag the touch helper's
 * callback, such as SimpleItemTouchHelperCallback, calls onItemMove, which swaps entries in the
 * data list, and onItemDismiss, which removes one. The check box writes isHas straight into its
 * MenuBean, so the data list itself ends up holding the edited order and visibility for whoever
 * reads it next.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.librarypublic.widgets.itemtouchhelper.ItemTouchHelperAdapter;
import com.telsario.filedwork.librarypublic.widgets.itemtouchhelper.OnStartDragListener;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

import java.util.Collections;

/**
 * The home cards (MenuBean) to manage: each row's check box shows the card on the home page or not
 * (isHas "1" or "0"), and its handle drags it to another place in the order.
 */
public class CardManageAdapter extends BaseRecyclerAdapter<Object> implements ItemTouchHelperAdapter {

    private final Context mContext;
    private final OnStartDragListener mDragStartListener;

    public CardManageAdapter(Context context, OnStartDragListener dragStartListener) {
        mContext = context;
        mDragStartListener = dragStartListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(mContext).inflate(R.layout.item_card_manage, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        CardHolder holder = (CardHolder) viewHolder;
        // Every item must be a MenuBean; any other type throws ClassCastException here.
        MenuBean bean = (MenuBean) data;
        holder.tvName.setText(bean.name);
        // Clearing the listener first stops a recycled row's old listener from writing this bean's
        // check state into the bean it showed before.
        holder.cbShow.setOnCheckedChangeListener(null);
        // equalsIgnoreCase on the constant means a null isHas reads as unchecked.
        holder.cbShow.setChecked("1".equalsIgnoreCase(bean.isHas));
        // The lambda holds this row's bean and writes "1" or "0" into it in place.
        holder.cbShow.setOnCheckedChangeListener((button, checked) -> bean.isHas = checked ? "1" : "0");
        holder.ivDrag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
            }
            // Returning false leaves the touch unconsumed, so the row's other touch handling still
            // sees it.
            return false;
        });
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // When moves arrive one row at a time, as 0 to 1 and then 1 to 2, each swap equals a move,
        // so card 0 ends up at position 2 with the others shifted up.
        Collections.swap(getDataList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Returning true tells the touch helper the move happened, so it keeps dragging from the
        // new position.
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removing by position shifts every later item down by one; notifyItemRemoved animates the
        // row out and renumbers the rows after it.
        getDataList().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Looks up its three views once when the row is created, so onBind only sets values and
     * listeners.
     */
    class CardHolder extends Holder {
        final TextView tvName;
        final CheckBox cbShow;
        final ImageView ivDrag;

        CardHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            cbShow = itemView.findViewById(R.id.cb_show);
            ivDrag = itemView.findViewById(R.id.iv_drag);
        }
    }
}
