/*
 * Binds include_custom_information, a LinearLayout root holding four TextViews. inflate builds the
 * tree and passes it to bind. bind resolves each TextView by id, leaves the labeled block at the
 * first one missing, and otherwise returns a binding with every field set.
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

public final class IncludeCustomInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so llRoot and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOwnershipWarehouse;

  private IncludeCustomInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCustomerName, @NonNull TextView tvLabel,
      @NonNull TextView tvLevel, @NonNull TextView tvOwnershipWarehouse) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCustomerName = tvCustomerName;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvOwnershipWarehouse = tvOwnershipWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding happens below, and attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.include_custom_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup and sets no id, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Example: if only tv_level is missing, the first two lookups succeed, id is R.id.tv_level
      // at the break, and tv_ownership_warehouse is never searched.
      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_ownership_warehouse;
      TextView tvOwnershipWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipWarehouse == null) {
        break missingId;
      }

      return new IncludeCustomInformationBinding((LinearLayout) rootView, llRoot, tvCustomerName,
          tvLabel, tvLevel, tvOwnershipWarehouse);
    }
    // This is reached only through a break; id still holds the lookup that failed, which
    // getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
