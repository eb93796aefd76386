/*
 * Fills and clears the view fields of AtGroupPeopleAdapter.MyHolder. The constructor looks up each
 * view by id in the row view and assigns it as its expected type, and unbind nulls them so the
 * holder no longer references the views.
 */
package com.telsario.filedwork.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public class AtGroupPeopleAdapter$MyHolder_ViewBinding implements Unbinder {
  private AtGroupPeopleAdapter.MyHolder target;

  public AtGroupPeopleAdapter$MyHolder_ViewBinding(AtGroupPeopleAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.tfy_position = Utils.findRequiredViewAsType(source, R.id.tfy_position, "field 'tfy_position'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    AtGroupPeopleAdapter.MyHolder target = this.target;
    // A second unbind throws instead of passing silently, because the target reference is dropped
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_select = null;
    target.tfy_position = null;
  }
}
