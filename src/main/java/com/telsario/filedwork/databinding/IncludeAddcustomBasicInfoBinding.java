/*
 * Gives typed access to the views of R.layout.include_addcustom_basic_info: seventeen child views
 * plus a LinearLayout root, each held in a public final field. Both inflate overloads inflate the
 * layout and hand the result to bind, which looks each id up in a fixed order. bind returns a new
 * holder through the private constructor only if all lookups succeed; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.ShapedImageView;

public final class IncludeAddcustomBasicInfoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so bind throws a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types must agree with the classes the layout declares for the matching ids
   * (et_branchname and so on), since each lookup result is cast to the field's type when it is
   * assigned.
   */
  @NonNull
  public final AutoClearEditText etBranchname;

  @NonNull
  public final AutoClearEditText etCustname;

  @NonNull
  public final AutoClearEditText etDoorname;

  @NonNull
  public final AutoClearEditText etWorkstationName;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDirectshop;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llScale;

  @NonNull
  public final LinearLayout llWorkstationName;

  /**
   * Declared with the app's own ShapedImageView class, so siv_head must be that class or a
   * subclass in the layout.
   */
  @NonNull
  public final ShapedImageView sivHead;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBranchnameStar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDirectshop;

  @NonNull
  public final TextView tvHeadTip;

  @NonNull
  public final TextView tvScale;

  /**
   * Only bind calls this; the arguments arrive in bind's lookup order, and because most parameters
   * share a type, reordering either side without the other would still compile but mix up the
   * fields.
   */
  private IncludeAddcustomBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etBranchname, @NonNull AutoClearEditText etCustname,
      @NonNull AutoClearEditText etDoorname, @NonNull AutoClearEditText etWorkstationName,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llDirectshop, @NonNull LinearLayout llHead, @NonNull LinearLayout llScale,
      @NonNull LinearLayout llWorkstationName, @NonNull ShapedImageView sivHead,
      @NonNull TextView tvArea, @NonNull TextView tvBranchnameStar, @NonNull TextView tvCategory,
      @NonNull TextView tvDirectshop, @NonNull TextView tvHeadTip, @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.etBranchname = etBranchname;
    this.etCustname = etCustname;
    this.etDoorname = etDoorname;
    this.etWorkstationName = etWorkstationName;
    this.llArea = llArea;
    this.llCategory = llCategory;
    this.llDirectshop = llDirectshop;
    this.llHead = llHead;
    this.llScale = llScale;
    this.llWorkstationName = llWorkstationName;
    this.sivHead = sivHead;
    this.tvArea = tvArea;
    this.tvBranchnameStar = tvBranchnameStar;
    this.tvCategory = tvCategory;
    this.tvDirectshop = tvDirectshop;
    this.tvHeadTip = tvHeadTip;
    this.tvScale = tvScale;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller places the returned root
   * later.
   */
  @NonNull
  public static IncludeAddcustomBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddcustomBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's root itself, and parent, when present, is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.include_addcustom_basic_info, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists; nothing is inflated here.
   */
  @NonNull
  public static IncludeAddcustomBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping the constructor call.
    missingId: {
      // With several ids missing, the error names whichever comes first in this order, e.g.
      // et_custname before ll_scale.
      id = R.id.et_branchname;
      AutoClearEditText etBranchname = ViewBindings.findChildViewById(rootView, id);
      if (etBranchname == null) {
        break missingId;
      }

      id = R.id.et_custname;
      AutoClearEditText etCustname = ViewBindings.findChildViewById(rootView, id);
      if (etCustname == null) {
        break missingId;
      }

      id = R.id.et_doorname;
      AutoClearEditText etDoorname = ViewBindings.findChildViewById(rootView, id);
      if (etDoorname == null) {
        break missingId;
      }

      id = R.id.et_workstationName;
      AutoClearEditText etWorkstationName = ViewBindings.findChildViewById(rootView, id);
      if (etWorkstationName == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_directshop;
      LinearLayout llDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (llDirectshop == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_scale;
      LinearLayout llScale = ViewBindings.findChildViewById(rootView, id);
      if (llScale == null) {
        break missingId;
      }

      id = R.id.ll_workstationName;
      LinearLayout llWorkstationName = ViewBindings.findChildViewById(rootView, id);
      if (llWorkstationName == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapedImageView sivHead = ViewBindings.findChildViewById(rootView, id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_branchname_star;
      TextView tvBranchnameStar = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchnameStar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_directshop;
      TextView tvDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectshop == null) {
        break missingId;
      }

      id = R.id.tv_head_tip;
      TextView tvHeadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTip == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      // Runs only if none of the seventeen lookups returned null.
      return new IncludeAddcustomBasicInfoBinding((LinearLayout) rootView, etBranchname, etCustname,
          etDoorname, etWorkstationName, llArea, llCategory, llDirectshop, llHead, llScale,
          llWorkstationName, sivHead, tvArea, tvBranchnameStar, tvCategory, tvDirectshop, tvHeadTip,
          tvScale);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so a holder never contains a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
