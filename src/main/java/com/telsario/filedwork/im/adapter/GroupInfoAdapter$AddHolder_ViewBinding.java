/*
 * Assigns and clears the rl_add container of GroupInfoAdapter.AddHolder, which GroupInfoAdapter
 * uses as the add-member click target.
 */
package com.telsario.filedwork.im.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class GroupInfoAdapter$AddHolder_ViewBinding implements Unbinder {
  private GroupInfoAdapter.AddHolder target;

  public GroupInfoAdapter$AddHolder_ViewBinding(GroupInfoAdapter.AddHolder target, View source) {
    this.target = target;

    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupInfoAdapter.AddHolder target = this.target;
    // A repeated unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_add = null;
  }
}
