/*
 * Binds item_cust_new_contacts, whose LinearLayout root holds seven TextView children, to public
 * final fields. inflate builds the tree, attaches it to parent only when asked, and passes the
 * root to bind. bind looks the children up in declaration order and either builds the binding
 * through the private constructor or throws NullPointerException naming the first id it could not
 * find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemCustNewContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactRole;

  @NonNull
  public final TextView tvIsadmin;

  @NonNull
  public final TextView tvIsdefult;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  private ItemCustNewContactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvContactRole, @NonNull TextView tvIsadmin, @NonNull TextView tvIsdefult,
      @NonNull TextView tvName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContactRole = tvContactRole;
    this.tvIsadmin = tvIsadmin;
    this.tvIsdefult = tvIsdefult;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustNewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind receives this layout's root. Attaching
    // happens by hand below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cust_new_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustNewContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and a break skips every later lookup. So if tv_isadmin
    // and tv_name are both missing, the message names only tv_isadmin.
    missingId: {
      id = R.id.tv_contact_name;
      // findChildViewById is generic, so a view of another class under this id makes the
      // assignment throw ClassCastException rather than reach the null check.
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_role;
      TextView tvContactRole = ViewBindings.findChildViewById(rootView, id);
      if (tvContactRole == null) {
        break missingId;
      }

      id = R.id.tv_isadmin;
      TextView tvIsadmin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsadmin == null) {
        break missingId;
      }

      id = R.id.tv_isdefult;
      TextView tvIsdefult = ViewBindings.findChildViewById(rootView, id);
      if (tvIsdefult == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ItemCustNewContactsBinding((LinearLayout) rootView, tvContactName, tvContactPhone,
          tvContactRole, tvIsadmin, tvIsdefult, tvName, tvNext);
    }
    // Reached only through a break, with id still holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
