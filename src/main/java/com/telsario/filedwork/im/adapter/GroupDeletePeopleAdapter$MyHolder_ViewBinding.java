/*
 * Fills and clears the avatar, name and check views of GroupDeletePeopleAdapter.MyHolder. The
 * constructor finds each by id in the row view and casts it to its expected type, and unbind sets
 * them back to null.
 */
package com.telsario.filedwork.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public class GroupDeletePeopleAdapter$MyHolder_ViewBinding implements Unbinder {
  private GroupDeletePeopleAdapter.MyHolder target;

  public GroupDeletePeopleAdapter$MyHolder_ViewBinding(GroupDeletePeopleAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDeletePeopleAdapter.MyHolder target = this.target;
    // Calling unbind twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_select = null;
  }
}
