/*
 * Binds the item_po_personnel layout to typed fields: two EditTexts and two TextViews under a
 * LinearLayout root. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or they call bind directly on a view that is already inflated. bind resolves
 * et_name, et_phone, tv_delete and tv_position in that order. It throws a NullPointerException
 * naming the first one absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemPoPersonnelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private: bind is the only caller, after every lookup has succeeded.
   */
  private ItemPoPersonnelBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView tvDelete, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvDelete = tvDelete;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_po_personnel, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoPersonnelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Because id is overwritten before each lookup, the message reports the view that failed, for
    // example et_phone when et_name was found but et_phone was not.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemPoPersonnelBinding((LinearLayout) rootView, etName, etPhone, tvDelete,
          tvPosition);
    }
    // getResourceName maps the int id back to a readable name such as package:id/et_phone for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
