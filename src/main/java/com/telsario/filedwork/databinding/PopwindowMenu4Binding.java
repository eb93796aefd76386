/*
 * Exposes the four required children of the popwindow_menu4 layout (two Buttons, a LinearLayout
 * and a ListView) plus its LinearLayout root. inflate produces the tree and bind resolves the
 * children by ID, throwing on the first one missing, so a returned binding has no null field.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowMenu4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llList1;

  @NonNull
  public final ListView lvPop1;

  private PopwindowMenu4Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout llList1, @NonNull ListView lvPop1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llList1 = llList1;
    this.lvPop1 = lvPop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMenu4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMenu4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching, when asked,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_menu4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_cancel, btn_confirm, ll_list1, lv_pop1, and the first absent ID in that
   * order is the one reported.
   */
  @NonNull
  public static PopwindowMenu4Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id holds the ID being searched, so after a break it names the failed lookup. If btn_confirm
    // is missing, id equals R.id.btn_confirm and the last two lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_list1;
      LinearLayout llList1 = ViewBindings.findChildViewById(rootView, id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.lv_pop1;
      ListView lvPop1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPop1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new PopwindowMenu4Binding((LinearLayout) rootView, btnCancel, btnConfirm, llList1,
          lvPop1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
