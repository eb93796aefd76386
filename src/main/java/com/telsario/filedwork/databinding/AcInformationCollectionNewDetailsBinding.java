/*
 * Binds the ac_information_collection_new_details layout, giving typed access to ten child views:
 * a tag flow layout, a nested LinearLayout, a RelativeLayout, a shaped image and six TextViews.
 * Callers either inflate the layout, which then calls bind, or pass an existing root to bind. bind
 * resolves the ten ids one after another and stops at the first that cannot be found, throwing
 * with its resource name. Only when all ten succeed does it call the private constructor, so every
 * public field of a built instance is non-null.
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
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public final class AcInformationCollectionNewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout fyInformationCollection;

  /**
   * Child LinearLayout resolved by the id ll. It is never the root itself, because lookups search
   * the root's children.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout ryCustomInfo;

  @NonNull
  public final ShapedImageView shapeIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInformationMonth;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Eleven positional parameters with several of the same TextView type, so the argument order in
   * bind must match this list exactly. Swapping two TextViews would compile but bind the wrong
   * views.
   */
  private AcInformationCollectionNewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout fyInformationCollection, @NonNull LinearLayout ll,
      @NonNull RelativeLayout ryCustomInfo, @NonNull ShapedImageView shapeIv,
      @NonNull TextView tvAddress, @NonNull TextView tvContacts, @NonNull TextView tvDate,
      @NonNull TextView tvInformationMonth, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fyInformationCollection = fyInformationCollection;
    this.ll = ll;
    this.ryCustomInfo = ryCustomInfo;
    this.shapeIv = shapeIv;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvDate = tvDate;
    this.tvInformationMonth = tvInformationMonth;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInformationCollectionNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent layout parameters; the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInformationCollectionNewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent, with parent only informing layout
    // parameters. The manual addView below needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.ac_information_collection_new_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInformationCollectionNewDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ten checks run in the order written. For example, if only tv_name is missing, all nine
    // earlier lookups succeed, id ends as R.id.tv_name, and the exception reports that name.
    missingId: {
      id = R.id.fy_information_collection;
      TagFlowLayout fyInformationCollection = ViewBindings.findChildViewById(rootView, id);
      if (fyInformationCollection == null) {
        break missingId;
      }

      id = R.id.ll;
      // Shares the LinearLayout type with the root, but this lookup searches descendants only, so
      // a root carrying the id ll still fails here.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ry_custom_info;
      RelativeLayout ryCustomInfo = ViewBindings.findChildViewById(rootView, id);
      if (ryCustomInfo == null) {
        break missingId;
      }

      id = R.id.shape_iv;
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_information_month;
      TextView tvInformationMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationMonth == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast requires a LinearLayout root
      // and throws ClassCastException for any other type.
      return new AcInformationCollectionNewDetailsBinding((LinearLayout) rootView,
          fyInformationCollection, ll, ryCustomInfo, shapeIv, tvAddress, tvContacts, tvDate,
          tvInformationMonth, tvLabel, tvName);
    }
    // Reached only through a break from the block above. getResourceName converts the failed id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
