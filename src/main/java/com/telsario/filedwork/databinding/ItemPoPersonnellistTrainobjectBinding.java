/*
 * Binds item_po_personnellist_trainobject, a LinearLayout root with a tv_delete and a
 * tv_name_phone TextView, to typed fields. Both inflate overloads feed the freshly inflated root
 * into bind. bind checks the two ids in order and calls the private constructor only when both are
 * found; otherwise it throws a NullPointerException carrying the missing resource name.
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

public final class ItemPoPersonnellistTrainobjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  /**
   * Bound from R.id.tv_name_phone; it is a single TextView.
   */
  @NonNull
  public final TextView tvNamePhone;

  private ItemPoPersonnellistTrainobjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoPersonnellistTrainobjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoPersonnellistTrainobjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout's own root comes back. The parent, if given,
    // only shapes its LayoutParams, and attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_po_personnellist_trainobject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoPersonnellistTrainobjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // tv_delete is checked first, so a layout lacking both views reports tv_delete.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemPoPersonnellistTrainobjectBinding((LinearLayout) rootView, tvDelete,
          tvNamePhone);
    }
    // The id left from the failed lookup becomes a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
