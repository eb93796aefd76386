/*
 * Shows a list of training targets in a RecyclerView, one row per item, each
 * FillTrainingBean.TrainTargetBean displayed as its name and phone joined by " - ", with a delete
 * label on every row. onCreate inflates the row layout, and MyHolder binds its two text views
 * through ButterKnife. onBind then fills them for each position. A tap on delete goes to the
 * registered ListOptListener with that row's position, so the listener owns removing the item and
 * refreshing the list; with no listener set, the tap only logs a debug message.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FillTrainingBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class PersonnelListFromTrainObjectAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;


    private Boolean mIsShowDel = false;

    private ListOptListener mListener;

    public void setIsShowDel(Boolean isShowDel) {
        this.mIsShowDel = isShowDel;
    }

    public PersonnelListFromTrainObjectAdapter(Context context) {
        this.mContext = context;
    }

    public PersonnelListFromTrainObjectAdapter(Context context, ListOptListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void setListener(ListOptListener listener) {
        this.mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_po_personnellist_trainobject, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, Object data) {

        // Only TrainTargetBean items set the text, so a row bound to any other type keeps the text
        // its holder already had.
        if (data instanceof FillTrainingBean.TrainTargetBean) {
            FillTrainingBean.TrainTargetBean cb = (FillTrainingBean.TrainTargetBean) data;
            ((MyHolder) holder).tv_name_phone.setText(TypeConvertUtil.getString(cb.getTrainPeopleName(), "") + " - " + TypeConvertUtil.getString(cb.getTrainPeoplePhone(), ""));
        }

        ((MyHolder) holder).tv_delete.setVisibility(View.VISIBLE);
        ((MyHolder) holder).tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // RealPosition is the value passed to onBind, so the reported index is the one
                    // the row had when it was last bound.
                    mListener.deleteOfPosition(RealPosition);
                } else {
                    LogUtils.d("TAG", "未注册监听器");
                }
            }
        });


    }

    class MyHolder extends Holder {
        @BindView(R.id.tv_name_phone)
        TextView tv_name_phone;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row actions; the int passed is the position that onBind received for the tapped
     * row.
     */
    public interface ListOptListener {
        //删除
        void deleteOfPosition(int position);
    }

}
