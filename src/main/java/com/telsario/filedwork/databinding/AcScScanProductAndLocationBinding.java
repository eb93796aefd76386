/*
 * Declares the typed view fields for the ac_sc_scan_product_and_location data-binding layout and
 * the static entry points that create a binding for it. The inflate overloads and bind hand that
 * layout resource to ViewDataBinding, which inflates or walks the views and returns the concrete
 * binding; the subclass then passes each found view to the protected constructor, which only
 * stores it. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * both routes share a single path into the library.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;
import com.galnovex.barcode.NczCaptureView;

/**
 * Abstract because view lookup and the rebind cycle live in the subclass; callers hold this type
 * and read its public final fields.
 */
public abstract class AcScScanProductAndLocationBinding extends ViewDataBinding {
  /**
   * Every field is filled once in the constructor, whose parameters after _localFieldCount are
   * purely positional; many share the TextView type, so a swapped argument in the subclass would
   * still compile and silently bind the wrong view.
   */
  @NonNull
  public final NczCaptureView captureView;

  @NonNull
  public final LinearLayout layoutBlueCode;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutStepBlueCode;

  @NonNull
  public final View lineStepBlueCode;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final LinearLayout llScanProduct;

  @NonNull
  public final LinearLayout llScanStatus;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNoFirstScanProduct;

  @NonNull
  public final LinearLayout svContent;

  @NonNull
  public final TextView tvBackScanProduct;

  @NonNull
  public final TextView tvBlueCode;

  @NonNull
  public final TextView tvBlueCodeLabel;

  @NonNull
  public final TextView tvCabinetCode;

  @NonNull
  public final TextView tvCabinetLabel;

  @NonNull
  public final TextView tvContinueScanning;

  @NonNull
  public final TextView tvExitScan;

  @NonNull
  public final TextView tvExitScanProduct;

  /**
   * tvFlashIcon and tvLeft are typed as the library IconFontTextView, so the layout must declare
   * these ids with that class or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final com.telsario.filedwork.librarypublic.widgets.IconFontTextView tvFlashIcon;

  @NonNull
  public final TextView tvFlashText;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvKzSkucode;

  @NonNull
  public final TextView tvKzTiaocode;

  @NonNull
  public final com.telsario.filedwork.librarypublic.widgets.IconFontTextView tvLeft;

  @NonNull
  public final TextView tvNoFirstScanProduct;

  @NonNull
  public final TextView tvScanLocation;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStepBack;

  @NonNull
  public final TextView tvStepBlueCode;

  @NonNull
  public final TextView tvStepNext;

  @NonNull
  public final TextView tvStepScanBlueCode;

  @NonNull
  public final TextView tvStepScanLocation;

  @NonNull
  public final TextView tvStepScanProduct;

  @NonNull
  public final TextView tvStepSplitline;

  @NonNull
  public final TextView tvStepTipDesc;

  @NonNull
  public final TextView tvToscanQuantity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; the subclass
   * passes 0.
   */
  protected AcScScanProductAndLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NczCaptureView captureView, LinearLayout layoutBlueCode,
      LinearLayout layoutStep1, LinearLayout layoutStep2, LinearLayout layoutStepBlueCode,
      View lineStepBlueCode, LinearLayout llFlash, LinearLayout llScanProduct,
      LinearLayout llScanStatus, RelativeLayout rlBottom, RelativeLayout rlNoFirstScanProduct,
      LinearLayout svContent, TextView tvBackScanProduct, TextView tvBlueCode,
      TextView tvBlueCodeLabel, TextView tvCabinetCode, TextView tvCabinetLabel,
      TextView tvContinueScanning, TextView tvExitScan, TextView tvExitScanProduct,
      com.telsario.filedwork.librarypublic.widgets.IconFontTextView tvFlashIcon,
      TextView tvFlashText, TextView tvItemName, TextView tvKzSkucode, TextView tvKzTiaocode,
      com.telsario.filedwork.librarypublic.widgets.IconFontTextView tvLeft,
      TextView tvNoFirstScanProduct, TextView tvScanLocation, TextView tvStep1, TextView tvStep2,
      TextView tvStepBack, TextView tvStepBlueCode, TextView tvStepNext,
      TextView tvStepScanBlueCode, TextView tvStepScanLocation, TextView tvStepScanProduct,
      TextView tvStepSplitline, TextView tvStepTipDesc, TextView tvToscanQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureView = captureView;
    this.layoutBlueCode = layoutBlueCode;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStepBlueCode = layoutStepBlueCode;
    this.lineStepBlueCode = lineStepBlueCode;
    this.llFlash = llFlash;
    this.llScanProduct = llScanProduct;
    this.llScanStatus = llScanStatus;
    this.rlBottom = rlBottom;
    this.rlNoFirstScanProduct = rlNoFirstScanProduct;
    this.svContent = svContent;
    this.tvBackScanProduct = tvBackScanProduct;
    this.tvBlueCode = tvBlueCode;
    this.tvBlueCodeLabel = tvBlueCodeLabel;
    this.tvCabinetCode = tvCabinetCode;
    this.tvCabinetLabel = tvCabinetLabel;
    this.tvContinueScanning = tvContinueScanning;
    this.tvExitScan = tvExitScan;
    this.tvExitScanProduct = tvExitScanProduct;
    this.tvFlashIcon = tvFlashIcon;
    this.tvFlashText = tvFlashText;
    this.tvItemName = tvItemName;
    this.tvKzSkucode = tvKzSkucode;
    this.tvKzTiaocode = tvKzTiaocode;
    this.tvLeft = tvLeft;
    this.tvNoFirstScanProduct = tvNoFirstScanProduct;
    this.tvScanLocation = tvScanLocation;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStepBack = tvStepBack;
    this.tvStepBlueCode = tvStepBlueCode;
    this.tvStepNext = tvStepNext;
    this.tvStepScanBlueCode = tvStepScanBlueCode;
    this.tvStepScanLocation = tvStepScanLocation;
    this.tvStepScanProduct = tvStepScanProduct;
    this.tvStepSplitline = tvStepSplitline;
    this.tvStepTipDesc = tvStepTipDesc;
    this.tvToscanQuantity = tvToscanQuantity;
  }

  /**
   * Supplies the default DataBindingComponent so callers need not pass one; the component is only
   * handed on to the library.
   */
  @NonNull
  public static AcScScanProductAndLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, this is the overload the non-deprecated inflate forwards to;
   * inflateInternal inflates ac_sc_scan_product_and_location into root when asked and returns the
   * binding for it.
   */
  @Deprecated
  @NonNull
  public static AcScScanProductAndLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcScScanProductAndLocationBinding>inflateInternal(inflater, R.layout.ac_sc_scan_product_and_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, forwarding through the component-taking overload
   * below.
   */
  @NonNull
  public static AcScScanProductAndLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcScScanProductAndLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcScScanProductAndLocationBinding>inflateInternal(inflater, R.layout.ac_sc_scan_product_and_location, null, false, component);
  }

  /**
   * The view passed in must have been inflated from ac_sc_scan_product_and_location, because the
   * library binds it against that layout id.
   */
  public static AcScScanProductAndLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcScScanProductAndLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general binding type, so the result is narrowed here to this
    // class.
    return (AcScScanProductAndLocationBinding)bind(component, view, R.layout.ac_sc_scan_product_and_location);
  }
}
