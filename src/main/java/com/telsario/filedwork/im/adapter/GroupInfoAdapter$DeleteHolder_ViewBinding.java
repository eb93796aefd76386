/*
 * Assigns and clears the rl_delete container of GroupInfoAdapter.DeleteHolder, the row that
 * GroupInfoAdapter wires to the delete-member callback.
 */
package com.telsario.filedwork.im.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class GroupInfoAdapter$DeleteHolder_ViewBinding implements Unbinder {
  private GroupInfoAdapter.DeleteHolder target;

  public GroupInfoAdapter$DeleteHolder_ViewBinding(GroupInfoAdapter.DeleteHolder target,
      View source) {
    this.target = target;

    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupInfoAdapter.DeleteHolder target = this.target;
    // Throws on a second unbind; the target is cleared before its field, so later calls are
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_delete = null;
  }
}
