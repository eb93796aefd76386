/*
 * Holds typed references to the views of a customer-board layout whose root is a FrameLayout
 * holding image, text, grid, scroll and loading views. inflate creates the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind resolves each child id in
 * a fixed order and builds the binding only if all are present. A missing id aborts with an
 * exception naming it, so no half-filled binding is ever returned. Several fields use the app's
 * own widget classes, so the layout must declare those types.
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
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcBoardCustomerBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so getRoot returns exactly that view. A root that is not a
   * FrameLayout throws ClassCastException in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoScrollGridView gvFunction;

  @NonNull
  public final ImageView imgAddVisit;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout ryCustomInfo;

  @NonNull
  public final ObservableScrollView scroller;

  @NonNull
  public final CircleImageView shapeIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoorhead;

  @NonNull
  public final TextView tvFive1;

  @NonNull
  public final TextView tvFour1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne1;

  @NonNull
  public final TextView tvSeven1;

  @NonNull
  public final TextView tvSix1;

  @NonNull
  public final TextView tvThree1;

  @NonNull
  public final TextView tvTwo1;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so no field
   * is null.
   */
  private AcBoardCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull NoScrollGridView gvFunction, @NonNull ImageView imgAddVisit,
      @NonNull ImageView imgBg, @NonNull LinearLayout ll, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout ryCustomInfo, @NonNull ObservableScrollView scroller,
      @NonNull CircleImageView shapeIv, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvDoorhead, @NonNull TextView tvFive1, @NonNull TextView tvFour1,
      @NonNull TextView tvName, @NonNull TextView tvOne1, @NonNull TextView tvSeven1,
      @NonNull TextView tvSix1, @NonNull TextView tvThree1, @NonNull TextView tvTwo1) {
    this.rootView = rootView;
    this.gvFunction = gvFunction;
    this.imgAddVisit = imgAddVisit;
    this.imgBg = imgBg;
    this.ll = ll;
    this.llLoading = llLoading;
    this.ryCustomInfo = ryCustomInfo;
    this.scroller = scroller;
    this.shapeIv = shapeIv;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDoorhead = tvDoorhead;
    this.tvFive1 = tvFive1;
    this.tvFour1 = tvFour1;
    this.tvName = tvName;
    this.tvOne1 = tvOne1;
    this.tvSeven1 = tvSeven1;
    this.tvSix1 = tvSix1;
    this.tvThree1 = tvThree1;
    this.tvTwo1 = tvTwo1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBoardCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes get no container to
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBoardCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root itself. The parent, if any, only
    // supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.ac_board_customer, parent, false);
    // addView on a null parent throws, so a true attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBoardCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere below skips the return and falls through to the error path, with id set to
    // the id of the failing lookup.
    missingId: {
      id = R.id.gv_function;
      // The declared type is enforced by a cast on assignment. NoScrollGridView is an app widget,
      // so a plain GridView under this id throws ClassCastException instead of reaching the null
      // check.
      NoScrollGridView gvFunction = ViewBindings.findChildViewById(rootView, id);
      if (gvFunction == null) {
        break missingId;
      }

      id = R.id.img_add_visit;
      ImageView imgAddVisit = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVisit == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ry_custom_info;
      LinearLayout ryCustomInfo = ViewBindings.findChildViewById(rootView, id);
      if (ryCustomInfo == null) {
        break missingId;
      }

      id = R.id.scroller;
      // The same rule holds for ObservableScrollView and, below, CircleImageView: the layout must
      // use these classes or their subclasses.
      ObservableScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      CircleImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doorhead;
      TextView tvDoorhead = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorhead == null) {
        break missingId;
      }

      id = R.id.tv_five1;
      TextView tvFive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFive1 == null) {
        break missingId;
      }

      id = R.id.tv_four1;
      TextView tvFour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFour1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one1;
      TextView tvOne1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne1 == null) {
        break missingId;
      }

      id = R.id.tv_seven1;
      TextView tvSeven1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven1 == null) {
        break missingId;
      }

      id = R.id.tv_six1;
      TextView tvSix1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSix1 == null) {
        break missingId;
      }

      id = R.id.tv_three1;
      TextView tvThree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThree1 == null) {
        break missingId;
      }

      id = R.id.tv_two1;
      TextView tvTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo1 == null) {
        break missingId;
      }

      // Reached only when all checks passed. The argument order must match the constructor's
      // parameter order, because many neighbouring parameters share the TextView type and a swap
      // would still compile.
      return new AcBoardCustomerBinding((FrameLayout) rootView, gvFunction, imgAddVisit, imgBg, ll,
          llLoading, ryCustomInfo, scroller, shapeIv, tvAddress, tvContent, tvDoorhead, tvFive1,
          tvFour1, tvName, tvOne1, tvSeven1, tvSix1, tvThree1, tvTwo1);
    }
    // For example, if tv_seven1 is absent while every id before it resolved, id holds
    // R.id.tv_seven1 and the message ends with id/tv_seven1. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
