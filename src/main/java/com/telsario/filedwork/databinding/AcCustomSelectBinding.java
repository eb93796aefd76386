/*
 * Binds the ac_custom_select layout: a LinearLayout root containing a RelativeLayout, an
 * IconCenterEditText, a LinearLayout, a LoadingLayout, a SmartRefreshLayout, a RecyclerView and
 * three TextViews. inflate builds the tree and passes it to bind. bind resolves nine ids in order,
 * one of them from the com.hyphenate.easeui R class. It returns a binding with every view set or
 * throws for the first id it cannot find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcCustomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHead;

  @NonNull
  public final IconCenterEditText etSearch;

  @NonNull
  public final LinearLayout llBottomLine;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCustSelect;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all nine lookups succeed; each field is final, so the same view
   * objects are returned for the life of the binding.
   */
  private AcCustomSelectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHead,
      @NonNull IconCenterEditText etSearch, @NonNull LinearLayout llBottomLine,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCustSelect, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.etSearch = etSearch;
    this.llBottomLine = llBottomLine;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvCustSelect = rvCustSelect;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the root then carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is always left to the addView call below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_custom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks here with id naming the view; with tv_left and tv_title both absent,
    // the seventh lookup breaks and only tv_left is reported.
    missingId: {
      id = R.id.bg_head;
      RelativeLayout bgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Assigning to IconCenterEditText checks the found view's class, so a view of another class
      // under et_search throws ClassCastException instead of breaking out.
      IconCenterEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_line;
      LinearLayout llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cust_select;
      RecyclerView rvCustSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvCustSelect == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // This id comes from the com.hyphenate.easeui R class, not this app's R, so the view found
      // here is whatever carries that class's tv_right id, and a failure is reported under that
      // id's resource name.
      id = com.hyphenate.easeui.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AcCustomSelectBinding((LinearLayout) rootView, bgHead, etSearch, llBottomLine,
          llLoading, refreshLayout, rvCustSelect, tvLeft, tvRight, tvTitle);
    }
    // Turns the failing id into its package:type/entry resource name for the message; this line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
