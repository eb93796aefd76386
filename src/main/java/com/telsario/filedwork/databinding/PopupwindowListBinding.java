/*
 * Gives typed access to the popupwindow_list layout: a list plus two LinearLayout rows, each with
 * a TextView. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is missing. bind can also
 * be called on a tree that was inflated elsewhere, and each binding stays tied to the one tree it
 * was built from.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopupwindowListBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the passed view to LinearLayout, so a layout whose root is
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final LinearLayout lyPopupwindowPlan;

  @NonNull
  public final LinearLayout lyPopupwindowTemporary;

  @NonNull
  public final TextView tvPopupwindowPlan;

  @NonNull
  public final TextView tvPopupwindowTemporary;

  private PopupwindowListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGroup,
      @NonNull LinearLayout lyPopupwindowPlan, @NonNull LinearLayout lyPopupwindowTemporary,
      @NonNull TextView tvPopupwindowPlan, @NonNull TextView tvPopupwindowTemporary) {
    this.rootView = rootView;
    this.lvGroup = lvGroup;
    this.lyPopupwindowPlan = lyPopupwindowPlan;
    this.lyPopupwindowTemporary = lyPopupwindowTemporary;
    this.tvPopupwindowPlan = tvPopupwindowPlan;
    this.tvPopupwindowTemporary = tvPopupwindowTemporary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater fits the root's layout params
    // to that parent without adding it. Adding happens only below, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvGroup;
      ListView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      id = R.id.ly_popupwindow_plan;
      LinearLayout lyPopupwindowPlan = ViewBindings.findChildViewById(rootView, id);
      if (lyPopupwindowPlan == null) {
        break missingId;
      }

      id = R.id.ly_popupwindow_temporary;
      LinearLayout lyPopupwindowTemporary = ViewBindings.findChildViewById(rootView, id);
      if (lyPopupwindowTemporary == null) {
        break missingId;
      }

      id = R.id.tv_popupwindow_plan;
      TextView tvPopupwindowPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupwindowPlan == null) {
        break missingId;
      }

      id = R.id.tv_popupwindow_temporary;
      TextView tvPopupwindowTemporary = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupwindowTemporary == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the binding is non-null.
      return new PopupwindowListBinding((LinearLayout) rootView, lvGroup, lyPopupwindowPlan,
          lyPopupwindowTemporary, tvPopupwindowPlan, tvPopupwindowTemporary);
    }
    // Example: if lvGroup is found but ly_popupwindow_plan is not, id still holds
    // R.id.ly_popupwindow_plan, and the message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
