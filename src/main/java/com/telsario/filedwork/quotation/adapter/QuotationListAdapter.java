/*
 * Shows quotation records as RecyclerView rows through the BaseRecyclerAdapter base, typed on
 * Object. onCreate inflates one row layout and wraps it in a MyHolder, whose fields ButterKnife
 * fills. onBind then fills those fields from a QuotationListBean. It colors the status by validity
 * and builds the customer, creator, time and item-count lines from formatted string resources.
 */
package com.telsario.filedwork.quotation.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.quotation.bean.QuotationListBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.CircleImageView;

public class QuotationListAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Used only for resources here: the status colors and the format strings in onBind.
     */
    private Context mContext;

    public QuotationListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quotation_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object object) {
        // Objects of any other type leave the holder untouched, so a recycled row keeps its
        // previous content.
        if (object instanceof QuotationListBean) {
            QuotationListBean bean = (QuotationListBean) object;
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_code.setText(bean.getBizOrderId());

            String statuscode = TypeConvertUtil.getString(bean.getIsValid(), "");
            // Only a validity value of "1" gets the highlight color; an empty or other value, such
            // as "0", gets the grey color.
            if (!TextUtils.isEmpty(statuscode) && statuscode.equalsIgnoreCase("1")) {
                myHolder.tv_status_desc.setTextColor(mContext.getResources().getColor(R.color.col_fd7822));
            } else {
                myHolder.tv_status_desc.setTextColor(mContext.getResources().getColor(R.color.col_999));
            }

            myHolder.tv_status_desc.setText(bean.getIsValidName());
            // Each line fills a string resource with String.format and then parses the result with
            // Html.fromHtml, so markup in the resource styles the text around the inserted value.
            myHolder.tv_cust_name.setText(Html.fromHtml(String
                    .format(mContext.getResources().getString(R.string.quotation_list_custname), bean.getCstName())));
            myHolder.tv_submit_person.setText(Html.fromHtml(String
                    .format(mContext.getResources().getString(R.string.quotation_list_person), bean.getCreatorName())));

            myHolder.tv_submit_time.setText(Html.fromHtml(String
                    .format(mContext.getResources().getString(R.string.quotation_list_time), bean.getCreateDate())));

            myHolder.tv_product_num.setText(Html.fromHtml(String
                    .format(mContext.getResources().getString(R.string.quotation_skunumber), bean.getAccCount())));
        }
    }

    class MyHolder extends Holder {
        @BindView(R.id.iftv_logo)
        CircleImageView iftv_logo;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_status_desc)
        TextView tv_status_desc;
        @BindView(R.id.tv_cust_name)
        TextView tv_cust_name;
        @BindView(R.id.tv_submit_person)
        TextView tv_submit_person;
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;
        @BindView(R.id.tv_submit_time)
        TextView tv_submit_time;

        /**
         * ButterKnife.bind fills the annotated fields from the row view, so they can only be used
         * once this constructor returns.
         */
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
