/*
 * Binds the product edit screen layout to typed view fields. At construction it maps the inflated
 * view tree into a six-slot array, hands those views to the parent constructor, and registers the
 * included top bar binding as its single observed child. The layout has no variables of its own,
 * so mDirtyFlags only records a top bar change (0x1) or a full invalidation (0x2). Executing
 * bindings clears those flags under the instance lock and forwards to the top bar.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsario.filedwork.R;

public class AcPackageOrderProductEditBindingImpl extends AcPackageOrderProductEditBinding  {

    /**
     * Slot 0, the root, holds one include: the include_topbar layout, whose binding lands in slot
     * 1 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {com.telsario.filedwork.R.layout.include_topbar});
        // View ids take slots 2 to 5, so with the root and the include they fill all six slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productRv, 2);
        sViewsWithIds.put(R.id.goodsNum, 3);
        sViewsWithIds.put(R.id.goonScan, 4);
        sViewsWithIds.put(R.id.finishCheck, 5);
    }

    public AcPackageOrderProductEditBindingImpl(@Nullable  androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order: finishCheck sits in slot 5 but is
     * the second view passed. The 1 reserves one observed local field, which the top bar uses as
     * id 0.
     */
    private AcPackageOrderProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telsario.filedwork.databinding.IncludeTopbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.appBar);
        // The root's tag is cleared only after mapBindings has read it, and then setRootTag
        // attaches this binding to the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces every earlier bit, including the all-ones starting value, because
        // the constructor calls this method.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only field id 0 sets flag 0x1 and returns true, which lets the base class schedule a rebind.
     * Any other id changes nothing.
     */
    private boolean onChangeAppBar(com.telsario.filedwork.databinding.IncludeTopbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the top bar runs, so a change reported during that run sets a
        // bit again and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    // the layout declares no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
