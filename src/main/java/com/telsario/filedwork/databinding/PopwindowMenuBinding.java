/*
 * Maps the popwindow_menu layout, whose root is a FrameLayout rather than a LinearLayout, to typed
 * fields. bind finds a ListView, a LinearLayout and a plain View by ID below that root and passes
 * them to the private constructor, or throws if one is absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvPop;

  @NonNull
  public final LinearLayout lyRoot;

  /**
   * Typed as View, so any view type carrying R.id.view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private PopwindowMenuBinding(@NonNull FrameLayout rootView, @NonNull ListView lvPop,
      @NonNull LinearLayout lyRoot, @NonNull View viewBg) {
    this.rootView = rootView;
    this.lvPop = lvPop;
    this.lyRoot = lyRoot;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout root is what gets returned; attachToParent then uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id holds the ID being searched, so after a break it names the missing view. For example,
    // without ly_root, id equals R.id.ly_root and view_bg is not searched.
    missingId: {
      id = R.id.lv_pop;
      ListView lvPop = ViewBindings.findChildViewById(rootView, id);
      if (lvPop == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new PopwindowMenuBinding((FrameLayout) rootView, lvPop, lyRoot, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
