/*
 * Holds typed references to the two child views of the ac_sales_details layout, a MyListView from
 * the app's widget package and a LinearLayout, found by bind after inflate builds the tree. The
 * private constructor runs only once both are found.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public final class AcSalesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvSaleDetails;

  @NonNull
  public final LinearLayout lyEmptySale;

  private AcSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvSaleDetails, @NonNull LinearLayout lyEmptySale) {
    this.rootView = rootView;
    this.lvSaleDetails = lvSaleDetails;
    this.lyEmptySale = lyEmptySale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.ac_sales_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If lv_sale_details is missing the break happens before ly_empty_sale is searched, so the
    // error names lv_sale_details even when both are absent.
    missingId: {
      id = R.id.lv_sale_details;
      MyListView lvSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvSaleDetails == null) {
        break missingId;
      }

      id = R.id.ly_empty_sale;
      LinearLayout lyEmptySale = ViewBindings.findChildViewById(rootView, id);
      if (lyEmptySale == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new AcSalesDetailsBinding((LinearLayout) rootView, lvSaleDetails, lyEmptySale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
