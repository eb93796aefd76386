/*
 * Binds the ac_details_fast_slow_one layout, whose root is a DrawerLayout, to typed fields for an
 * IndexBar, a brand RecyclerView, a LinearLayout, several text views and a WebView. The root
 * appears twice: as rootView, returned by getRoot, and as dlSkuDetail, which bind takes straight
 * from the root instead of searching for it. inflate hands the new tree to bind. bind resolves
 * nine children in order and throws a NullPointerException on the first one missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.index.IndexBar;
import com.tencent.smtt.sdk.WebView;

public final class AcDetailsFastSlowOneBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view, so it never triggers the
   * missing-view exception.
   */
  @NonNull
  public final DrawerLayout dlSkuDetail;

  /**
   * IndexBar comes from the app's librarypublic widgets package; the indexBar element must be that
   * class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final LinearLayout llSideslipBrand;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrandClose;

  @NonNull
  public final TextView tvBrandRetry;

  @NonNull
  public final TextView tvBrandSubmit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * The Tencent SDK WebView, not android.webkit.WebView; the wv element in the layout must match
   * this type.
   */
  @NonNull
  public final WebView wv;

  private AcDetailsFastSlowOneBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlSkuDetail, @NonNull IndexBar indexBar,
      @NonNull LinearLayout llSideslipBrand, @NonNull RecyclerView rvBrand,
      @NonNull TextView tvBrandClose, @NonNull TextView tvBrandRetry, @NonNull TextView tvBrandSubmit,
      @NonNull TextView tvDesc, @NonNull TextView tvSideBarHint, @NonNull WebView wv) {
    this.rootView = rootView;
    this.dlSkuDetail = dlSkuDetail;
    this.indexBar = indexBar;
    this.llSideslipBrand = llSideslipBrand;
    this.rvBrand = rvBrand;
    this.tvBrandClose = tvBrandClose;
    this.tvBrandRetry = tvBrandRetry;
    this.tvBrandSubmit = tvBrandSubmit;
    this.tvDesc = tvDesc;
    this.tvSideBarHint = tvSideBarHint;
    this.wv = wv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDetailsFastSlowOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places the returned drawer in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDetailsFastSlowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only for layout params, and when
    // attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.ac_details_fast_slow_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDetailsFastSlowOneBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException before a missing child could be reported.
    DrawerLayout dlSkuDetail = (DrawerLayout) rootView;

    // On the first missing child view, leave the block with its id set.
    int id;
    // Each step records id before searching. For example, if tvSideBarHint is absent, the seven
    // lookups before it succeed, the eighth break fires with id equal to R.id.tvSideBarHint, and
    // wv is never looked up.
    missingId: {
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ll_sideslip_brand;
      LinearLayout llSideslipBrand = ViewBindings.findChildViewById(rootView, id);
      if (llSideslipBrand == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_close;
      TextView tvBrandClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandClose == null) {
        break missingId;
      }

      id = R.id.tv_brand_retry;
      TextView tvBrandRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRetry == null) {
        break missingId;
      }

      id = R.id.tv_brand_submit;
      TextView tvBrandSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSubmit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root is passed twice, once as
      // rootView and once as dlSkuDetail.
      return new AcDetailsFastSlowOneBinding((DrawerLayout) rootView, dlSkuDetail, indexBar,
          llSideslipBrand, rvBrand, tvBrandClose, tvBrandRetry, tvBrandSubmit, tvDesc, tvSideBarHint,
          wv);
    }
    // Resolves the recorded id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
