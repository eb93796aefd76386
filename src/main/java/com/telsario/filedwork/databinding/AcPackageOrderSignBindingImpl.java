/*
 * Binds the package order sign layout to its typed fields. The constructor maps the view tree into
 * 23 slots: the root in slot 0, the top bar include in slot 1, and 21 views with ids in slots 2 to
 * 22. It passes all but the root to the parent in its parameter order and registers the top bar as
 * the only observed child. Because the layout declares no variables, mDirtyFlags tracks just two
 * bits, and executing bindings only clears them and runs the top bar's pending bindings.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsario.filedwork.R;

public class AcPackageOrderSignBindingImpl extends AcPackageOrderSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes include_topbar, and the resulting binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {com.telsario.filedwork.R.layout.include_topbar});
        // Each put maps a view id to its slot in the array, from 2 to 22. A new id needs a free
        // slot and a larger count in both this constructor and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_tips, 2);
        sViewsWithIds.put(R.id.add_photo_label, 3);
        sViewsWithIds.put(R.id.add_photo_tip, 4);
        sViewsWithIds.put(R.id.fl_photo_container, 5);
        sViewsWithIds.put(R.id.taking_photos, 6);
        sViewsWithIds.put(R.id.tv_img_hint, 7);
        sViewsWithIds.put(R.id.sign_label, 8);
        sViewsWithIds.put(R.id.sign_layout, 9);
        sViewsWithIds.put(R.id.fl_sign_image, 10);
        sViewsWithIds.put(R.id.iv_sign_image, 11);
        sViewsWithIds.put(R.id.tv_resign, 12);
        sViewsWithIds.put(R.id.ll_empty, 13);
        sViewsWithIds.put(R.id.add_signature, 14);
        sViewsWithIds.put(R.id.skip_signature, 15);
        sViewsWithIds.put(R.id.reason_layout_title, 16);
        sViewsWithIds.put(R.id.reason_layout, 17);
        sViewsWithIds.put(R.id.reason_label, 18);
        sViewsWithIds.put(R.id.tv_reason, 19);
        sViewsWithIds.put(R.id.reason_other_edit_line, 20);
        sViewsWithIds.put(R.id.reason_other_edit, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }
    
    
    /**
     * The parent class has no field for the root LinearLayout, so it is kept here, read from slot
     * 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcPackageOrderSignBindingImpl(@Nullable  androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's alphabetical parameter list, not slot order. For example,
     * add_signature from slot 14 is passed third, and btn_submit from slot 22 is passed fifth.
     */
    private AcPackageOrderSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.telsario.filedwork.databinding.IncludeTopbarBinding) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[15]
            , (com.telsario.filedwork.widget.NoScrollGridView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.appBar);
        // The root is taken from slot 0 and its tag is cleared once mapping has read it, before
        // setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x2 drops all other bits. During construction this replaces the all-ones
        // starting value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // First checks this binding's own bits under the lock, then asks the top bar. Either one
        // being dirty means true.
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
        // The owner is also given to the top bar, so the included layout observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the top bar registered by setContainedBinding. With one reserved
        // field, no other id is expected.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.telsario.filedwork.databinding.IncludeTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.telsario.filedwork.databinding.IncludeTopbarBinding AppBar, int fieldId) {
        // Field id 0 sets 0x1 and returns true to schedule a rebind. Any other id is ignored and
        // returns false.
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
        // Clearing before delegating keeps a change that arrives during the top bar's execution
        // marked as pending.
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
