/*
 * Concrete binding for ac_package_order_confirm that also owns the binding of its included top
 * bar. mapBindings fills both the plain views and the included binding in one pass, and the
 * included binding then becomes observed local field 0. Invalidation, pending checks, lifecycle
 * owner and execution all pass through to appBar. A change reported by appBar sets bit 0x1 of
 * mDirtyFlags, while a full invalidate sets 0x2.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

public class AcPackageOrderConfirmBindingImpl extends AcPackageOrderConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the bindings array; setIncludes records that the view in slot 0 holds
        // one include, tagged include_topbar, whose binding goes to slot 1 and is inflated from
        // the include_topbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {com.telsario.filedwork.R.layout.include_topbar});
        // Slots 2 to 11 hold the remaining id-bearing views; slots 0 and 1 are taken by the outer
        // view and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 2);
        sViewsWithIds.put(R.id.confirm_info_label, 3);
        sViewsWithIds.put(R.id.productRv, 4);
        sViewsWithIds.put(R.id.goods_amount, 5);
        sViewsWithIds.put(R.id.order_info, 6);
        sViewsWithIds.put(R.id.ly_sales_details, 7);
        sViewsWithIds.put(R.id.tv_sales_details, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.tv_total_count, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcPackageOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcPackageOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field; slot 1 is cast to IncludeTopbarBinding and
        // becomes appBar.
        super(bindingComponent, root, 1
            , (com.telsario.filedwork.databinding.IncludeTopbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.weavey.loading.lib.LoadingLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of appBar, so appBar's changes arrive at onFieldChange
        // with localFieldId 0 and its rebind requests go through this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above appBar's 0x1; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind together.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.telsario.filedwork.databinding.IncludeTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(IncludeTopbarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs appBar's pending bindings, since this layout
        // binds no data of its own.
        executeBindingsOn(appBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
    flag mapping end*/
}
