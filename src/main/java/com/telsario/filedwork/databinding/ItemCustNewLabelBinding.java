/*
 * Binds item_cust_new_label: a LinearLayout root with an XCFlowLayout, two label TextViews and a
 * plain View named tvLine. inflate builds the tree, attaches it only when asked, and passes the
 * root to bind. bind resolves the four children in the order fy_third_name, tv_first_label_name,
 * tv_line, tv_second_label_name. It constructs the binding, or throws NullPointerException naming
 * the first id not found.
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
import com.telsario.filedwork.widget.XCFlowLayout;

public final class ItemCustNewLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCFlowLayout fyThirdName;

  @NonNull
  public final TextView tvFirstLabelName;

  /**
   * Typed as View, so its lookup accepts any view class under that id; only the view's absence
   * makes bind fail.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvSecondLabelName;

  private ItemCustNewLabelBinding(@NonNull LinearLayout rootView,
      @NonNull XCFlowLayout fyThirdName, @NonNull TextView tvFirstLabelName, @NonNull View tvLine,
      @NonNull TextView tvSecondLabelName) {
    this.rootView = rootView;
    this.fyThirdName = fyThirdName;
    this.tvFirstLabelName = tvFirstLabelName;
    this.tvLine = tvLine;
    this.tvSecondLabelName = tvSecondLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustNewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustNewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the value bound is this layout's own root. The addView below
    // attaches it instead, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cust_new_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustNewLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fy_third_name;
      // The generic lookup means a view under this id that is not an XCFlowLayout makes the
      // assignment throw ClassCastException.
      XCFlowLayout fyThirdName = ViewBindings.findChildViewById(rootView, id);
      if (fyThirdName == null) {
        break missingId;
      }

      id = R.id.tv_first_label_name;
      TextView tvFirstLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLabelName == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_second_label_name;
      TextView tvSecondLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabelName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise bind throws ClassCastException
      // here.
      return new ItemCustNewLabelBinding((LinearLayout) rootView, fyThirdName, tvFirstLabelName,
          tvLine, tvSecondLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
