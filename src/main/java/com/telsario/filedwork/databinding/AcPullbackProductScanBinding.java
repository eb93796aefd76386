/*
 * Holds the views of the pull-back scan screen's layout: a capture view, a back image, a flash
 * layout with its icon and text, and an input layout. Subclasses find these views and pass them in
 * through the constructor, which keeps them as public final fields.
 */
package com.telsario.filedwork.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galnovex.barcode.NczCaptureView;

/**
 * Data binding of ac_pullback_product_scan (the pull-back scan screen): the scanner view, its
 * flash switch, the manual-input entry and the back button. DataBinderMapperImpl builds the
 * concrete AcPullbackProductScanBindingImpl.
 */
public abstract class AcPullbackProductScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final NczCaptureView captureView;

  @NonNull
  public final LinearLayout flushLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivSwitchFlush;

  @NonNull
  public final TextView tvSwitchFlush;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the subclass shown
   * passes 0.
   */
  protected AcPullbackProductScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, NczCaptureView captureView, LinearLayout flushLayout,
      LinearLayout inputLayout, ImageView ivSwitchFlush, TextView tvSwitchFlush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.captureView = captureView;
    this.flushLayout = flushLayout;
    this.inputLayout = inputLayout;
    this.ivSwitchFlush = ivSwitchFlush;
    this.tvSwitchFlush = tvSwitchFlush;
  }
}
