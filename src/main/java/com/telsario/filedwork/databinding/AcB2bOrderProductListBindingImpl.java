/*
 * Concrete binding for the product-list layout. It maps the inflated views into the slots of its
 * parent class, wires the included top-bar binding in as a child, and tracks changes in a
 * dirty-flag word guarded by synchronized blocks. The constructor marks the binding dirty and
 * requests a rebind. executeBindings later clears the flags and runs the top bar's pending
 * bindings. The view model is only stored, and executeBindings updates no view of this layout from
 * it.
 */
package com.telsario.filedwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telsario.filedwork.R;

public class AcB2bOrderProductListBindingImpl extends AcB2bOrderProductListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, index 1 is the include_topbar
        // binding placed inside the root, and index 2 is the list view found by id. The
        // constructor casts bindings[1] and bindings[2] in that order.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {R.layout.include_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_product, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcB2bOrderProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcB2bOrderProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, id 0, which onFieldChange maps to appBar.
        super(bindingComponent, root, 1
            , (com.telsario.filedwork.databinding.IncludeTopbarBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        // Registers appBar as a contained binding, so changes inside the top bar arrive at
        // onFieldChange as local field 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, leaving only the 0x4 bit set.
                // The top bar is invalidated separately because its flags live in its own binding.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id
        if (2 == variableId) {
            setViewModel((com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeAppBar(IncludeTopbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // 0 means any field changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0, the appBar bit in the mapping below. Returning true reports
                        // the change as handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the top bar runs, so a change that arrives
            // during execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
    flag mapping end*/
}
