/*
 * Binds the SchemeDetailActivity's title bar, text views and image grid to its fields, and clears
 * them on unbind. Lookups use either a given source view or the window's decor view. Every id is
 * required, so a layout without one of them makes construction throw. unbind nulls the target
 * first, so a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public class SchemeDetailActivity_ViewBinding implements Unbinder {
  private SchemeDetailActivity target;

  public SchemeDetailActivity_ViewBinding(SchemeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchemeDetailActivity_ViewBinding(SchemeDetailActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // The grid must be a NoScrollGridView, not a plain GridView, or the typed lookup throws.
    target.taking_photos = Utils.findRequiredViewAsType(source, R.id.taking_photos, "field 'taking_photos'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    SchemeDetailActivity target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_detail = null;
    target.taking_photos = null;
  }
}
