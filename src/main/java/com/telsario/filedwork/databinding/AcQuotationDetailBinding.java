/*
 * Binds R.layout.ac_quotation_detail: a LinearLayout root with two LinearLayouts, a ScrollView and
 * two TextViews, each stored in a final public field. Creation runs inflate, then bind, then the
 * private constructor; bind stops at the first absent id in the order ll_bottom, ll_cust_board,
 * slv_detail, tv_quotation_edit, tv_total_num and throws instead of returning. ll_bottom and
 * tv_total_num share their ids and types with AcQuotationAddBinding, so each binding resolves them
 * only under its own root.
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

public final class AcQuotationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCustBoard;

  @NonNull
  public final ScrollView slvDetail;

  @NonNull
  public final TextView tvQuotationEdit;

  @NonNull
  public final TextView tvTotalNum;

  private AcQuotationDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCustBoard, @NonNull ScrollView slvDetail,
      @NonNull TextView tvQuotationEdit, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCustBoard = llCustBoard;
    this.slvDetail = slvDetail;
    this.tvQuotationEdit = tvQuotationEdit;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment; the caller owns getRoot() and must place it in a
   * container itself.
   */
  @NonNull
  public static AcQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root
    // without adding it; the addView below runs only for attachToParent true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_quotation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQuotationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cust_board;
      LinearLayout llCustBoard = ViewBindings.findChildViewById(rootView, id);
      if (llCustBoard == null) {
        break missingId;
      }

      id = R.id.slv_detail;
      ScrollView slvDetail = ViewBindings.findChildViewById(rootView, id);
      if (slvDetail == null) {
        break missingId;
      }

      id = R.id.tv_quotation_edit;
      TextView tvQuotationEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationEdit == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all five lookups succeed; a root of another ViewGroup type
      // still has its children checked before failing here.
      return new AcQuotationDetailBinding((LinearLayout) rootView, llBottom, llCustBoard, slvDetail,
          tvQuotationEdit, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
