/*
 * Holds direct references to the views of one upgrade-management list row, so callers can fill
 * them without repeating id lookups. A row comes either from inflate, which inflates the
 * item_upgrade_management_list layout and passes its root to bind, or from bind alone on a root
 * that is already inflated. bind looks up all nineteen child ids in a fixed order and builds the
 * object only when every one is found, so each public field is non-null afterwards. A missing id
 * stops binding with an exception naming that id, and the root must be a RelativeLayout for the
 * cast in bind to succeed.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.TriangleLabelView;

/**
 * 升级列表
 */
public final class ItemUpgradeManagementListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type, so callers need no
   * cast and cannot swap the row root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.linearLayout; like every field here it is final and set once in the
   * constructor, so it always refers to this row's view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCurrentmonthAmount;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final LinearLayout llFinishedIn;

  @NonNull
  public final LinearLayout llLevelMonth;

  @NonNull
  public final LinearLayout llThree;

  /**
   * 进度条
   */
  @NonNull
  public final ProgressBar pbFinished;

  /**
   * 标签
   */
  @NonNull
  public final TriangleLabelView tlvDesc;

  /**
   * 分类
   */
  @NonNull
  public final TextView tvCategory;

  /**
   * 本月已进销售额度
   */
  @NonNull
  public final TextView tvCurrentmonthAmount;

  /**
   * 计划完成时间
   */
  @NonNull
  public final TextView tvFinishMonth;

  /**
   * 完成进度
   */
  @NonNull
  public final TextView tvFinishProgress;

  /**
   * 等级
   */
  @NonNull
  public final TextView tvLevel;

  /**
   * 姓名
   */
  @NonNull
  public final TextView tvName;

  /**
   * 业务员
   */
  @NonNull
  public final TextView tvSalesman;

  /**
   * 计划状态
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * 仓库
   */
  @NonNull
  public final TextView tvStorage;

  /**
   * 目标等级
   */
  @NonNull
  public final TextView tvTargetLevel;

  /**
   * 重做
   */
  @NonNull
  public final TextView tvTodoNewPlan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the arguments are stored unchanged.
   */
  private ItemUpgradeManagementListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCurrentmonthAmount,
      @NonNull LinearLayout llFinished, @NonNull LinearLayout llFinishedIn,
      @NonNull LinearLayout llLevelMonth, @NonNull LinearLayout llThree,
      @NonNull ProgressBar pbFinished, @NonNull TriangleLabelView tlvDesc,
      @NonNull TextView tvCategory, @NonNull TextView tvCurrentmonthAmount,
      @NonNull TextView tvFinishMonth, @NonNull TextView tvFinishProgress,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvSalesman,
      @NonNull TextView tvStatus, @NonNull TextView tvStorage, @NonNull TextView tvTargetLevel,
      @NonNull TextView tvTodoNewPlan) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llCurrentmonthAmount = llCurrentmonthAmount;
    this.llFinished = llFinished;
    this.llFinishedIn = llFinishedIn;
    this.llLevelMonth = llLevelMonth;
    this.llThree = llThree;
    this.pbFinished = pbFinished;
    this.tlvDesc = tlvDesc;
    this.tvCategory = tvCategory;
    this.tvCurrentmonthAmount = tvCurrentmonthAmount;
    this.tvFinishMonth = tvFinishMonth;
    this.tvFinishProgress = tvFinishProgress;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSalesman = tvSalesman;
    this.tvStatus = tvStatus;
    this.tvStorage = tvStorage;
    this.tvTargetLevel = tvTargetLevel;
    this.tvTodoNewPlan = tvTodoNewPlan;
  }

  /**
   * Satisfies ViewBinding; this is the view to attach to, or return to, whatever displays the row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no layout params; use the
   * three-argument form when a parent is at hand.
   */
  @NonNull
  public static ItemUpgradeManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view, so the returned view is the row root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_upgrade_management_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, such as a row being reused; the lookups
   * search below rootView, and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ItemUpgradeManagementListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the failed view;
    // if tv_level and tv_name were both absent, the tv_level check breaks first and only tv_level
    // is reported.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_currentmonth_amount;
      LinearLayout llCurrentmonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentmonthAmount == null) {
        break missingId;
      }

      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      id = R.id.ll_finished_in;
      LinearLayout llFinishedIn = ViewBindings.findChildViewById(rootView, id);
      if (llFinishedIn == null) {
        break missingId;
      }

      id = R.id.ll_level_month;
      LinearLayout llLevelMonth = ViewBindings.findChildViewById(rootView, id);
      if (llLevelMonth == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.pb_finished;
      ProgressBar pbFinished = ViewBindings.findChildViewById(rootView, id);
      if (pbFinished == null) {
        break missingId;
      }

      id = R.id.tlv_desc;
      TriangleLabelView tlvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tlvDesc == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_currentmonth_amount;
      TextView tvCurrentmonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentmonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_finish_month;
      TextView tvFinishMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishMonth == null) {
        break missingId;
      }

      id = R.id.tv_finish_progress;
      TextView tvFinishProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishProgress == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_salesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_target_level;
      TextView tvTargetLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLevel == null) {
        break missingId;
      }

      id = R.id.tv_todo_new_plan;
      TextView tvTodoNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoNewPlan == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemUpgradeManagementListBinding((RelativeLayout) rootView, linearLayout,
          llCurrentmonthAmount, llFinished, llFinishedIn, llLevelMonth, llThree, pbFinished,
          tlvDesc, tvCategory, tvCurrentmonthAmount, tvFinishMonth, tvFinishProgress, tvLevel,
          tvName, tvSalesman, tvStatus, tvStorage, tvTargetLevel, tvTodoNewPlan);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, for example ending in id/tv_status
    // when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
