/*
 * Gives typed access to four views of R.layout.include_addcustom_label_info and to its
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each id in turn and builds the holder, or throws a NullPointerException naming the first
 * id missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public final class IncludeAddcustomLabelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field comes from the id with the matching snake_case name, cast to the declared type, so
   * a layout view of another class fails with a ClassCastException in bind.
   */
  @NonNull
  public final Button btnAddLabel;

  @NonNull
  public final LinearLayout llEditLabel;

  @NonNull
  public final LinearLayout llLabelEmpty;

  @NonNull
  public final MyListView lvAddcustLabel;

  /**
   * Called only by bind, with arguments in lookup order.
   */
  private IncludeAddcustomLabelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLabel, @NonNull LinearLayout llEditLabel,
      @NonNull LinearLayout llLabelEmpty, @NonNull MyListView lvAddcustLabel) {
    this.rootView = rootView;
    this.btnAddLabel = btnAddLabel;
    this.llEditLabel = llEditLabel;
    this.llLabelEmpty = llLabelEmpty;
    this.lvAddcustLabel = lvAddcustLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddcustomLabelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddcustomLabelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_addcustom_label_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; the root must be a LinearLayout holding all four ids.
   */
  @NonNull
  public static IncludeAddcustomLabelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_label;
      Button btnAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLabel == null) {
        break missingId;
      }

      id = R.id.ll_edit_label;
      LinearLayout llEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (llEditLabel == null) {
        break missingId;
      }

      id = R.id.ll_label_empty;
      LinearLayout llLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llLabelEmpty == null) {
        break missingId;
      }

      id = R.id.lv_addcust_label;
      MyListView lvAddcustLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvAddcustLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new IncludeAddcustomLabelInfoBinding((LinearLayout) rootView, btnAddLabel, llEditLabel,
          llLabelEmpty, lvAddcustLabel);
    }
    // The reported name is that of the first failed lookup, e.g. ll_label_empty if btn_add_label
    // and ll_edit_label were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
