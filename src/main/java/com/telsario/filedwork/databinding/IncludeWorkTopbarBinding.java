/*
 * Inflates the include_work_topbar layout, or wraps a view already inflated from it, and holds its
 * search field, radio group, two radio buttons and two text views as typed, non-null fields. Both
 * inflate overloads end in bind, which is the only path that calls the private constructor. bind
 * looks the views up in a fixed order and throws on the first one it cannot find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;

public final class IncludeWorkTopbarBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCenterEditText etSearch;

  @NonNull
  public final RadioButton rbFinishStatus;

  @NonNull
  public final RadioButton rbIngStatus;

  @NonNull
  public final RadioGroup rgWorkStatus;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private IncludeWorkTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull IconCenterEditText etSearch, @NonNull RadioButton rbFinishStatus,
      @NonNull RadioButton rbIngStatus, @NonNull RadioGroup rgWorkStatus,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rbFinishStatus = rbFinishStatus;
    this.rbIngStatus = rbIngStatus;
    this.rgWorkStatus = rgWorkStatus;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWorkTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorkTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the parent only supplies layout parameters for
    // the root. Attaching is done by hand below, so when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.include_work_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorkTopbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view. For
    // example, if et_search is found but rb_finish_status is not, the message names
    // rb_finish_status.
    missingId: {
      id = R.id.et_search;
      IconCenterEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rb_finish_status;
      RadioButton rbFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbFinishStatus == null) {
        break missingId;
      }

      id = R.id.rb_ing_status;
      RadioButton rbIngStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbIngStatus == null) {
        break missingId;
      }

      id = R.id.rg_work_status;
      RadioGroup rgWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // This id comes from the R class of com.hyphenate.easeui, not the app's own R, so the
      // layout's tv_right view must carry that library id.
      id = com.hyphenate.easeui.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new IncludeWorkTopbarBinding((LinearLayout) rootView, etSearch, rbFinishStatus,
          rbIngStatus, rgWorkStatus, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
