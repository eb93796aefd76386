/*
 * Shows sales orders in a RecyclerView, picking one of two row layouts per order. Orders with at
 * most one accessory get a row with one product's image, name, code, price and quantity. Orders
 * with more get a grid of up to three product images and a count label. getItemViewType picks the
 * layout from the accessory count, onCreate inflates the matching holder, and onBind fills it by
 * checking the holder class. mDisplay, fixed at construction, chooses between customer and store
 * name. The pay button hands the order's business id to the listener set through setToPayListener.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SaleHistoryBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class SalesHistoryAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * View type for orders with zero or one accessory; a null accessory list also lands here.
     */
    private final int TYPE_1 = 1;
    /**
     * View type for orders with two or more accessories.
     */
    private final int TYPE_2 = 2;
    /**
     * 1 puts the customer name and 2 the store name into tv_cust_or_department; with any other
     * value onBind writes nothing to that view.
     */
    private int mDisplay = 1;

    private Context mContext;
    private ToPayListener mToPayListener;

    /**
     * Keeps the default display mode 1, so rows show customer names.
     */
    public SalesHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public SalesHistoryAdapter(Context context, int display) {
        this.mContext = context;
        this.mDisplay = display;
    }

    /**
     * The click handlers read this field when tapped, not when bound, so a listener set after
     * binding still gets clicks, and while it is null the pay button does nothing.
     */
    public void setToPayListener(ToPayListener toPayListener) {
        this.mToPayListener = toPayListener;
    }

    @Override
    public int getItemViewType(int position) {
        SaleHistoryBean bean = (SaleHistoryBean) getDataList().get(position);//注意可能会出现空指针
        // Every item must be a SaleHistoryBean or the cast above throws; for example 1 accessory
        // gives TYPE_1, 2 accessories give TYPE_2.
        if (bean.getAccInfos() != null && bean.getAccInfos().size() > 1) {
            return TYPE_2;
        }
        return TYPE_1;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_1 falls through to the multi-accessory layout.
        if (viewType == TYPE_1) {
            // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
            // params without adding it to the parent here.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_history, parent, false);
            return new History1Holder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_history2, parent, false);
        return new History2Holder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        // The branch follows the holder class that onCreate built for this view type, so single-
        // and multi-accessory rows never share a holder.
        if (holder instanceof History1Holder) {
            final SaleHistoryBean bean = (SaleHistoryBean) data;
            // Captured as final so the pay click listener below sends the id of the order bound
            // here, not of whatever order the holder shows later.
            final String businessId = TypeConvertUtil.getString(bean.getBusinessId(), "");
            History1Holder h = (History1Holder) holder;
            //订单号
            h.tv_order_no.setText("订单号：" + businessId);
            //下单时间
            h.tv_order_time.setText(bean.getCreateTime());
            // Only order type "3" shows its type name; every other or empty type hides the label,
            // which keeps a recycled row from showing a stale one.
            if (!TextUtils.isEmpty(bean.getOrderType())) {
                if ("3".equalsIgnoreCase(bean.getOrderType())) {
                    h.tv_order_type.setVisibility(View.VISIBLE);
                    h.tv_order_type.setText(bean.getOrderTypeName());
                } else {
                    h.tv_order_type.setVisibility(View.GONE);
                }
            } else {
                h.tv_order_type.setVisibility(View.GONE);
            }
            //单件
            if (bean != null && bean.getAccInfos() != null && !bean.getAccInfos().isEmpty()) {
                // With an empty accessory list the product views are cleared below, so they do not
                // keep text and image from the row this holder showed before.
                if (bean.getAccInfos().size() == 1) {//一个配件
                    ImageLoderManager.getInstance().displayImageForView(h.iv_product, bean.getAccInfos().get(0).getImgSrc(), R.drawable.default_bg_telsario);
                    h.tv_product_name.setText(bean.getAccInfos().get(0).getDisplayName());
                    h.tv_product_code.setText(bean.getAccInfos().get(0).getCommodityCode());
                    // The price and quantity are prefixed with "¥" and "x", so a price of 12.5 and
                    // quantity 2 read ¥12.5 and x2.
                    h.tv_product_price.setText("¥" + bean.getAccInfos().get(0).getCommofityPrice());
                    h.tv_product_number.setText("x" + bean.getAccInfos().get(0).getCommodityQuantity());
                }
            } else {
                h.iv_product.setImageResource(R.drawable.default_bg_telsario);
                h.tv_product_name.setText("");
                h.tv_product_code.setText("");
                h.tv_product_price.setText("");
                h.tv_product_number.setText("");
            }
            //客户或门店
            if (mDisplay == 1) {
                h.tv_cust_or_department.setText(bean.getCustomerName());
            } else if (mDisplay == 2) {
                h.tv_cust_or_department.setText(bean.getStoreName());
            }
            //总价格
            h.tv_total_price.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.saleshistory_total_price), TypeConvertUtil.getString(bean.getOrderTotalAmount(), "-"))));
            TypeConvertUtil.getString(bean.getPayStatus(), "-1");
            // The pay button and the to-pay marker appear only when the flag is "1"; otherwise the
            // button leaves the layout while the marker keeps its space as INVISIBLE.
            if ("1".equalsIgnoreCase(TypeConvertUtil.getString(bean.getIsShowPayButton(), "0"))) {
                h.btn_receivables.setVisibility(View.VISIBLE);
                h.iv_topay.setVisibility(View.VISIBLE);
            } else {
                h.btn_receivables.setVisibility(View.GONE);
                h.iv_topay.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind, replacing the one left from the order this
            // holder showed before.
            h.btn_receivables.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mToPayListener != null) {
                        mToPayListener.toPay(businessId);
                    }
                }
            });
        } else if (holder instanceof History2Holder) {
            final SaleHistoryBean bean = (SaleHistoryBean) data;
            // Final for the same reason as in the single-accessory branch: the click listener must
            // send this order's id.
            final String businessId = TypeConvertUtil.getString(bean.getBusinessId(), "");
            History2Holder h = (History2Holder) holder;
            //订单号
            h.tv_order_no.setText("订单号：" + businessId);
            //下单时间
            h.tv_order_time.setText(bean.getCreateTime());
            if (!TextUtils.isEmpty(bean.getOrderType())) {
                if ("3".equalsIgnoreCase(bean.getOrderType())) {
                    h.tv_order_type.setVisibility(View.VISIBLE);
                    h.tv_order_type.setText(bean.getOrderTypeName());
                } else {
                    h.tv_order_type.setVisibility(View.GONE);
                }
            } else {
                h.tv_order_type.setVisibility(View.GONE);
            }
            //多件配件
            if (bean.getAccInfos() != null && bean.getAccInfos().size() > 3) {
                h.tv_product_number.setVisibility(View.VISIBLE);
                h.tv_product_number.setText("共" + bean.getAccInfos().size() + "件");
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
                // count line up.
                h.tv_product_number.setVisibility(View.INVISIBLE);
            }
            //客户或门店
            if (mDisplay == 1) {
                h.tv_cust_or_department.setText(bean.getCustomerName());
            } else if (mDisplay == 2) {
                h.tv_cust_or_department.setText(bean.getStoreName());
            }
            //总价格
            h.tv_total_price.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.saleshistory_total_price), TypeConvertUtil.getString(bean.getOrderTotalAmount(), "-"))));
            if ("1".equalsIgnoreCase(TypeConvertUtil.getString(bean.getIsShowPayButton(),"0"))) {
                h.btn_receivables.setVisibility(View.VISIBLE);
                h.iv_topay.setVisibility(View.VISIBLE);
            } else {
                h.btn_receivables.setVisibility(View.GONE);
                h.iv_topay.setVisibility(View.INVISIBLE);
            }
            // A fresh grid adapter is built on every bind and given its own List<Object> copy of
            // the accessories, the element type its setData accepts.
            SalesHistoryProductAdapter adapter = new SalesHistoryProductAdapter(mContext);
            List<Object> list = new ArrayList<>();
            if (bean.getAccInfos() != null) {
                for (SaleHistoryBean.AccInfo item : bean.getAccInfos()) {
                    list.add(item);
                }
            }
            adapter.setData(list);
            h.gv_product.setAdapter(adapter);
            //Gridview放到RecyclerView中禁止滑动
            h.gv_product.setClickable(false);
            // Disabling the grid is paired with the clickable and pressed calls above so the
            // product images take no taps of their own.
            h.gv_product.setPressed(false);
            h.gv_product.setEnabled(false);
            // Replaces the previous order's listener so the tap sends this row's businessId.
            h.btn_receivables.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mToPayListener != null) {
                        mToPayListener.toPay(businessId);
                    }
                }
            });
        }
    }

    /**
     * Callback for the pay button; it receives the same businessId string that the row shows after
     * its order-number prefix.
     */
    public interface ToPayListener {
        void toPay(String businessId);
    }

    /**
     * 最后单个配件结构
     */
    class History1Holder extends Holder {
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_order_type)
        TextView tv_order_type;
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_code)
        TextView tv_product_code;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.tv_product_number)
        TextView tv_product_number;
        @BindView(R.id.iv_topay)
        ImageView iv_topay;
        @BindView(R.id.tv_cust_or_department)
        TextView tv_cust_or_department;
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        @BindView(R.id.btn_receivables)
        Button btn_receivables;

        public History1Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 多个配件结构
     */
    class History2Holder extends Holder {
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_order_type)
        TextView tv_order_type;
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;
        @BindView(R.id.gv_product)
        NoScrollGridView gv_product;
        @BindView(R.id.tv_product_number)
        TextView tv_product_number;
        @BindView(R.id.iv_topay)
        ImageView iv_topay;
        @BindView(R.id.tv_cust_or_department)
        TextView tv_cust_or_department;
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        @BindView(R.id.btn_receivables)
        Button btn_receivables;

        /**
         * Binding here fills the fields through SalesHistoryAdapter$History2Holder_ViewBinding,
         * the same way as for the single-accessory holder.
         */
        public History2Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
