/*
 * Binds the views of a RelateProjectRecordActivity into its fields, then clears them again. The
 * two-argument constructor looks up each required view by id inside a source view and casts it to
 * the field's type. The one-argument constructor uses the activity window's decor view as that
 * source. unbind may be called only once after binding: it nulls the stored target and every bound
 * field, and a second call throws.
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

public class RelateProjectRecordActivity_ViewBinding implements Unbinder {
  private RelateProjectRecordActivity target;

  public RelateProjectRecordActivity_ViewBinding(RelateProjectRecordActivity target) {
    // The decor view is the root of the whole window, so lookups reach every view in the layout
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public RelateProjectRecordActivity_ViewBinding(RelateProjectRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type, so the layout must contain each of these ids with a matching view class.
    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one, "field 'tv_one'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RelateProjectRecordActivity target = this.target;
    // A repeated unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer holds the
    // activity once unbind returns.
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_one = null;
    target.tv_one = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ll_loading = null;
  }
}
