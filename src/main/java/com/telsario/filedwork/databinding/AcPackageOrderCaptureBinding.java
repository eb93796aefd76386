/*
 * Declares typed view fields and factory methods for the ac_package_order_capture layout on top of
 * the data binding library's ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the library supplies the
 * concrete subclass that fills the fields. The overloads that take a component object are
 * deprecated; the others fill in DataBindingUtil.getDefaultComponent() and delegate to them.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.galnovex.barcode.NczCaptureView;

/**
 * Abstract because the layout-specific wiring lives in a subclass such as
 * AcPackageOrderCaptureBindingImpl, whose constructor passes each view in.
 */
public abstract class AcPackageOrderCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final NczCaptureView captureView;

  @NonNull
  public final TextView finishScan;

  @NonNull
  public final LinearLayout flushLayout;

  @NonNull
  public final TextView goonScan;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView ivSwitchFlush;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final LinearLayout scanResultLayout;

  @NonNull
  public final TextView tvNoFirstScanProduct;

  @NonNull
  public final TextView tvSwitchFlush;

  @NonNull
  public final LinearLayout waitScan;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass shown passes 0
   * because nothing in this layout is observed. The views are stored as given, so a subclass must
   * pass them in this parameter order.
   */
  protected AcPackageOrderCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, NczCaptureView captureView, TextView finishScan, LinearLayout flushLayout,
      TextView goonScan, ImageView imgBtn, ImageView ivSwitchFlush, RecyclerView productRv,
      LinearLayout scanResultLayout, TextView tvNoFirstScanProduct, TextView tvSwitchFlush,
      LinearLayout waitScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.captureView = captureView;
    this.finishScan = finishScan;
    this.flushLayout = flushLayout;
    this.goonScan = goonScan;
    this.imgBtn = imgBtn;
    this.ivSwitchFlush = ivSwitchFlush;
    this.productRv = productRv;
    this.scanResultLayout = scanResultLayout;
    this.tvNoFirstScanProduct = tvNoFirstScanProduct;
    this.tvSwitchFlush = tvSwitchFlush;
    this.waitScan = waitScan;
  }

  @NonNull
  public static AcPackageOrderCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload, which is where
    // inflation actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding the library creates for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_package_order_capture, root, 
      attachToRoot, component);
  }

  @NonNull
  public static AcPackageOrderCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_package_order_capture, null, 
      false, component);
  }

  @NonNull
  public static AcPackageOrderCaptureBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id, so the
    // view must come from this layout.
    return (AcPackageOrderCaptureBinding)bind(component, view, R.layout.ac_package_order_capture);
  }
}
