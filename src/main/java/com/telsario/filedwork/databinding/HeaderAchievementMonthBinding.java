/*
 * Binds the header_achievement_month layout to a Lottie animation view, an image view and a
 * SpeedRecyclerView, with a LinearLayout as root. inflate produces the view tree and delegates to
 * bind. bind finds the three children by ID in order and throws a NullPointerException naming the
 * first absent one. The binding holds references only; it starts no animation and sets no adapter.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.SpeedRecyclerView;

public final class HeaderAchievementMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SpeedRecyclerView rvHead;

  private HeaderAchievementMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivHead,
      @NonNull SpeedRecyclerView rvHead) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivHead = ivHead;
    this.rvHead = rvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAchievementMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws on the addView call, because the parent is used
   * directly there.
   */
  @NonNull
  public static HeaderAchievementMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_achievement_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAchievementMonthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: any null breaks out with id
    // still naming that view. For example, rv_head is reported when animation_view and iv_head
    // were both found.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_head;
      SpeedRecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new HeaderAchievementMonthBinding((LinearLayout) rootView, animationView, ivHead,
          rvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
