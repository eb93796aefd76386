/*
 * Wraps the item_visit_details_car layout, a RelativeLayout root holding a CircleImageView and two
 * TextViews. The root is also exposed a second time, as rlCust. The inflate overloads create the
 * tree and pass it to bind. bind looks up civ_head_image, tv_info and tv_one in that order and
 * throws, naming the first one missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemVisitDetailsCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view found under civ_head_image must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civHeadImage;

  /**
   * The same object as the root returned by getRoot, not a separate child, so layout changes
   * through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rlCust;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOne;

  private ItemVisitDetailsCarBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHeadImage, @NonNull RelativeLayout rlCust,
      @NonNull TextView tvInfo, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.civHeadImage = civHeadImage;
    this.rlCust = rlCust;
    this.tvInfo = tvInfo;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitDetailsCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView rather than by the inflater, so the returned binding's root is
   * the inflated view. A true flag requires a non-null parent.
   */
  @NonNull
  public static ItemVisitDetailsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_details_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitDetailsCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is updated before each lookup so that the error names the child that failed. There are
    // three such lookups in this block.
    missingId: {
      id = R.id.civ_head_image;
      CircleImageView civHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (civHeadImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing, and id is not
      // changed here. A failure on the next lookup still reports tv_info, because id is reassigned
      // first.
      RelativeLayout rlCust = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The root is cast again here. Because rlCust already performed the same cast, a root that
      // is not a RelativeLayout fails earlier, before tv_info is looked up.
      return new ItemVisitDetailsCarBinding((RelativeLayout) rootView, civHeadImage, rlCust, tvInfo,
          tvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
