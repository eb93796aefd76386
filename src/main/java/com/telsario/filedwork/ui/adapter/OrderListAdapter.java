/*
 * Shows a list of orders as RecyclerView rows, each with the order number, time, customer, total
 * price and the goods it contains. onCreate inflates item_order and builds a MyHolder whose fields
 * ButterKnife fills. onBind passes only MyHolder rows on to bindData, which reads an OrderBean and
 * picks one of two product sections by how many entries accInfos has. A single product is shown in
 * full. Several products go to a nested OrderItemOfListAdapter in a non-scrolling grid, and a
 * summed quantity line is added once there are more than three.
 */
package com.telsario.filedwork.ui.adapter;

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
import com.telsario.filedwork.bean.OrderBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.imageloader.ImageLoderManager;

public class OrderListAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Used for string resources and to build the nested grid adapter. onCreate inflates from the
     * parent's context instead.
     */
    private Context mContext;


    public OrderListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object data) {
        if (holder instanceof MyHolder) {
            bindData(holder, data);
        }
    }

    /**
     * Scratch sum for the quantity line. It is reset to zero before each summing loop, so no value
     * carries over from one row to the next.
     */
    private int totalNum = 0;


    /**
     * Nothing is cleared when data is not an OrderBean, so a recycled row keeps the previous
     * order's text and visibility; a null accInfos hides both product sections.
     */
    private void bindData(RecyclerView.ViewHolder holder, Object data) {
        if (data instanceof OrderBean) {
            OrderBean bean = (OrderBean) data;
            MyHolder myHolder = (MyHolder) holder;

            // Each text field goes through TypeConvertUtil.getString with a default: empty for the
            // texts here and "0.00" for the amount.
            myHolder.tv_no.setText(String.format(mContext.getResources().getString(R.string.order_manager_business_id), TypeConvertUtil.getString(bean.businessId, "")));
            // Only an orderType of "3", compared without case, shows the extra type label. Any
            // other value, including empty or null, hides it with GONE so it takes no space.
            if (!TextUtils.isEmpty(bean.orderType) && "3".equalsIgnoreCase(bean.orderType)) {
                myHolder.tv_no_type.setVisibility(View.VISIBLE);
                myHolder.tv_no_type.setText(bean.orderTypeName);
            } else {
                myHolder.tv_no_type.setVisibility(View.GONE);
            }
            myHolder.tv_time.setText(TypeConvertUtil.getString(bean.createTime, ""));
            myHolder.tv_company.setText(TypeConvertUtil.getString(bean.customerName, ""));
            // Html.fromHtml parses the formatted string, so markup in the
            // order_manager_total_price resource is rendered rather than shown as literal text.
            myHolder.tv_total_price.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_manager_total_price), TypeConvertUtil.getString(bean.amount, "0.00"))));

            if (bean.accInfos != null) {
                // Exactly one entry gives the single-product layout. Any other size, including an
                // empty list, goes to the grid branch.
                if (bean.accInfos.size() == 1) {
                    myHolder.rl_single.setVisibility(View.VISIBLE);
                    myHolder.rl_more.setVisibility(View.GONE);
                    ImageLoderManager.getInstance().displayImageForView(myHolder.siv_product, bean.accInfos.get(0).imgSrc, R.drawable.default_bg_telsario);

                    myHolder.tv_product_name.setText(TypeConvertUtil.getString(bean.accInfos.get(0).displayName, ""));

                    // commofityPrice goes into the format without conversion. The quantity is
                    // appended after a literal "x", so a quantity of 2 shows as "x2".
                    myHolder.tv_product_price.setText(String.format(mContext.getResources().getString(R.string.order_manager_product_price), bean.accInfos.get(0).commofityPrice));
                    myHolder.tv_product_num.setText("x" + bean.accInfos.get(0).commodityQuantity);
                } else {
                    myHolder.rl_single.setVisibility(View.GONE);
                    myHolder.rl_more.setVisibility(View.VISIBLE);

                    // A fresh grid adapter is built on every bind, so a recycled row never shows
                    // the previous order's products.
                    OrderItemOfListAdapter orderItemOfListAdapter = new OrderItemOfListAdapter(mContext);
                    orderItemOfListAdapter.setData(bean.accInfos);
                    myHolder.gv_more_img.setAdapter(orderItemOfListAdapter);
                    // The grid is made unclickable, unpressed and disabled so that touches on it
                    // do not act as grid item presses.
                    myHolder.gv_more_img.setClickable(false);
                    myHolder.gv_more_img.setPressed(false);
                    myHolder.gv_more_img.setEnabled(false);

                    // Up to three entries hide the count line with INVISIBLE, which still reserves
                    // its space, unlike GONE.
                    if (bean.accInfos.size() <= 3) {
                        myHolder.tv_more_num.setVisibility(View.INVISIBLE);
                    } else {
                        myHolder.tv_more_num.setVisibility(View.VISIBLE);
                        totalNum = 0;
                        // Quantities are parsed with 0 as the default. For entries with quantities
                        // "2", "1", "3" and "1", the sum is 7, and it is placed between the fixed
                        // text on either side.
                        for (int i = 0; i < bean.accInfos.size(); i++) {
                            totalNum += TypeConvertUtil.stringToInt(bean.accInfos.get(i).commodityQuantity, 0);
                        }
                        myHolder.tv_more_num.setText("共" + totalNum + "件 >");
                    }
                }
            } else {
                // Without accInfos, neither product section is shown, leaving only the header and
                // price lines.
                myHolder.rl_single.setVisibility(View.GONE);
                myHolder.rl_more.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Holder for item_order. The constructor's ButterKnife.bind fills every annotated field, so
     * all of them are set before onBind reads them.
     */
    class MyHolder extends BaseRecyclerAdapter<Object>.Holder {

        @BindView(R.id.tv_no)
        TextView tv_no;

        @BindView(R.id.tv_no_type)
        TextView tv_no_type;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_company)
        TextView tv_company;

        @BindView(R.id.tv_total_price)
        TextView tv_total_price;

        @BindView(R.id.rl_single)
        View rl_single;

        @BindView(R.id.siv_product)
        ShapedImageView siv_product;

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;


        @BindView(R.id.tv_product_price)
        TextView tv_product_price;

        @BindView(R.id.tv_product_num)
        TextView tv_product_num;

        @BindView(R.id.rl_more)
        View rl_more;


        @BindView(R.id.gv_more_img)
        NoScrollGridView gv_more_img;


        @BindView(R.id.tv_more_num)
        TextView tv_more_num;


        public MyHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each holder looks up its views once, when the row
            // is inflated, rather than on each bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
