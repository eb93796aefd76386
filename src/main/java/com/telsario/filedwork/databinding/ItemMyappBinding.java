/*
 * Binds the item_myapp layout, a LinearLayout root with one image view, so callers reach the icon
 * through a typed field. Inflation always goes through bind, which either returns a fully
 * populated instance or throws, naming the missing view.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemMyappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppicon;

  private ItemMyappBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppicon) {
    this.rootView = rootView;
    this.imgAppicon = imgAppicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. The root is attached below, and
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_myapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyappBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // With one required view, the block either returns after finding img_appicon or falls through
    // with id still set to it.
    missingId: {
      id = R.id.img_appicon;
      ImageView imgAppicon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppicon == null) {
        break missingId;
      }

      return new ItemMyappBinding((LinearLayout) rootView, imgAppicon);
    }
    // The failing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
