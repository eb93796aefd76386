/*
 * Holds typed references to the RelativeLayout root of the fragment_my layout and to fourteen
 * views inside it, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind resolves every required id in a fixed order and either
 * returns a fully populated instance or throws. The fields are final and set once by the private
 * constructor, so an instance never holds a partly bound layout.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.NestedExpandaleListView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView civHead;

  @NonNull
  public final NestedExpandaleListView expandLv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMyHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ObservableScrollView scroll;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleBaseLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up with an id from another module's R class rather than this app's; see bind.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this constructor, after it has found each argument to be non-null; the
   * constructor does no checks of its own.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView civHead, @NonNull NestedExpandaleListView expandLv,
      @NonNull ImageView ivBg, @NonNull ImageView ivMedal,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMyHead,
      @NonNull RelativeLayout rlTitle, @NonNull ObservableScrollView scroll,
      @NonNull View titleBaseLine, @NonNull Toolbar toolbar, @NonNull TextView tvRight,
      @NonNull TextView tvStore, @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.expandLv = expandLv;
    this.ivBg = ivBg;
    this.ivMedal = ivMedal;
    this.refreshLayout = refreshLayout;
    this.rlMyHead = rlMyHead;
    this.rlTitle = rlTitle;
    this.scroll = scroll;
    this.titleBaseLine = titleBaseLine;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container supplies LayoutParams for the root and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies LayoutParams and inflate
   * returns the layout's own root rather than parent. The root is then added by hand when
   * attachToParent is true, and that path needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // absent view. The ids are tried in field order, and the first one not found is the one
    // reported. For example, if civ_head is found but expand_lv is not, id holds R.id.expand_lv
    // and the later lookups never run.
    missingId: {
      id = R.id.civ_head;
      ShapeableImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.expand_lv;
      NestedExpandaleListView expandLv = ViewBindings.findChildViewById(rootView, id);
      if (expandLv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_head;
      RelativeLayout rlMyHead = ViewBindings.findChildViewById(rootView, id);
      if (rlMyHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ObservableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_base_line;
      View titleBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBaseLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id comes from another module's R class, so the layout must use that same resource id
      // for this lookup to succeed.
      id = com.hyphenate.easeui.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentMyBinding((RelativeLayout) rootView, civHead, expandLv, ivBg, ivMedal,
          refreshLayout, rlMyHead, rlTitle, scroll, titleBaseLine, toolbar, tvRight, tvStore,
          tvTitle, tvUsername);
    }
    // Reached only through a break; getResourceName turns the failing int id into its full
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
