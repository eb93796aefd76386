/*
 * Binds the item_contact_list layout, a LinearLayout root with seven required TextView children.
 * The inflate overloads build the view tree and pass its root to bind, which looks up the seven
 * IDs in a fixed order and stops at the first that is absent. A successful bind hands every view
 * to the private constructor; a failed one throws a NullPointerException naming the ID that
 * stopped it.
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

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNameFirst;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so instances come only from bind; every argument has been checked for null before
   * this call.
   */
  private ItemContactListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdmin,
      @NonNull TextView tvContact, @NonNull TextView tvDefault, @NonNull TextView tvDel,
      @NonNull TextView tvModify, @NonNull TextView tvNameFirst, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvAdmin = tvAdmin;
    this.tvContact = tvContact;
    this.tvDefault = tvDefault;
    this.tvDel = tvDel;
    this.tvModify = tvModify;
    this.tvNameFirst = tvNameFirst;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item is returned and bound; parent, when given,
    // supplies only layout params here.
    View root = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_admin;
      // The result takes the TextView type from this assignment; a view with this ID but an
      // unrelated class throws ClassCastException here rather than being treated as missing.
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name_first;
      TextView tvNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemContactListBinding((LinearLayout) rootView, tvAdmin, tvContact, tvDefault,
          tvDel, tvModify, tvNameFirst, tvPosition);
    }
    // With tv_del and tv_position both absent, the tv_del lookup breaks first, so the message
    // names tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
