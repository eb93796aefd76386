/*
 * Declares the typed view fields and the view-model variable for the ac_b2b_order_detail
 * data-binding layout; a concrete subclass fills in setViewModel and the rebinding logic. The
 * static inflate and bind overloads all end in the data-binding library, which builds the concrete
 * instance for this layout id. Nested sections of the screen appear as their own Include…Binding
 * objects, while the plain views appear as fields. Callers normally inflate, set a lifecycle owner
 * and a view model, and then let the binding push LiveData values into the included layouts.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.MyScrollView;
import com.weavey.loading.lib.LoadingLayout;

public abstract class AcB2bOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopbarBinding appBar;

  @NonNull
  public final View dividerOdDiscountInfo;

  @NonNull
  public final View dividerOdPayInfo;

  @NonNull
  public final LinearLayout llAllInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout lyStatus;

  @NonNull
  public final MyListView mlvProduct;

  @NonNull
  public final IncludeOrderDetailDiscountinfoBinding odDiscountinfo;

  @NonNull
  public final IncludeOrderDetailOrderinfoBinding odOrderinfo;

  @NonNull
  public final IncludeOrderDetailPayinfoBinding odPayinfo;

  @NonNull
  public final TextView productListDetail;

  @NonNull
  public final RelativeLayout productListDetailLayout;

  @NonNull
  public final IncludeSalesOrderMoneyBinding salesOrderMoney;

  @NonNull
  public final IncludeSalesOrderStatusDetailsBinding salesOrderStatusDetails;

  @NonNull
  public final MyScrollView slvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReceivables;

  @NonNull
  public final TextView tvWaybillStatus;

  @NonNull
  public final IncludeWaybillCustBinding waybillCust;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots. The implementing subclass
   * passes 8, which matches the eight local field ids its onFieldChange handles.
   */
  protected AcB2bOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopbarBinding appBar, View dividerOdDiscountInfo, View dividerOdPayInfo,
      LinearLayout llAllInfo, LinearLayout llBottom, LoadingLayout llLoading,
      LinearLayout lyStatus, MyListView mlvProduct,
      IncludeOrderDetailDiscountinfoBinding odDiscountinfo,
      IncludeOrderDetailOrderinfoBinding odOrderinfo,
      IncludeOrderDetailPayinfoBinding odPayinfo, TextView productListDetail,
      RelativeLayout productListDetailLayout, IncludeSalesOrderMoneyBinding salesOrderMoney,
      IncludeSalesOrderStatusDetailsBinding salesOrderStatusDetails, MyScrollView slvDetail,
      TextView tvMoney, TextView tvReceivables, TextView tvWaybillStatus,
      IncludeWaybillCustBinding waybillCust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dividerOdDiscountInfo = dividerOdDiscountInfo;
    this.dividerOdPayInfo = dividerOdPayInfo;
    this.llAllInfo = llAllInfo;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.lyStatus = lyStatus;
    this.mlvProduct = mlvProduct;
    this.odDiscountinfo = odDiscountinfo;
    this.odOrderinfo = odOrderinfo;
    this.odPayinfo = odPayinfo;
    this.productListDetail = productListDetail;
    this.productListDetailLayout = productListDetailLayout;
    this.salesOrderMoney = salesOrderMoney;
    this.salesOrderStatusDetails = salesOrderStatusDetails;
    this.slvDetail = slvDetail;
    this.tvMoney = tvMoney;
    this.tvReceivables = tvReceivables;
    this.tvWaybillStatus = tvWaybillStatus;
    this.waybillCust = waybillCust;
  }

  /**
   * Implementations must store the model, mark it dirty and schedule a rebind. Null is accepted
   * and clears whatever the view model fed into the layout.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static AcB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so no custom binding adapters component is
    // involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AcB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding instance the library
    // creates for it. When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<AcB2bOrderDetailBinding>inflateInternal(inflater, R.layout.ac_b2b_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AcB2bOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching. This means the layout root's own
    // layout_* attributes are not applied to any container.
    return ViewDataBinding.<AcB2bOrderDetailBinding>inflateInternal(inflater, R.layout.ac_b2b_order_detail, null, false, component);
  }

  public static AcB2bOrderDetailBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example after a manual inflation of
    // ac_b2b_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static AcB2bOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against the layout id and returns the binding registered
    // for it. The cast relies on that binding being this type.
    return (AcB2bOrderDetailBinding)bind(component, view, R.layout.ac_b2b_order_detail);
  }
}
