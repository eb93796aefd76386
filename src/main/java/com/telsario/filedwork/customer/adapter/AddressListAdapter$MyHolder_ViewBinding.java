/*
 * Fills the four TextView fields of an AddressListAdapter.MyHolder from its row view, and clears
 * them again. The constructor looks each view up by id under source and casts it to TextView.
 * unbind nulls the fields and drops the holder reference, so a second unbind throws
 * IllegalStateException.
 */
package com.telsario.filedwork.customer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AddressListAdapter$MyHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.MyHolder target;

  public AddressListAdapter$MyHolder_ViewBinding(AddressListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from the layout, so a missing view
    // fails when the holder is built rather than at first use.
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_modify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tv_modify'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address_detail = null;
    target.tv_contact = null;
    target.tv_modify = null;
    target.tv_del = null;
  }
}
