/*
 * Binds the ac_distribution_details layout, rooted in a LinearLayout, to typed fields: a
 * LoadingLayout, a ScrollView, a MyListView, three LinearLayouts and three text views. inflate
 * builds the tree and hands it to bind. bind resolves nine children in declaration order and
 * builds the binding only when all exist; otherwise it throws a NullPointerException naming the
 * first absent id.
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
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcDistributionDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Library LoadingLayout type; the ll_loading element must be that class or a subclass.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout lyBottomBtn;

  @NonNull
  public final LinearLayout lyStatus;

  /**
   * Uses the app's MyListView class rather than the platform list view, so the mlv_product element
   * must be that type.
   */
  @NonNull
  public final MyListView mlvProduct;

  @NonNull
  public final ScrollView slvDetail;

  /**
   * Typed as LinearLayout, not TextView: the element with id tv_one must be a LinearLayout or a
   * subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvOne;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWaybillStatus;

  private AcDistributionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout lyBottomBtn,
      @NonNull LinearLayout lyStatus, @NonNull MyListView mlvProduct, @NonNull ScrollView slvDetail,
      @NonNull LinearLayout tvOne, @NonNull TextView tvTip, @NonNull TextView tvTwo,
      @NonNull TextView tvWaybillStatus) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lyBottomBtn = lyBottomBtn;
    this.lyStatus = lyStatus;
    this.mlvProduct = mlvProduct;
    this.slvDetail = slvDetail;
    this.tvOne = tvOne;
    this.tvTip = tvTip;
    this.tvTwo = tvTwo;
    this.tvWaybillStatus = tvWaybillStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDistributionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDistributionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; a true attachToParent then adds the root to it
    // and needs it non-null.
    View root = inflater.inflate(R.layout.ac_distribution_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDistributionDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, if slv_detail is
    // absent, the four lookups before it succeed, the fifth break fires with id equal to
    // R.id.slv_detail, and the last four are never attempted.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ly_bottom_btn;
      LinearLayout lyBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomBtn == null) {
        break missingId;
      }

      id = R.id.ly_status;
      LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyStatus == null) {
        break missingId;
      }

      id = R.id.mlv_product;
      MyListView mlvProduct = ViewBindings.findChildViewById(rootView, id);
      if (mlvProduct == null) {
        break missingId;
      }

      id = R.id.slv_detail;
      ScrollView slvDetail = ViewBindings.findChildViewById(rootView, id);
      if (slvDetail == null) {
        break missingId;
      }

      id = R.id.tv_one;
      // The lookup result is cast to LinearLayout on assignment, matching the field type rather
      // than a text view.
      LinearLayout tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_waybill_status;
      TextView tvWaybillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillStatus == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root must itself be a LinearLayout for
      // the cast.
      return new AcDistributionDetailsBinding((LinearLayout) rootView, llLoading, lyBottomBtn,
          lyStatus, mlvProduct, slvDetail, tvOne, tvTip, tvTwo, tvWaybillStatus);
    }
    // Resolves the recorded id to a package:id/entry name so the exception shows which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
