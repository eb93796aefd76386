/*
 * Wraps the item_order row layout. inflate builds the view tree from the layout resource and hands
 * it to bind. bind looks up thirteen child views by ID and keeps them, with the root LinearLayout,
 * in final fields of one instance. Callers read those public fields to fill in the row instead of
 * searching the tree each time. Every lookup must succeed: the first ID not found ends binding
 * with a NullPointerException naming that ID, so a partly filled binding is never returned.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvMoreImg;

  @NonNull
  public final LinearLayout rlMore;

  @NonNull
  public final RelativeLayout rlSingle;

  @NonNull
  public final ShapedImageView sivProduct;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a non-null
   * view, so each field is set once and stays final.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull NoScrollGridView gvMoreImg,
      @NonNull LinearLayout rlMore, @NonNull RelativeLayout rlSingle,
      @NonNull ShapedImageView sivProduct, @NonNull TextView tvCompany,
      @NonNull TextView tvMoreNum, @NonNull TextView tvNo, @NonNull TextView tvNoType,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.gvMoreImg = gvMoreImg;
    this.rlMore = rlMore;
    this.rlSingle = rlSingle;
    this.sivProduct = sivProduct;
    this.tvCompany = tvCompany;
    this.tvMoreNum = tvMoreNum;
    this.tvNo = tvNo;
    this.tvNoType = tvNoType;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root that bind received, which is the view a caller attaches to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the result stays detached.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so it can build layout parameters for the root. Attaching
   * happens by hand with addView, and only when attachToParent is true, so the tree is never
   * attached twice.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from item_order. rootView must be a LinearLayout, or the cast
   * at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each step stores its ID, searches below rootView, and breaks out of this labelled block on
    // null; reaching the return means all thirteen views exist. For example, if tv_no were absent,
    // the search stops there with id set to R.id.tv_no, and the views after it are never searched.
    missingId: {
      id = R.id.gv_more_img;
      NoScrollGridView gvMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (gvMoreImg == null) {
        break missingId;
      }

      id = R.id.rl_more;
      LinearLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_single;
      RelativeLayout rlSingle = ViewBindings.findChildViewById(rootView, id);
      if (rlSingle == null) {
        break missingId;
      }

      id = R.id.siv_product;
      ShapedImageView sivProduct = ViewBindings.findChildViewById(rootView, id);
      if (sivProduct == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_type;
      TextView tvNoType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoType == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemOrderBinding((LinearLayout) rootView, gvMoreImg, rlMore, rlSingle, sivProduct,
          tvCompany, tvMoreNum, tvNo, tvNoType, tvProductName, tvProductNum, tvProductPrice,
          tvTime, tvTotalPrice);
    }
    // getResourceName turns the failed integer ID into its full "package:type/entry" name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
