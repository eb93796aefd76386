/*
 * Wraps the inflated galnovex_appbar layout so callers reach its back arrow, title and divider as
 * typed fields. inflate loads the layout, adds it to the parent when asked, and passes the root to
 * bind. bind looks up each child by id and builds the binding only when all three are found;
 * otherwise it throws an exception naming the first missing id.
 */
package com.galnovex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnovex.autoparts.R;

/**
 * Holds the views of galnovex_appbar: the back arrow, the title and the divider under them.
 */
public final class GalnovexAppbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nczAppBarIvBack;

  @NonNull
  public final TextView nczAppBarTvTitle;

  @NonNull
  public final View nczAppBarVDivider;

  private GalnovexAppbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nczAppBarIvBack,
      @NonNull TextView nczAppBarTvTitle, @NonNull View nczAppBarVDivider) {
    this.rootView = rootView;
    this.nczAppBarIvBack = nczAppBarIvBack;
    this.nczAppBarTvTitle = nczAppBarTvTitle;
    this.nczAppBarVDivider = nczAppBarVDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalnovexAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that addView below does the attaching. Inflating with
    // true would return the parent rather than the layout root, and the cast in bind would then be
    // applied to the parent.
    View root = inflater.inflate(R.layout.galnovex_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalnovexAppbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id still
    // holding the id being looked up. Reaching the return means all three views were found.
    missingId: {
      id = R.id.ncz_app_bar_iv_back;
      ImageView nczAppBarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (nczAppBarIvBack == null) {
        break missingId;
      }

      id = R.id.ncz_app_bar_tv_title;
      TextView nczAppBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nczAppBarTvTitle == null) {
        break missingId;
      }

      id = R.id.ncz_app_bar_v_divider;
      View nczAppBarVDivider = ViewBindings.findChildViewById(rootView, id);
      if (nczAppBarVDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new GalnovexAppbarBinding((RelativeLayout) rootView, nczAppBarIvBack, nczAppBarTvTitle,
          nczAppBarVDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
