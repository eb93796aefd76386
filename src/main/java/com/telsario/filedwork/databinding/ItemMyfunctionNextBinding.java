/*
 * Binds the item_myfunction_next layout, a LinearLayout root with one image view and one text
 * view, to typed fields. Both inflate overloads route the inflated tree into bind. bind returns a
 * populated instance or throws, naming the first missing child.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemMyfunctionNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id img in bind and never null once the instance exists.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ItemMyfunctionNextBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfunctionNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfunctionNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_myfunction_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfunctionNextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // img is looked up before tv_name, so a layout lacking both reports img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyfunctionNextBinding((LinearLayout) rootView, img, tvName);
    }
    // The resource name of the id that failed becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
