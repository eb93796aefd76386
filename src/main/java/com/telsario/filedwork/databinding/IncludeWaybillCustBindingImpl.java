/*
 * Copies a consignee's contact name, phone and address into three TextViews of
 * include_waybill_cust. setConsignee, or setVariable with id 1, stores the object, sets a dirty
 * bit under the instance lock and asks for a rebind. executeBindings later takes and clears the
 * bits, reads the three strings and pushes them to the views. Null values, including a null
 * consignee, show as empty text, and the phone gets a two-space prefix. Fields inside the
 * consignee are not observed, so editing them in place does not refresh the views until
 * setConsignee or invalidateAll runs again.
 */
package com.telsario.filedwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

public class IncludeWaybillCustBindingImpl extends IncludeWaybillCustBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_custname and vw_address are located through this id table, in slots 4 and 5 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_custname, 4);
        sViewsWithIds.put(R.id.vw_address, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeWaybillCustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slot 0 is the root, slots 4 and 5 come from
        // sViewsWithIds, and mapBindings locates the rest from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeWaybillCustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots map to parameters as 1 tvContact, 3
        // tvCustAddress, 4 tvCustname, 2 tvPhoneNum and 5 vwAddress.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the three text-bound views now that fields hold them.
        // tvCustname and vwAddress were found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.tvContact.setTag(null);
        this.tvCustAddress.setTag(null);
        this.tvPhoneNum.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Ensures the first executeBindings writes all three texts even before any consignee is
        // set; with no consignee they are empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole mask instead of OR-ing into it. A pending 0x1 is
                // dropped, but 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has work left. The read holds the same lock the
        // setters use to update the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts. Any other id leaves the state untouched
        // and returns false, so the caller can tell it was not handled.
        if (1 == variableId) {
            setConsignee((com.telsario.filedwork.bean.B2bOrderDetail.OrderFixedAddres) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsignee(@Nullable com.telsario.filedwork.bean.B2bOrderDetail.OrderFixedAddres Consignee) {
        // Stores the reference as given; null is allowed and empties all three texts on the next
        // run.
        this.mConsignee = Consignee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        // This only schedules the rebind. The views change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A setConsignee that arrives during
        // this run sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consigneePhoneConcat = null;
        java.lang.String consigneeContactsOrEmpty = null;
        java.lang.String consigneeContacts = null;
        java.lang.String consigneePhoneConcatOrEmpty = null;
        java.lang.String consigneeAddress = null;
        // The field is read once, so all three texts come from the same object even if it is
        // replaced mid-run.
        com.telsario.filedwork.bean.B2bOrderDetail.OrderFixedAddres consignee = mConsignee;
        java.lang.String consigneePhone = null;
        java.lang.String consigneeAddressOrEmpty = null;

        // The 0x3 mask covers both the consignee-changed bit and the full-rebind bit, so either
        // one recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null consignee leaves all three raw strings null, and the steps below turn
                // them into empty text.
                if (consignee != null) {
                    // read consignee.consigneeContacts
                    consigneeContacts = consignee.consigneeContacts;
                    // read consignee.consigneePhone
                    consigneePhone = consignee.consigneePhone;
                    // read consignee.consigneeAddress
                    consigneeAddress = consignee.consigneeAddress;
                }


                // read consignee.consigneeContacts == null
                boolean consigneeContactsEmpty = (consigneeContacts) == (null);
                // read "  " + consignee.consigneePhone
                consigneePhoneConcat = (consigneePhone == null) ? null : "  " + consigneePhone;
                // read consignee.consigneeAddress == null
                boolean consigneeAddressEmpty = (consigneeAddress) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(consigneeContactsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(consigneeAddressEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("  " + consignee.consigneePhone) == (null)
                boolean consigneePhoneConcatEmpty = (consigneePhoneConcat) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(consigneePhoneConcatEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (consignee.consigneeContacts == null) ? "" : consignee.consigneeContacts
                consigneeContactsOrEmpty = ((consigneeContactsEmpty) ? ("") : (consigneeContacts));
                // read (consignee.consigneeAddress == null) ? "" : consignee.consigneeAddress
                consigneeAddressOrEmpty = ((consigneeAddressEmpty) ? ("") : (consigneeAddress));
                // read (("  " + consignee.consigneePhone) == (null)) ? "" : "  " + consignee.consigneePhone
                consigneePhoneConcatOrEmpty = ((consigneePhoneConcatEmpty) ? ("") : (consigneePhoneConcat));
        }
        // Worked example: contacts "X", phone "123" and a null address give tvContact "X",
        // tvPhoneNum "  123" and tvCustAddress "". The prefix is added only to a non-null phone,
        // so a null phone shows "" rather than "  null".
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, consigneeContactsOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustAddress, consigneeAddressOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, consigneePhoneConcatOrEmpty);
        }
    }
    // dirty flags: 0x1L consignee changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
