/*
 * Binds the package order sign result layout to its typed fields. mapBindings fills nine slots:
 * the root, the top bar include, and seven views with ids. The constructor passes these to the
 * parent, keeps the root privately, and registers the top bar as its one observed child.
 * mDirtyFlags is guarded by the instance lock and holds only a top bar change bit and a full
 * invalidation bit. Binding execution resets it and forwards to the top bar.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsario.filedwork.R;

public class AcPackageOrderSignResultBindingImpl extends AcPackageOrderSignResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include_topbar layout hangs off slot 0, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {com.telsario.filedwork.R.layout.include_topbar});
        // Seven ids fill slots 2 to 8, which together with slots 0 and 1 makes the nine slots used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.success_title, 2);
        sViewsWithIds.put(R.id.tv_order_no, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.tv_order_extend_info, 5);
        sViewsWithIds.put(R.id.remind_signature, 6);
        sViewsWithIds.put(R.id.checkDetail, 7);
        sViewsWithIds.put(R.id.goBackMain, 8);
    }
    
    
    /**
     * The root LinearLayout has no field in the parent class, so it is held here after being read
     * from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcPackageOrderSignResultBindingImpl(@Nullable  androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Order follows the parent parameters: checkDetail from slot 7 is passed second, and tvOrderNo
     * from slot 3 is passed last.
     */
    private AcPackageOrderSignResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telsario.filedwork.databinding.IncludeTopbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.appBar);
        // Its tag is cleared only after mapping has used it. setRootTag then ties this binding to
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit stays set. The top bar is invalidated as well, and one
                // rebind is requested for both.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on any local bit, and otherwise defers to the top bar's own pending
            // state.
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
    private boolean onChangeAppBar(com.telsario.filedwork.databinding.IncludeTopbarBinding AppBar, int fieldId) {
        // Field id 0 marks 0x1 and asks for a rebind by returning true, while other ids return
        // false.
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
        // Flags reset first, so a top bar change during executeBindingsOn sets a bit again and is
        // handled on the next pass.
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
