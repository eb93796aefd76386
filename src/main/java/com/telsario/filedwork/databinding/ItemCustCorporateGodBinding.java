/*
 * Binds item_cust_corporate_god to a single ImageView field beside its LinearLayout root. inflate
 * builds the tree without letting the inflater attach it, adds it to parent only on request, then
 * calls bind. bind resolves the image child by id and wraps both views in a new instance, or
 * throws naming the id.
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

public final class ItemCustCorporateGodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCorporateGod;

  private ItemCustCorporateGodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCorporateGod) {
    this.rootView = rootView;
    this.imgCorporateGod = imgCorporateGod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustCorporateGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustCorporateGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the returned binding wraps this layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cust_corporate_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustCorporateGodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_corporate_god;
      ImageView imgCorporateGod = ViewBindings.findChildViewById(rootView, id);
      if (imgCorporateGod == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view class makes bind
      // throw ClassCastException.
      return new ItemCustCorporateGodBinding((LinearLayout) rootView, imgCorporateGod);
    }
    // Reached only through the break above; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
