/*
 * Declares the views of the act_product_scan layout as fields of an abstract ViewDataBinding, so
 * the data binding library, not this class, produces the concrete instance. Each inflate and bind
 * overload ends in a ViewDataBinding static helper given R.layout.act_product_scan. The overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent(). The returned
 * object's fields hold the scan screen's views, including the NczCaptureView and the product
 * RecyclerView.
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

public abstract class ActProductScanBinding extends ViewDataBinding {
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
  public final TextView tvChoose;

  @NonNull
  public final TextView tvNoFirstScanProduct;

  @NonNull
  public final TextView tvSwitchFlush;

  @NonNull
  public final LinearLayout waitScan;

  /**
   * Protected, so instances come from a subclass; the first three arguments go to ViewDataBinding
   * unchanged and the rest are stored in the matching final fields.
   */
  protected ActProductScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, NczCaptureView captureView, TextView finishScan,
      LinearLayout flushLayout, TextView goonScan, ImageView imgBtn, ImageView ivSwitchFlush,
      RecyclerView productRv, LinearLayout scanResultLayout, TextView tvChoose,
      TextView tvNoFirstScanProduct, TextView tvSwitchFlush, LinearLayout waitScan) {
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
    this.tvChoose = tvChoose;
    this.tvNoFirstScanProduct = tvNoFirstScanProduct;
    this.tvSwitchFlush = tvSwitchFlush;
    this.waitScan = waitScan;
  }

  @NonNull
  public static ActProductScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is whatever
    // DataBindingUtil.setDefaultComponent last set, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActProductScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the data binding library maps
    // to it. root and attachToRoot are passed through unchanged, unlike the ViewBinding classes
    // that attach by hand.
    return ViewDataBinding.<ActProductScanBinding>inflateInternal(inflater, R.layout.act_product_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActProductScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActProductScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActProductScanBinding>inflateInternal(inflater, R.layout.act_product_scan, null, false, component);
  }

  /**
   * Binds a view already inflated from act_product_scan, using the default component.
   */
  public static ActProductScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActProductScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding for the given layout id, so the
    // cast narrows it to this type.
    return (ActProductScanBinding)bind(component, view, R.layout.act_product_scan);
  }
}
