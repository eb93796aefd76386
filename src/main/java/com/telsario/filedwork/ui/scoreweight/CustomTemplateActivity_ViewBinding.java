/*
 * Binds the six view fields of CustomTemplateActivity to views found by ID, and releases them in
 * unbind, which may run only once.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class CustomTemplateActivity_ViewBinding implements Unbinder {
  private CustomTemplateActivity target;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public CustomTemplateActivity_ViewBinding(CustomTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks that the view exists and has the field's type, and throws with the quoted
   * field name otherwise. ll_loading and refreshLayout must be the library layout classes named
   * here.
   */
  public CustomTemplateActivity_ViewBinding(CustomTemplateActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right uses the imported R, not com.telsario.filedwork.R, so the ID must exist in that
    // resource class.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.lv_custom = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_custom, "field 'lv_custom'", ListView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding cleared before nulling the fields makes a second unbind throw rather
    // than repeat.
    this.target = null;

    // From here on the activity's view fields are null. Only the references are dropped; the views
    // themselves are not changed.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.lv_custom = null;
    target.ll_loading = null;
    target.refreshLayout = null;
  }
}
