/*
 * Connects each view field of StoreOperationActivity to its view in the layout by id, and releases
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor searches any given root. Each lookup is required, so a missing id or a wrong view
 * type fails during binding with a message naming the field. unbind clears the target and every
 * field, and a second call throws because the target is already null.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public class StoreOperationActivity_ViewBinding implements Unbinder {
  private StoreOperationActivity target;

  public StoreOperationActivity_ViewBinding(StoreOperationActivity target) {
    // The decor view holds views only after the layout is set, which initUI does right before it
    // binds.
    this(target, target.getWindow().getDecorView());
  }

  public StoreOperationActivity_ViewBinding(StoreOperationActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_jsry = Utils.findRequiredViewAsType(source, R.id.tv_jsry, "field 'tv_jsry'", TextView.class);
    target.tv_fsyy = Utils.findRequiredViewAsType(source, R.id.tv_fsyy, "field 'tv_fsyy'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    StoreOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, and the view fields are then dropped so
    // the activity no longer holds references to them.
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_jsry = null;
    target.tv_fsyy = null;
    target.ll_loading = null;
    target.wv = null;
  }
}
