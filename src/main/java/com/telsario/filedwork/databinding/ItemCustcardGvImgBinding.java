/*
 * Binds item_custcard_gv_img to its single ShapedImageView child, held beside the LinearLayout
 * root. inflate builds the tree, adds it to parent only on request, and calls bind. bind finds the
 * child by id and returns a new instance, or throws NullPointerException with the id's resource
 * name.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemCustcardGvImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedImageView sivCard;

  private ItemCustcardGvImgBinding(@NonNull LinearLayout rootView,
      @NonNull ShapedImageView sivCard) {
    this.rootView = rootView;
    this.sivCard = sivCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustcardGvImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustcardGvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does so and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custcard_gv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustcardGvImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.siv_card;
      ShapedImageView sivCard = ViewBindings.findChildViewById(rootView, id);
      if (sivCard == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view class causes
      // ClassCastException.
      return new ItemCustcardGvImgBinding((LinearLayout) rootView, sivCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
