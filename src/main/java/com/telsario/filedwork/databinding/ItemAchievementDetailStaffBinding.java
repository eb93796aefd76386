/*
 * Binds item_achievement_detail_staff, a RelativeLayout root with a shaped image, a plain View,
 * three LinearLayout containers and six text views. inflate and bind form one pipeline: inflate
 * creates the tree, and bind resolves all eleven ids in a fixed order before calling the private
 * constructor. Any absent view stops construction and raises a NullPointerException carrying that
 * view's resource name.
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

public final class ItemAchievementDetailStaffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapedImageView ivAvater;

  /**
   * The same R.id.line is also bound by ItemAchievementDetailAreaBinding. Ids may repeat across
   * layouts because each lookup only searches the root it is given.
   */
  @NonNull
  public final View line;

  /**
   * llArea, llOilprofitScale and llStaff are held with their LinearLayout type, so bind fails if
   * those ids sit on views of another class.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llOilprofitScale;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvComplateScale;

  @NonNull
  public final TextView tvOilprofitScale;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvSaleamountTotal;

  @NonNull
  public final TextView tvStaffName;

  private ItemAchievementDetailStaffBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapedImageView ivAvater, @NonNull View line, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llOilprofitScale, @NonNull LinearLayout llStaff,
      @NonNull TextView tvArea, @NonNull TextView tvComplateScale,
      @NonNull TextView tvOilprofitScale, @NonNull TextView tvSaleTotal,
      @NonNull TextView tvSaleamountTotal, @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.line = line;
    this.llArea = llArea;
    this.llOilprofitScale = llOilprofitScale;
    this.llStaff = llStaff;
    this.tvArea = tvArea;
    this.tvComplateScale = tvComplateScale;
    this.tvOilprofitScale = tvOilprofitScale;
    this.tvSaleTotal = tvSaleTotal;
    this.tvSaleamountTotal = tvSaleamountTotal;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementDetailStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementDetailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching through addView afterwards keeps
    // this method's result the new root, whereas an inflater told to attach would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_achievement_detail_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementDetailStaffBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With eleven lookups, order matters for diagnosis: only the first failure is reported. A
    // layout missing both ll_staff and tv_staff_name therefore yields a message about ll_staff
    // alone.
    missingId: {
      id = R.id.iv_avater;
      ShapedImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_oilprofit_scale;
      LinearLayout llOilprofitScale = ViewBindings.findChildViewById(rootView, id);
      if (llOilprofitScale == null) {
        break missingId;
      }

      id = R.id.ll_staff;
      LinearLayout llStaff = ViewBindings.findChildViewById(rootView, id);
      if (llStaff == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_complate_scale;
      TextView tvComplateScale = ViewBindings.findChildViewById(rootView, id);
      if (tvComplateScale == null) {
        break missingId;
      }

      id = R.id.tv_oilprofit_scale;
      TextView tvOilprofitScale = ViewBindings.findChildViewById(rootView, id);
      if (tvOilprofitScale == null) {
        break missingId;
      }

      id = R.id.tv_sale_total;
      TextView tvSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotal == null) {
        break missingId;
      }

      id = R.id.tv_saleamount_total;
      TextView tvSaleamountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleamountTotal == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The RelativeLayout cast is the one
      // remaining check and fails with ClassCastException for any other root type.
      return new ItemAchievementDetailStaffBinding((RelativeLayout) rootView, ivAvater, line,
          llArea, llOilprofitScale, llStaff, tvArea, tvComplateScale, tvOilprofitScale,
          tvSaleTotal, tvSaleamountTotal, tvStaffName);
    }
    // id here is the failed lookup's id, turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
