/*
 * Turns the popwindow_menu3 layout into a binding object with one final field per required child.
 * inflate builds the tree and passes its root to bind, which finds eleven children by ID (three
 * LinearLayouts, three ListViews, three RadioButtons, a RadioGroup and a Button) and stores them
 * with the root through the private constructor. A missing child or a root that is not a
 * LinearLayout makes bind throw, so a returned binding has every field set.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowMenu3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout llList1;

  @NonNull
  public final LinearLayout llList2;

  @NonNull
  public final LinearLayout llList3;

  @NonNull
  public final ListView lvPop1;

  @NonNull
  public final ListView lvPop2;

  @NonNull
  public final ListView lvPop3;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg3;

  private PopwindowMenu3Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout llList1, @NonNull LinearLayout llList2, @NonNull LinearLayout llList3,
      @NonNull ListView lvPop1, @NonNull ListView lvPop2, @NonNull ListView lvPop3,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rg3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.llList3 = llList3;
    this.lvPop1 = lvPop1;
    this.lvPop2 = lvPop2;
    this.lvPop3 = lvPop3;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg3 = rg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMenu3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached: with attachToRoot false, inflate returns the popwindow_menu3 root
    // itself, and the parent only lends layout params.
    View root = inflater.inflate(R.layout.popwindow_menu3, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true fails on this dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the field names, btn_cancel first and rg3 last. Only children of
   * the root and their descendants are searched.
   */
  @NonNull
  public static PopwindowMenu3Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores the ID in id before searching, so breaking out leaves id on the view not
    // found. For example, without lv_pop2 the block ends there, id equals R.id.lv_pop2, and
    // lv_pop3 through rg3 are not looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.lv_pop1;
      ListView lvPop1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPop1 == null) {
        break missingId;
      }

      id = R.id.lv_pop2;
      ListView lvPop2 = ViewBindings.findChildViewById(rootView, id);
      if (lvPop2 == null) {
        break missingId;
      }

      id = R.id.lv_pop3;
      ListView lvPop3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPop3 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg3;
      RadioGroup rg3 = ViewBindings.findChildViewById(rootView, id);
      if (rg3 == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new PopwindowMenu3Binding((LinearLayout) rootView, btnCancel, llList1, llList2,
          llList3, lvPop1, lvPop2, lvPop3, rb1, rb2, rb3, rg3);
    }
    // getResourceName maps the numeric ID to a name like package:id/lv_pop2 so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, before any binding
    // object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
