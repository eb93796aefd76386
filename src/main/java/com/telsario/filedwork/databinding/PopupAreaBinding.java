/*
 * Binds the popup_area layout: a LinearLayout root with three list views, cancel and submit
 * TextViews, a RelativeLayout and two plain views. inflate creates the root and hands it to bind.
 * bind resolves each child by id in declaration order and fails with the first missing id.
 * popLayout is not a separate child: it is the root itself, so it and getRoot refer to one object.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopupAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ListView lvPopArea1;

  @NonNull
  public final ListView lvPopArea2;

  @NonNull
  public final ListView lvPopArea3;

  /**
   * Holds the same LinearLayout as rootView, taken from the root by a cast rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPopAreaCancel;

  @NonNull
  public final TextView tvPopAreaSubmit;

  @NonNull
  public final View view;

  private PopupAreaBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ListView lvPopArea1, @NonNull ListView lvPopArea2, @NonNull ListView lvPopArea3,
      @NonNull LinearLayout popLayout, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvPopAreaCancel, @NonNull TextView tvPopAreaSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.line = line;
    this.lvPopArea1 = lvPopArea1;
    this.lvPopArea2 = lvPopArea2;
    this.lvPopArea3 = lvPopArea3;
    this.popLayout = popLayout;
    this.rlLayout = rlLayout;
    this.tvPopAreaCancel = tvPopAreaCancel;
    this.tvPopAreaSubmit = tvPopAreaSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is a separate step, so a
    // caller that sets attachToParent must also supply a non-null parent.
    View root = inflater.inflate(R.layout.popup_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAreaBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order: line, the three lists, rl_layout, the two TextViews, then
    // view. For instance, if lv_pop_area2 is absent, line and lv_pop_area1 are found, the break
    // happens with id set to lv_pop_area2, and lv_pop_area3 onward are never searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_pop_area1;
      ListView lvPopArea1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPopArea1 == null) {
        break missingId;
      }

      id = R.id.lv_pop_area2;
      ListView lvPopArea2 = ViewBindings.findChildViewById(rootView, id);
      if (lvPopArea2 == null) {
        break missingId;
      }

      id = R.id.lv_pop_area3;
      ListView lvPopArea3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPopArea3 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and skips the root itself. The root view
      // therefore cannot be found by its own id and is cast directly. id is not changed here, so
      // this step cannot cause the missing-view error.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_area_cancel;
      TextView tvPopAreaCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAreaCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_area_submit;
      TextView tvPopAreaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAreaSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as popLayout.
      return new PopupAreaBinding((LinearLayout) rootView, line, lvPopArea1, lvPopArea2, lvPopArea3,
          popLayout, rlLayout, tvPopAreaCancel, tvPopAreaSubmit, view);
    }
    // Only reached by a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
