/*
 * Looks up seven views under a root view and assigns them to the matching fields of
 * ProjectOnlineHomeActivity. unbind sets those fields back to null.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.google.android.material.tabs.TabLayout;

public class ProjectOnlineHomeActivity_ViewBinding implements Unbinder {
  private ProjectOnlineHomeActivity target;

  /**
   * Uses the window's decor view as the root, so the content view has to be set before binding, as
   * initUI does.
   */
  public ProjectOnlineHomeActivity_ViewBinding(ProjectOnlineHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectOnlineHomeActivity_ViewBinding(ProjectOnlineHomeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the string names the field in
    // that error.
    target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", RelativeLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.lv_star = Utils.findRequiredViewAsType(source, R.id.lv_star, "field 'lv_star'", MyListView.class);
  }

  @Override
  public void unbind() {
    ProjectOnlineHomeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_head = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.rv = null;
    target.tabLayout = null;
    target.lv_star = null;
  }
}
