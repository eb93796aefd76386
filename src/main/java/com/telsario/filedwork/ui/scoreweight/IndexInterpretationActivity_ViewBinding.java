/*
 * Looks up the activity's back and title text views, loading layout and list by id in a root view,
 * and fails when any is missing or of the wrong type. unbind clears those fields and may be called
 * only once.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public class IndexInterpretationActivity_ViewBinding implements Unbinder {
  private IndexInterpretationActivity target;

  public IndexInterpretationActivity_ViewBinding(IndexInterpretationActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public IndexInterpretationActivity_ViewBinding(IndexInterpretationActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.lv_index = Utils.findRequiredViewAsType(source, R.id.lv_index, "field 'lv_index'", MyListView.class);
  }

  @Override
  public void unbind() {
    IndexInterpretationActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.ll_loading = null;
    target.lv_index = null;
  }
}
