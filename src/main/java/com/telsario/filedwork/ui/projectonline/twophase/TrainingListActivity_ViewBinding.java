/*
 * Binds the views of TrainingListActivity's layout to the activity's @BindView fields, and clears
 * them on unbind. The constructor searches under a source view, which is the window's decor view
 * by default. Each lookup is required, so a missing id stops binding with an exception. Most
 * lookups also cast to a stated class, but view_left and view_right are fetched as plain View, so
 * any view class fits them. unbind nulls every bound field and then the target, which leaves the
 * binding unusable afterwards.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class TrainingListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private TrainingListActivity target;

  public TrainingListActivity_ViewBinding(TrainingListActivity target) {
    // Searches the whole window, so setContentView must have run first; initUI calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingListActivity_ViewBinding(TrainingListActivity target, View source) {
    this.target = target;

    // A view of the wrong class for its field stops binding here as well, not only a missing id.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.by_head = Utils.findRequiredViewAsType(source, R.id.by_head, "field 'by_head'", AppBarLayout.class);
    // An untyped lookup, because the field is declared as plain View.
    target.view_left = Utils.findRequiredView(source, R.id.view_left, "field 'view_left'");
    target.view_right = Utils.findRequiredView(source, R.id.view_right, "field 'view_right'");
    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.img_open = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'img_open'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TrainingListActivity target = this.target;
    // A second unbind fails here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so no reference to the activity is left once unbind returns.
    this.target = null;

    // Nulls the same fields the constructor filled.
    target.tv_left = null;
    target.tv_title = null;
    target.by_head = null;
    target.view_left = null;
    target.view_right = null;
    target.ll_menu = null;
    target.ll_one = null;
    target.tv_one = null;
    target.ll_two = null;
    target.tv_two = null;
    target.ll_three = null;
    target.tv_three = null;
    target.img_open = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ll_loading = null;
  }
}
