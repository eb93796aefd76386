/*
 * Collects the ten child views of the item_lv_my_task layout into final public fields: a
 * CornerLabelView, an ImageView and eight TextViews under a LinearLayout root. The inflate
 * overloads create the tree and then call bind. bind resolves the children one by one in the order
 * the fields are declared and stops at the first lookup that fails. Only when all ten resolve is
 * the private constructor called, so a returned binding never holds a null field.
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
import com.github.czy1121.view.CornerLabelView;

public final class ItemLvMyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerLabelView clWarning;

  @NonNull
  public final ImageView ivUnfinish;

  @NonNull
  public final TextView tvCompleteper;

  @NonNull
  public final TextView tvCompleteperChar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMyUnfinishedTaskNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskNumDesc;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemLvMyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CornerLabelView clWarning, @NonNull ImageView ivUnfinish,
      @NonNull TextView tvCompleteper, @NonNull TextView tvCompleteperChar,
      @NonNull TextView tvEndDate, @NonNull TextView tvMyUnfinishedTaskNum,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskNum, @NonNull TextView tvTaskNumDesc,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.clWarning = clWarning;
    this.ivUnfinish = ivUnfinish;
    this.tvCompleteper = tvCompleteper;
    this.tvCompleteperChar = tvCompleteperChar;
    this.tvEndDate = tvEndDate;
    this.tvMyUnfinishedTaskNum = tvMyUnfinishedTaskNum;
    this.tvTaskName = tvTaskName;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskNumDesc = tvTaskNumDesc;
    this.tvTaskStatus = tvTaskStatus;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its root. Given a parent, the inflater
    // still uses it to create layout params for that root.
    View root = inflater.inflate(R.layout.item_lv_my_task, parent, false);
    if (attachToParent) {
      // Done by hand after inflation. With attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvMyTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all ten null checks. Each break skips the
    // constructor and jumps to the error path with id still naming the view that was not found.
    missingId: {
      // The corner label is looked up first, so a layout missing both it and tv_task_status
      // reports cl_warning.
      id = R.id.cl_warning;
      CornerLabelView clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.iv_unfinish;
      ImageView ivUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfinish == null) {
        break missingId;
      }

      id = R.id.tv_completeper;
      TextView tvCompleteper = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteper == null) {
        break missingId;
      }

      id = R.id.tv_completeper_char;
      TextView tvCompleteperChar = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteperChar == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_my_unfinished_task_num;
      TextView tvMyUnfinishedTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUnfinishedTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_task_num_desc;
      TextView tvTaskNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLvMyTaskBinding((LinearLayout) rootView, clWarning, ivUnfinish, tvCompleteper,
          tvCompleteperChar, tvEndDate, tvMyUnfinishedTaskNum, tvTaskName, tvTaskNum, tvTaskNumDesc,
          tvTaskStatus);
    }
    // Resolves the failed ID to a name of the form package:id/tv_end_date so the exception points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
