/*
 * Holds the three text views of include_topbar (left, title, right) and offers the usual static
 * ways to get a binding. inflate overloads either inflate the layout into an optional parent or
 * inflate it unattached. bind wraps a view that already exists. The overloads without a component
 * use DataBindingUtil's default component, and every path goes through ViewDataBinding with
 * R.layout.include_topbar.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

/**
 * Data binding base for R.layout.include_topbar, the screens' title bar: a back button on the
 * left, the title in the middle and an optional action on the right.
 */
public abstract class IncludeTopbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this order: left, right, title.
   */
  protected IncludeTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopbarBinding>inflateInternal(inflater, R.layout.include_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached; the caller must add binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here match the parentless overload above.
    return ViewDataBinding.<IncludeTopbarBinding>inflateInternal(inflater, R.layout.include_topbar, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_topbar; ViewDataBinding checks it against
   * that layout id.
   */
  public static IncludeTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by include_topbar's layout id.
    return (IncludeTopbarBinding)bind(component, view, R.layout.include_topbar);
  }
}
