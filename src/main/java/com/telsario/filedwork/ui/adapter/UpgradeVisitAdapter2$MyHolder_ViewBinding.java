/*
 * Connects an UpgradeVisitAdapter2.MyHolder to its row view. The constructor looks up ten views by
 * id (two LinearLayouts, one ImageView and seven TextViews) and stores them in the holder,
 * throwing with the quoted field description when one is missing or has another type. unbind sets
 * each of those fields to null and can run only once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class UpgradeVisitAdapter2$MyHolder_ViewBinding implements Unbinder {
  private UpgradeVisitAdapter2.MyHolder target;

  public UpgradeVisitAdapter2$MyHolder_ViewBinding(UpgradeVisitAdapter2.MyHolder target,
      View source) {
    this.target = target;

    target.ly_cust_details = Utils.findRequiredViewAsType(source, R.id.ly_cust_details, "field 'ly_cust_details'", LinearLayout.class);
    target.ly_visit_log = Utils.findRequiredViewAsType(source, R.id.ly_visit_log, "field 'ly_visit_log'", LinearLayout.class);
    // tlv_desc is looked up as an ImageView, so any other view type under that id makes the
    // constructor throw.
    target.tlv_desc = Utils.findRequiredViewAsType(source, R.id.tlv_desc, "field 'tlv_desc'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
    target.tv_salesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tv_salesman'", TextView.class);
    target.tv_last_visit = Utils.findRequiredViewAsType(source, R.id.tv_last_visit, "field 'tv_last_visit'", TextView.class);
    target.tv_latest_visit = Utils.findRequiredViewAsType(source, R.id.tv_latest_visit, "field 'tv_latest_visit'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeVisitAdapter2.MyHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_cust_details = null;
    target.ly_visit_log = null;
    target.tlv_desc = null;
    target.tv_name = null;
    target.tv_level = null;
    target.tv_category = null;
    target.tv_storage = null;
    target.tv_salesman = null;
    target.tv_last_visit = null;
    target.tv_latest_visit = null;
  }
}
