/*
 * Binds the two views of the ac_amount_dialog layout, an AutoClearEditText under et_other and a
 * TextView under tv_account, to fields. It uses the same inflate-then-bind path as the other
 * bindings and fails with a NullPointerException naming the first missing id.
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
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcAmountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText etOther;

  @NonNull
  public final TextView tvAccount;

  private AcAmountDialogBinding(@NonNull LinearLayout rootView, @NonNull AutoClearEditText etOther,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the result; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ac_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAmountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // et_other is checked first, so when both views are absent only et_other is named. When only
    // tv_account is absent, the second check breaks with id set to R.id.tv_account.
    missingId: {
      id = R.id.et_other;
      AutoClearEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // both lookups passed.
      return new AcAmountDialogBinding((LinearLayout) rootView, etOther, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
