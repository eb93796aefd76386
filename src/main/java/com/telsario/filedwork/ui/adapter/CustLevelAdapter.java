/*
 * Shows each level as a selectable text and keeps the chosen level keys in a list that taps
 * toggle. Every tap rebinds all cells, so each cell's selected state follows that list.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemGvCustLevelBinding;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer levels of a filter grid (KeyValueBean: key is the level id). A tap chooses or drops
 * a level; getLevelIds gives the chosen levels' ids joined by commas.
 */
public class CustLevelAdapter extends BindingListAdapter<Object, ItemGvCustLevelBinding> {

    /**
     * Keys of the chosen levels, held in the order they were tapped.
     */
    private final List<String> selected = new ArrayList<>();
    /**
     * Position of the most recent tap, whether that tap chose or dropped a level; it stays -1
     * until the first tap.
     */
    private int lastSelectedPosition = -1;

    public CustLevelAdapter(Context context) {
        super(context);
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public String getLevelIds() {
        return TypeConvertUtil.listToString(selected);
    }

    @Override
    protected ItemGvCustLevelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemGvCustLevelBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemGvCustLevelBinding binding, int position, Object item) {
        KeyValueBean bean = (KeyValueBean) item;
        binding.tvLevel.setText(bean.value);
        binding.tvLevel.setSelected(selected.contains(bean.key));
        binding.tvLevel.setOnClickListener(v -> {
            // remove returns false when the key was not chosen, so one tap adds it and the next
            // drops it, and a key is never held twice.
            if (!selected.remove(bean.key)) {
                selected.add(bean.key);
            }
            lastSelectedPosition = position;
            notifyDataSetChanged();
        });
    }
}
