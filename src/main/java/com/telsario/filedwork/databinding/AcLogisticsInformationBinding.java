/*
 * Binds the ac_logistics_information layout to typed references for eleven of its child views.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by id and
 * gives them, with the root, to a private constructor. Because bind is the only caller of that
 * constructor, every binding it returns holds all eleven views non-null. If any lookup fails, no
 * binding is made and a NullPointerException names the first missing id. The fields are final, so
 * a binding stays tied to the one view tree it was made from.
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
import com.telsario.filedwork.widget.xlistview.XListView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcLogisticsInformationBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, typed as LinearLayout because bind casts it; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderChannel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderWarehouse;

  @NonNull
  public final TextView tvSalesmanName;

  @NonNull
  public final TextView tvSalesmanPhone;

  @NonNull
  public final TextView tvWarehousePhone;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final XListView xlvLogisticsDetail;

  /**
   * Private, so bind is the one place a binding is built, and only after every lookup has
   * succeeded; the constructor itself just stores what it is given.
   */
  private AcLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull TextView tvEmpty, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderChannel, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderWarehouse, @NonNull TextView tvSalesmanName,
      @NonNull TextView tvSalesmanPhone, @NonNull TextView tvWarehousePhone,
      @NonNull TextView tvWorkStatus, @NonNull XListView xlvLogisticsDetail) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.tvEmpty = tvEmpty;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderChannel = tvOrderChannel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderWarehouse = tvOrderWarehouse;
    this.tvSalesmanName = tvSalesmanName;
    this.tvSalesmanPhone = tvSalesmanPhone;
    this.tvWarehousePhone = tvWarehousePhone;
    this.tvWorkStatus = tvWorkStatus;
    this.xlvLogisticsDetail = xlvLogisticsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a container
    // and the caller has to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout parameters from it,
    // while false stops the inflater from attaching. Attaching is done by the addView below
    // instead. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already in parent when bind runs, so a missing view
    // throws after the root has been added.
    return bind(root);
  }

  @NonNull
  public static AcLogisticsInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the view it could not find. The return inside the block runs only when all eleven lookups
    // succeed. For example, if tv_order_channel is absent, the first three lookups pass, id holds
    // R.id.tv_order_channel, and the break skips the remaining seven.
    missingId: {
      id = R.id.ll_loading;
      // findChildViewById searches rootView's descendants, not rootView itself.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_channel;
      TextView tvOrderChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChannel == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_warehouse;
      TextView tvOrderWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_salesman_name;
      TextView tvSalesmanName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmanName == null) {
        break missingId;
      }

      id = R.id.tv_salesman_phone;
      TextView tvSalesmanPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmanPhone == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_phone;
      TextView tvWarehousePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousePhone == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.xlv_logistics_detail;
      XListView xlvLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (xlvLogisticsDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new AcLogisticsInformationBinding((LinearLayout) rootView, llLoading, tvEmpty,
          tvOrderAddress, tvOrderChannel, tvOrderNumber, tvOrderWarehouse, tvSalesmanName,
          tvSalesmanPhone, tvWarehousePhone, tvWorkStatus, xlvLogisticsDetail);
    }
    // Reached only through a break, so id is the first lookup that returned null; getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
