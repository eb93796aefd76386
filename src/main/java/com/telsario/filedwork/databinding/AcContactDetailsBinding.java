/*
 * Holds typed references to the views of the ac_contact_details layout: a NoScrollGridView, two
 * plain Views, five LinearLayouts and nine TextViews under a LinearLayout root. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each child by id in a fixed order
 * and either returns a binding with every field set or throws on the first id it cannot find.
 * Callers then read the public final fields and getRoot, and nothing is looked up again after
 * binding.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class AcContactDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the view it receives to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvImgListCard;

  @NonNull
  public final View lineIsopen;

  @NonNull
  public final View lineWechat;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficephone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so every instance comes from bind, which calls it only after all seventeen lookups
   * returned non-null views; the fields are final and never reassigned.
   */
  private AcContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvImgListCard, @NonNull View lineIsopen, @NonNull View lineWechat,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llSex, @NonNull LinearLayout llWechat,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvOfficephone, @NonNull TextView tvPosition, @NonNull TextView tvQq,
      @NonNull TextView tvRemarks, @NonNull TextView tvSex, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.gvImgListCard = gvImgListCard;
    this.lineIsopen = lineIsopen;
    this.lineWechat = lineWechat;
    this.llEmail = llEmail;
    this.llPosition = llPosition;
    this.llRemarks = llRemarks;
    this.llSex = llSex;
    this.llWechat = llWechat;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOfficephone = tvOfficephone;
    this.tvPosition = tvPosition;
    this.tvQq = tvQq;
    this.tvRemarks = tvRemarks;
    this.tvSex = tvSex;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // anywhere; the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create layout params suited to it, and always false
    // for attaching; attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.ac_contact_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContactDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the missing view's id. Lookups run in field order, so if several views are missing
    // only the first is reported: with tv_mobile and tv_wx both gone, the tenth lookup breaks and
    // the message names tv_mobile.
    missingId: {
      id = R.id.gv_img_list_card;
      // findChildViewById searches below rootView for the id; the result is assigned to the
      // declared type, so a view of the wrong class under this id fails with ClassCastException
      // here rather than producing null.
      NoScrollGridView gvImgListCard = ViewBindings.findChildViewById(rootView, id);
      if (gvImgListCard == null) {
        break missingId;
      }

      id = R.id.line_isopen;
      View lineIsopen = ViewBindings.findChildViewById(rootView, id);
      if (lineIsopen == null) {
        break missingId;
      }

      id = R.id.line_wechat;
      View lineWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineWechat == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_officephone;
      TextView tvOfficephone = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficephone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new AcContactDetailsBinding((LinearLayout) rootView, gvImgListCard, lineIsopen,
          lineWechat, llEmail, llPosition, llRemarks, llSex, llWechat, tvEmail, tvMobile, tvName,
          tvOfficephone, tvPosition, tvQq, tvRemarks, tvSex, tvWx);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_wx is reported as
    // the resource package followed by id/tv_wx rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException that reaches inflate callers directly; it means the layout
    // and this class disagree on a view id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
