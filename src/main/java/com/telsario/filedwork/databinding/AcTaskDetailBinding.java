/*
 * Binds the ac_task_detail layout to typed references for twenty-four required child views below a
 * LinearLayout root. The views include list views, two LoadingLayouts, a TextProgressBar, a radio
 * group with two buttons, a SmartRefreshLayout and many TextViews. inflate builds the tree from
 * R.layout.ac_task_detail and gives its root to bind. bind looks up each id in turn and passes
 * every view to the private constructor. The first id with no matching view ends the lookups, and
 * bind throws a NullPointerException naming it. No binding is built with any field left null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.progressbar.TextProgressBar;
import com.telsario.filedwork.widget.MyExpandableListView;
import com.telsario.filedwork.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcTaskDetailBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyExpandableListView expandlvEvaluation;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Two separate LoadingLayout fields come from distinct ids, ll_loading and ll_loading_comment,
   * so each can be driven on its own.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LoadingLayout llLoadingComment;

  @NonNull
  public final LinearLayout llTaskEmpty;

  @NonNull
  public final MyListView mlvTask;

  @NonNull
  public final TextProgressBar pgbPercentage;

  /**
   * rbTaskAll and rbTaskMy are bound as plain RadioButtons; the binding does not record whether
   * they sit inside rgTask.
   */
  @NonNull
  public final RadioButton rbTaskAll;

  @NonNull
  public final RadioButton rbTaskMy;

  /**
   * SmartRefreshLayout comes from a library, and its class must match the view the layout declares
   * under refreshLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgTask;

  @NonNull
  public final TextView tvAllEvaluation;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvFocusWho;

  @NonNull
  public final TextView tvGoEvaluation;

  @NonNull
  public final TextView tvRelationDepartment;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskReason;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTip;

  /**
   * Twenty-five positional parameters, fifteen of them TextView. The order must match the call in
   * bind exactly, because swapping two same-typed arguments, such as tvCreateDate and tvEndDate,
   * compiles and binds each field to the wrong view.
   */
  private AcTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyExpandableListView expandlvEvaluation, @NonNull LinearLayout llEmpty,
      @NonNull LoadingLayout llLoading, @NonNull LoadingLayout llLoadingComment,
      @NonNull LinearLayout llTaskEmpty, @NonNull MyListView mlvTask,
      @NonNull TextProgressBar pgbPercentage, @NonNull RadioButton rbTaskAll,
      @NonNull RadioButton rbTaskMy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgTask, @NonNull TextView tvAllEvaluation, @NonNull TextView tvCreateDate,
      @NonNull TextView tvEndDate, @NonNull TextView tvFocus, @NonNull TextView tvFocusNum,
      @NonNull TextView tvFocusWho, @NonNull TextView tvGoEvaluation,
      @NonNull TextView tvRelationDepartment, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskReason, @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskType,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.expandlvEvaluation = expandlvEvaluation;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.llLoadingComment = llLoadingComment;
    this.llTaskEmpty = llTaskEmpty;
    this.mlvTask = mlvTask;
    this.pgbPercentage = pgbPercentage;
    this.rbTaskAll = rbTaskAll;
    this.rbTaskMy = rbTaskMy;
    this.refreshLayout = refreshLayout;
    this.rgTask = rgTask;
    this.tvAllEvaluation = tvAllEvaluation;
    this.tvCreateDate = tvCreateDate;
    this.tvEndDate = tvEndDate;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvFocusWho = tvFocusWho;
    this.tvGoEvaluation = tvGoEvaluation;
    this.tvRelationDepartment = tvRelationDepartment;
    this.tvTaskName = tvTaskName;
    this.tvTaskReason = tvTaskReason;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskType = tvTaskType;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It returns the inflated root, and attachment
    // happens only through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the constructor lists the views, so when several ids are absent,
      // the one reported is the earliest in this sequence, not necessarily the only problem.
      id = R.id.expandlv_evaluation;
      MyExpandableListView expandlvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (expandlvEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading_comment;
      LoadingLayout llLoadingComment = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingComment == null) {
        break missingId;
      }

      id = R.id.ll_task_empty;
      LinearLayout llTaskEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llTaskEmpty == null) {
        break missingId;
      }

      id = R.id.mlv_task;
      MyListView mlvTask = ViewBindings.findChildViewById(rootView, id);
      if (mlvTask == null) {
        break missingId;
      }

      id = R.id.pgb_percentage;
      // The lookup returns whatever view has pgb_percentage, and the assignment checks it is a
      // TextProgressBar.
      TextProgressBar pgbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pgbPercentage == null) {
        break missingId;
      }

      id = R.id.rb_task_all;
      RadioButton rbTaskAll = ViewBindings.findChildViewById(rootView, id);
      if (rbTaskAll == null) {
        break missingId;
      }

      id = R.id.rb_task_my;
      RadioButton rbTaskMy = ViewBindings.findChildViewById(rootView, id);
      if (rbTaskMy == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake_case ids around it, so the field name
      // matches the id as written.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_task;
      // findChildViewById searches the whole subtree under the root, so rgTask is found however
      // deeply the layout nests it.
      RadioGroup rgTask = ViewBindings.findChildViewById(rootView, id);
      if (rgTask == null) {
        break missingId;
      }

      id = R.id.tv_all_evaluation;
      TextView tvAllEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      TextView tvFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_who;
      TextView tvFocusWho = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusWho == null) {
        break missingId;
      }

      id = R.id.tv_go_evaluation;
      TextView tvGoEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_relation_department;
      TextView tvRelationDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationDepartment == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_reason;
      TextView tvTaskReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReason == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The last of the twenty-four lookups; passing it means every required view was found.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups succeed, so a root of another
      // type surfaces as ClassCastException only when every child is present.
      return new AcTaskDetailBinding((LinearLayout) rootView, expandlvEvaluation, llEmpty,
          llLoading, llLoadingComment, llTaskEmpty, mlvTask, pgbPercentage, rbTaskAll, rbTaskMy,
          refreshLayout, rgTask, tvAllEvaluation, tvCreateDate, tvEndDate, tvFocus, tvFocusNum,
          tvFocusWho, tvGoEvaluation, tvRelationDepartment, tvTaskName, tvTaskReason, tvTaskStatus,
          tvTaskType, tvTip);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_focus_num is
    // absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
