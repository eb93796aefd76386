/*
 * Shows a customer's contacts in a RecyclerView, one item_contact_list row per Contacter, and
 * reports delete and edit taps through OnContactChangeListener. onCreate inflates a row into
 * MyHolder, whose fields ButterKnife fills. onBind then sets an initial avatar whose colour cycles
 * by position, name and mobile separated by six spaces, the job title, the default and admin
 * badges and the two button handlers. The listener may be set at any time, and taps while it is
 * null do nothing.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Contacter;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class ContactListAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;
    private OnContactChangeListener mOnContactChangeListener;

    public ContactListAdapter(Context context) {
        mContext = context;
    }


    public void setOnContactChangeListener(OnContactChangeListener listener) {
        this.mOnContactChangeListener = listener;
    }


    /**
     * Callbacks get the adapter position captured when the row was bound.
     */
    public interface OnContactChangeListener {
        void onContactDelete(int what);

        void onContactModify(int what);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int layout) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_list, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        if (holder instanceof MyHolder) {
            if (data instanceof Contacter) {
                final Contacter contacter = (Contacter) data;
                // The avatar shows the name's first character, or "?" when the name is null or
                // empty.
                if (!TextUtils.isEmpty(contacter.name)) {
                    ((MyHolder) holder).tv_name_first.setText(contacter.name.substring(0, 1));
                } else {
                    ((MyHolder) holder).tv_name_first.setText("?");
                }
                // position % 3 picks one of three backgrounds: 0 gives bg_contact_head, 1 gives
                // bg_contact_head1 and 2 gives bg_contact_head2; for example, position 4 gives 1,
                // so bg_contact_head1.
                int size = position % 3;
                if (size == 0) {
                    ((MyHolder) holder).tv_name_first.setBackground(mContext.getResources().getDrawable(R.drawable.bg_contact_head));
                } else if (1 == size) {
                    ((MyHolder) holder).tv_name_first.setBackground(mContext.getResources().getDrawable(R.drawable.bg_contact_head1));
                } else if (2 == size) {
                    ((MyHolder) holder).tv_name_first.setBackground(mContext.getResources().getDrawable(R.drawable.bg_contact_head2));
                }

                ((MyHolder) holder).tv_contact.setText(TypeConvertUtil.getString(contacter.name, "")
                        + "      " +
                        TypeConvertUtil.getString(contacter.mobile, ""));
                ((MyHolder) holder).tv_position.setText(TypeConvertUtil.getString(contacter.positionName, "暂无职位"));
                // Both badges are set visible or gone on every bind, so a recycled row does not
                // keep the previous contact's state.
                if (contacter.isDefalut) {
                    ((MyHolder) holder).tv_default.setVisibility(View.VISIBLE);

                } else {
                    ((MyHolder) holder).tv_default.setVisibility(View.GONE);
                }
                if (contacter.isAdmin) {
                    ((MyHolder) holder).tv_admin.setVisibility(View.VISIBLE);

                } else {
                    ((MyHolder) holder).tv_admin.setVisibility(View.GONE);
                }

                ((MyHolder) holder).tv_del.setOnClickListener(v -> {//删除
                    if (mOnContactChangeListener != null) {
                        mOnContactChangeListener.onContactDelete(position);
                    }
                });
                ((MyHolder) holder).tv_modify.setOnClickListener(v -> {//编辑
                    if (mOnContactChangeListener != null) {
                        mOnContactChangeListener.onContactModify(position);
                    }
                });

            }

        }


    }

    /**
     * Holder for one contact row; ButterKnife.bind fills the seven annotated TextViews, so all
     * their ids must exist in item_contact_list.
     */
    class MyHolder extends Holder {

        @BindView(R.id.tv_name_first)
        TextView tv_name_first;
        @BindView(R.id.tv_contact)
        TextView tv_contact;
        @BindView(R.id.tv_position)
        TextView tv_position;
        //默认
        @BindView(R.id.tv_default)
        TextView tv_default;
        //超级管理员
        @BindView(R.id.tv_admin)
        TextView tv_admin;

        //编辑
        @BindView(R.id.tv_modify)
        TextView tv_modify;
        //删除
        @BindView(R.id.tv_del)
        TextView tv_del;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
