/*
 * Wraps the ac_my_task layout, whose root is a DrawerLayout, and exposes thirty-eight views as
 * final public fields, from the app bar and header texts to the radio groups, the task list and
 * the menu rows. Both inflate methods build the tree and hand it to bind. bind resolves every
 * required descendant by id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first absent view. The root is held twice, as rootView
 * for getRoot and as dlMytaskList, and both refer to one object.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.ToggleRadioButton;
import com.telsario.filedwork.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcMyTaskBinding implements ViewBinding {
  /**
   * Private handle on the inflated root that getRoot returns; it is the same object exposed
   * publicly as dlMytaskList.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not looked up by id: bind sets it by casting the root, so it always equals rootView and is
   * present whenever bind succeeds.
   */
  @NonNull
  public final DrawerLayout dlMytaskList;

  /**
   * Declared as the project's CircleImageView, so the view under iv_avater must be that class or a
   * subclass. A plain ImageView there makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView ivAvater;

  @NonNull
  public final ImageView ivMenuFour;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout llImplSituation;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuFour;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRootMenu;

  @NonNull
  public final LinearLayout llUnfinished;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgImplSituation;

  @NonNull
  public final RadioGroup rgWarningStatus;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final ToggleRadioButton trbMyFinished;

  @NonNull
  public final ToggleRadioButton trbMyUnfinished;

  @NonNull
  public final ToggleRadioButton trbNoWarning;

  @NonNull
  public final ToggleRadioButton trbWarning;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDepartmentName2;

  @NonNull
  public final TextView tvFinishedCount;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final TextView tvOngoingCount;

  @NonNull
  public final TextView tvTasklistCancel;

  @NonNull
  public final TextView tvTasklistSubmit;

  @NonNull
  public final TextView tvUnfinishedCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWarningCount;

  @NonNull
  public final View viewRightDivider;

  /**
   * Private, so every instance comes through bind and has passed its null checks. It only stores
   * the references it receives, and rootView and dlMytaskList are given the same object.
   */
  private AcMyTaskBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull DrawerLayout dlMytaskList, @NonNull CircleImageView ivAvater,
      @NonNull ImageView ivMenuFour, @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree,
      @NonNull ImageView ivMenuTwo, @NonNull RelativeLayout layHeader,
      @NonNull LinearLayout llImplSituation, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llMenuFour, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuThree, @NonNull LinearLayout llMenuTwo,
      @NonNull LinearLayout llRootMenu, @NonNull LinearLayout llUnfinished,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgImplSituation,
      @NonNull RadioGroup rgWarningStatus, @NonNull RecyclerView rvTask,
      @NonNull ToggleRadioButton trbMyFinished, @NonNull ToggleRadioButton trbMyUnfinished,
      @NonNull ToggleRadioButton trbNoWarning, @NonNull ToggleRadioButton trbWarning,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvDepartmentName2,
      @NonNull TextView tvFinishedCount, @NonNull TextView tvMenuFour, @NonNull TextView tvMenuOne,
      @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo, @NonNull TextView tvOngoingCount,
      @NonNull TextView tvTasklistCancel, @NonNull TextView tvTasklistSubmit,
      @NonNull TextView tvUnfinishedCount, @NonNull TextView tvUsername,
      @NonNull TextView tvWarningCount, @NonNull View viewRightDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dlMytaskList = dlMytaskList;
    this.ivAvater = ivAvater;
    this.ivMenuFour = ivMenuFour;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.layHeader = layHeader;
    this.llImplSituation = llImplSituation;
    this.llLoading = llLoading;
    this.llMenuFour = llMenuFour;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.llUnfinished = llUnfinished;
    this.refreshLayout = refreshLayout;
    this.rgImplSituation = rgImplSituation;
    this.rgWarningStatus = rgWarningStatus;
    this.rvTask = rvTask;
    this.trbMyFinished = trbMyFinished;
    this.trbMyUnfinished = trbMyUnfinished;
    this.trbNoWarning = trbNoWarning;
    this.trbWarning = trbWarning;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepartmentName2 = tvDepartmentName2;
    this.tvFinishedCount = tvFinishedCount;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.tvOngoingCount = tvOngoingCount;
    this.tvTasklistCancel = tvTasklistCancel;
    this.tvTasklistSubmit = tvTasklistSubmit;
    this.tvUnfinishedCount = tvUnfinishedCount;
    this.tvUsername = tvUsername;
    this.tvWarningCount = tvWarningCount;
    this.viewRightDivider = viewRightDivider;
  }

  /**
   * Returns the DrawerLayout root, narrowing ViewBinding's View return type, so callers can use
   * drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static AcMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root rather than the
    // parent. The parent only supplies layout parameters, and attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree carrying this layout's ids, including one inflated elsewhere. The root must
   * be a DrawerLayout, and every other required view must be a descendant of it.
   */
  @NonNull
  public static AcMyTaskBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Lookups follow alphabetical id order, and the first null one breaks out with id naming it.
    // For instance, if both tv_username and tv_warning_count are absent, the checks stop at
    // tv_username, so only that name appears in the message. The second missing view surfaces only
    // after the first is restored.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; the same holds for every lookup below.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here before any later lookup
      // runs, and this step leaves id unchanged at the app bar's id.
      DrawerLayout dlMytaskList = (DrawerLayout) rootView;

      id = R.id.iv_avater;
      CircleImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_menu_four;
      ImageView ivMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFour == null) {
        break missingId;
      }

      id = R.id.iv_menu_one;
      ImageView ivMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOne == null) {
        break missingId;
      }

      id = R.id.iv_menu_three;
      ImageView ivMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuThree == null) {
        break missingId;
      }

      id = R.id.iv_menu_two;
      ImageView ivMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTwo == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.ll_impl_situation;
      LinearLayout llImplSituation = ViewBindings.findChildViewById(rootView, id);
      if (llImplSituation == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_menu_four;
      LinearLayout llMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFour == null) {
        break missingId;
      }

      id = R.id.ll_menu_one;
      LinearLayout llMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_menu_three;
      LinearLayout llMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (llMenuThree == null) {
        break missingId;
      }

      id = R.id.ll_menu_two;
      LinearLayout llMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTwo == null) {
        break missingId;
      }

      id = R.id.ll_root_menu;
      LinearLayout llRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRootMenu == null) {
        break missingId;
      }

      id = R.id.ll_unfinished;
      LinearLayout llUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (llUnfinished == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_impl_situation;
      RadioGroup rgImplSituation = ViewBindings.findChildViewById(rootView, id);
      if (rgImplSituation == null) {
        break missingId;
      }

      id = R.id.rg_warning_status;
      RadioGroup rgWarningStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgWarningStatus == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.trb_my_finished;
      // Each view is found by id anywhere under the root, and bind does not check nesting. Moving
      // a button between containers keeps bind working as long as its id and class stay the same.
      ToggleRadioButton trbMyFinished = ViewBindings.findChildViewById(rootView, id);
      if (trbMyFinished == null) {
        break missingId;
      }

      id = R.id.trb_my_unfinished;
      ToggleRadioButton trbMyUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (trbMyUnfinished == null) {
        break missingId;
      }

      id = R.id.trb_no_warning;
      ToggleRadioButton trbNoWarning = ViewBindings.findChildViewById(rootView, id);
      if (trbNoWarning == null) {
        break missingId;
      }

      id = R.id.trb_warning;
      ToggleRadioButton trbWarning = ViewBindings.findChildViewById(rootView, id);
      if (trbWarning == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_department_name2;
      TextView tvDepartmentName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName2 == null) {
        break missingId;
      }

      id = R.id.tv_finished_count;
      TextView tvFinishedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedCount == null) {
        break missingId;
      }

      id = R.id.tv_menu_four;
      TextView tvMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuFour == null) {
        break missingId;
      }

      id = R.id.tv_menu_one;
      TextView tvMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_menu_three;
      TextView tvMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuThree == null) {
        break missingId;
      }

      id = R.id.tv_menu_two;
      TextView tvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTwo == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_count;
      TextView tvOngoingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingCount == null) {
        break missingId;
      }

      id = R.id.tv_tasklist_cancel;
      TextView tvTasklistCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTasklistCancel == null) {
        break missingId;
      }

      id = R.id.tv_tasklist_submit;
      TextView tvTasklistSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTasklistSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unfinished_count;
      TextView tvUnfinishedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfinishedCount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_warning_count;
      TextView tvWarningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningCount == null) {
        break missingId;
      }

      id = R.id.view_right_divider;
      // Typed as plain View, so any widget class under view_right_divider passes; only its absence
      // fails.
      View viewRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRightDivider == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups succeed, so every argument is non-null. The
      // root is cast again for rootView and equals dlMytaskList.
      return new AcMyTaskBinding((DrawerLayout) rootView, appbar, dlMytaskList, ivAvater, ivMenuFour,
          ivMenuOne, ivMenuThree, ivMenuTwo, layHeader, llImplSituation, llLoading, llMenuFour,
          llMenuOne, llMenuThree, llMenuTwo, llRootMenu, llUnfinished, refreshLayout,
          rgImplSituation, rgWarningStatus, rvTask, trbMyFinished, trbMyUnfinished, trbNoWarning,
          trbWarning, tvDepartmentName, tvDepartmentName2, tvFinishedCount, tvMenuFour, tvMenuOne,
          tvMenuThree, tvMenuTwo, tvOngoingCount, tvTasklistCancel, tvTasklistSubmit,
          tvUnfinishedCount, tvUsername, tvWarningCount, viewRightDivider);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers get either a complete binding
    // or none. For example, a missing tv_warning_count yields "Missing required view with ID: "
    // followed by its package:id/tv_warning_count name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
