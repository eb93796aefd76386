/*
 * Binds the item_con_pos5_selection layout, whose LinearLayout root is exposed both as the private
 * root and as the public llRootRole field. The inflate overloads build the tree and call bind,
 * which needs only one child lookup, tv_selected, and throws a NullPointerException naming that ID
 * when it is absent.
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

public final class ItemConPos5SelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootRole;

  @NonNull
  public final TextView tvSelected;

  private ItemConPos5SelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootRole, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.llRootRole = llRootRole;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConPos5SelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConPos5SelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item, not parent, comes back; attaching happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_con_pos5_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException even when tv_selected exists.
   */
  @NonNull
  public static ItemConPos5SelectionBinding bind(@NonNull View rootView) {
    // The root layout itself is the llRootRole view
    LinearLayout llRootRole = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_selected;
      // findChildViewById searches below rootView, which is why the root itself is taken from
      // rootView rather than looked up by ID.
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // rootView and llRootRole are the same object, so getRoot() and llRootRole always refer to
      // one view.
      return new ItemConPos5SelectionBinding((LinearLayout) rootView, llRootRole, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
