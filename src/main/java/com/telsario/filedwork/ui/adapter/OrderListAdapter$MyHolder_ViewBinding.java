/*
 * Wires the views of one order row to the fields of OrderListAdapter.MyHolder and later detaches
 * them. ButterKnife.bind in the MyHolder constructor finds this class by its name and calls its
 * constructor with the holder and the inflated row. The constructor looks up each id in that row
 * and stores the view in the matching holder field. Later, unbind drops those references, and it
 * can do so only once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

public class OrderListAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
     */
    private OrderListAdapter.MyHolder target;

    public OrderListAdapter$MyHolder_ViewBinding(OrderListAdapter.MyHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. The quoted
        // text names the field in the exception that is thrown when the id is missing or the view
        // has another type.
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_no_type = Utils.findRequiredViewAsType(source, R.id.tv_no_type, "field 'tv_no_type'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        // The two section containers are only switched between visible and gone, so they are kept
        // as plain View without a cast.
        target.rl_single = Utils.findRequiredView(source, R.id.rl_single, "field 'rl_single'");
        target.siv_product = Utils.findRequiredViewAsType(source, R.id.siv_product, "field 'siv_product'", ShapedImageView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
        target.rl_more = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more'");
        target.gv_more_img = Utils.findRequiredViewAsType(source, R.id.gv_more_img, "field 'gv_more_img'", NoScrollGridView.class);
        target.tv_more_num = Utils.findRequiredViewAsType(source, R.id.tv_more_num, "field 'tv_more_num'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderListAdapter.MyHolder target = this.target;
        // Because target is cleared right after this check, unbind works once and any repeat call
        // throws here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_no = null;
        target.tv_no_type = null;
        target.tv_time = null;
        target.tv_company = null;
        target.tv_total_price = null;
        target.rl_single = null;
        target.siv_product = null;
        target.tv_product_name = null;
        target.tv_product_price = null;
        target.tv_product_num = null;
        target.rl_more = null;
        target.gv_more_img = null;
        target.tv_more_num = null;
    }
}
