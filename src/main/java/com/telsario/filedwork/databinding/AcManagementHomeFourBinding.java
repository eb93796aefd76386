/*
 * Wraps the view tree inflated from the ac_management_home_four layout and exposes 29 named
 * descendants as final fields, so callers reach them without repeated id lookups. Both inflate
 * overloads inflate the layout and pass the resulting root to bind. bind resolves every id in a
 * fixed order and builds the binding only when all of them are found. A missing id stops the walk
 * at once and becomes a NullPointerException naming that resource. Once built, the instance never
 * changes: every field is final and is set exactly once by the private constructor.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcManagementHomeFourBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is typed LinearLayout because bind casts the
   * passed root to that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final GridView gvFunction;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llCsLine;

  @NonNull
  public final LinearLayout llCsLineTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llHead1;

  @NonNull
  public final LinearLayout llHeadTop;

  @NonNull
  public final LinearLayout llListup;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMdLine;

  @NonNull
  public final LinearLayout llMdLineTop;

  @NonNull
  public final RecyclerView lvFollow;

  @NonNull
  public final MyListView lvFollow1;

  @NonNull
  public final RecyclerView lvTask;

  @NonNull
  public final MyListView lvTask1;

  @NonNull
  public final RadioButton rbMd;

  @NonNull
  public final RadioButton rbMdTop;

  @NonNull
  public final RadioButton rbRw;

  @NonNull
  public final RadioButton rbRwTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final RadioGroup rgContentTop;

  @NonNull
  public final ObservableScrollView scroller;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private AcManagementHomeFourBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHead, @NonNull GridView gvFunction, @NonNull ImageView imgBg,
      @NonNull LinearLayout llCsLine, @NonNull LinearLayout llCsLineTop,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHead, @NonNull LinearLayout llHead1,
      @NonNull LinearLayout llHeadTop, @NonNull LinearLayout llListup,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMdLine,
      @NonNull LinearLayout llMdLineTop, @NonNull RecyclerView lvFollow,
      @NonNull MyListView lvFollow1, @NonNull RecyclerView lvTask, @NonNull MyListView lvTask1,
      @NonNull RadioButton rbMd, @NonNull RadioButton rbMdTop, @NonNull RadioButton rbRw,
      @NonNull RadioButton rbRwTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgContent, @NonNull RadioGroup rgContentTop,
      @NonNull ObservableScrollView scroller, @NonNull TextView tvFollow,
      @NonNull TextView tvLeftTop, @NonNull View viewBottom, @NonNull View viewTop) {
    // These are plain stores with no null checks of their own; the constructor relies on bind
    // having checked each value beforehand.
    this.rootView = rootView;
    this.flHead = flHead;
    this.gvFunction = gvFunction;
    this.imgBg = imgBg;
    this.llCsLine = llCsLine;
    this.llCsLineTop = llCsLineTop;
    this.llEmpty = llEmpty;
    this.llHead = llHead;
    this.llHead1 = llHead1;
    this.llHeadTop = llHeadTop;
    this.llListup = llListup;
    this.llLoading = llLoading;
    this.llMdLine = llMdLine;
    this.llMdLineTop = llMdLineTop;
    this.lvFollow = lvFollow;
    this.lvFollow1 = lvFollow1;
    this.lvTask = lvTask;
    this.lvTask1 = lvTask1;
    this.rbMd = rbMd;
    this.rbMdTop = rbMdTop;
    this.rbRw = rbRw;
    this.rbRwTop = rbRwTop;
    this.refreshLayout = refreshLayout;
    this.rgContent = rgContent;
    this.rgContentTop = rgContentTop;
    this.scroller = scroller;
    this.tvFollow = tvFollow;
    this.tvLeftTop = tvLeftTop;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same root view that was handed to bind, so callers can attach or display the whole
   * tree through one reference.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the inflater has no container to
   * build layout params from, so the root's layout attributes are not turned into params.
   */
  @NonNull
  public static AcManagementHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ac_management_home_four, optionally adds it to parent, then binds it. Setting
   * attachToParent to true needs a non-null parent.
   */
  @NonNull
  public static AcManagementHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the adding to the next step. That keeps root as the layout's own top view,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.ac_management_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception comes after the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Resolves the 29 child views under rootView by id and returns a binding that holds them.
   * rootView must be this layout's top view, since it is cast to LinearLayout at the end.
   */
  @NonNull
  public static AcManagementHomeFourBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a jump target: each failed lookup breaks out with id still holding
    // the resource it was searching for, and only a complete pass reaches the return inside.
    // Because lookups run in a fixed order, the first absent one is the one reported; if both
    // ll_empty and view_top are missing, the message names ll_empty.
    missingId: {
      id = R.id.fl_head;
      // findChildViewById searches below rootView and returns null when nothing matches. Assigning
      // the result to a typed local is a generic cast, so a view of another class under this id
      // fails with ClassCastException rather than null.
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.gv_function;
      GridView gvFunction = ViewBindings.findChildViewById(rootView, id);
      if (gvFunction == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_cs_line;
      LinearLayout llCsLine = ViewBindings.findChildViewById(rootView, id);
      if (llCsLine == null) {
        break missingId;
      }

      id = R.id.ll_cs_line_top;
      LinearLayout llCsLineTop = ViewBindings.findChildViewById(rootView, id);
      if (llCsLineTop == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_head1;
      LinearLayout llHead1 = ViewBindings.findChildViewById(rootView, id);
      if (llHead1 == null) {
        break missingId;
      }

      id = R.id.ll_head_top;
      LinearLayout llHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTop == null) {
        break missingId;
      }

      id = R.id.ll_listup;
      LinearLayout llListup = ViewBindings.findChildViewById(rootView, id);
      if (llListup == null) {
        break missingId;
      }

      // ll_loading resolves to a LoadingLayout, not a LinearLayout, despite the ll prefix; the
      // type of the local decides the cast.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_md_line;
      LinearLayout llMdLine = ViewBindings.findChildViewById(rootView, id);
      if (llMdLine == null) {
        break missingId;
      }

      id = R.id.ll_md_line_top;
      LinearLayout llMdLineTop = ViewBindings.findChildViewById(rootView, id);
      if (llMdLineTop == null) {
        break missingId;
      }

      id = R.id.lv_follow;
      RecyclerView lvFollow = ViewBindings.findChildViewById(rootView, id);
      if (lvFollow == null) {
        break missingId;
      }

      id = R.id.lv_follow1;
      MyListView lvFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (lvFollow1 == null) {
        break missingId;
      }

      id = R.id.lv_task;
      RecyclerView lvTask = ViewBindings.findChildViewById(rootView, id);
      if (lvTask == null) {
        break missingId;
      }

      id = R.id.lv_task1;
      MyListView lvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (lvTask1 == null) {
        break missingId;
      }

      id = R.id.rb_md;
      RadioButton rbMd = ViewBindings.findChildViewById(rootView, id);
      if (rbMd == null) {
        break missingId;
      }

      id = R.id.rb_md_top;
      RadioButton rbMdTop = ViewBindings.findChildViewById(rootView, id);
      if (rbMdTop == null) {
        break missingId;
      }

      id = R.id.rb_rw;
      RadioButton rbRw = ViewBindings.findChildViewById(rootView, id);
      if (rbRw == null) {
        break missingId;
      }

      id = R.id.rb_rw_top;
      RadioButton rbRwTop = ViewBindings.findChildViewById(rootView, id);
      if (rbRwTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_content;
      RadioGroup rgContent = ViewBindings.findChildViewById(rootView, id);
      if (rgContent == null) {
        break missingId;
      }

      id = R.id.rg_content_top;
      RadioGroup rgContentTop = ViewBindings.findChildViewById(rootView, id);
      if (rgContentTop == null) {
        break missingId;
      }

      id = R.id.scroller;
      ObservableScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_left_top;
      TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all 29 ids resolved to views of the
      // expected types.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new AcManagementHomeFourBinding((LinearLayout) rootView, flHead, gvFunction, imgBg,
          llCsLine, llCsLineTop, llEmpty, llHead, llHead1, llHeadTop, llListup, llLoading,
          llMdLine, llMdLineTop, lvFollow, lvFollow1, lvTask, lvTask1, rbMd, rbMdTop, rbRw,
          rbRwTop, refreshLayout, rgContent, rgContentTop, scroller, tvFollow, tvLeftTop,
          viewBottom, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
