/*
 * Edits a list of people to train, with one row per person holding a numbered label, name and
 * phone inputs, and a delete button. onBind fills a MyHolder from a
 * FillTrainingBean.TrainTargetBean and attaches a MyTextWatcher to each input, which writes each
 * edit straight back into that bean. Deletion is not done here. The delete button reports the row
 * position to a ListOptListener, which is left to act on it.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FillTrainingBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class PersonnelListAdapter extends BaseRecyclerAdapter<Object> {

    private Context mContext;
    private Boolean mIsShowDel = false;

    /**
     * Receives delete requests and may be null, in which case a tap only logs a message. It is set
     * by the two-argument constructor or by setListener.
     */
    private ListOptListener mListener;


    public PersonnelListAdapter(Context context) {
        this.mContext = context;
    }

    public PersonnelListAdapter(Context context, ListOptListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void setIsShowDel(Boolean delshow) {
        mIsShowDel = delshow;
    }

    public void setListener(ListOptListener listener) {
        mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_po_personnel, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object obj) {
        FillTrainingBean.TrainTargetBean bean = null;
        if (obj instanceof FillTrainingBean.TrainTargetBean) {
            bean = (FillTrainingBean.TrainTargetBean) obj;

            MyHolder myHolder = (MyHolder) holder;
            // Labels are numbered from 1, so position 0 shows the fixed prefix followed by 1.
            myHolder.tv_position.setText("人员" + (RealPosition + 1));
        }

        final MyHolder myHolder = (MyHolder) holder;
        myHolder.tv_delete.setVisibility(View.VISIBLE);
        // The listener captures the position given to this bind, and each bind replaces it.
        myHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.deleteOfPosition(RealPosition);
                else LogUtils.d("TAG", "未注册监听器");
            }
        });


        // The watcher from the previous bind is kept in the tag and removed before setText.
        // Otherwise setText on a recycled row would fire it and copy the new row's name into the
        // old row's bean, and watchers would pile up on the field.
        if (myHolder.et_name.getTag() instanceof TextWatcher) {
            myHolder.et_name.removeTextChangedListener((TextWatcher) myHolder.et_name.getTag());
        }
        myHolder.et_name.setText(TypeConvertUtil.getString(bean.getTrainPeopleName(), ""));
        MyTextWatcher nameWatcher = new MyTextWatcher(myHolder, bean, 1);
        // The new watcher is added after setText, so filling the field does not write the value
        // just read back into the bean.
        myHolder.et_name.addTextChangedListener(nameWatcher);
        // Storing the watcher in the tag is what lets the next bind of this holder find and remove
        // it.
        myHolder.et_name.setTag(nameWatcher);

        if (myHolder.et_phone.getTag() instanceof TextWatcher) {
            myHolder.et_phone.removeTextChangedListener((TextWatcher) myHolder.et_phone.getTag());
        }
        myHolder.et_phone.setText(TypeConvertUtil.getString(bean.getTrainPeoplePhone(), ""));
        MyTextWatcher phoneWatcher = new MyTextWatcher(myHolder, bean, 2);
        myHolder.et_phone.addTextChangedListener(phoneWatcher);
        myHolder.et_phone.setTag(phoneWatcher);


    }

    /**
     * Writes each edit back into the bean it was created with. mType 1 targets the name and 2
     * targets the phone; any other value writes nothing.
     */
    class MyTextWatcher implements TextWatcher {

        private int mType = 1;
        MyHolder mMyHolder;
        FillTrainingBean.TrainTargetBean bean;

        private MyTextWatcher(MyHolder myHolder, FillTrainingBean.TrainTargetBean trainTarget, int type) {
            mMyHolder = myHolder;
            bean = trainTarget;
            mType = type;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged acts, once the edit has given the text its final value.
            if (mType == 1) {
                bean.setTrainPeopleName(s.toString());
            } else if (mType == 2) {
                bean.setTrainPeoplePhone(s.toString());
            }
        }
    }

    class MyHolder extends Holder {

        @BindView(R.id.tv_position)
        TextView tv_position;

        @BindView(R.id.tv_delete)
        TextView tv_delete;

        @BindView(R.id.et_name)
        EditText et_name;

        @BindView(R.id.et_phone)
        EditText et_phone;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the adapter's user to act on a delete tap for the reported position.
     */
    public interface ListOptListener {
        void deleteOfPosition(int position);
    }


}
