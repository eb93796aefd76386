/*
 * Lists SelectionCarModelBean models in item_select_car rows. Each row shows the model name and
 * two tappable texts: one passes the model id to onCarModelItem, the other passes id and name to
 * onSearchAccessories. mShowTwo shows or hides the second text on every row at once. Row bindings
 * are kept in the view tags for reuse.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.databinding.ItemSelectCarBinding;
import com.telsario.filedwork.product.bean.SelectionCarModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The car models that a VIN matches (item_select_car): the model's name, a link to its details and
 * one to search the model's accessories. setmShowTwo(false) hides the accessories link.
 */
public class SelectionCarAdapter extends BaseAdapter {
    private final Context mContext;
    private List<SelectionCarModelBean> mDataList = new ArrayList<>();
    /**
     * True by default, so the accessories link shows until setmShowTwo(false) is called.
     */
    private boolean mShowTwo = true;
    /**
     * May be null; taps then do nothing.
     */
    private OnCarModelItemClickListener mListener;

    public interface OnCarModelItemClickListener {
        void onCarModelItem(String carModelId);

        void onSearchAccessories(String carModelId, String carModel);
    }

    public SelectionCarAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SelectionCarModelBean> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setmShowTwo(boolean showTwo) {
        mShowTwo = showTwo;
        notifyDataSetChanged();
    }

    public void setOnCarModelItemClickListener(OnCarModelItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view carries its binding in the tag stored just before getView returns.
        ItemSelectCarBinding binding = convertView == null
                ? ItemSelectCarBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : (ItemSelectCarBinding) convertView.getTag();
        SelectionCarModelBean bean = mDataList.get(position);
        binding.tvCarModel.setText(bean.getCarModelName());
        // Listeners are replaced on every bind and capture this row's bean, so a recycled row
        // reports the model it shows now.
        binding.tvOne.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCarModelItem(bean.getCarModelId());
            }
        });
        // Set on every bind so that a recycled row follows the current flag.
        binding.tvTwo.setVisibility(mShowTwo ? View.VISIBLE : View.GONE);
        binding.tvTwo.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSearchAccessories(bean.getCarModelId(), bean.getCarModelName());
            }
        });
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }
}
