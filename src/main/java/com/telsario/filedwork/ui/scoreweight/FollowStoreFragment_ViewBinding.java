/*
 * Looks up the fragment's empty view, list view and loading layout by id in the inflated view, and
 * fails if any is missing or of the wrong type. unbind clears those fields again.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public class FollowStoreFragment_ViewBinding implements Unbinder {
  private FollowStoreFragment target;

  public FollowStoreFragment_ViewBinding(FollowStoreFragment target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The lv_follow field is bound from the lv_score id.
    target.lv_follow = Utils.findRequiredViewAsType(source, R.id.lv_score, "field 'lv_follow'", MyListView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FollowStoreFragment target = this.target;
    // The target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.lv_follow = null;
    target.ll_loading = null;
  }
}
