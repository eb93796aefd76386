/*
 * Binds the activity's annotated view fields and later releases them. The constructor looks up
 * each id in the source view, checks its type and assigns it to the target field; unbind clears
 * those fields again.
 */
package com.telsario.filedwork.quotation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class QuotationHistoryActivity_ViewBinding implements Unbinder {
  private QuotationHistoryActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is found in the activity's whole
   * content.
   */
  public QuotationHistoryActivity_ViewBinding(QuotationHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotationHistoryActivity_ViewBinding(QuotationHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the field name in
    // the message shows which binding failed.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mLlMenuOne = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'mLlMenuOne'", LinearLayout.class);
    target.mTvMenuOne = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'mTvMenuOne'", TextView.class);
    target.mIvMenuOne = Utils.findRequiredViewAsType(source, R.id.iv_menu_one, "field 'mIvMenuOne'", ImageView.class);
    target.mLlMenuTwo = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'mLlMenuTwo'", LinearLayout.class);
    target.mTvMenuTwo = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'mTvMenuTwo'", TextView.class);
    target.mIvMenuTwo = Utils.findRequiredViewAsType(source, R.id.iv_menu_two, "field 'mIvMenuTwo'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_quotation, "field 'rv'", RecyclerView.class);
  }

  /**
   * Detaches the target first, so a second call throws IllegalStateException instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    QuotationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, and none is kept past
    // unbinding.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvCustName = null;
    target.mLlMenuOne = null;
    target.mTvMenuOne = null;
    target.mIvMenuOne = null;
    target.mLlMenuTwo = null;
    target.mTvMenuTwo = null;
    target.mIvMenuTwo = null;
    target.mSmartRefreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
