/*
 * Holds direct references to the views of the item_customer_select layout, so callers can fill a
 * customer row without repeated lookups. Either inflate overload creates the view tree and hands
 * it to bind, which looks up all sixteen child views in a fixed order and fails fast at the first
 * missing id. The instance does not change after construction: every view field is final and set
 * once by the private constructor, which only bind calls.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemCustomerSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of any
   * other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CircleImageView civHeadImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final RelativeLayout rlCust;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvCstCategory;

  @NonNull
  public final TextView tvDirectshop;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOpen;

  private ItemCustomerSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOne,
      @NonNull CircleImageView civHeadImage, @NonNull View line, @NonNull LinearLayout llOne,
      @NonNull LinearLayout lyAddress, @NonNull RelativeLayout rlCust, @NonNull TextView tvAddress,
      @NonNull TextView tvAuthentication, @NonNull TextView tvCstCategory,
      @NonNull TextView tvDirectshop, @NonNull TextView tvDistance, @NonNull TextView tvGradeName,
      @NonNull TextView tvHeadName, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.cbOne = cbOne;
    this.civHeadImage = civHeadImage;
    this.line = line;
    this.llOne = llOne;
    this.lyAddress = lyAddress;
    this.rlCust = rlCust;
    this.tvAddress = tvAddress;
    this.tvAuthentication = tvAuthentication;
    this.tvCstCategory = tvCstCategory;
    this.tvDirectshop = tvDirectshop;
    this.tvDistance = tvDistance;
    this.tvGradeName = tvGradeName;
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater can build matching LayoutParams from the
    // root's layout_ attributes while attaching is done by hand below; attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_customer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so when a view is null the break carries that id out. For
    // example, if cb_one is found but civ_head_image is not, id equals R.id.civ_head_image, the
    // remaining fourteen lookups are skipped and the message names that view.
    missingId: {
      id = R.id.cb_one;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.civ_head_image;
      CircleImageView civHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (civHeadImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ly_address;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.rl_cust;
      RelativeLayout rlCust = ViewBindings.findChildViewById(rootView, id);
      if (rlCust == null) {
        break missingId;
      }

      // This lookup uses a literal integer id instead of an R.id constant; it is searched and
      // reported the same way as the others.
      id = 2131298382;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_cst_category;
      TextView tvCstCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCstCategory == null) {
        break missingId;
      }

      id = R.id.tv_directshop;
      TextView tvDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectshop == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbouring arguments
      // share the TextView type, so a swap would still compile but bind the wrong view.
      return new ItemCustomerSelectBinding((LinearLayout) rootView, cbOne, civHeadImage, line,
          llOne, lyAddress, rlCust, tvAddress, tvAuthentication, tvCstCategory, tvDirectshop,
          tvDistance, tvGradeName, tvHeadName, tvName, tvOne, tvOpen);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tv_open, for
    // example, is reported by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
