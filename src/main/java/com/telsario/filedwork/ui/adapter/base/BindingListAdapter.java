/*
 * A ListView or GridView adapter whose rows hold a ViewBinding. getView inflates a binding only
 * for a new row and reuses the binding stored on a recycled row. Subclasses supply the inflation
 * and the filling.
 */
package com.telsario.filedwork.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list or grid adapter whose rows are view bindings: subclasses inflate a row's binding and fill
 * it. setData keeps the caller's list itself (null is taken as empty).
 */
public abstract class BindingListAdapter<T, B extends ViewBinding> extends BaseAdapter {

    protected final Context context;
    private List<T> dataList = new ArrayList<>();

    protected BindingListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids change whenever rows are inserted or removed.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding;
        // On first inflation the binding is stored in its root's tag, and a recycled row gets it
        // back from there. This relies on convertView being a root this adapter created.
        if (convertView == null) {
            binding = inflate(LayoutInflater.from(context), parent);
            binding.getRoot().setTag(binding);
        } else {
            binding = (B) convertView.getTag();
        }
        bind(binding, position, dataList.get(position));
        return binding.getRoot();
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(B binding, int position, T item);
}
