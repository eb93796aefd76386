/*
 * Connects the views in a ZhScoureDeatilActivity layout to that activity's fields, and later
 * clears those fields. A constructor looks up each view by id under a root view and casts it to
 * its field's type. The lookup fails if any view is missing or has the wrong type. unbind nulls
 * the same fields and works only once per binding object.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public class ZhScoureDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; null after unbind, which marks the binding as
   * cleared.
   */
  private ZhScoureDeatilActivity target;

  public ZhScoureDeatilActivity_ViewBinding(ZhScoureDeatilActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZhScoureDeatilActivity_ViewBinding(ZhScoureDeatilActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when a required view is absent or of
    // another type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_jsry = Utils.findRequiredViewAsType(source, R.id.tv_jsry, "field 'tv_jsry'", TextView.class);
    target.tv_fsyy = Utils.findRequiredViewAsType(source, R.id.tv_fsyy, "field 'tv_fsyy'", TextView.class);
    target.tv_table_name = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tv_table_name'", TextView.class);
    target.tv_table = Utils.findRequiredViewAsType(source, R.id.tv_table, "field 'tv_table'", TextView.class);
    target.ly_top_right = Utils.findRequiredViewAsType(source, R.id.ly_top_right, "field 'ly_top_right'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    // The field must be the Tencent SDK WebView, so the layout has to use that class rather than
    // the platform WebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", com.tencent.smtt.sdk.WebView.class);
  }

  @Override
  public void unbind() {
    ZhScoureDeatilActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the activity from holding views after unbind.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_jsry = null;
    target.tv_fsyy = null;
    target.tv_table_name = null;
    target.tv_table = null;
    target.ly_top_right = null;
    target.ll_loading = null;
    target.wv = null;
  }
}
