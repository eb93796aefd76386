/*
 * Binds the include_cust_lookboard layout, which has the same shape as the details head: a
 * LinearLayout root with tv_left, tv_right, tv_title and vw_line children, each required. Both
 * inflate overloads end in bind, which checks those ids in that order and throws
 * NullPointerException naming the first absent one. llRoot aliases the root returned by getRoot.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class IncludeCustLookboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * vwLine is typed as View, so bind accepts any view class under vw_line.
   */
  @NonNull
  public final View vwLine;

  private IncludeCustLookboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustLookboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustLookboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_cust_lookboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustLookboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      // Casting the root to LinearLayout happens first, so a mismatched root type throws
      // ClassCastException even when every child id is present.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The id comes from the easeui library's R class, so the child must carry that library id
      // value to be found.
      id = com.hyphenate.easeui.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      return new IncludeCustLookboardBinding((LinearLayout) rootView, llRoot, tvLeft, tvRight,
          tvTitle, vwLine);
    }
    // A layout missing both tv_title and vw_line reports only tv_title, because the search stops
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
