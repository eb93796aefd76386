package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout {@code common_item_custlist.xml}.
 *
 * More information on View Binding can be found at https://developer.android.com/topic/libraries/view-binding
 */
public final class CommonItemCustlistBinding implements ViewBinding {
  /**
   * Root of common_item_custlist; rlCust is this same view, not a separate child.
   */
  private final RelativeLayout rootView;

  /**
   * A view binding backing field for the {@code cb_one} view.
   */
  public final CheckBox cbOne;

  /**
   * A view binding backing field for the {@code civ_head_image} view.
   */
  public final ShapeableImageView civHeadImage;

  /**
   * A view binding backing field for the {@code cust_tag} view.
   */
  public final TagFlowLayout custTag;

  /**
   * A view binding backing field for the {@code line} view.
   */
  public final View line;

  /**
   * A view binding backing field for the {@code ll_cust_tag} view.
   */
  public final LinearLayout llCustTag;

  /**
   * A view binding backing field for the {@code ly_address} view.
   */
  public final LinearLayout lyAddress;

  /**
   * A view binding backing field for the {@code rl_cust} view.
   */
  public final RelativeLayout rlCust;

  /**
   * A view binding backing field for the {@code tv_address} view.
   */
  public final TextView tvAddress;

  /**
   * A view binding backing field for the {@code tv_distance} view.
   */
  public final TextView tvDistance;

  /**
   * A view binding backing field for the {@code tv_head_name} view.
   */
  public final TextView tvHeadName;

  /**
   * A view binding backing field for the {@code tv_name} view.
   */
  public final TextView tvName;

  /**
   * A view binding backing field for the {@code tv_score} view.
   */
  public final TextView tvScore;

  private CommonItemCustlistBinding(RelativeLayout rootView, CheckBox cbOne,
      ShapeableImageView civHeadImage, TagFlowLayout custTag, View line, LinearLayout llCustTag,
      LinearLayout lyAddress, RelativeLayout rlCust, TextView tvAddress, TextView tvDistance,
      TextView tvHeadName, TextView tvName, TextView tvScore) {
    this.rootView = rootView;
    this.cbOne = cbOne;
    this.civHeadImage = civHeadImage;
    this.custTag = custTag;
    this.line = line;
    this.llCustTag = llCustTag;
    this.lyAddress = lyAddress;
    this.rlCust = rlCust;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemCustlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemCustlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Row layout, so it is normally inflated with a parent and attach false.
    View root = inflater.inflate(R.layout.common_item_custlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemCustlistBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Any missing child stops binding and names that child's id in the exception.
    missingId: {
      id = R.id.cb_one;
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.civ_head_image;
      ShapeableImageView civHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (civHeadImage == null) {
        break missingId;
      }

      id = R.id.cust_tag;
      TagFlowLayout custTag = ViewBindings.findChildViewById(rootView, id);
      if (custTag == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so whatever widget carries the line id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_cust_tag;
      LinearLayout llCustTag = ViewBindings.findChildViewById(rootView, id);
      if (llCustTag == null) {
        break missingId;
      }

      id = R.id.ly_address;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      // rl_cust is the layout's root itself, so it is taken from rootView with no lookup and can
      // never be reported missing.
      RelativeLayout rlCust = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView and rlCust refer to the same object.
      return new CommonItemCustlistBinding((RelativeLayout) rootView, cbOne, civHeadImage, custTag,
          line, llCustTag, lyAddress, rlCust, tvAddress, tvDistance, tvHeadName, tvName, tvScore);
    }
    // id still holds the last id looked up, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
