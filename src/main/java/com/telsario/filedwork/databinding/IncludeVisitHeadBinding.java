/*
 * Binds the views of the include_visit_head layout so callers reach one CircleImageView, three
 * LinearLayout containers and ten TextViews through typed fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every required
 * child by id and builds the object only once all of them are found. The instance holds nothing
 * but these fixed view references, and getRoot returns the LinearLayout that bind was given.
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
import com.telsario.filedwork.widget.CircleImageView;

/**
 * Instances come only from bind, either directly or through inflate, so every public field is a
 * real child view and never null.
 */
public final class IncludeVisitHeadBinding implements ViewBinding {
  /**
   * This is the inflated layout's top view. bind casts it to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout lyHead;

  @NonNull
  public final LinearLayout lyPlan;

  @NonNull
  public final LinearLayout lyRecord;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne1;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThree2;

  @NonNull
  public final TextView tvTwo1;

  @NonNull
  public final TextView tvTwo2;

  private IncludeVisitHeadBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull LinearLayout lyHead, @NonNull LinearLayout lyPlan, @NonNull LinearLayout lyRecord,
      @NonNull TextView tvFour, @NonNull TextView tvLeft, @NonNull TextView tvName,
      @NonNull TextView tvOne1, @NonNull TextView tvOne2, @NonNull TextView tvRight,
      @NonNull TextView tvThree, @NonNull TextView tvThree2, @NonNull TextView tvTwo1,
      @NonNull TextView tvTwo2) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.lyHead = lyHead;
    this.lyPlan = lyPlan;
    this.lyRecord = lyRecord;
    this.tvFour = tvFour;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvOne1 = tvOne1;
    this.tvOne2 = tvOne2;
    this.tvRight = tvRight;
    this.tvThree = tvThree;
    this.tvThree2 = tvThree2;
    this.tvTwo1 = tvTwo1;
    this.tvTwo2 = tvTwo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVisitHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVisitHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is done separately
    // below so that bind always receives the layout's own root; with attachToRoot true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.include_visit_head, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants for one id. The checks run in field order, and the
   * first missing view ends the block, so only that id is reported even when several views are
   * absent.
   */
  @NonNull
  public static IncludeVisitHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ly_head;
      LinearLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.ly_plan;
      LinearLayout lyPlan = ViewBindings.findChildViewById(rootView, id);
      if (lyPlan == null) {
        break missingId;
      }

      id = R.id.ly_record;
      LinearLayout lyRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyRecord == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one1;
      TextView tvOne1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne1 == null) {
        break missingId;
      }

      id = R.id.tv_one2;
      TextView tvOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne2 == null) {
        break missingId;
      }

      // The tvRight id is read from a library's R class rather than the app's own R, so the lookup
      // succeeds only if the child carries exactly that id value.
      id = com.hyphenate.easeui.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three2;
      TextView tvThree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThree2 == null) {
        break missingId;
      }

      id = R.id.tv_two1;
      TextView tvTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo1 == null) {
        break missingId;
      }

      id = R.id.tv_two2;
      TextView tvTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo2 == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded.
      return new IncludeVisitHeadBinding((LinearLayout) rootView, civHead, lyHead, lyPlan, lyRecord,
          tvFour, tvLeft, tvName, tvOne1, tvOne2, tvRight, tvThree, tvThree2, tvTwo1, tvTwo2);
    }
    // id still holds the failing lookup's value. getResourceName turns it into a package:id/entry
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
