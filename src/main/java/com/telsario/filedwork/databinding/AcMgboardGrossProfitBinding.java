/*
 * Wraps the ac_mgboard_gross_profit layout so callers get its five child views as typed final
 * fields instead of repeated id lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind looks the children up by id in a fixed order and constructs the instance only
 * when all of them are found. A missing child ends binding with an exception naming that id, so no
 * field of a returned binding is ever null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcMgboardGrossProfitBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
   * must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView lvScore;

  @NonNull
  public final TextView tvTableHeadName;

  @NonNull
  public final TextView tvTableName;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so the view with id wv must be of this class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WebView wv;

  private AcMgboardGrossProfitBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull MyListView lvScore,
      @NonNull TextView tvTableHeadName, @NonNull TextView tvTableName, @NonNull WebView wv) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvScore = lvScore;
    this.tvTableHeadName = tvTableHeadName;
    this.tvTableName = tvTableName;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMgboardGrossProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMgboardGrossProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs, while a non-null parent still supplies layout params. Attaching happens
    // below, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.ac_mgboard_gross_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMgboardGrossProfitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_score;
      MyListView lvScore = ViewBindings.findChildViewById(rootView, id);
      if (lvScore == null) {
        break missingId;
      }

      id = R.id.tv_table_head_name;
      TextView tvTableHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableHeadName == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new AcMgboardGrossProfitBinding((LinearLayout) rootView, llLoading, lvScore,
          tvTableHeadName, tvTableName, wv);
    }
    // Reached only through a break. For example, a missing lv_score yields a message ending in
    // :id/lv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
