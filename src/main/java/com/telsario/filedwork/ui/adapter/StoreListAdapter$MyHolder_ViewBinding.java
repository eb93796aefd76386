/*
 * Copies the four views of an inflated store row into a StoreListAdapter.MyHolder's fields,
 * looking each one up by id and checking its type, and later sets those fields back to null so the
 * holder drops its view references. ButterKnife.bind, called in MyHolder's constructor, finds this
 * class by its name and runs the constructor below.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class StoreListAdapter$MyHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.MyHolder target;

  public StoreListAdapter$MyHolder_ViewBinding(StoreListAdapter.MyHolder target, View source) {
    this.target = target;

    target.rl_store_root = Utils.findRequiredViewAsType(source, R.id.rl_store_root, "field 'rl_store_root'", RelativeLayout.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_score = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tv_store_score'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    StoreListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_store_root = null;
    target.tv_store_name = null;
    target.tv_store_score = null;
    target.tv_follow = null;
  }
}
