/*
 * Fills the seven TextView fields of a ContactListAdapter.MyHolder from the row view: avatar
 * initial, contact line, position, default and admin badges, and the edit and delete buttons. It
 * clears them again on unbind. Each lookup by id fails at once if the layout lacks that view or it
 * is not a TextView.
 */
package com.telsario.filedwork.customer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class ContactListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.MyHolder target;

  public ContactListAdapter$MyHolder_ViewBinding(ContactListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name_first = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tv_name_first'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.tv_admin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tv_admin'", TextView.class);
    target.tv_modify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tv_modify'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactListAdapter.MyHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_first = null;
    target.tv_contact = null;
    target.tv_position = null;
    target.tv_default = null;
    target.tv_admin = null;
    target.tv_modify = null;
    target.tv_del = null;
  }
}
