/*
 * Gives typed access to the twenty-five child views of the ac_sc_moreinfo layout: four
 * LinearLayout containers, eighteen TextViews and three plain Views. Callers get an instance from
 * inflate, which builds the layout under an optional parent, or from bind on an existing root.
 * bind walks every id in a fixed order and reaches the private constructor only when all of them
 * are found. If one is absent, it resolves that id to its resource name and throws a
 * NullPointerException, so any object a caller holds has every field set.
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

/**
 * Fields are filled together or not at all, since the constructor runs only after every lookup
 * succeeds.
 */
public final class AcScMoreinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ll fields are the LinearLayout containers themselves, kept as separate fields from the
   * TextViews with similar names, so a caller can change a container, such as its visibility,
   * apart from any text.
   */
  @NonNull
  public final LinearLayout llCustId;

  @NonNull
  public final LinearLayout llOptName;

  @NonNull
  public final LinearLayout llOptTime;

  @NonNull
  public final LinearLayout llTotalamount;

  @NonNull
  public final TextView tvBillstatusDesc;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomername;

  @NonNull
  public final TextView tvOptName;

  /**
   * Label and value are separate fields, as with tvOptNameLabel beside tvOptName, so the label
   * text can be set without touching the value.
   */
  @NonNull
  public final TextView tvOptNameLabel;

  @NonNull
  public final TextView tvOptTime;

  @NonNull
  public final TextView tvOptTimeLabel;

  @NonNull
  public final TextView tvSotckInfo;

  @NonNull
  public final TextView tvStorename;

  @NonNull
  public final TextView tvSubmitQuantity;

  @NonNull
  public final TextView tvSubmitQuantityLabel;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvWarehouseBusinesstypeDesc;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final TextView tvWarehouseNameLabel;

  @NonNull
  public final TextView tvWarehouseTypeDesc;

  /**
   * The three line fields are typed as plain View; anything more specific needs a cast by the
   * caller.
   */
  @NonNull
  public final View viewOptLine1;

  @NonNull
  public final View viewOptLine2;

  @NonNull
  public final View viewStockLine1;

  /**
   * Argument order must match both the field list and the call at the end of bind; the compiler
   * catches a type mismatch but not two TextViews swapped with each other.
   */
  private AcScMoreinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCustId,
      @NonNull LinearLayout llOptName, @NonNull LinearLayout llOptTime,
      @NonNull LinearLayout llTotalamount, @NonNull TextView tvBillstatusDesc,
      @NonNull TextView tvCode, @NonNull TextView tvCodeName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustomername, @NonNull TextView tvOptName,
      @NonNull TextView tvOptNameLabel, @NonNull TextView tvOptTime,
      @NonNull TextView tvOptTimeLabel, @NonNull TextView tvSotckInfo,
      @NonNull TextView tvStorename, @NonNull TextView tvSubmitQuantity,
      @NonNull TextView tvSubmitQuantityLabel, @NonNull TextView tvTotalamount,
      @NonNull TextView tvWarehouseBusinesstypeDesc, @NonNull TextView tvWarehouseName,
      @NonNull TextView tvWarehouseNameLabel, @NonNull TextView tvWarehouseTypeDesc,
      @NonNull View viewOptLine1, @NonNull View viewOptLine2, @NonNull View viewStockLine1) {
    this.rootView = rootView;
    this.llCustId = llCustId;
    this.llOptName = llOptName;
    this.llOptTime = llOptTime;
    this.llTotalamount = llTotalamount;
    this.tvBillstatusDesc = tvBillstatusDesc;
    this.tvCode = tvCode;
    this.tvCodeName = tvCodeName;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomername = tvCustomername;
    this.tvOptName = tvOptName;
    this.tvOptNameLabel = tvOptNameLabel;
    this.tvOptTime = tvOptTime;
    this.tvOptTimeLabel = tvOptTimeLabel;
    this.tvSotckInfo = tvSotckInfo;
    this.tvStorename = tvStorename;
    this.tvSubmitQuantity = tvSubmitQuantity;
    this.tvSubmitQuantityLabel = tvSubmitQuantityLabel;
    this.tvTotalamount = tvTotalamount;
    this.tvWarehouseBusinesstypeDesc = tvWarehouseBusinesstypeDesc;
    this.tvWarehouseName = tvWarehouseName;
    this.tvWarehouseNameLabel = tvWarehouseNameLabel;
    this.tvWarehouseTypeDesc = tvWarehouseTypeDesc;
    this.viewOptLine1 = viewOptLine1;
    this.viewOptLine2 = viewOptLine2;
    this.viewStockLine1 = viewStockLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScMoreinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScMoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it
    // while adding is left to the next step.
    View root = inflater.inflate(R.layout.ac_sc_moreinfo, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks twenty-five ids in a fixed order, so a layout missing both tv_code and view_stock_line_1
   * is reported as tv_code, because it is checked first.
   */
  @NonNull
  public static AcScMoreinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_cust_id;
      LinearLayout llCustId = ViewBindings.findChildViewById(rootView, id);
      if (llCustId == null) {
        break missingId;
      }

      id = R.id.ll_opt_name;
      LinearLayout llOptName = ViewBindings.findChildViewById(rootView, id);
      if (llOptName == null) {
        break missingId;
      }

      id = R.id.ll_opt_time;
      LinearLayout llOptTime = ViewBindings.findChildViewById(rootView, id);
      if (llOptTime == null) {
        break missingId;
      }

      id = R.id.ll_totalamount;
      LinearLayout llTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalamount == null) {
        break missingId;
      }

      // From here on, each lookup expects a TextView; a view of another class under one of these
      // ids makes the assignment throw ClassCastException rather than reach the missing-id path.
      id = R.id.tv_billstatus_desc;
      TextView tvBillstatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillstatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_name;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_customername;
      TextView tvCustomername = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomername == null) {
        break missingId;
      }

      id = R.id.tv_opt_name;
      TextView tvOptName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptName == null) {
        break missingId;
      }

      id = R.id.tv_opt_name_label;
      TextView tvOptNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_opt_time;
      TextView tvOptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTime == null) {
        break missingId;
      }

      id = R.id.tv_opt_time_label;
      TextView tvOptTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sotck_info;
      TextView tvSotckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSotckInfo == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView tvStorename = ViewBindings.findChildViewById(rootView, id);
      if (tvStorename == null) {
        break missingId;
      }

      id = R.id.tv_submit_quantity;
      TextView tvSubmitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitQuantity == null) {
        break missingId;
      }

      id = R.id.tv_submit_quantity_label;
      TextView tvSubmitQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_businesstype_desc;
      TextView tvWarehouseBusinesstypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseBusinesstypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name_label;
      TextView tvWarehouseNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_type_desc;
      TextView tvWarehouseTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTypeDesc == null) {
        break missingId;
      }

      // The separator views are looked up last, so they are reached only once every container and
      // text field has been found.
      id = R.id.view_opt_line_1;
      View viewOptLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOptLine1 == null) {
        break missingId;
      }

      id = R.id.view_opt_line_2;
      View viewOptLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewOptLine2 == null) {
        break missingId;
      }

      id = R.id.view_stock_line_1;
      View viewStockLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStockLine1 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new AcScMoreinfoBinding((LinearLayout) rootView, llCustId, llOptName, llOptTime,
          llTotalamount, tvBillstatusDesc, tvCode, tvCodeName, tvCreateTime, tvCustomername,
          tvOptName, tvOptNameLabel, tvOptTime, tvOptTimeLabel, tvSotckInfo, tvStorename,
          tvSubmitQuantity, tvSubmitQuantityLabel, tvTotalamount, tvWarehouseBusinesstypeDesc,
          tvWarehouseName, tvWarehouseNameLabel, tvWarehouseTypeDesc, viewOptLine1, viewOptLine2,
          viewStockLine1);
    }
    // Resolves the failing id to its full resource name for the message, for example
    // com.telsario.filedwork:id/tv_warehouse_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
