/*
 * Binds the include_mgboard_business_head layout, giving typed access to the header container, a
 * top-right container and seven text views. Inflation hands the root to bind, which resolves each
 * child by ID once and throws with the missing resource's name if any is absent. The resulting
 * holder's fields are final, and the root LinearLayout serves both as getRoot() and as llHead.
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

public final class IncludeMgboardBusinessHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout lyTopRight;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvFsyy;

  @NonNull
  public final TextView tvJsry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvType;

  private IncludeMgboardBusinessHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHead, @NonNull LinearLayout lyTopRight, @NonNull TextView tvBottom,
      @NonNull TextView tvFsyy, @NonNull TextView tvJsry, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTop, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.lyTopRight = lyTopRight;
    this.tvBottom = tvBottom;
    this.tvFsyy = tvFsyy;
    this.tvJsry = tvJsry;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMgboardBusinessHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMgboardBusinessHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_mgboard_business_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMgboardBusinessHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is taken from the root before the labelled lookups begin, so the cast needs no
      // ID. If the root is not a LinearLayout, a ClassCastException is thrown and the missing-view
      // path is never reached.
      LinearLayout llHead = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was absent.
      // For example, if tv_fsyy is missing, lyTopRight and tvBottom are found, the third lookup
      // returns null, and the error reports tv_fsyy.
      id = R.id.ly_top_right;
      LinearLayout lyTopRight = ViewBindings.findChildViewById(rootView, id);
      if (lyTopRight == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_fsyy;
      TextView tvFsyy = ViewBindings.findChildViewById(rootView, id);
      if (tvFsyy == null) {
        break missingId;
      }

      id = R.id.tv_jsry;
      TextView tvJsry = ViewBindings.findChildViewById(rootView, id);
      if (tvJsry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new IncludeMgboardBusinessHeadBinding((LinearLayout) rootView, llHead, lyTopRight,
          tvBottom, tvFsyy, tvJsry, tvName, tvTime, tvTop, tvType);
    }
    // Reached only by break; the message carries the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
