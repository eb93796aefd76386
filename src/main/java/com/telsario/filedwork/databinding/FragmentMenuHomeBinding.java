/*
 * Binds the fragment_menu_home layout, with a LinearLayout root, to typed fields for a refresh
 * container, a toolbar, three text labels and a web view. inflate creates the tree and passes it
 * to bind. bind finds the six children by id in a fixed order. It returns a new binding only when
 * all six are present and otherwise throws naming the first one not found.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public final class FragmentMenuHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvScan;

  /**
   * Typed as the WebView from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView, so the layout must declare that class under id wv.
   */
  @NonNull
  public final WebView wv;

  /**
   * Reached only from bind once all six views are found, so callers never see a null field.
   */
  private FragmentMenuHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvHomeTitle, @NonNull TextView tvScan,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvHomeTitle = tvHomeTitle;
    this.tvScan = tvScan;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. parent only supplies layout params, and
    // the add below covers attachToParent, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so it can be named in the error.
    int id;
    missingId: {
      // refreshLayout is checked first and wv last. With several views missing, the earliest in
      // this order is the one named in the error.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.wv;
      // A view under id wv of a different class than the SDK WebView would fail at this assignment
      // with ClassCastException, not with the missing-view error.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast, which runs only after all six lookups
      // succeed.
      return new FragmentMenuHomeBinding((LinearLayout) rootView, refreshLayout, toolbar, tvAdd,
          tvHomeTitle, tvScan, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
