/*
 * Binds the views of MyTrainingActivity's layout to the activity's fields, and later clears them.
 * The constructor looks up each id under a source view, which is the window's decor view by
 * default. Each lookup is required and typed, so a missing id or a view of another class stops
 * binding with an exception. unbind nulls the same fields and the stored target, so the binding no
 * longer holds the activity or its views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class MyTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private MyTrainingActivity target;

  public MyTrainingActivity_ViewBinding(MyTrainingActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyTrainingActivity_ViewBinding(MyTrainingActivity target, View source) {
    this.target = target;

    // Each field receives the view with the matching id, cast to the class passed as the last
    // argument.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.img_open = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'img_open'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyTrainingActivity target = this.target;
    // A second call fails here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object keeps no reference to the activity once unbind
    // returns.
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_warehouse = null;
    target.tv_total = null;
    target.ll_one = null;
    target.tv_one = null;
    target.ll_two = null;
    target.tv_two = null;
    target.img_open = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ll_loading = null;
  }
}
