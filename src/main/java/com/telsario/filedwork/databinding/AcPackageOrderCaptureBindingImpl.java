/*
 * Supplies the concrete binding for ac_package_order_capture: it collects all twelve id-bearing
 * views in one pass over the tree and hands them to the abstract parent's fields. The layout binds
 * no variables, so the dirty-flag cycle only records whether a rebind was requested, and
 * executeBindings has nothing to apply beyond clearing the flags.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

public class AcPackageOrderCaptureBindingImpl extends AcPackageOrderCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the outer view, so the
        // ids fill slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.captureView, 1);
        sViewsWithIds.put(R.id.flush_layout, 2);
        sViewsWithIds.put(R.id.iv_switch_flush, 3);
        sViewsWithIds.put(R.id.tv_switch_flush, 4);
        sViewsWithIds.put(R.id.wait_scan, 5);
        sViewsWithIds.put(R.id.scan_result_layout, 6);
        sViewsWithIds.put(R.id.productRv, 7);
        sViewsWithIds.put(R.id.tv_no_first_scan_product, 8);
        sViewsWithIds.put(R.id.goonScan, 9);
        sViewsWithIds.put(R.id.finishScan, 10);
        sViewsWithIds.put(R.id.back_img, 11);
        sViewsWithIds.put(R.id.img_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcPackageOrderCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 13 entries, one per slot, for the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcPackageOrderCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields; each entry is cast and
        // passed in the parent's parameter order, for example slot 11 from back_img becomes
        // backImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.galnovex.barcode.NczCaptureView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the outer view, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; once executeBindings sets the flags to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor reserved no observed fields, so no change is ever handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flags is the whole job.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor returns, so this all-ones value is in
     * place before invalidateAll in the constructor body replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
