/*
 * Binds the dialog_homepage_tucao layout. inflate builds the tree and passes its root to bind,
 * which finds a RelativeLayout and two text views by id and keeps them with the LinearLayout root.
 * A missing id makes bind throw, so every field of a returned object is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class DialogHomepageTucaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id layout, and the layout file must declare a RelativeLayout there or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvIsshow;

  @NonNull
  public final TextView tvTucao;

  private DialogHomepageTucaoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvIsshow, @NonNull TextView tvTucao) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvIsshow = tvIsshow;
    this.tvTucao = tvTucao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomepageTucaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomepageTucaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind needs; addView below
    // attaches it only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_homepage_tucao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomepageTucaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checks layout, tv_isshow, then tv_tucao; the first id not found is the one named in the
    // exception.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_isshow;
      TextView tvIsshow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsshow == null) {
        break missingId;
      }

      id = R.id.tv_tucao;
      TextView tvTucao = ViewBindings.findChildViewById(rootView, id);
      if (tvTucao == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after all three ids
      // were found.
      return new DialogHomepageTucaoBinding((LinearLayout) rootView, layout, tvIsshow, tvTucao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
