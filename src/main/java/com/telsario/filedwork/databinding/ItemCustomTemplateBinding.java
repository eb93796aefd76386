/*
 * Binds item_custom_template to two TextView fields, tvStoreName and tvStoreNum, beside its
 * LinearLayout root. inflate builds the tree, attaches it only when asked, and hands the root to
 * bind. bind resolves both children by id and either builds the instance or throws naming the
 * first missing id.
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

public final class ItemCustomTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNum;

  private ItemCustomTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreNum) {
    this.rootView = rootView;
    this.tvStoreName = tvStoreName;
    this.tvStoreNum = tvStoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the view detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind receives this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // If tv_store_name was missing, the break has already happened, so the message names
      // tv_store_name even when tv_store_num is also absent.
      id = R.id.tv_store_num;
      TextView tvStoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNum == null) {
        break missingId;
      }

      return new ItemCustomTemplateBinding((LinearLayout) rootView, tvStoreName, tvStoreNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
