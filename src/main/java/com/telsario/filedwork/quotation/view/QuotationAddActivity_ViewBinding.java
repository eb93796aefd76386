/*
 * Connects a QuotationAddActivity to the views of its layout. The constructor looks up each
 * required view by resource id, stores it in the activity's fields and attaches debounced click
 * listeners to three views, each of which forwards to the activity's single onClick method. Those
 * three clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind may run only once; it clears every field it set and drops the listeners.
 */
package com.telsario.filedwork.quotation.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class QuotationAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, which is how a second unbind call is detected.
   */
  private QuotationAddActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the names are used as they
   * stand.
   */
  private View view7f0903c4;

  private View view7f090842;

  private View view7f09092e;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the window must already have its content view set.
   */
  public QuotationAddActivity_ViewBinding(QuotationAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotationAddActivity_ViewBinding(final QuotationAddActivity target, View source) {
    // Each findRequired lookup throws IllegalStateException, with the quoted field description in
    // the message, when the id is missing from the layout or the view has the wrong type, so a
    // layout change fails here at bind time rather than later as a null field.
    this.target = target;

    View view;
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoading'", LoadingLayout.class);
    target.mCivHeadImage = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'mCivHeadImage'", CircleImageView.class);
    target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'mTvHeadName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCstCategory = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'mTvCstCategory'", TextView.class);
    target.mTvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'mTvGradeName'", TextView.class);
    target.mTvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'mTvAuthentication'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'mLlAmount'", LinearLayout.class);
    target.mTvRemainAmount = Utils.findRequiredViewAsType(source, R.id.tv_syed, "field 'mTvRemainAmount'", TextView.class);
    target.mTvRemainAccountPeriod = Utils.findRequiredViewAsType(source, R.id.tv_syzq, "field 'mTvRemainAccountPeriod'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "field 'mLlAddGoods' and method 'onClick'");
    target.mLlAddGoods = Utils.castView(view, R.id.ll_add_goods, "field 'mLlAddGoods'", LinearLayout.class);
    view7f0903c4 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlEditGoods = Utils.findRequiredViewAsType(source, R.id.ll_edit_add, "field 'mLlEditGoods'", LinearLayout.class);
    target.mLvProduct = Utils.findRequiredViewAsType(source, R.id.mlv_product, "field 'mLvProduct'", MyListView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemark'", EditText.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLlValidity = Utils.findRequiredViewAsType(source, R.id.ll_validity, "field 'mLlValidity'", LinearLayout.class);
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    // tv_add and tv_edit are bound for clicks only; the activity gets no field for them, so their
    // views are held only by this object.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view7f090842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view7f09092e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a repeated unbind throw
    // instead of touching cleared views.
    QuotationAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mLoading = null;
    target.mCivHeadImage = null;
    target.mTvHeadName = null;
    target.mTvName = null;
    target.mTvCstCategory = null;
    target.mTvGradeName = null;
    target.mTvAuthentication = null;
    target.mTvOne = null;
    target.mTvAddress = null;
    target.mLlAmount = null;
    target.mTvRemainAmount = null;
    target.mTvRemainAccountPeriod = null;
    target.mLine = null;
    target.mLlAddGoods = null;
    target.mLlEditGoods = null;
    target.mLvProduct = null;
    target.mEtRemark = null;
    target.mTvNumber = null;
    target.mLlValidity = null;
    target.mTvValidity = null;
    target.mTvTotalNum = null;
    target.mTvConfirm = null;

    // Removing the listeners matters because each anonymous listener captures the activity; left
    // attached, they would keep it reachable through the views.
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f090842.setOnClickListener(null);
    view7f090842 = null;
    view7f09092e.setOnClickListener(null);
    view7f09092e = null;
  }
}
