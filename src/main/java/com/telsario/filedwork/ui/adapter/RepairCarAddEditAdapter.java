/*
 * Binds CarModelBean rows of a repair-car form and writes edits back. Each holder's two EditTexts
 * carry watchers that copy the typed plate number and repaired part into whichever bean is
 * currently bound to that holder. onBind detaches the bean, fills the texts from it, then
 * reattaches it, so only the user's typing reaches the bean. Taps on the model text and on the
 * delete button report the row position to the listener. setShowDelete toggles the delete button
 * on every row at once.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CarModelBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

/**
 * Rows of the repair cars being added or edited: the chosen model (tapped to choose one), the
 * plate number and the repaired part, typed straight into the row's CarModelBean, and a delete
 * button shown while deleting is allowed.
 */
public class RepairCarAddEditAdapter extends BaseRecyclerAdapter<Object> {

    private Context mContext;
    /**
     * Defaults to true, so rows show the delete button until setShowDelete(false) is called.
     */
    private boolean mShowDelete = true;
    /**
     * May be null; taps then do nothing.
     */
    private OnRepairCarAddEditListener mListener;

    public interface OnRepairCarAddEditListener {
        void onSelCarModelData(int position);

        void onDeleteData(int position);
    }

    public RepairCarAddEditAdapter(Context context) {
        mContext = context;
    }

    public void setOnRepairCarAddEditListener(OnRepairCarAddEditListener listener) {
        mListener = listener;
    }

    public void setShowDelete(boolean showDelete) {
        mShowDelete = showDelete;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repaircar_add_edit, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        MyHolder holder = (MyHolder) viewHolder;
        // Items are typed Object, so each item in the list must be a CarModelBean or this cast
        // throws.
        CarModelBean bean = (CarModelBean) data;
        // Unbound while the texts are set, so filling the row does not write into the bean.
        holder.bean = null;
        holder.tv_car_model.setText(bean.description);
        holder.et_car_code.setText(bean.carCode);
        holder.et_repair.setText(bean.repair);
        // Reattaching here also ends the holder's link to the bean of any row it showed before, so
        // edits reach only the row now displayed.
        holder.bean = bean;
        ImageLoderManager.getInstance().displayImageForView(holder.iv_car, bean.imageUrl, R.drawable.visit_car_default);
        holder.tv_del.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
        holder.tv_car_model.setOnClickListener(v -> {
            if (mListener != null) {
                // Reports the position this row had when it was bound.
                mListener.onSelCarModelData(position);
            }
        });
        holder.tv_del.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteData(position);
            }
        });
    }

    class MyHolder extends Holder {
        ImageView iv_car;
        TextView tv_car_model;
        TextView tv_del;
        EditText et_car_code;
        EditText et_repair;
        /**
         * The bean the watchers write into; it is null while onBind fills the fields.
         */
        CarModelBean bean;

        MyHolder(View itemView) {
            super(itemView);
            iv_car = itemView.findViewById(R.id.iv_car);
            tv_car_model = itemView.findViewById(R.id.tv_car_model);
            tv_del = itemView.findViewById(R.id.tv_del);
            et_car_code = itemView.findViewById(R.id.et_car_code);
            et_repair = itemView.findViewById(R.id.et_repair);
            // Watchers are added once per holder, not per bind, so they never stack up; they find
            // the current row through the bean field.
            et_car_code.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        bean.carCode = s.toString();
                    }
                }
            });
            et_repair.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        bean.repair = s.toString();
                    }
                }
            });
        }
    }

    /**
     * Leaves the other two TextWatcher callbacks empty so that each watcher only needs
     * afterTextChanged.
     */
    abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
