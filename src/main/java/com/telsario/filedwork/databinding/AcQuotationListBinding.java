/*
 * Wraps the ac_quotation_list layout, exposing its root LinearLayout and thirteen child views as
 * typed fields. The two inflate overloads produce a root view and pass it to bind, the only path
 * to the private constructor. bind checks each id in turn and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id. Apart from
 * having no tvCustName, the fields and lookup order are the same as in AcQuotationHistoryBinding.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

/**
 * After bind returns, every field points at a view inside getRoot's tree and none can be null.
 */
public final class AcQuotationListBinding implements ViewBinding {
  /**
   * Only readable through getRoot; set from the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final, so the set of bound views cannot be changed after construction.
   */
  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuotation;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  /**
   * Declared as View, so any view type with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The argument order must match the call in bind; parameters of the same type, such as the three
   * TextViews, would take each other's places without a compile error if swapped.
   */
  private AcQuotationListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuOne,
      @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuThree, @NonNull LinearLayout llMenuTwo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvQuotation,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llLoading = llLoading;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.refreshLayout = refreshLayout;
    this.rvQuotation = rvQuotation;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.viewLine = viewLine;
  }

  /**
   * Gives back the LinearLayout root, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, leaving the new tree
   * detached.
   */
  @NonNull
  public static AcQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates the view lookup to bind once the layout is inflated.
   */
  @NonNull
  public static AcQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root; passing true would return the
    // parent and break the later cast and lookups.
    View root = inflater.inflate(R.layout.ac_quotation_list, parent, false);
    if (attachToParent) {
      // Attachment is done by hand here, which requires a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, so it can bind a view inflated elsewhere as long as it holds
   * all thirteen ids.
   */
  @NonNull
  public static AcQuotationListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      // Checks run top to bottom and stop at the first failure: if tv_menu_two and view_line are
      // both missing, the error names tv_menu_two.
      id = R.id.iv_menu_one;
      ImageView ivMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOne == null) {
        break missingId;
      }

      id = R.id.iv_menu_three;
      ImageView ivMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuThree == null) {
        break missingId;
      }

      id = R.id.iv_menu_two;
      ImageView ivMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTwo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_menu_one;
      LinearLayout llMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_menu_three;
      LinearLayout llMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (llMenuThree == null) {
        break missingId;
      }

      id = R.id.ll_menu_two;
      LinearLayout llMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTwo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_quotation;
      RecyclerView rvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotation == null) {
        break missingId;
      }

      id = R.id.tv_menu_one;
      TextView tvMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_menu_three;
      TextView tvMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuThree == null) {
        break missingId;
      }

      id = R.id.tv_menu_two;
      TextView tvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup passed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new AcQuotationListBinding((LinearLayout) rootView, ivMenuOne, ivMenuThree, ivMenuTwo,
          llLoading, llMenuOne, llMenuThree, llMenuTwo, refreshLayout, rvQuotation, tvMenuOne,
          tvMenuThree, tvMenuTwo, viewLine);
    }
    // Converts the int id to its package:type/name form for a readable message; an id unknown to
    // these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing a required view fails at once with its name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
