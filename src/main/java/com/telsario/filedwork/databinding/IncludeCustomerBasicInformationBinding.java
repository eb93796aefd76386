/*
 * Binds the include_customer_basic_information layout to typed references for its root and twenty
 * child views. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * each child by id and stops at the first one that is absent. When all are found, it passes them
 * with the root to the private constructor. The references are final, so an instance stays tied to
 * the tree it was built from, and a new tree needs a new inflate or bind.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;

public final class IncludeCustomerBasicInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View given to bind; getRoot returns this same object, so
   * callers add it to a container rather than any child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public references are assigned once in the constructor and are non-null whenever bind
   * returns, because bind throws instead of building an instance with a view missing.
   */
  @NonNull
  public final FrameLayout fyHead;

  @NonNull
  public final ImageView ivCertify;

  @NonNull
  public final LinearLayout lyAuthenticationIsshow;

  @NonNull
  public final LinearLayout lyBasicInfo;

  @NonNull
  public final LinearLayout lyWorkstationName;

  @NonNull
  public final LinearLayout lyWorkstationName1;

  /**
   * Typed as the app's ShapedImageView, so a view of another class under siv_head makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapedImageView sivHead;

  @NonNull
  public final TextView tvAgainAuthentication;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final TextView tvBusinessarea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvDetailTips;

  @NonNull
  public final TextView tvDirectshop;

  @NonNull
  public final TextView tvEdtEssentialInformation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkstationName;

  @NonNull
  public final TextView tvWorkstationName1;

  /**
   * Private, so bind is the sole caller and the non-null guarantee on each field holds; each
   * argument maps onto the same-named field.
   */
  private IncludeCustomerBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fyHead, @NonNull ImageView ivCertify,
      @NonNull LinearLayout lyAuthenticationIsshow, @NonNull LinearLayout lyBasicInfo,
      @NonNull LinearLayout lyWorkstationName, @NonNull LinearLayout lyWorkstationName1,
      @NonNull ShapedImageView sivHead, @NonNull TextView tvAgainAuthentication,
      @NonNull TextView tvAuthenticationStatus, @NonNull TextView tvBusinessarea,
      @NonNull TextView tvCategory, @NonNull TextView tvCustname, @NonNull TextView tvDetailTips,
      @NonNull TextView tvDirectshop, @NonNull TextView tvEdtEssentialInformation,
      @NonNull TextView tvLevel, @NonNull TextView tvNickname, @NonNull TextView tvStatus,
      @NonNull TextView tvWorkstationName, @NonNull TextView tvWorkstationName1) {
    this.rootView = rootView;
    this.fyHead = fyHead;
    this.ivCertify = ivCertify;
    this.lyAuthenticationIsshow = lyAuthenticationIsshow;
    this.lyBasicInfo = lyBasicInfo;
    this.lyWorkstationName = lyWorkstationName;
    this.lyWorkstationName1 = lyWorkstationName1;
    this.sivHead = sivHead;
    this.tvAgainAuthentication = tvAgainAuthentication;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvBusinessarea = tvBusinessarea;
    this.tvCategory = tvCategory;
    this.tvCustname = tvCustname;
    this.tvDetailTips = tvDetailTips;
    this.tvDirectshop = tvDirectshop;
    this.tvEdtEssentialInformation = tvEdtEssentialInformation;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvWorkstationName = tvWorkstationName;
    this.tvWorkstationName1 = tvWorkstationName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no parent layout params and is not attached, so the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static IncludeCustomerBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomerBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout's own root, which bind needs; parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.include_customer_basic_information, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it; adding
      // after inflation keeps bind searching the layout, not the whole parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView must be a LinearLayout or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static IncludeCustomerBasicInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code; id is
    // written before each lookup, so after a jump it names the missing view.
    missingId: {
      id = R.id.fy_head;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id.
      FrameLayout fyHead = ViewBindings.findChildViewById(rootView, id);
      if (fyHead == null) {
        break missingId;
      }

      id = R.id.iv_certify;
      ImageView ivCertify = ViewBindings.findChildViewById(rootView, id);
      if (ivCertify == null) {
        break missingId;
      }

      id = R.id.ly_authentication_isshow;
      LinearLayout lyAuthenticationIsshow = ViewBindings.findChildViewById(rootView, id);
      if (lyAuthenticationIsshow == null) {
        break missingId;
      }

      id = R.id.ly_basic_info;
      LinearLayout lyBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyBasicInfo == null) {
        break missingId;
      }

      id = R.id.ly_workstationName;
      LinearLayout lyWorkstationName = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkstationName == null) {
        break missingId;
      }

      id = R.id.ly_workstationName1;
      LinearLayout lyWorkstationName1 = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkstationName1 == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapedImageView sivHead = ViewBindings.findChildViewById(rootView, id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_again_authentication;
      TextView tvAgainAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      TextView tvAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_businessarea;
      TextView tvBusinessarea = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessarea == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_custname;
      TextView tvCustname = ViewBindings.findChildViewById(rootView, id);
      if (tvCustname == null) {
        break missingId;
      }

      id = R.id.tv_detail_tips;
      TextView tvDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTips == null) {
        break missingId;
      }

      id = R.id.tv_directshop;
      TextView tvDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectshop == null) {
        break missingId;
      }

      id = R.id.tv_edt_essential_information;
      TextView tvEdtEssentialInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtEssentialInformation == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_workstationName;
      TextView tvWorkstationName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkstationName == null) {
        break missingId;
      }

      id = R.id.tv_workstationName1;
      TextView tvWorkstationName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkstationName1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new IncludeCustomerBasicInformationBinding((LinearLayout) rootView, fyHead, ivCertify,
          lyAuthenticationIsshow, lyBasicInfo, lyWorkstationName, lyWorkstationName1, sivHead,
          tvAgainAuthentication, tvAuthenticationStatus, tvBusinessarea, tvCategory, tvCustname,
          tvDetailTips, tvDirectshop, tvEdtEssentialInformation, tvLevel, tvNickname, tvStatus,
          tvWorkstationName, tvWorkstationName1);
    }
    // Turns the numeric id into its resource name: if tv_status is absent, seventeen lookups pass,
    // the eighteenth fails, id holds R.id.tv_status and the message ends with id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
