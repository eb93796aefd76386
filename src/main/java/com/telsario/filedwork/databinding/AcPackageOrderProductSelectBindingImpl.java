/*
 * Connects the product select layout to its typed fields. mapBindings walks the view tree into
 * five slots: the root, the top bar include, and three views with ids. The constructor passes
 * these to the parent and registers the top bar as the one observed child. The only state is
 * mDirtyFlags, guarded by the instance lock. Invalidation, change callbacks and binding execution
 * set or clear it, and each also touches the top bar binding.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsario.filedwork.R;

public class AcPackageOrderProductSelectBindingImpl extends AcPackageOrderProductSelectBinding  {

    /**
     * Slot 0 carries the include_topbar layout, and its binding is placed in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {com.telsario.filedwork.R.layout.include_topbar});
        // The loading view, list and take-back ids take slots 2 to 4, which together with slots 0
        // and 1 gives the five that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 2);
        sViewsWithIds.put(R.id.productRv, 3);
        sViewsWithIds.put(R.id.takeBack, 4);
    }

    public AcPackageOrderProductSelectBindingImpl(@Nullable  androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order follows the parent parameters: the root LinearLayout from slot 0 is passed
     * fourth, after the list from slot 3.
     */
    private AcPackageOrderProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telsario.filedwork.databinding.IncludeTopbarBinding) bindings[1]
            , (com.weavey.loading.lib.LoadingLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.appBar);
        // The tag is cleared after mapping has consumed it. setRootTag then links this binding to
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // The owner is forwarded so that the top bar's lifecycle-aware bindings follow the same
        // owner.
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
    private boolean onChangeAppBar(com.telsario.filedwork.databinding.IncludeTopbarBinding AppBar, int fieldId) {
        // Only field id 0 marks 0x1 and returns true so that a rebind is scheduled. Other ids
        // return false.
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
        // Resetting the flags first means a change that arrives while the top bar executes is
        // recorded again, not lost.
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
