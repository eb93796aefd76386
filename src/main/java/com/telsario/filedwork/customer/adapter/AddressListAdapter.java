/*
 * Shows a customer's addresses in a RecyclerView, one item_address_list row per
 * CustomerNewDetailBean.Address, and passes delete and edit taps back through
 * OnAddressChangeListener. BaseRecyclerAdapter calls onCreate to inflate a row and wrap it in
 * MyHolder, whose views ButterKnife fills. It then calls onBind with the row's position and data.
 * onBind decides whether delete shows, builds the labelled address text, fills the contact line
 * for logistics addresses and wires the two buttons.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class AddressListAdapter extends BaseRecyclerAdapter<Object> {
    private final Context mContext;
    /**
     * Receiver for delete and edit taps; it stays null until setOnAddressListener is called, and
     * taps made while it is null are dropped.
     */
    private OnAddressChangeListener mOnAddressChangeListener;

    public AddressListAdapter(Context context) {
        mContext = context;
    }

    public void setOnAddressListener(OnAddressChangeListener listener) {
        mOnAddressChangeListener = listener;
    }


    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnAddressChangeListener {
        void onAddressDelete(int what);

        void onAddressModify(int what);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int layout) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_list, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        // Rows whose holder or data is of another type are left as they are.
        if (holder instanceof MyHolder) {
            if (data instanceof CustomerNewDetailBean.Address) {
                final CustomerNewDetailBean.Address address =
                        (CustomerNewDetailBean.Address)data;
                // Delete is hidden whenever getItemCount is two or less, and above that it is
                // hidden only on position 0; for example, with three items, positions 1 and 2 show
                // delete and position 0 does not.
                if(getItemCount()==2){//总的个数等于2
                    ((MyHolder)holder).tv_del.setVisibility(View.GONE);
                }else if(getItemCount()>2){//总共大于两条
                    if(position==0){
                        ((MyHolder)holder).tv_del.setVisibility(View.GONE);
                    }else{//第一条除外
                        ((MyHolder)holder).tv_del.setVisibility(View.VISIBLE);
                    }
                } else{//其他情况都不显示
                    ((MyHolder)holder).tv_del.setVisibility(View.GONE);
                }
                // Province, city, district and street are joined with no separator, each read
                // through TypeConvertUtil.getString with an empty default.
                StringBuilder detailSB = new StringBuilder();

                detailSB.append(TypeConvertUtil.getString(address.provinceName, ""));
                detailSB.append(TypeConvertUtil.getString(address.cityName, ""));
                detailSB.append(TypeConvertUtil.getString(address.districtName, ""));
                detailSB.append(TypeConvertUtil.getString(address.address, ""));

                String addressType = address.type;

                // Type "1" gets its label in col_5677fb and hides the contact line; type "2" gets
                // its label in col_42b86d and shows consignee and phone. Only these two types set
                // the detail text. Label and address go to getSpannableStringBuilder2 with their
                // own colours and size 13.
                if ("1".equalsIgnoreCase(addressType)) {//办公地址
                    SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(mContext.getResources().getString(R.string.order_details_totalamount), "[办公地址]", mContext.getResources().getColor
                            (R.color.col_5677fb), 13, detailSB.toString(), mContext.getResources().getColor(R.color.col_333), 13);
                    ((MyHolder)holder).tv_address_detail.setText(spannableStringBuilder);
                    ((MyHolder)holder).tv_contact.setVisibility(View.GONE);

                } else if ("2".equalsIgnoreCase(addressType)) {//物流地址
                    SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(mContext.getResources().getString(R.string.order_details_totalamount), "[物流地址]", mContext.getResources().getColor
                            (R.color.col_42b86d), 13, detailSB.toString(), mContext.getResources().getColor(R.color.col_333), 13);
                    ((MyHolder)holder).tv_address_detail.setText(spannableStringBuilder);
                    ((MyHolder)holder).tv_contact.setVisibility(View.VISIBLE);
                    StringBuilder contactStringBuilder = new StringBuilder();


                    // Consignee and mobile are separated by six spaces, and each passes its own
                    // placeholder text as the default to TypeConvertUtil.getString.
                    contactStringBuilder.append(TypeConvertUtil.getString(address.consignee, "暂无收货人"));
                    contactStringBuilder.append("      ").append(TypeConvertUtil.getString(address.mobile, "暂无收货电话"));

                    ((MyHolder)holder).tv_contact.setText(contactStringBuilder.toString());
                }

                ((MyHolder)holder).tv_del.setOnClickListener(v -> {//删除
                    if (mOnAddressChangeListener != null) {
                        mOnAddressChangeListener.onAddressDelete(position);
                    }
                });
                ((MyHolder)holder).tv_modify.setOnClickListener(v -> {//编辑
                    if (mOnAddressChangeListener != null) {
                        mOnAddressChangeListener.onAddressModify(position);
                    }
                });

            }

        }


    }

    /**
     * Holder for one address row; its constructor binds the four annotated TextViews through
     * ButterKnife, so every one of those ids must exist in item_address_list.
     */
    class MyHolder extends Holder {

        @BindView(R.id.tv_address_detail)
        TextView tv_address_detail;
        @BindView(R.id.tv_contact)
        TextView tv_contact;
        @BindView(R.id.tv_modify)
        TextView tv_modify;
        @BindView(R.id.tv_del)
        TextView tv_del;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
