/*
 * Wraps the ac_quotation_suc layout, exposing its root LinearLayout and six TextViews as typed
 * fields. Inflation goes through bind, which finds each id in a fixed order and builds the object
 * only when all six are present; otherwise it throws a NullPointerException naming the first id
 * not found.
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

public final class AcQuotationSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six fields are TextViews, set once in the constructor and never null, since bind rejects a
   * tree with any of them absent.
   */
  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSkuNumber;

  /**
   * Every view parameter has the same type, so the order here must match the call in bind exactly;
   * a swap would compile and bind text views to the wrong fields.
   */
  private AcQuotationSucBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBackHome,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvCustName,
      @NonNull TextView tvDetail, @NonNull TextView tvSkuNumber) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvCustName = tvCustName;
    this.tvDetail = tvDetail;
    this.tvSkuNumber = tvSkuNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQuotationSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the returned root is the layout's own
   * LinearLayout; it is added to parent afterwards only when asked, which then needs parent to be
   * non-null.
   */
  @NonNull
  public static AcQuotationSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_quotation_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all six ids.
   */
  @NonNull
  public static AcQuotationSucBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow this order, so with tv_code and tv_detail both absent the error reports
      // tv_code.
      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_sku_number;
      TextView tvSkuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups passed; a non-LinearLayout root fails here with
      // ClassCastException.
      return new AcQuotationSucBinding((LinearLayout) rootView, tvBackHome, tvCode, tvCopy,
          tvCustName, tvDetail, tvSkuNumber);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
