/*
 * Concrete binding for ac_b2b_order_detail, coordinating the root layout with seven included
 * sub-bindings. Construction maps the view tree into 22 slots, wires the included bindings in as
 * children and schedules a first pass. Changes arrive as bits in mDirtyFlags from setViewModel,
 * from the view model's order-detail LiveData and from the included bindings. executeBindings then
 * takes a snapshot of those bits and clears them, pushes the order's fixed address into the
 * waybill-customer include, and runs each include's own pending bindings in a fixed order.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the same seven includes,
 * so a new include needs adding in each of them.
 */
package com.telsario.filedwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telsario.filedwork.R;

public class AcB2bOrderDetailBindingImpl extends AcB2bOrderDetailBinding {

    /**
     * Describes which slot holds the container for each include and which slots the included
     * bindings themselves take.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids of plain views to their slot numbers, 11 through 21, so that mapBindings
     * can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of slots, which matches the array size mapBindings is asked to
        // fill in the public constructor.
        sIncludes = new IncludedLayouts(22);
        // Slot 0 (the root) contains include_topbar, whose binding goes into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {4},
            new int[] {R.layout.include_topbar});
        // Slot 1 contains two includes, which take slots 6 and 7. The parallel arrays must stay
        // the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"include_waybill_cust", "include_sales_order_money"},
            new int[] {6, 7},
            new int[] {R.layout.include_waybill_cust,
                R.layout.include_sales_order_money});
        sIncludes.setIncludes(2, 
            new String[] {"include_sales_order_status_details"},
            new int[] {5},
            new int[] {R.layout.include_sales_order_status_details});
        // Slot 3 (llAllInfo) contains the discount, pay and order-info includes in slots 8, 9 and
        // 10. The constructor reads these slots in a different order, with odOrderinfo taking 10
        // and odPayinfo taking 9.
        sIncludes.setIncludes(3, 
            new String[] {"include_order_detail_discountinfo", "include_order_detail_payinfo", "include_order_detail_orderinfo"},
            new int[] {8, 9, 10},
            new int[] {R.layout.include_order_detail_discountinfo,
                R.layout.include_order_detail_payinfo,
                R.layout.include_order_detail_orderinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 11);
        sViewsWithIds.put(R.id.slv_detail, 12);
        sViewsWithIds.put(R.id.tv_waybill_status, 13);
        sViewsWithIds.put(R.id.mlv_product, 14);
        sViewsWithIds.put(R.id.product_list_detail_layout, 15);
        sViewsWithIds.put(R.id.product_list_detail, 16);
        sViewsWithIds.put(R.id.divider_od_discount_info, 17);
        sViewsWithIds.put(R.id.divider_od_pay_info, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_money, 20);
        sViewsWithIds.put(R.id.tv_receivables, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1, the container of the waybill-customer and money includes. It is held only so that
     * its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public AcB2bOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree using the include table and the id map, returning a
        // 22-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcB2bOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, one for each case in onFieldChange. The casts
        // below pick each field out of its slot; for example, bindings[11] is the LoadingLayout
        // registered under ll_loading.
        super(bindingComponent, root, 8
            , (com.telsario.filedwork.databinding.IncludeTopbarBinding) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.weavey.loading.lib.LoadingLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telsario.filedwork.widget.MyListView) bindings[14]
            , (com.telsario.filedwork.databinding.IncludeOrderDetailDiscountinfoBinding) bindings[8]
            , (com.telsario.filedwork.databinding.IncludeOrderDetailOrderinfoBinding) bindings[10]
            , (com.telsario.filedwork.databinding.IncludeOrderDetailPayinfoBinding) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.telsario.filedwork.databinding.IncludeSalesOrderMoneyBinding) bindings[7]
            , (com.telsario.filedwork.databinding.IncludeSalesOrderStatusDetailsBinding) bindings[5]
            , (com.telsario.filedwork.widget.MyScrollView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (com.telsario.filedwork.databinding.IncludeWaybillCustBinding) bindings[6]
            );
        // Registers each include as a child of this binding so it belongs to this binding instead
        // of being bound on its own.
        setContainedBinding(this.appBar);
        // Clears the tag that mapBindings used to find this container, so that the tag cannot be
        // read later as a binding marker.
        this.llAllInfo.setTag(null);
        this.lyStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.odDiscountinfo);
        setContainedBinding(this.odOrderinfo);
        setContainedBinding(this.odPayinfo);
        setContainedBinding(this.salesOrderMoney);
        setContainedBinding(this.salesOrderStatusDetails);
        setContainedBinding(this.waybillCust);
        // Stores this binding on the root view, which is how the library finds an existing binding
        // for that view.
        setRootTag(root);
        // Queues the first full pass. Until it runs, no view-model value has been pushed into
        // waybillCust.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 is the catch-all bit, which on its own passes the
                // 0x304 test in executeBindings, so any narrower bits it overwrites are redundant.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated too, because executeBindingsOn below runs only what the
        // include itself has marked as pending.
        appBar.invalidateAll();
        salesOrderStatusDetails.invalidateAll();
        waybillCust.invalidateAll();
        salesOrderMoney.invalidateAll();
        odDiscountinfo.invalidateAll();
        odPayinfo.invalidateAll();
        odOrderinfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks local bits first under the same lock the writers use, then asks each include.
            // Any non-zero bit, even one that executeBindings does not act on, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (salesOrderStatusDetails.hasPendingBindings()) {
            return true;
        }
        if (waybillCust.hasPendingBindings()) {
            return true;
        }
        if (salesOrderMoney.hasPendingBindings()) {
            return true;
        }
        if (odDiscountinfo.hasPendingBindings()) {
            return true;
        }
        if (odPayinfo.hasPendingBindings()) {
            return true;
        }
        if (odOrderinfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same property id that setViewModel reports through notifyPropertyChanged. Any
        // other id, or a value that is not an OrderDetailViewModel, is either rejected or fails
        // the cast.
        if (2 == variableId) {
            setViewModel((com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            // Returning false tells generic callers that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 falls inside the 0x304 mask, so the next pass re-reads orderDetail from
            // the new model and re-registers the LiveData observer.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; the views change once executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so that each include observes its own LiveData with this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        salesOrderStatusDetails.setLifecycleOwner(lifecycleOwner);
        waybillCust.setLifecycleOwner(lifecycleOwner);
        salesOrderMoney.setLifecycleOwner(lifecycleOwner);
        odDiscountinfo.setLifecycleOwner(lifecycleOwner);
        odPayinfo.setLifecycleOwner(lifecycleOwner);
        odOrderinfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 match the dirty bits 0x1 to 0x80 shown in the flag mapping. Only
        // id 2 is registered in the code shown, by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.telsario.filedwork.databinding.IncludeTopbarBinding) object, fieldId);
            case 1 :
                return onChangeOdDiscountinfo((com.telsario.filedwork.databinding.IncludeOrderDetailDiscountinfoBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDetail((androidx.lifecycle.MutableLiveData<com.telsario.filedwork.bean.B2bOrderDetail>) object, fieldId);
            case 3 :
                return onChangeOdOrderinfo((com.telsario.filedwork.databinding.IncludeOrderDetailOrderinfoBinding) object, fieldId);
            case 4 :
                return onChangeWaybillCust((com.telsario.filedwork.databinding.IncludeWaybillCustBinding) object, fieldId);
            case 5 :
                return onChangeOdPayinfo((com.telsario.filedwork.databinding.IncludeOrderDetailPayinfoBinding) object, fieldId);
            case 6 :
                return onChangeSalesOrderStatusDetails((com.telsario.filedwork.databinding.IncludeSalesOrderStatusDetailsBinding) object, fieldId);
            case 7 :
                return onChangeSalesOrderMoney((com.telsario.filedwork.databinding.IncludeSalesOrderMoneyBinding) object, fieldId);
        }
        // An unknown id returns false, which means no rebind is requested.
        return false;
    }
    private boolean onChangeAppBar(com.telsario.filedwork.databinding.IncludeTopbarBinding AppBar, int fieldId) {
        // fieldId 0 is the whole-object change id. Any more specific property change returns false
        // and does not mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOdDiscountinfo(com.telsario.filedwork.databinding.IncludeOrderDetailDiscountinfoBinding OdDiscountinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(androidx.lifecycle.MutableLiveData<com.telsario.filedwork.bean.B2bOrderDetail> ViewModelOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This is the only local field bit inside the 0x304 mask. A new LiveData value
                    // therefore causes the consignee to be re-read and set again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOdOrderinfo(com.telsario.filedwork.databinding.IncludeOrderDetailOrderinfoBinding OdOrderinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaybillCust(com.telsario.filedwork.databinding.IncludeWaybillCustBinding WaybillCust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with only 0x10 set, 0x10 & 0x304 is 0, so the consignee is not
                    // pushed again. executeBindingsOn(waybillCust) still runs that include's own
                    // bindings.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOdPayinfo(com.telsario.filedwork.databinding.IncludeOrderDetailPayinfoBinding OdPayinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalesOrderStatusDetails(com.telsario.filedwork.databinding.IncludeSalesOrderStatusDetailsBinding SalesOrderStatusDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalesOrderMoney(com.telsario.filedwork.databinding.IncludeSalesOrderMoneyBinding SalesOrderMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so that a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.telsario.filedwork.bean.B2bOrderDetail> viewModelOrderDetail = null;
        com.telsario.filedwork.bean.B2bOrderDetail viewModelOrderDetailGetValue = null;
        com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        com.telsario.filedwork.bean.B2bOrderDetail.OrderFixedAddres viewModelOrderDetailOrderFixedAddress = null;

        // 0x304 combines 0x200 (invalidate all), 0x100 (viewModel) and 0x4
        // (viewModel.orderDetail). Any one of these triggers the re-read.
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.getOrderDetail();
                }
                // Swaps the observer in slot 2 over to the current LiveData, or drops it when the
                // model or its LiveData is null, so that only the current one drives onFieldChange
                // case 2.
                updateLiveDataRegistration(2, viewModelOrderDetail);


                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.getValue()
                    viewModelOrderDetailGetValue = viewModelOrderDetail.getValue();
                }


                // A null at any step (model, LiveData, value) leaves the address null, and that
                // null is what gets passed to setConsignee.
                if (viewModelOrderDetailGetValue != null) {
                    // read viewModel.orderDetail.getValue().orderFixedAddress
                    viewModelOrderDetailOrderFixedAddress = viewModelOrderDetailGetValue.orderFixedAddress;
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Sets the variable on the include. The include's own views update when its bindings
            // run in executeBindingsOn below.
            this.waybillCust.setConsignee(viewModelOrderDetailOrderFixedAddress);
        }
        // Runs each include's pending bindings in this fixed order within the same pass, after the
        // consignee has been set, so waybillCust sees the new address.
        executeBindingsOn(appBar);
        executeBindingsOn(salesOrderStatusDetails);
        executeBindingsOn(waybillCust);
        executeBindingsOn(salesOrderMoney);
        executeBindingsOn(odDiscountinfo);
        executeBindingsOn(odPayinfo);
        executeBindingsOn(odOrderinfo);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): odDiscountinfo
        flag 2 (0x4L): viewModel.orderDetail
        flag 3 (0x8L): odOrderinfo
        flag 4 (0x10L): waybillCust
        flag 5 (0x20L): odPayinfo
        flag 6 (0x40L): salesOrderStatusDetails
        flag 7 (0x80L): salesOrderMoney
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
