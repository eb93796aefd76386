/*
 * Reads the same three IDs as the popwindow_menu_area binding (btn_area_cancel, lv_pop_area and
 * tv_pop_title), but from the popwindow_menu_visit layout resource. inflate builds the tree and
 * calls bind. bind constructs the binding only when all three children exist below a LinearLayout
 * root.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowMenuVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAreaCancel;

  @NonNull
  public final ListView lvPopArea;

  @NonNull
  public final TextView tvPopTitle;

  private PopwindowMenuVisitBinding(@NonNull LinearLayout rootView, @NonNull Button btnAreaCancel,
      @NonNull ListView lvPopArea, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.btnAreaCancel = btnAreaCancel;
    this.lvPopArea = lvPopArea;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMenuVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMenuVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. The attach, if requested, is
    // done by addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.popwindow_menu_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMenuVisitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Because id is assigned before each search, a break leaves it on the view that was not found.
    // A layout lacking tv_pop_title gets through two lookups and reports tv_pop_title.
    missingId: {
      id = R.id.btn_area_cancel;
      Button btnAreaCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaCancel == null) {
        break missingId;
      }

      id = R.id.lv_pop_area;
      ListView lvPopArea = ViewBindings.findChildViewById(rootView, id);
      if (lvPopArea == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopwindowMenuVisitBinding((LinearLayout) rootView, btnAreaCancel, lvPopArea,
          tvPopTitle);
    }
    // Only reached via a break; the message carries the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
