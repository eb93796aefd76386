/*
 * ButterKnife binder for the fragment's inflated layout: the constructor finds each required view
 * by id and type, assigns it to the fragment's field, and unbind clears those fields. Only the
 * two-argument constructor exists, matching ButterKnife.bind(this, view) in onCreateView.
 */
package com.telsario.filedwork.ui.work.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public class ProductQueryFragment_ViewBinding implements Unbinder {
  private ProductQueryFragment target;

  public ProductQueryFragment_ViewBinding(ProductQueryFragment target, View source) {
    this.target = target;

    target.et_key = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'et_key'", AutoClearEditText.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.btn_query = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btn_query'", Button.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
    target.mTvHistoryDelete = Utils.findRequiredViewAsType(source, R.id.tv_history_delete, "field 'mTvHistoryDelete'", TextView.class);
    target.mTfyHistory = Utils.findRequiredViewAsType(source, R.id.tfy_history, "field 'mTfyHistory'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    ProductQueryFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the references to the old views once unbinding has run.
    target.et_key = null;
    target.iv_scan = null;
    target.btn_query = null;
    target.mLlSearchHistory = null;
    target.mTvHistoryDelete = null;
    target.mTfyHistory = null;
  }
}
