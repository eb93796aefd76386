package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.CustomerDetailBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every label there is, on the label screen: a tap picks or drops one, and the screen is given
 * the whole choice (grid position to label) each time. The labels the customer has on opening
 * start picked. The label screens (both AddLabelActivity) are the listener.
 */
public class CustomerAllLabelAdapter extends CustomerLabelAdapter {

    public interface updateSelectedLabelListListener {
        void updateLabelList(Map<Integer, Object> selectedMaps);
    }

    private final updateSelectedLabelListListener listener;
    private final List<CustomerDetailBean.Label> labels;
    private final Map<Integer, Object> selectedMaps = new LinkedHashMap<>();

    public CustomerAllLabelAdapter(Context context, updateSelectedLabelListListener listener, List<CustomerDetailBean.Label> labels) {
        super(context);
        this.listener = listener;
        this.labels = labels;
    }

    @Override
    public void setData(List<CustomerDetailBean.Label> list) {
        super.setData(list);
        selectedMaps.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (labels != null) {
                for (CustomerDetailBean.Label label : labels) {
                    if (label.id != null && label.id.equals(dataList.get(i).id)) {
                        selectedMaps.put(i, dataList.get(i));
                    }
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setSelected(selectedMaps.containsKey(position));
        view.setOnClickListener(v -> {
            if (selectedMaps.remove(position) == null) {
                selectedMaps.put(position, dataList.get(position));
            }
            notifyDataSetChanged();
            listener.updateLabelList(selectedMaps);
        });
        return view;
    }
}
