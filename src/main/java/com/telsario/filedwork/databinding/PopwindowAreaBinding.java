/*
 * Gives typed access to the popwindow_area layout: three ListViews, each inside its own
 * LinearLayout, a cancel and a submit TextView, and one plain View named extend. Both inflate
 * overloads build the tree and pass it to bind. bind checks nine ids in order and throws on the
 * first one that is missing. The suffixes 1, 2 and 3 pair each llList container with the lvPopArea
 * list of the same number.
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

public final class PopwindowAreaBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts it to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view that carries the extend id satisfies the lookup.
   */
  @NonNull
  public final View extend;

  @NonNull
  public final LinearLayout llList1;

  @NonNull
  public final LinearLayout llList2;

  @NonNull
  public final LinearLayout llList3;

  @NonNull
  public final ListView lvPopArea1;

  @NonNull
  public final ListView lvPopArea2;

  @NonNull
  public final ListView lvPopArea3;

  @NonNull
  public final TextView tvPopAreaCancel;

  @NonNull
  public final TextView tvPopAreaSubmit;

  /**
   * The three LinearLayout and three ListView parameters are positional and of matching types, so
   * swapping two in bind's call would compile but would bind the wrong view. Keep this order in
   * step with bind.
   */
  private PopwindowAreaBinding(@NonNull LinearLayout rootView, @NonNull View extend,
      @NonNull LinearLayout llList1, @NonNull LinearLayout llList2, @NonNull LinearLayout llList3,
      @NonNull ListView lvPopArea1, @NonNull ListView lvPopArea2, @NonNull ListView lvPopArea3,
      @NonNull TextView tvPopAreaCancel, @NonNull TextView tvPopAreaSubmit) {
    this.rootView = rootView;
    this.extend = extend;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.llList3 = llList3;
    this.lvPopArea1 = lvPopArea1;
    this.lvPopArea2 = lvPopArea2;
    this.lvPopArea3 = lvPopArea3;
    this.tvPopAreaCancel = tvPopAreaCancel;
    this.tvPopAreaSubmit = tvPopAreaSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params only. Attaching happens through the
    // explicit addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lists are checked after all three containers. If both llList2 and lvPopArea1 are absent,
    // llList2 is the one reported.
    missingId: {
      id = R.id.extend;
      View extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.ll_list1;
      LinearLayout llList1 = ViewBindings.findChildViewById(rootView, id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.ll_list2;
      LinearLayout llList2 = ViewBindings.findChildViewById(rootView, id);
      if (llList2 == null) {
        break missingId;
      }

      id = R.id.ll_list3;
      LinearLayout llList3 = ViewBindings.findChildViewById(rootView, id);
      if (llList3 == null) {
        break missingId;
      }

      // Example: if lv_pop_area1 exists but lv_pop_area2 does not, the block exits with id set to
      // R.id.lv_pop_area2, and lv_pop_area3 and the two TextViews are not checked.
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

      // Reached only once all nine lookups have returned a view.
      return new PopwindowAreaBinding((LinearLayout) rootView, extend, llList1, llList2, llList3,
          lvPopArea1, lvPopArea2, lvPopArea3, tvPopAreaCancel, tvPopAreaSubmit);
    }
    // Builds the message from the id left in place by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
