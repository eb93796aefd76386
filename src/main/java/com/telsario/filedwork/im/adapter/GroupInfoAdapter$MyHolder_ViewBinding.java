/*
 * Finds the avatar, logo, name and admin-badge views of GroupInfoAdapter.MyHolder by id in the
 * member row and casts each to its declared type. unbind nulls all four so the holder drops its
 * view references.
 */
package com.telsario.filedwork.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public class GroupInfoAdapter$MyHolder_ViewBinding implements Unbinder {
  private GroupInfoAdapter.MyHolder target;

  public GroupInfoAdapter$MyHolder_ViewBinding(GroupInfoAdapter.MyHolder target, View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_admin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tv_admin'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInfoAdapter.MyHolder target = this.target;
    // Once cleared, the target is null and another unbind throws rather than nulling fields on
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.iv_logo = null;
    target.tv_name = null;
    target.tv_admin = null;
  }
}
