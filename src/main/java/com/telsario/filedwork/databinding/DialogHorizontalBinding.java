/*
 * Binds the dialog_horizontal layout. inflate builds the tree and bind finds a title text view, a
 * second text view and a web view by id, keeping them with the LinearLayout root. The web view
 * type is the SDK class imported above, not android.webkit.WebView, so the layout must declare
 * that class under id wv.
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

public final class DialogHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTableNarrow;

  /**
   * Any other view class under id wv fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final WebView wv;

  private DialogHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvTableNarrow, @NonNull WebView wv) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTableNarrow = tvTableNarrow;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself instead of parent; attaching happens below only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookup order is tv_dialog_title, tv_table_narrow, then wv; the first one missing is named in
    // the message.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_table_narrow;
      TextView tvTableNarrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNarrow == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed, so a root that is not a LinearLayout
      // fails here.
      return new DialogHorizontalBinding((LinearLayout) rootView, tvDialogTitle, tvTableNarrow, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
