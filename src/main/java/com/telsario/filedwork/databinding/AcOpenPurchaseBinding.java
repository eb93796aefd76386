/*
 * Ties the ac_open_purchase layout to typed references for its eighteen required child views.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up each view by id in a
 * fixed order and builds the holder only when all of them are found, so every public field of a
 * returned instance is non-null. The first absent id instead produces a NullPointerException that
 * names it.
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
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcOpenPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDirectshop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llNoEmpty;

  @NonNull
  public final MyListView lvLabel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDirectshop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvImgDes;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUpDel;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references it is
   * given and checks nothing itself, relying on bind to have rejected any missing view first.
   */
  private AcOpenPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUp,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llDirectshop, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llHead, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llNoEmpty, @NonNull MyListView lvLabel, @NonNull TextView tvAdd,
      @NonNull TextView tvArea, @NonNull TextView tvCategory, @NonNull TextView tvDirectshop,
      @NonNull TextView tvEdit, @NonNull TextView tvImgDes, @NonNull TextView tvSave,
      @NonNull TextView tvSize, @NonNull TextView tvUpDel) {
    this.rootView = rootView;
    this.imgUp = imgUp;
    this.llArea = llArea;
    this.llCategory = llCategory;
    this.llDirectshop = llDirectshop;
    this.llEmpty = llEmpty;
    this.llHead = llHead;
    this.llLoading = llLoading;
    this.llNoEmpty = llNoEmpty;
    this.lvLabel = lvLabel;
    this.tvAdd = tvAdd;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvDirectshop = tvDirectshop;
    this.tvEdit = tvEdit;
    this.tvImgDes = tvImgDes;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvUpDel = tvUpDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type from View to LinearLayout, which holds because bind
    // casts the root to that type before construction.
    return rootView;
  }

  @NonNull
  public static AcOpenPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOpenPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so parent only supplies the root's
    // layout params and the returned View is the layout root rather than parent; the attach step
    // is done explicitly below.
    View root = inflater.inflate(R.layout.ac_open_purchase, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with a NullPointerException,
    // so parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOpenPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both ll_area and tv_save
      // were absent, only ll_area would be reported.
      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_directshop;
      LinearLayout llDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (llDirectshop == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_empty;
      LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNoEmpty == null) {
        break missingId;
      }

      id = R.id.lv_label;
      MyListView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_directshop;
      TextView tvDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectshop == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_img_des;
      TextView tvImgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDes == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_up_del;
      TextView tvUpDel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new AcOpenPurchaseBinding((LinearLayout) rootView, imgUp, llArea, llCategory,
          llDirectshop, llEmpty, llHead, llLoading, llNoEmpty, lvLabel, tvAdd, tvArea, tvCategory,
          tvDirectshop, tvEdit, tvImgDes, tvSave, tvSize, tvUpDel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view, for example ending in id/tv_size when that is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
