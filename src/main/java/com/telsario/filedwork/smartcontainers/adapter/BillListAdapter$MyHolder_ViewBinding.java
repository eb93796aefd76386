package com.telsario.filedwork.smartcontainers.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

/**
 * Generated ButterKnife binding for the list row holder. It fills the view fields in the
 * constructor and nulls them in unbind.
 */
public class BillListAdapter$MyHolder_ViewBinding implements Unbinder {
  private BillListAdapter.MyHolder target;

  public BillListAdapter$MyHolder_ViewBinding(BillListAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name appears in that error.
    target.iftv_logo = Utils.findRequiredViewAsType(source, R.id.iftv_logo, "field 'iftv_logo'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tv_status_desc'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_business_type = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tv_business_type'", TextView.class);
    target.tv_warehouse_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_type, "field 'tv_warehouse_type'", TextView.class);
    target.tv_where_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_where_warehouse, "field 'tv_where_warehouse'", TextView.class);
  }

  @Override
  public void unbind() {
    BillListAdapter.MyHolder target = this.target;
    // A second unbind throws; bindings are single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iftv_logo = null;
    target.tv_name = null;
    target.tv_status_desc = null;
    target.tv_number = null;
    target.tv_business_type = null;
    target.tv_warehouse_type = null;
    target.tv_where_warehouse = null;
  }
}
