/*
 * Binds the activity's view fields by looking up each view id under a source view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as that source, so it
 * must run after the content view is set. findRequiredViewAsType throws if a view is missing or of
 * another type, naming the field in its message.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All ten views must exist in the layout set by initUI, each castable to its field's declared
   * type.
   */
  public MyProjectActivity_ViewBinding(MyProjectActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one, "field 'tv_one'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_two, "field 'tv_two'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails fast with
    // IllegalStateException instead of nulling again.
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_one = null;
    target.tv_one = null;
    target.ll_two = null;
    target.tv_two = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ll_loading = null;
  }
}
