/*
 * Connects KnowTrainFragment's two annotated view fields to the views found by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.telsario.filedwork.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KnowTrainFragment_ViewBinding implements Unbinder {
  private KnowTrainFragment target;

  public KnowTrainFragment_ViewBinding(KnowTrainFragment target, View source) {
    this.target = target;

    target.gv_study = Utils.findRequiredViewAsType(source, R.id.gv_study, "field 'gv_study'", NoScrollGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KnowTrainFragment target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_study = null;
    target.refreshLayout = null;
  }
}
