/*
 * Binds one row of the upgrade plan record: nine TextViews from the item_upgrade_record_details
 * layout, with no nested containers bound. inflate inflates that layout and passes its root to
 * bind, and bind may also be called on an existing root. bind finds every id before calling the
 * private constructor, so all fields are non-null on return, and it throws naming the first id it
 * could not find. The root must be a LinearLayout.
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

/**
 * 升级制定记录
 */
public final class ItemUpgradeRecordDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so the row root cannot be replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 实际销售
   */
  @NonNull
  public final TextView tvActualSales;

  /**
   * 计划完成时间
   */
  @NonNull
  public final TextView tvCompletionDate;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvDate;

  /**
   * 最终等级
   */
  @NonNull
  public final TextView tvFinalGrade;

  /**
   * 计划制定时间
   */
  @NonNull
  public final TextView tvMakingDate;

  /**
   * 完成情况/完成状态
   */
  @NonNull
  public final TextView tvResult;

  /**
   * 起始等级
   */
  @NonNull
  public final TextView tvStartGrade;

  /**
   * 目标等级
   */
  @NonNull
  public final TextView tvTargetGrade;

  /**
   * 目标销售
   */
  @NonNull
  public final TextView tvTargetSales;

  /**
   * Arguments are stored as given, in the same order bind passes them.
   */
  private ItemUpgradeRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualSales, @NonNull TextView tvCompletionDate, @NonNull TextView tvDate,
      @NonNull TextView tvFinalGrade, @NonNull TextView tvMakingDate, @NonNull TextView tvResult,
      @NonNull TextView tvStartGrade, @NonNull TextView tvTargetGrade,
      @NonNull TextView tvTargetSales) {
    this.rootView = rootView;
    this.tvActualSales = tvActualSales;
    this.tvCompletionDate = tvCompletionDate;
    this.tvDate = tvDate;
    this.tvFinalGrade = tvFinalGrade;
    this.tvMakingDate = tvMakingDate;
    this.tvResult = tvResult;
    this.tvStartGrade = tvStartGrade;
    this.tvTargetGrade = tvTargetGrade;
    this.tvTargetSales = tvTargetSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root itself; adding it to parent
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_upgrade_record_details, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeRecordDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in alphabetical order of their names, so the reported id is the first missing
    // one alphabetically; if tv_date and tv_result are both absent, tv_date is named.
    missingId: {
      id = R.id.tv_actual_sales;
      TextView tvActualSales = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSales == null) {
        break missingId;
      }

      id = R.id.tv_completion_date;
      TextView tvCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_final_grade;
      TextView tvFinalGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalGrade == null) {
        break missingId;
      }

      id = R.id.tv_making_date;
      TextView tvMakingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMakingDate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_start_grade;
      TextView tvStartGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGrade == null) {
        break missingId;
      }

      id = R.id.tv_target_grade;
      TextView tvTargetGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetGrade == null) {
        break missingId;
      }

      id = R.id.tv_target_sales;
      TextView tvTargetSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSales == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ItemUpgradeRecordDetailsBinding((LinearLayout) rootView, tvActualSales,
          tvCompletionDate, tvDate, tvFinalGrade, tvMakingDate, tvResult, tvStartGrade,
          tvTargetGrade, tvTargetSales);
    }
    // The id is turned back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
