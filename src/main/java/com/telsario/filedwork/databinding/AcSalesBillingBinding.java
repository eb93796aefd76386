/*
 * Holds typed references to the seven views of the ac_sales_billing layout, among them a loading
 * container, a scrolling detail area and several text views. inflate builds the tree and passes it
 * to bind, which finds every child by id and only then calls the private constructor, so no public
 * field of a returned binding is null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

public final class AcSalesBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * LoadingLayout comes from the imported com.weavey.loading.lib package; the element with id
   * ll_loading must be that class or a subclass.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final ScrollView slvDetail;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetailTips;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  private AcSalesBillingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LoadingLayout llLoading, @NonNull ScrollView slvDetail,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetailTips, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.slvDetail = slvDetail;
    this.tvConfirm = tvConfirm;
    this.tvDetailTips = tvDetailTips;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSalesBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned because attachToRoot is false; when attachToParent is
    // true, parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.ac_sales_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalesBillingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the first null one breaks out with id set to its id; if
    // tv_confirm and tv_total_price are both missing, only tv_confirm is reported.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.slv_detail;
      ScrollView slvDetail = ViewBindings.findChildViewById(rootView, id);
      if (slvDetail == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail_tips;
      TextView tvDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTips == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new AcSalesBillingBinding((LinearLayout) rootView, llBottom, llLoading, slvDetail,
          tvConfirm, tvDetailTips, tvTotalNum, tvTotalPrice);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
