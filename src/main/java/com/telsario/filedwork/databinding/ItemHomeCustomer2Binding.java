/*
 * Maps the item_home_customer2 layout onto a typed object holding eight children beneath a
 * LinearLayout root: a LinearLayout, a ShapedImageView and six TextViews. inflate builds the tree
 * and defers to bind, which resolves the ids one after another and returns a binding only when all
 * are found. Otherwise it throws a NullPointerException with the first missing id's resource name.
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
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemHomeCustomer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll comes from the lookup of R.id.ll, not from casting rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapedImageView shapeIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  private ItemHomeCustomer2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ShapedImageView shapeIv, @NonNull TextView tvAddress, @NonNull TextView tvContacts,
      @NonNull TextView tvLabel, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ll = ll;
    this.shapeIv = shapeIv;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCustomer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCustomer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root. The false flag
    // leaves attaching to the addView step below.
    View root = inflater.inflate(R.layout.item_home_customer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCustomer2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step overwrites id before its lookup, so at a break id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      // The assignment casts the lookup result, so a view of another type at shape_iv throws
      // ClassCastException rather than reaching the null check.
      ShapedImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // tv_location is taken from com.mivavex.chat.R, not the app's R. The layout must use that same
      // id, or the lookup returns null and bind throws.
      id = com.mivavex.chat.R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must still be a LinearLayout for
      // the cast.
      return new ItemHomeCustomer2Binding((LinearLayout) rootView, ll, shapeIv, tvAddress,
          tvContacts, tvLabel, tvLocation, tvName, tvNo);
    }
    // For example, if tv_label is absent the block exits after the fifth lookup, and tv_location,
    // tv_name and tv_no are skipped. The message then names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
