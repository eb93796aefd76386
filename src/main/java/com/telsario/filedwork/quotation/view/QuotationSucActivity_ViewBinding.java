/*
 * Binds seven TextView fields of QuotationSucActivity to views found by id, and clears them again.
 * The one-argument constructor searches the activity window's decor view and hands it to the
 * two-argument constructor, which fills each field. unbind drops the activity reference and nulls
 * every field, so a second unbind throws IllegalStateException.
 */
package com.telsario.filedwork.quotation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class QuotationSucActivity_ViewBinding implements Unbinder {
  private QuotationSucActivity target;

  public QuotationSucActivity_ViewBinding(QuotationSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotationSucActivity_ViewBinding(QuotationSucActivity target, View source) {
    this.target = target;

    // Each lookup must find a TextView under that id; if it is missing, binding stops with an
    // error that uses the quoted field name, so a renamed id fails here rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvSkuNumber = Utils.findRequiredViewAsType(source, R.id.tv_sku_number, "field 'mTvSkuNumber'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'mTvBackHome'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotationSucActivity target = this.target;
    // The target is cleared before the fields, so this check is what catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCode = null;
    target.mTvCustName = null;
    target.mTvSkuNumber = null;
    target.mTvCopy = null;
    target.mTvDetail = null;
    target.mTvBackHome = null;
  }
}
