/*
 * Inflates or wraps the pop_product_category layout and keeps typed references to its root
 * LinearLayout and three required children: an expandable list, a frame and a linear layout. Both
 * inflate overloads end in bind, which finds each child by id and stops at the first one that is
 * absent. As a result, any instance that gets constructed has every field non-null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandlvCategory;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final LinearLayout llDissmiss;

  private PopProductCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandlvCategory, @NonNull FrameLayout flExpand,
      @NonNull LinearLayout llDissmiss) {
    this.rootView = rootView;
    this.expandlvCategory = expandlvCategory;
    this.flExpand = flExpand;
    this.llDissmiss = llDissmiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without parent layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout parameters, and
    // attaching happens by hand below. Calling with attachToParent true and a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.pop_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProductCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When a child is missing, the break leaves id holding that
    // first missing view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.expandlv_category;
      ExpandableListView expandlvCategory = ViewBindings.findChildViewById(rootView, id);
      if (expandlvCategory == null) {
        break missingId;
      }

      id = R.id.fl_expand;
      FrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.ll_dissmiss;
      LinearLayout llDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (llDissmiss == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type raises ClassCastException here
      // rather than the missing-view error.
      return new PopProductCategoryBinding((LinearLayout) rootView, expandlvCategory, flExpand,
          llDissmiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // All three children are required, so a layout without one of them can only produce this
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
