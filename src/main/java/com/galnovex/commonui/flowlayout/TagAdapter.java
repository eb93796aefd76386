package com.galnovex.commonui.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a {@link TagFlowLayout}; a null list gives no tags.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private Runnable mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Makes the layout build its tag views again from the adapter.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        mOnDataChangedListener = listener;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
