/*
 * Binds the ac_add_newcustom_success layout: a LinearLayout root holding a step container and five
 * text views, each stored as a final field. inflate inflates the layout and hands the root to
 * bind. bind looks up the six ids in order, throwing on the first one missing, and otherwise
 * builds the binding.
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

public final class AcAddNewcustomSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegisterStep;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessSee;

  /**
   * Private, so every instance has passed bind's null checks for all six views.
   */
  private AcAddNewcustomSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegisterStep, @NonNull TextView tvContent, @NonNull TextView tvStep,
      @NonNull TextView tvStep2, @NonNull TextView tvSuccess, @NonNull TextView tvSuccessSee) {
    this.rootView = rootView;
    this.llRegisterStep = llRegisterStep;
    this.tvContent = tvContent;
    this.tvStep = tvStep;
    this.tvStep2 = tvStep2;
    this.tvSuccess = tvSuccess;
    this.tvSuccessSee = tvSuccessSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddNewcustomSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddNewcustomSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params yet still return the
    // layout root. When attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.ac_add_newcustom_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddNewcustomSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup overwrites id before searching. If tv_success is absent, id holds
    // R.id.tv_success when the break happens, and tv_success_see is never searched.
    missingId: {
      id = R.id.ll_register_step;
      // findChildViewById looks below rootView only, so this container must be a descendant of the
      // root, not the root itself.
      LinearLayout llRegisterStep = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterStep == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_see;
      TextView tvSuccessSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSee == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires a LinearLayout root.
      return new AcAddNewcustomSuccessBinding((LinearLayout) rootView, llRegisterStep, tvContent,
          tvStep, tvStep2, tvSuccess, tvSuccessSee);
    }
    // Only runs after a break; the resource name of the last id tried goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
