/*
 * A RecyclerView adapter that puts an optional header row at adapter position 0, ahead of the
 * items. It shifts every other position by one to reach the data index passed to onBind,
 * modifyData and the click listener. The header row is never bound, and the header field decides
 * the view type, the item count and every position offset.
 */
package com.telsario.filedwork.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The app's RecyclerView adapter base: subclasses make and fill the item holders (onCreate, onBind);
 * the base keeps the item list, an optional header view above the items and the item click
 * listener. setData keeps the caller's list itself, so later changes to that list show after a
 * notify.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The value -1 cannot clash with 0, which getItemViewType returns for every item row.
     */
    private static final int TYPE_HEADER = -1;

    /**
     * Starts as an empty list, so the count, clear and remove work before setData has been called.
     */
    private ArrayList<T> mDatas = new ArrayList<>();
    private View mHeaderView;
    private OnItemClickListener mListener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setHeaderView(View headerView) {
        View oldHeaderView = mHeaderView;
        mHeaderView = headerView;
        // Adding a header pushes every row down by one, and removing it pulls them back up.
        // Swapping one header for another only rebinds row 0. Setting null when there is already
        // no header sends no notification.
        if (oldHeaderView == null && headerView != null) {
            notifyItemInserted(0);
        } else if (oldHeaderView != null && headerView == null) {
            notifyItemRemoved(0);
        } else if (headerView != null) {
            notifyItemChanged(0);
        }
    }

    public void setData(ArrayList<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public ArrayList<T> getDataList() {
        return mDatas;
    }

    public void clearAllDatas() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * The position here is a data index. The full refresh means the header offset plays no part.
     */
    public void removeDataOfPosition(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void modifyData(int position, T data) {
        mDatas.set(position, data);
        // Turns a data index into an adapter position: with a header, data index 2 is adapter row
        // 3.
        notifyItemChanged(mHeaderView == null ? position : position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return mHeaderView != null && position == 0 ? TYPE_HEADER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The same header view is wrapped on every call, so it can back only one holder at a
            // time.
            return new Holder(mHeaderView);
        }
        return onCreate(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mHeaderView != null && position == 0) {
            return;
        }
        // With a header, adapter row 1 reads data index 0. Without one, the two numbers are equal.
        final int realPosition = mHeaderView == null ? position : position - 1;
        final T data = mDatas.get(realPosition);
        onBind(holder, realPosition, data);
        if (mListener != null) {
            // The listener is set again on each bind, so a recycled row reports the data index and
            // item of its latest bind, not its adapter position.
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(realPosition, data));
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, T data);
}
