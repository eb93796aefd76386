/*
 * Binds the views of UpgradeManagementListActivity's list layout to its fields and releases them
 * in unbind. These are two title texts, two right-hand texts, three LinearLayout rows each with a
 * TextView, a SmartRefreshLayout, a LoadingLayout and a RecyclerView. Lookups run under the given
 * source view, or the decor view by default, so the layout must be set before construction. Every
 * lookup is required and checks the view type. unbind may be called only once; a second call finds
 * target null and throws IllegalStateException.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class UpgradeManagementListActivity_ViewBinding implements Unbinder {
  private UpgradeManagementListActivity target;

  public UpgradeManagementListActivity_ViewBinding(UpgradeManagementListActivity target) {
    // Passing the decor view means the ids are searched for across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeManagementListActivity_ViewBinding(UpgradeManagementListActivity target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is the only id named through the imported com.hyphenate.easeui.R class; every other
    // id here uses com.telsario.filedwork.R. Removing or changing that import changes which id
    // tv_right looks up.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_right2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_right2, "field 'tv_right2'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one, "field 'tv_one'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_two, "field 'tv_two'", TextView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.tv_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_three, "field 'tv_three'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpgradeManagementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeated unbind stops at the check above and does not
    // reach the field assignments.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use of these fields
    // after unbind sees null.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.tv_right2 = null;
    target.ll_one = null;
    target.tv_one = null;
    target.ll_two = null;
    target.tv_two = null;
    target.ll_three = null;
    target.tv_three = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
