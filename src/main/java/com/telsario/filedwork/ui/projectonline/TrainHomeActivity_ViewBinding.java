/*
 * Looks up the four views that TrainHomeActivity marks with @BindView and stores them in its
 * fields, then sets those fields back to null on unbind. Each lookup is required, so a layout
 * without one of these ids fails at bind time with the quoted field name in the error.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public class TrainHomeActivity_ViewBinding implements Unbinder {
  private TrainHomeActivity target;

  public TrainHomeActivity_ViewBinding(TrainHomeActivity target) {
    // With no explicit root, views are searched from the window's decor view, which holds the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TrainHomeActivity_ViewBinding(TrainHomeActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.lv_ranking = Utils.findRequiredViewAsType(source, R.id.lv_ranking, "field 'lv_ranking'", MyListView.class);
  }

  @Override
  public void unbind() {
    TrainHomeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.rv = null;
    target.lv_ranking = null;
  }
}
