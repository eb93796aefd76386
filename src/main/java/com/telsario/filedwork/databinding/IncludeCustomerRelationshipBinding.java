/*
 * Binds the include_customer_relationship layout: the LinearLayout root is exposed through getRoot
 * and as llRelationHead, and bind looks up four text views by id, failing on the first one absent.
 * Both inflate overloads build the tree and route its root through bind.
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

public final class IncludeCustomerRelationshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root itself carries this id, so bind assigns it without a lookup
   * and it is never reported missing.
   */
  @NonNull
  public final LinearLayout llRelationHead;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private IncludeCustomerRelationshipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRelationHead, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llRelationHead = llRelationHead;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomerRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomerRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_customer_relationship, parent, false);
    // A true attachToParent needs a non-null parent, which receives the root after it is inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomerRelationshipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException here rather than a missing-view error.
      LinearLayout llRelationHead = (LinearLayout) rootView;

      // Lookups run four, one, three, two, alphabetical by id, so with tv_one and tv_two both
      // absent, the error names tv_one.
      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new IncludeCustomerRelationshipBinding((LinearLayout) rootView, llRelationHead, tvFour,
          tvOne, tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
