/*
 * Binds the five views of UpgradeHomeActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set; a
 * required id that is missing or has another view type makes binding fail. unbind nulls each field
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public class UpgradeHomeActivity_ViewBinding implements Unbinder {
  private UpgradeHomeActivity target;

  public UpgradeHomeActivity_ViewBinding(UpgradeHomeActivity target) {
    // The whole window is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeHomeActivity_ViewBinding(UpgradeHomeActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.lv_ranking = Utils.findRequiredViewAsType(source, R.id.lv_ranking, "field 'lv_ranking'", MyListView.class);
  }

  @Override
  public void unbind() {
    UpgradeHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_feedback = null;
    target.rv = null;
    target.lv_ranking = null;
  }
}
