/*
 * Holds typed references to the views of the package order sign layout that have ids, plus the
 * included top bar binding. It also gives static entry points to inflate that layout or to bind a
 * view already inflated from it. The constructor only stores what a concrete subclass passes in.
 * Inflate and bind overloads without a component supply the default binding component to
 * deprecated overloads, which reach the base class with the fixed sign layout id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public abstract class AcPackageOrderSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPhotoLabel;

  @NonNull
  public final TextView addPhotoTip;

  @NonNull
  public final TextView addSignature;

  /**
   * This is a binding for the included top bar, not a view. The bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeTopbarBinding appBar;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flPhotoContainer;

  @NonNull
  public final FrameLayout flSignImage;

  @NonNull
  public final ImageView ivSignImage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView reasonLayoutTitle;

  @NonNull
  public final EditText reasonOtherEdit;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View reasonOtherEditLine;

  @NonNull
  public final TextView signLabel;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final LinearLayout signTips;

  @NonNull
  public final CheckBox skipSignature;

  @NonNull
  public final NoScrollGridView takingPhotos;

  @NonNull
  public final TextView tvImgHint;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResign;

  /**
   * Parameters are in alphabetical order by field name, from addPhotoLabel to tvResign, and a
   * subclass must pass its views in exactly that order, because many share a type and a mix-up
   * would not fail to compile.
   */
  protected AcPackageOrderSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPhotoLabel, TextView addPhotoTip, TextView addSignature, IncludeTopbarBinding appBar,
      TextView btnSubmit, FrameLayout flPhotoContainer, FrameLayout flSignImage, ImageView ivSignImage,
      LinearLayout llEmpty, TextView reasonLabel, LinearLayout reasonLayout,
      TextView reasonLayoutTitle, EditText reasonOtherEdit, View reasonOtherEditLine,
      TextView signLabel, RelativeLayout signLayout, LinearLayout signTips, CheckBox skipSignature,
      NoScrollGridView takingPhotos, TextView tvImgHint, TextView tvReason, TextView tvResign) {
    // _localFieldCount is forwarded so the base class reserves observable slots before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLabel = addPhotoLabel;
    this.addPhotoTip = addPhotoTip;
    this.addSignature = addSignature;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.flPhotoContainer = flPhotoContainer;
    this.flSignImage = flSignImage;
    this.ivSignImage = ivSignImage;
    this.llEmpty = llEmpty;
    this.reasonLabel = reasonLabel;
    this.reasonLayout = reasonLayout;
    this.reasonLayoutTitle = reasonLayoutTitle;
    this.reasonOtherEdit = reasonOtherEdit;
    this.reasonOtherEditLine = reasonOtherEditLine;
    this.signLabel = signLabel;
    this.signLayout = signLayout;
    this.signTips = signTips;
    this.skipSignature = skipSignature;
    this.takingPhotos = takingPhotos;
    this.tvImgHint = tvImgHint;
    this.tvReason = tvReason;
    this.tvResign = tvResign;
  }

  @NonNull
  public static AcPackageOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPackageOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed sign layout. When attachToRoot is true, the result is added to root.
    return ViewDataBinding.<AcPackageOrderSignBinding>inflateInternal(inflater, R.layout.ac_package_order_sign, root, attachToRoot, component);
  }

  @NonNull
  public static AcPackageOrderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPackageOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AcPackageOrderSignBinding>inflateInternal(inflater, R.layout.ac_package_order_sign, null, false, component);
  }

  public static AcPackageOrderSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPackageOrderSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the sign layout, since the base class
    // looks the binding up by this layout id.
    return (AcPackageOrderSignBinding)bind(component, view, R.layout.ac_package_order_sign);
  }
}
