/*
 * Binds the item_evaluation layout, giving callers direct, typed fields for its nine child views
 * under a LinearLayout root. Inflation goes through inflate, which hands the tree to bind. bind
 * looks the views up in a fixed order and constructs the binding only when all are present;
 * otherwise it throws NullPointerException naming the first missing id. The fields are final and
 * set once, so one binding stays tied to one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvater;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llGroupLike;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as View, not TextView, so text methods need a cast, and bind accepts any view type
   * under this id.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvGroupReply;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvater, @NonNull ImageView ivLike,
      @NonNull LinearLayout llGroupLike, @NonNull TextView tvContent, @NonNull View tvDivider,
      @NonNull TextView tvGroupReply, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvater = civAvater;
    this.ivLike = ivLike;
    this.llGroupLike = llGroupLike;
    this.tvContent = tvContent;
    this.tvDivider = tvDivider;
    this.tvGroupReply = tvGroupReply;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout attributes against it without adding
    // it. The root is attached below only on request, and true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if ll_group_like is missing, civ_avater and iv_like are found first, id is
    // R.id.ll_group_like at the break, and the six remaining lookups never run.
    missingId: {
      id = R.id.civ_avater;
      CircleImageView civAvater = ViewBindings.findChildViewById(rootView, id);
      if (civAvater == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_group_like;
      LinearLayout llGroupLike = ViewBindings.findChildViewById(rootView, id);
      if (llGroupLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_group_reply;
      TextView tvGroupReply = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupReply == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Uses a literal integer id rather than an R.id constant; a miss is reported through
      // getResourceName just like the others.
      id = 2131299156;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemEvaluationBinding((LinearLayout) rootView, civAvater, ivLike, llGroupLike,
          tvContent, tvDivider, tvGroupReply, tvLikeCount, tvName, tvTime);
    }
    // getResourceName converts the int id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
