/*
 * Binds the include_account_period_cust_look layout with the same structure as the
 * include_account_period binding: a LinearLayout root, also exposed as llAmount, plus the
 * TextViews tv_syed and tv_syzq. inflate creates the view tree, and bind resolves the two IDs in
 * order, throwing a NullPointerException that names the first absent one.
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

public final class IncludeAccountPeriodCustLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view again, not a child.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvSyed;

  @NonNull
  public final TextView tvSyzq;

  private IncludeAccountPeriodCustLookBinding(@NonNull LinearLayout rootView,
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
  public static IncludeAccountPeriodCustLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountPeriodCustLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done separately and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_account_period_cust_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountPeriodCustLookBinding bind(@NonNull View rootView) {
    // A cast is used instead of a lookup because findChildViewById searches below the root only. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llAmount = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_syed;
      TextView tvSyed = ViewBindings.findChildViewById(rootView, id);
      if (tvSyed == null) {
        break missingId;
      }

      id = R.id.tv_syzq;
      TextView tvSyzq = ViewBindings.findChildViewById(rootView, id);
      if (tvSyzq == null) {
        break missingId;
      }

      return new IncludeAccountPeriodCustLookBinding((LinearLayout) rootView, llAmount, tvSyed,
          tvSyzq);
    }
    // Only reached by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
