/*
 * Binds the fragment_report_form layout: a LinearLayout root and fourteen required views. These
 * views are of several kinds: RelativeLayouts, an EditText, ImageViews, a Toolbar, TextViews, two
 * LinearLayouts named tvEmpty and tvRetry, and an XListView. Either inflate overload feeds the new
 * tree to bind, which searches the ids one by one. bind constructs the binding only when every
 * view is found, otherwise it throws naming the first absent id. Two of the ids come from other
 * modules' R classes, so the layout must carry those exact ids for binding to succeed.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class FragmentReportFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHead;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed LinearLayout rather than TextView, as is tvRetry; bind retrieves both with that type.
   */
  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final LinearLayout tvRetry;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XListView xlvReportList;

  /**
   * Assigns only; bind is the sole caller and checks each argument for null first.
   */
  private FragmentReportFormBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHead,
      @NonNull EditText etContent, @NonNull ImageView ivClear, @NonNull ImageView ivScan,
      @NonNull RelativeLayout rlSearch, @NonNull Toolbar toolbarTitle, @NonNull TextView tvCancel,
      @NonNull LinearLayout tvEmpty, @NonNull TextView tvLeft, @NonNull LinearLayout tvRetry,
      @NonNull TextView tvRight, @NonNull TextView tvRight2, @NonNull TextView tvTitle,
      @NonNull XListView xlvReportList) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivScan = ivScan;
    this.rlSearch = rlSearch;
    this.toolbarTitle = toolbarTitle;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvLeft = tvLeft;
    this.tvRetry = tvRetry;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
    this.xlvReportList = xlvReportList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The addView below then handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id being looked up, so the break path knows which view
    // was absent. For example, with tv_cancel absent, the lookups after it never run and the
    // message names tv_cancel.
    missingId: {
      id = R.id.bg_head;
      RelativeLayout bgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // This id and the one used for tv_right are read from other modules' R classes instead of
      // this app's, so those resource ids must be the ones used in the layout.
      id = com.mivavex.chat.R.id.toolbar_title;
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      LinearLayout tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = com.hyphenate.easeui.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_report_list;
      XListView xlvReportList = ViewBindings.findChildViewById(rootView, id);
      if (xlvReportList == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException before any binding is returned.
      return new FragmentReportFormBinding((LinearLayout) rootView, bgHead, etContent, ivClear,
          ivScan, rlSearch, toolbarTitle, tvCancel, tvEmpty, tvLeft, tvRetry, tvRight, tvRight2,
          tvTitle, xlvReportList);
    }
    // Reached only after a break; getResourceName turns the failing int id into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
