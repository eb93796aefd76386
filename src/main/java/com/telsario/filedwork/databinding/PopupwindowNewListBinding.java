/*
 * Gives typed access to the popupwindow_new_list layout: one list plus three rows, each pairing a
 * LinearLayout with a TextView. Both inflate overloads build the tree and hand it to bind. bind
 * resolves the seven children one id at a time and turns the first failed lookup into an exception
 * naming that id. Callers read the public final fields after binding, and getRoot returns the view
 * to show or attach.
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

public final class PopupwindowNewListBinding implements ViewBinding {
  /**
   * The layout root is held privately and exposed through getRoot; bind casts it to LinearLayout,
   * so a differently typed root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final LinearLayout lyDailyVisit;

  @NonNull
  public final LinearLayout lyInformationAcquisition;

  @NonNull
  public final LinearLayout lyPopupwindowPlan;

  @NonNull
  public final TextView tvDailyVisit;

  @NonNull
  public final TextView tvInformationAcquisition;

  @NonNull
  public final TextView tvPopupwindowPlan;

  /**
   * All seven parameters are positional, and several share a type, so a swapped argument in bind
   * would still compile but would wire the wrong view. Keep this order in step with the call at
   * the end of bind.
   */
  private PopupwindowNewListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGroup,
      @NonNull LinearLayout lyDailyVisit, @NonNull LinearLayout lyInformationAcquisition,
      @NonNull LinearLayout lyPopupwindowPlan, @NonNull TextView tvDailyVisit,
      @NonNull TextView tvInformationAcquisition, @NonNull TextView tvPopupwindowPlan) {
    this.rootView = rootView;
    this.lvGroup = lvGroup;
    this.lyDailyVisit = lyDailyVisit;
    this.lyInformationAcquisition = lyInformationAcquisition;
    this.lyPopupwindowPlan = lyPopupwindowPlan;
    this.tvDailyVisit = tvDailyVisit;
    this.tvInformationAcquisition = tvInformationAcquisition;
    this.tvPopupwindowPlan = tvPopupwindowPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and no attaching, so the root's layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent is used only to build the root's layout params. The
    // explicit addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowNewListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order listed and stop at the first null. Later ids are never checked, so
    // only one missing view is reported per failure.
    missingId: {
      id = R.id.lvGroup;
      ListView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      id = R.id.ly_daily_visit;
      LinearLayout lyDailyVisit = ViewBindings.findChildViewById(rootView, id);
      if (lyDailyVisit == null) {
        break missingId;
      }

      id = R.id.ly_information_acquisition;
      LinearLayout lyInformationAcquisition = ViewBindings.findChildViewById(rootView, id);
      if (lyInformationAcquisition == null) {
        break missingId;
      }

      id = R.id.ly_popupwindow_plan;
      LinearLayout lyPopupwindowPlan = ViewBindings.findChildViewById(rootView, id);
      if (lyPopupwindowPlan == null) {
        break missingId;
      }

      id = R.id.tv_daily_visit;
      TextView tvDailyVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyVisit == null) {
        break missingId;
      }

      id = R.id.tv_information_acquisition;
      TextView tvInformationAcquisition = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationAcquisition == null) {
        break missingId;
      }

      id = R.id.tv_popupwindow_plan;
      TextView tvPopupwindowPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupwindowPlan == null) {
        break missingId;
      }

      // Only reached when none of the seven lookups broke out of the block.
      return new PopupwindowNewListBinding((LinearLayout) rootView, lvGroup, lyDailyVisit,
          lyInformationAcquisition, lyPopupwindowPlan, tvDailyVisit, tvInformationAcquisition,
          tvPopupwindowPlan);
    }
    // Example: if the first three views exist but ly_popupwindow_plan does not, id was last set to
    // R.id.ly_popupwindow_plan, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
