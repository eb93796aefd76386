/*
 * Builds the data-binding object for the product scan screen. The static table gives each view
 * that has an id a slot number. mapBindings fills a 14-slot array from the inflated root, and the
 * private constructor passes slots 1 to 13 to the superclass and keeps slot 0 as the root layout.
 * No variables or observed fields are bound, so the dirty flag is the only state that changes:
 * invalidateAll sets it and executeBindings clears it, each under the object's lock.
 */
package com.telsario.filedwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

public class ActProductScanBindingImpl extends ActProductScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot where mapBindings stores that view, and the constructor's
        // casts must use the same numbers; for example, captureView at slot 1 becomes the second
        // superclass argument.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_choose, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActProductScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActProductScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes sure executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and hasPendingBindings reports any nonzero value as
                // pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
