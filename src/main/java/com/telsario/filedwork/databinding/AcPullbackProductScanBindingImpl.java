/*
 * Binds ac_pullback_product_scan, a layout with no variables or observed fields. sViewsWithIds
 * assigns each view id a slot in the array that mapBindings fills. The constructor hands those
 * slots to the base class as typed views. invalidateAll sets one dirty bit, and executeBindings
 * clears it without changing any view.
 */
package com.telsario.filedwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

/**
 * Data binding implementation of ac_pullback_product_scan: no variables, so binding only clears
 * the initial dirty bit.
 */
public class AcPullbackProductScanBindingImpl extends AcPullbackProductScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes read back in the private constructor; changing one here
        // requires changing the matching cast there.
        sViewsWithIds.put(R.id.captureView, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.flush_layout, 3);
        sViewsWithIds.put(R.id.iv_switch_flush, 4);
        sViewsWithIds.put(R.id.tv_switch_flush, 5);
        sViewsWithIds.put(R.id.input_layout, 6);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AcPullbackProductScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AcPullbackProductScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order, e.g. backImg comes
        // from slot 2 and captureView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.galnovex.barcode.NczCaptureView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reads and writes of the flags share this object's lock; bit 1 marks the single
            // initial binding as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
