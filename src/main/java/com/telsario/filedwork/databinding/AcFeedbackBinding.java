/*
 * Inflates the R.layout.ac_feedback resource and binds a Button, an EditText, an ImageView and a
 * TextView found by id, plus the root LinearLayout. The two inflate overloads both lead to bind.
 * bind verifies every required view before building the immutable holder and throws on the first
 * one that is missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFbContent;

  @NonNull
  public final ImageView ivRightHead;

  @NonNull
  public final TextView tvNum;

  /**
   * Reached only from bind, so each argument is a non-null view already found under the root.
   */
  private AcFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etFbContent, @NonNull ImageView ivRightHead, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFbContent = etFbContent;
    this.ivRightHead = ivRightHead;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run btn_submit, et_fb_content, iv_right_head, then tv_num. With both et_fb_content
    // and tv_num absent, only et_fb_content is reported, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_fb_content;
      EditText etFbContent = ViewBindings.findChildViewById(rootView, id);
      if (etFbContent == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      ImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast is the last check. It throws ClassCastException if the given view is not a
      // LinearLayout, after all four children were found.
      return new AcFeedbackBinding((LinearLayout) rootView, btnSubmit, etFbContent, ivRightHead,
          tvNum);
    }
    // getResourceName turns the numeric id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
