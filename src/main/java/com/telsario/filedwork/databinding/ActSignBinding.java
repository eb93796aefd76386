package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.galnovex.autoparts.widget.PaintView;

/**
 * A view binding class for the layout {@code act_sign.xml}.
 *
 * More information on View Binding can be found at https://developer.android.com/topic/libraries/view-binding
 */
public final class ActSignBinding implements ViewBinding {
  /**
   * Root of act_sign, a LinearLayout; bind casts the given view to this type without checking.
   */
  private final LinearLayout rootView;

  /**
   * A view binding backing field for the {@code app_bar} view.
   */
  public final IncludeTopbarBinding appBar;

  /**
   * A view binding backing field for the {@code tablet_view} view.
   */
  public final FrameLayout tabletView;

  /**
   * A view binding backing field for the {@code tv_clean_sign} view.
   */
  public final TextView tvCleanSign;

  /**
   * A view binding backing field for the {@code tv_confirm_sign} view.
   */
  public final TextView tvConfirmSign;

  /**
   * A view binding backing field for the {@code v_paint} view.
   */
  public final PaintView vPaint;

  private ActSignBinding(LinearLayout rootView, IncludeTopbarBinding appBar,
      FrameLayout tabletView, TextView tvCleanSign, TextView tvConfirmSign, PaintView vPaint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabletView = tabletView;
    this.tvCleanSign = tvCleanSign;
    this.tvConfirmSign = tvConfirmSign;
    this.vPaint = vPaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.act_sign, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out on the first missing view, leaving id set to that view so it can be
    // named in the exception.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The top bar is an included layout, so it gets its own binding over the found view rather
      // than a plain view field.
      IncludeTopbarBinding binding_appBar = IncludeTopbarBinding.bind(appBar);

      id = R.id.tablet_view;
      FrameLayout tabletView = ViewBindings.findChildViewById(rootView, id);
      if (tabletView == null) {
        break missingId;
      }

      id = R.id.tv_clean_sign;
      TextView tvCleanSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanSign == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sign;
      TextView tvConfirmSign = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSign == null) {
        break missingId;
      }

      id = R.id.v_paint;
      PaintView vPaint = ViewBindings.findChildViewById(rootView, id);
      if (vPaint == null) {
        break missingId;
      }

      return new ActSignBinding((LinearLayout) rootView, binding_appBar, tabletView, tvCleanSign,
          tvConfirmSign, vPaint);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
