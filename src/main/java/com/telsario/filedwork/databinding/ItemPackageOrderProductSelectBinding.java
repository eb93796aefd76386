/*
 * Gives typed access to the views of the item_package_order_product_select layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up five child views by id and
 * only then calls the private constructor, so every public field is non-null once an instance
 * exists. A missing view stops construction with a NullPointerException naming the first absent
 * id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemPackageOrderProductSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTakeBack;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView shapeIv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind can create an instance, and it does so only after every lookup has
   * succeeded.
   */
  private ItemPackageOrderProductSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTakeBack, @NonNull ConstraintLayout linearLayout2,
      @NonNull ImageView shapeIv, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnTakeBack = btnTakeBack;
    this.linearLayout2 = linearLayout2;
    this.shapeIv = shapeIv;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageOrderProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageOrderProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams. Attaching is
    // always left false here and done by hand below, so bind receives this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_package_order_product_select, parent, false);
    // An attachToParent of true with a null parent throws a NullPointerException at addView, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageOrderProductSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id holds the last id tried, so after a break it names the view that was missing. Lookups run
    // in the listed order, so with both shape_iv and tv_name absent the error names shape_iv.
    missingId: {
      id = R.id.btnTakeBack;
      TextView btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      ImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemPackageOrderProductSelectBinding((RelativeLayout) rootView, btnTakeBack,
          linearLayout2, shapeIv, tvCount, tvName);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, in the form package:id/tv_count, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
