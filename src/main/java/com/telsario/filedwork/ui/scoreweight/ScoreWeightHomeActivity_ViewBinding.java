/*
 * Fills the activity's annotated view fields by looking up each id in a source view and casting it
 * to the field's type, and clears them again on unbind. Each lookup is required, so a layout
 * lacking one of these ids, or holding a view of the wrong type, fails at bind time instead of
 * leaving a null field.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.weavey.loading.lib.LoadingLayout;

public class ScoreWeightHomeActivity_ViewBinding implements Unbinder {
  private ScoreWeightHomeActivity target;

  public ScoreWeightHomeActivity_ViewBinding(ScoreWeightHomeActivity target) {
    // Without an explicit source view, the lookups search the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreWeightHomeActivity_ViewBinding(ScoreWeightHomeActivity target, View source) {
    this.target = target;

    // The quoted field descriptions are only used in the exception message when a view is missing
    // or of the wrong type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.gv_function = Utils.findRequiredViewAsType(source, R.id.gv_function, "field 'gv_function'", NoScrollGridView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.lv_index = Utils.findRequiredViewAsType(source, R.id.lv_index, "field 'lv_index'", MyListView.class);
  }

  @Override
  public void unbind() {
    ScoreWeightHomeActivity target = this.target;
    // Unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_head_name = null;
    target.tv_index = null;
    target.gv_function = null;
    target.ll_loading = null;
    target.lv_index = null;
  }
}
