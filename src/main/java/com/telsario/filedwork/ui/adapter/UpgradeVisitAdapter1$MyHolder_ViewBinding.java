/*
 * Connects an UpgradeVisitAdapter1.MyHolder to its row view. The constructor looks up six
 * TextViews by id and stores them in the holder's fields, throwing with the quoted field
 * description when a view is missing or has another type. unbind sets those fields to null, and it
 * can run only once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class UpgradeVisitAdapter1$MyHolder_ViewBinding implements Unbinder {
  private UpgradeVisitAdapter1.MyHolder target;

  public UpgradeVisitAdapter1$MyHolder_ViewBinding(UpgradeVisitAdapter1.MyHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeVisitAdapter1.MyHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_level = null;
    target.tv_category = null;
    target.tv_date = null;
    target.tv_type = null;
    target.tv_storage = null;
  }
}
