/*
 * Wraps the item_edit_sign_product layout, fetching its five child views by id in bind and keeping
 * them in final fields for callers. inflate builds the tree and calls bind; a missing view ends
 * binding with a NullPointerException naming the first absent id.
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
import com.telsario.filedwork.librarypublic.widgets.AddDeleteView;
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemEditSignProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddDeleteView adv;

  @NonNull
  public final ShapedImageView iv;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemEditSignProductBinding(@NonNull LinearLayout rootView, @NonNull AddDeleteView adv,
      @NonNull ShapedImageView iv, @NonNull View line, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adv = adv;
    this.iv = iv;
    this.line = line;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSignProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams. Attaching is a separate step below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_sign_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSignProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, when the layout has adv but no iv, id is R.id.iv at the break, the line,
    // tv_count and tv_name lookups are skipped, and the message reports iv.
    missingId: {
      id = R.id.adv;
      AddDeleteView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once all five lookups are non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemEditSignProductBinding((LinearLayout) rootView, adv, iv, line, tvCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
