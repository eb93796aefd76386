/*
 * Binds the four views of GroupNameModifyActivity and clears them on unbind. The unqualified R
 * imported here is the easeui one, so the app's own ids are written with the app's fully qualified
 * R.
 */
package com.telsario.filedwork.im.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.AutoClearEditText;
import com.hyphenate.easeui.R;

public class GroupNameModifyActivity_ViewBinding implements Unbinder {
  private GroupNameModifyActivity target;

  public GroupNameModifyActivity_ViewBinding(GroupNameModifyActivity target) {
    // Searches under the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNameModifyActivity_ViewBinding(GroupNameModifyActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.iv_common_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_common_title, "field 'tv_title'", TextView.class);
    // Resolves tv_right through the easeui R, matching the id on the activity's annotation.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.et_group_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_group_name, "field 'et_group_name'", AutoClearEditText.class);
  }

  @Override
  public void unbind() {
    GroupNameModifyActivity target = this.target;
    // Unbinding twice throws; after the first call all four fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_group_name = null;
  }
}
