/*
 * Butter Knife binding that fills the view fields of SupplyInforActivity and clears them again.
 * The one-argument constructor uses the window's decor view as the root for the lookups. The
 * two-argument constructor finds each of the ten views by id and type, and stores each in the
 * matching package-private field of the activity. unbind sets those fields back to null and can
 * run only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public class SupplyInforActivity_ViewBinding implements Unbinder {
  private SupplyInforActivity target;

  public SupplyInforActivity_ViewBinding(SupplyInforActivity target) {
    // The decor view contains the whole content layout, so every id set by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SupplyInforActivity_ViewBinding(SupplyInforActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type; the quoted field name is used in
    // the error message when it does not.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_scale = Utils.findRequiredViewAsType(source, R.id.ll_scale, "field 'll_scale'", LinearLayout.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.ll_no_empty = Utils.findRequiredViewAsType(source, R.id.ll_no_empty, "field 'll_no_empty'", LinearLayout.class);
    target.lv_label = Utils.findRequiredViewAsType(source, R.id.lv_label, "field 'lv_label'", MyListView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplyInforActivity target = this.target;
    // A second call throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.ll_scale = null;
    target.tv_scale = null;
    target.ll_empty = null;
    target.ll_add = null;
    target.ll_no_empty = null;
    target.lv_label = null;
    target.tv_edit = null;
    target.tv_commit = null;
  }
}
