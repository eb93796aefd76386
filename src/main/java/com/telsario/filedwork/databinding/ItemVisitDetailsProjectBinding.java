/*
 * Wraps the item_visit_details_project layout, a LinearLayout root with one ImageView and two
 * TextViews, as typed fields. The inflate overloads build the tree and pass it to bind. bind finds
 * img_spot, tv_pro_detail and tv_project_name in that order. It then returns the wrapper or
 * throws, naming the first missing id.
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

public final class ItemVisitDetailsProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only image view in this layout; the other two bound children are TextViews.
   */
  @NonNull
  public final ImageView imgSpot;

  @NonNull
  public final TextView tvProDetail;

  @NonNull
  public final TextView tvProjectName;

  private ItemVisitDetailsProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSpot, @NonNull TextView tvProDetail,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.imgSpot = imgSpot;
    this.tvProDetail = tvProDetail;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitDetailsProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, never for attaching. When
   * attachToParent is true, addView runs on parent directly, so parent must not be null.
   */
  @NonNull
  public static ItemVisitDetailsProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_details_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitDetailsProjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, if
    // tv_pro_detail is missing, the lookup for tv_project_name is never attempted.
    missingId: {
      id = R.id.img_spot;
      ImageView imgSpot = ViewBindings.findChildViewById(rootView, id);
      if (imgSpot == null) {
        break missingId;
      }

      id = R.id.tv_pro_detail;
      TextView tvProDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProDetail == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three lookups have
      // succeeded.
      return new ItemVisitDetailsProjectBinding((LinearLayout) rootView, imgSpot, tvProDetail,
          tvProjectName);
    }
    // The message carries the full resource name, such as the package, type and name of img_spot,
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
