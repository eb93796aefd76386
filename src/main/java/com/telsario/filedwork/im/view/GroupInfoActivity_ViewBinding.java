/*
 * ButterKnife binding for GroupInfoActivity: it looks up the ten annotated views by id under a
 * root view and assigns them to the activity's fields, and unbind clears them again.
 * findRequiredViewAsType throws if any view is missing or of the wrong type, so the layout must
 * contain all ten ids.
 */
package com.telsario.filedwork.im.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_group_name = Utils.findRequiredViewAsType(source, R.id.ll_group_name, "field 'll_group_name'", LinearLayout.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.ll_group_manage = Utils.findRequiredViewAsType(source, R.id.ll_group_manage, "field 'll_group_manage'", LinearLayout.class);
    target.ll_group_msg = Utils.findRequiredViewAsType(source, R.id.ll_group_msg, "field 'll_group_msg'", LinearLayout.class);
    target.cb_msg_open = Utils.findRequiredViewAsType(source, R.id.cb_msg_open, "field 'cb_msg_open'", CheckBox.class);
    target.rv_people = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rv_people'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A second unbind is an error, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.ll_group_name = null;
    target.tv_group_name = null;
    target.ll_group_manage = null;
    target.ll_group_msg = null;
    target.cb_msg_open = null;
    target.rv_people = null;
    target.refreshLayout = null;
    target.ll_loading = null;
  }
}
