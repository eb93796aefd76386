/*
 * Binds the include_account_period layout, a LinearLayout root with two TextViews, to typed
 * fields, and exposes the root also as llAmount. inflate produces the tree and calls bind, which
 * finds tv_syed then tv_syzq and throws naming the first one missing.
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

public final class IncludeAccountPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same view as rootView.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvSyed;

  @NonNull
  public final TextView tvSyzq;

  private IncludeAccountPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull TextView tvSyed, @NonNull TextView tvSyzq) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.tvSyed = tvSyed;
    this.tvSyzq = tvSyzq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_account_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountPeriodBinding bind(@NonNull View rootView) {
    // The root itself is used, since findChildViewById never returns the view it is called on. A
    // root of another type fails here with ClassCastException.
    LinearLayout llAmount = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_syed;
      TextView tvSyed = ViewBindings.findChildViewById(rootView, id);
      if (tvSyed == null) {
        break missingId;
      }

      // If tv_syed is found but tv_syzq is not, id holds tv_syzq's ID at the break and the message
      // names it.
      id = R.id.tv_syzq;
      TextView tvSyzq = ViewBindings.findChildViewById(rootView, id);
      if (tvSyzq == null) {
        break missingId;
      }

      return new IncludeAccountPeriodBinding((LinearLayout) rootView, llAmount, tvSyed, tvSyzq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
