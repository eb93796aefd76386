/*
 * Links each view field of QuotationListActivity to its view in the layout and clears those links
 * again. The two-argument constructor looks up every id under the source view with ButterKnife's
 * Utils.findRequiredViewAsType, which throws with the field named in the message when a view is
 * missing or has the wrong type. The one-argument form searches from the window's decor view.
 * unbind nulls the same fields and can run only once, because it clears target first.
 */
package com.telsario.filedwork.quotation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class QuotationListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private QuotationListActivity target;

  public QuotationListActivity_ViewBinding(QuotationListActivity target) {
    // Searches the whole decor view, so setContentView must already have run when this constructor
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  public QuotationListActivity_ViewBinding(QuotationListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view's
    // class differs.
    target.mTvLeft = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLlMenuOne = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_menu_one, "field 'mLlMenuOne'", LinearLayout.class);
    target.mTvMenuOne = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_menu_one, "field 'mTvMenuOne'", TextView.class);
    target.mIvMenuOne = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.iv_menu_one, "field 'mIvMenuOne'", ImageView.class);
    target.mLlMenuTwo = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_menu_two, "field 'mLlMenuTwo'", LinearLayout.class);
    target.mTvMenuTwo = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_menu_two, "field 'mTvMenuTwo'", TextView.class);
    target.mIvMenuTwo = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.iv_menu_two, "field 'mIvMenuTwo'", ImageView.class);
    target.mLlMenuThree = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_menu_three, "field 'mLlMenuThree'", LinearLayout.class);
    target.mTvMenuThree = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_menu_three, "field 'mTvMenuThree'", TextView.class);
    target.mIvMenuThree = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.iv_menu_three, "field 'mIvMenuThree'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv_quotation, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuotationListActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the activity no longer holds the views after unbinding.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mLlMenuOne = null;
    target.mTvMenuOne = null;
    target.mIvMenuOne = null;
    target.mLlMenuTwo = null;
    target.mTvMenuTwo = null;
    target.mIvMenuTwo = null;
    target.mLlMenuThree = null;
    target.mTvMenuThree = null;
    target.mIvMenuThree = null;
    target.mSmartRefreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
