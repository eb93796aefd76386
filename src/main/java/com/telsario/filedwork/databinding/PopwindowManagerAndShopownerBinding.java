/*
 * Gives typed access to the views of the popwindow_manager_and_shopowner layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up eleven required
 * children by ID and hands them, with the root, to the private constructor. bind can also be
 * called on a tree inflated elsewhere. It throws rather than return a partly filled binding if a
 * child is absent or the root is not a LinearLayout.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowManagerAndShopownerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandlvPop2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llRoleSelect;

  @NonNull
  public final ListView lvPop1;

  @NonNull
  public final RadioButton rbRole1;

  @NonNull
  public final RadioButton rbRole2;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioGroup rgRoleSelect;

  @NonNull
  public final RadioGroup rgTab;

  private PopwindowManagerAndShopownerBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandlvPop2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llRoleSelect, @NonNull ListView lvPop1,
      @NonNull RadioButton rbRole1, @NonNull RadioButton rbRole2, @NonNull RadioButton rbTab1,
      @NonNull RadioButton rbTab2, @NonNull RadioGroup rgRoleSelect, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.expandlvPop2 = expandlvPop2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llRoleSelect = llRoleSelect;
    this.lvPop1 = lvPop1;
    this.rbRole1 = rbRole1;
    this.rbRole2 = rbRole2;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rgRoleSelect = rgRoleSelect;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowManagerAndShopownerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowManagerAndShopownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent. The parent, if given, only supplies layout params, and the
    // attach happens through addView below.
    View root = inflater.inflate(R.layout.popwindow_manager_and_shopowner, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, not the root itself. If the root is not a
   * ViewGroup, every lookup yields null and the first ID is reported.
   */
  @NonNull
  public static PopwindowManagerAndShopownerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a failed lookup breaks out with id still naming the absent
    // view. If ll_1 is missing, the block ends there with id equal to R.id.ll_1, and ll_2 onward
    // are never searched.
    missingId: {
      id = R.id.expandlv_pop2;
      ExpandableListView expandlvPop2 = ViewBindings.findChildViewById(rootView, id);
      if (expandlvPop2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_roleSelect;
      LinearLayout llRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (llRoleSelect == null) {
        break missingId;
      }

      id = R.id.lv_pop1;
      ListView lvPop1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPop1 == null) {
        break missingId;
      }

      id = R.id.rb_role1;
      RadioButton rbRole1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRole1 == null) {
        break missingId;
      }

      id = R.id.rb_role2;
      RadioButton rbRole2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRole2 == null) {
        break missingId;
      }

      id = R.id.rb_tab1;
      RadioButton rbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab2;
      RadioButton rbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rg_roleSelect;
      RadioGroup rgRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgRoleSelect == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // Runs only after all eleven children were found; the cast throws ClassCastException if the
      // root is some other view type.
      return new PopwindowManagerAndShopownerBinding((LinearLayout) rootView, expandlvPop2, ll1,
          ll2, llRoleSelect, lvPop1, rbRole1, rbRole2, rbTab1, rbTab2, rgRoleSelect, rgTab);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Just one ID is named even if several are absent: with both ll_2 and rg_tab missing, the
    // message names ll_2 because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
