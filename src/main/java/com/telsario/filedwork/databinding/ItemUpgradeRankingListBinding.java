/*
 * Binds one row of the upgrade ranking list. inflate builds the item_upgrade_ranking_list layout
 * and hands its root to bind, which resolves nine child views in order and stores them in final
 * fields. The object is built only after every lookup returns a view, so callers can use each
 * field without null checks. The first id that is not found ends binding with an exception naming
 * it, and the root must be a LinearLayout.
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

/**
 * 升级排序列表
 */
public final class ItemUpgradeRankingListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same type the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 顺序
   */
  @NonNull
  public final ImageView ivSerialNumber;

  /**
   * Held as a plain View, so bind accepts whatever widget type carries the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * 姓名
   */
  @NonNull
  public final TextView tvName;

  /**
   * 顺序
   */
  @NonNull
  public final TextView tvSerialNumber;

  /**
   * 门店
   */
  @NonNull
  public final TextView tvStore;

  /**
   * 结束申请数
   */
  @NonNull
  public final TextView tvSuccessNum;

  /**
   * userId
   */
  @NonNull
  public final TextView tvUserId;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private ItemUpgradeRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSerialNumber, @NonNull View line, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView tvName, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvStore, @NonNull TextView tvSuccessNum, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivSerialNumber = ivSerialNumber;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStore = tvStore;
    this.tvSuccessNum = tvSuccessNum;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the row root rather than parent; bind needs that
    // root for its lookups and cast.
    View root = inflater.inflate(R.layout.item_upgrade_ranking_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeRankingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several ids are missing the error names the
    // earliest one; with tv_store and tv_user_id both absent, it reports tv_store.
    missingId: {
      id = R.id.iv_serial_number;
      ImageView ivSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialNumber == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_success_num;
      TextView tvSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is some other view type.
      return new ItemUpgradeRankingListBinding((LinearLayout) rootView, ivSerialNumber, line, ll1,
          ll2, tvName, tvSerialNumber, tvStore, tvSuccessNum, tvUserId);
    }
    // Converts the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
