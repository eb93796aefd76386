/*
 * Binds the popup_date layout: a RelativeLayout root with a date list and a RelativeLayout child.
 * inflate creates the root and bind checks the two ids in order, throwing on the first absent one.
 * Successful construction leaves both fields non-null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopupDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvDate;

  /**
   * A descendant found by its rl_layout id, not the root, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  private PopupDateBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvDate,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.lvDate = lvDate;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lv_date is checked first. If both children are missing, the exception names lv_date.
      id = R.id.lv_date;
      ListView lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root must be of that type.
      return new PopupDateBinding((RelativeLayout) rootView, lvDate, rlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text includes the resolved resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
