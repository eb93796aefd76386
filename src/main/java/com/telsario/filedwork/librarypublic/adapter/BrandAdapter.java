/*
 * Each brand's choice lives in its own BrandBean's isSelect flag, so the state belongs to the list
 * the caller passed in, not to the rows. Binding shows that flag through the row's selected state,
 * and a tap flips the flag, redraws the row and only then tells the listener. retry and
 * getBrandIds both walk the same list, so they see every tap made so far. setDatas only swaps the
 * list reference, so the caller must refresh the adapter after it.
 */
package com.telsario.filedwork.librarypublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.bean.index.BrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand filter's list: a tap chooses or drops a brand; getBrandIds gives the chosen brands' ids
 * joined by commas and retry drops every choice.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.Holder> {

    public interface OnBrandClickListener {
        void onBrandClick(int position, String data);
    }

    private final Context mContext;
    private List<BrandBean> mDatas;
    private OnBrandClickListener mOnBrandClickListener;

    public BrandAdapter(Context context, List<BrandBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setDatas(List<BrandBean> datas) {
        mDatas = datas;
    }

    public void setOnBrandClickListener(OnBrandClickListener listener) {
        mOnBrandClickListener = listener;
    }

    /**
     * The flags are cleared on the beans themselves, so the caller's list loses its choices too.
     * notifyDataSetChanged then redraws every row.
     */
    public void retry() {
        for (BrandBean bean : mDatas) {
            bean.isSelect = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are collected in list order. For example, with brands of ids 3, 5 and 8 where only 3 and
     * 8 are chosen, the list handed on is [3, 8].
     */
    public String getBrandIds() {
        List<String> ids = new ArrayList<>();
        for (BrandBean bean : mDatas) {
            if (bean.isSelect) {
                ids.add(bean.id);
            }
        }
        return TypeConvertUtil.listToString(ids);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BrandBean bean = mDatas.get(position);
        holder.tv_brand_name.setText(bean.name);
        // The choice shows through the view's selected state, which state-list colours or
        // backgrounds can react to.
        holder.tv_brand_name.setSelected(bean.isSelect);
        // The handler keeps the bean it was bound with and reads the row's position only when
        // tapped, so the listener gets the row's current place.
        holder.itemView.setOnClickListener(v -> {
            bean.isSelect = !bean.isSelect;
            notifyItemChanged(holder.getAdapterPosition());
            if (mOnBrandClickListener != null) {
                // Runs after the flip, so the listener already sees the new isSelect. It gets the
                // brand's name, not its id.
                mOnBrandClickListener.onBrandClick(holder.getAdapterPosition(), bean.name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv_brand_name;

        Holder(View itemView) {
            super(itemView);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
        }
    }
}
