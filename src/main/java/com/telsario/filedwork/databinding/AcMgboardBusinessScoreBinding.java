/*
 * Wraps the view tree from the ac_mgboard_business_score layout and exposes four views as final
 * fields: a LoadingLayout, two TextViews and a WebView from the com.tencent.smtt.sdk package. Both
 * inflate paths end in bind, which finds the four children in order and throws a
 * NullPointerException naming the first missing id.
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
import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcMgboardBusinessScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTableName;

  /**
   * This is the com.tencent.smtt.sdk WebView, not android.webkit's, so code using this field works
   * against that SDK's API.
   */
  @NonNull
  public final WebView wv;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private AcMgboardBusinessScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull TextView tvTable, @NonNull TextView tvTableName,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.tvTable = tvTable;
    this.tvTableName = tvTableName;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMgboardBusinessScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMgboardBusinessScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs. parent
    // is added to only when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.ac_mgboard_business_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMgboardBusinessScoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run ll_loading, tv_table, tv_table_name, wv; the first one that returns null breaks
    // out with id still naming it.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.wv;
      // If a view under the wv id is not the com.tencent.smtt.sdk WebView class, the generic cast
      // here throws ClassCastException instead of yielding null.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // All four children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AcMgboardBusinessScoreBinding((LinearLayout) rootView, llLoading, tvTable,
          tvTableName, wv);
    }
    // Turns the id of the failed lookup into its package:type/entry resource name, so the
    // exception points at the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
