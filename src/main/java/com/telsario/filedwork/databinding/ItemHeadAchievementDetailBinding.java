/*
 * Exposes the views of the item_head_achievement_detail layout: a CheckBox, a NumberRollingView,
 * three TextViews, and the LinearLayout root under a second name. inflate hands the new tree to
 * bind, which looks up each child id in order and stops with a NullPointerException at the first
 * absent one. No partially filled binding is ever returned.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NumberRollingView;

public final class ItemHeadAchievementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NumberRollingView tvCommission;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemHeadAchievementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShow, @NonNull LinearLayout llRoot,
      @NonNull NumberRollingView tvCommission, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.cbShow = cbShow;
    this.llRoot = llRoot;
    this.tvCommission = tvCommission;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_achievement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadAchievementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_show;
      CheckBox cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      // llRoot is not looked up: it is the root view itself, cast once cb_show has been found. It
      // can never be missing, and llRoot and getRoot() return the same object. A root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_commission;
      // The view at tv_commission must be a NumberRollingView, or the cast of the lookup result
      // throws.
      NumberRollingView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ItemHeadAchievementDetailBinding((LinearLayout) rootView, cbShow, llRoot,
          tvCommission, tvRemark, tvTime, tvUpdateTime);
    }
    // For example, with tv_remark absent, id still holds R.id.tv_remark, so the message ends with
    // that resource's name. tv_time and tv_update_time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
