/*
 * Inflates the R.layout.ac_faq resource and holds its root LinearLayout and three views found by
 * id. inflate creates the tree and passes it to bind. bind succeeds only if every id is present
 * and the root is a LinearLayout, and otherwise throws.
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
import com.telsario.filedwork.widget.xlistview.XListView;
import com.jayfang.dropdownmenu.DropDownMenu;

public final class AcFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu menu;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final XListView xlv;

  /**
   * Private constructor. bind is its only caller and supplies non-null, already-checked views.
   */
  private AcFaqBinding(@NonNull LinearLayout rootView, @NonNull DropDownMenu menu,
      @NonNull TextView tvEmpty, @NonNull XListView xlv) {
    this.rootView = rootView;
    this.menu = menu;
    this.tvEmpty = tvEmpty;
    this.xlv = xlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static AcFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree with these ids, not only one from inflate, as long as its
   * root is a LinearLayout.
   */
  @NonNull
  public static AcFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is menu, tv_empty, xlv. The first absent id is the one named in the exception.
    missingId: {
      id = R.id.menu;
      DropDownMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.xlv;
      XListView xlv = ViewBindings.findChildViewById(rootView, id);
      if (xlv == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new AcFaqBinding((LinearLayout) rootView, menu, tvEmpty, xlv);
    }
    // The message uses the full resource name of the failed id, such as one ending in id/xlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
