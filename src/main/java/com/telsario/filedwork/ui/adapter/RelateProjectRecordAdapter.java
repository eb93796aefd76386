/*
 * Binds associated-project rows in a RecyclerView, each with a status tag, a name and a check box,
 * through the onCreate and onBind hooks of BaseRecyclerAdapter. Check states live in mMaps, keyed
 * by position. Each bind reads the map to set the box, and each toggle writes the new state back
 * before telling OnItemCheckListener.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AssociatedProjectBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class RelateProjectRecordAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;
    private OnItemCheckListener mOnItemCheckListener = null;
    /**
     * Maps position to checked state; setMaps swaps in the caller's map object, so toggles write
     * straight into that map.
     */
    private HashMap<Integer, Boolean> mMaps = new LinkedHashMap<>();

    public RelateProjectRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

    public void setMaps(HashMap<Integer, Boolean> mMaps) {
        this.mMaps = mMaps;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_relate_project_record, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object data) {
        // Rows whose holder is not a MyHolder are left untouched.
        if (holder instanceof MyHolder) {
            bindData(holder, RealPosition, data);
        }
    }

    private void bindData(RecyclerView.ViewHolder holder, final int RealPosition, Object data) {
        // Data of any other type is skipped, leaving the row as it was created.
        if (data instanceof AssociatedProjectBean) {
            final AssociatedProjectBean mAssociatedProjectBean = (AssociatedProjectBean) data;
            MyHolder mHolder = (MyHolder) holder;

            mHolder.tv_status_name.setText(mAssociatedProjectBean.getStatusName());

            String status = mAssociatedProjectBean.getStatus();
            // Status values 1 to 4 each pick a text colour and a background; any other value sets
            // neither.
            if ("1".equalsIgnoreCase(status)) {
                mHolder.tv_status_name.setTextColor(Color.parseColor("#8ca5ce"));
                mHolder.tv_status_name.setBackground(mContext.getResources().getDrawable(R.drawable.laber_f0f5fa));
            } else if ("2".equalsIgnoreCase(status)) {
                mHolder.tv_status_name.setTextColor(Color.parseColor("#79b788"));
                mHolder.tv_status_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
            } else if ("3".equalsIgnoreCase(status)) {
                mHolder.tv_status_name.setTextColor(Color.parseColor("#ec7575"));
                mHolder.tv_status_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
            } else if ("4".equalsIgnoreCase(status)) {
                mHolder.tv_status_name.setTextColor(Color.parseColor("#AEAEAE"));
                mHolder.tv_status_name.setBackground(mContext.getResources().getDrawable(R.drawable.laber_f3f3f3));
            }

            mHolder.tv_name.setText(mAssociatedProjectBean.getName());

            // The old listener is removed first. Otherwise setChecked below would fire a listener
            // still bound to the position this view showed before and overwrite that position's
            // entry.
            mHolder.cb_select.setOnCheckedChangeListener(null);
            // The stored Boolean is unboxed, so each bound position needs an entry in mMaps.
            mHolder.cb_select.setChecked(mMaps.get(RealPosition));

            mHolder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The map is updated before the listener is called, so a listener reading
                    // mMaps already sees the new state.
                    mMaps.put(RealPosition, isChecked);
                    if (null != mOnItemCheckListener) {
                        mOnItemCheckListener.onItemChecked(RealPosition, isChecked);
                    }
                }
            });

        }
    }

    class MyHolder extends Holder {

        @BindView(R.id.tv_status_name)
        TextView tv_status_name;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.cb_select)
        CheckBox cb_select;


        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through
            // RelateProjectRecordAdapter$MyHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reports a check box toggle with the row's position and its new state.
     */
    public interface OnItemCheckListener {
        void onItemChecked(int position, boolean checked);
    }

}
