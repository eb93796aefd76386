/*
 * Declares typed references to the views of the package order sign result layout, plus the
 * included top bar binding. It also provides static ways to inflate that layout or bind an
 * existing view to it. Overloads without a component pass the default binding component to
 * deprecated overloads, which reach the base class with the fixed result layout id. A concrete
 * subclass supplies the views to the constructor, which stores them once in final fields.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

public abstract class AcPackageOrderSignResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopbarBinding appBar;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final TextView goBackMain;

  @NonNull
  public final LinearLayout remindSignature;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderExtendInfo;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Views are accepted in alphabetical order by field name. Several are TextViews, so a wrong
   * order would still compile but bind the wrong view.
   */
  protected AcPackageOrderSignResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopbarBinding appBar, TextView checkDetail, TextView goBackMain,
      LinearLayout remindSignature, TextView successTitle, TextView tvCopy,
      TextView tvOrderExtendInfo, TextView tvOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkDetail = checkDetail;
    this.goBackMain = goBackMain;
    this.remindSignature = remindSignature;
    this.successTitle = successTitle;
    this.tvCopy = tvCopy;
    this.tvOrderExtendInfo = tvOrderExtendInfo;
    this.tvOrderNo = tvOrderNo;
  }

  @NonNull
  public static AcPackageOrderSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPackageOrderSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed result layout, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<AcPackageOrderSignResultBinding>inflateInternal(inflater, R.layout.ac_package_order_sign_result, root, attachToRoot, component);
  }

  @NonNull
  public static AcPackageOrderSignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPackageOrderSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller gets a detached view and must attach it.
    return ViewDataBinding.<AcPackageOrderSignResultBinding>inflateInternal(inflater, R.layout.ac_package_order_sign_result, null, false, component);
  }

  public static AcPackageOrderSignResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPackageOrderSignResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the result layout, because the base class resolves the
    // binding through this layout id before the cast.
    return (AcPackageOrderSignResultBinding)bind(component, view, R.layout.ac_package_order_sign_result);
  }
}
