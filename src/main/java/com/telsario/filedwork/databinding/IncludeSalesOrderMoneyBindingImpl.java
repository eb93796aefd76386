/*
 * Binds an included layout whose root LinearLayout holds a pay-channel row and nine text views,
 * and hands each one to the IncludeSalesOrderMoneyBinding parent by array slot. The static table
 * tells mapBindings which slot each child id fills. The private constructor then casts those slots
 * into the parent's constructor parameters, so the slot numbers and the cast order must stay in
 * step. No variables or observed fields exist, so the only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsario.filedwork.R;

public class IncludeSalesOrderMoneyBindingImpl extends IncludeSalesOrderMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root view, so the ten ids take slots 1 to 10.
        sViewsWithIds.put(R.id.ll_money_pay_channel, 1);
        sViewsWithIds.put(R.id.tv_amount_one, 2);
        sViewsWithIds.put(R.id.tv_amount_two, 3);
        sViewsWithIds.put(R.id.tv_amount_three, 4);
        sViewsWithIds.put(R.id.tv_associate_member_amount, 5);
        sViewsWithIds.put(R.id.tv_amount_four, 6);
        sViewsWithIds.put(R.id.tv_amount_five, 7);
        sViewsWithIds.put(R.id.tv_total_one, 8);
        sViewsWithIds.put(R.id.tv_total_two, 9);
        sViewsWithIds.put(R.id.tv_expand_all_info, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public IncludeSalesOrderMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeSalesOrderMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 7
        // (tv_amount_five) comes second and slot 6 third. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any non-zero value means a rebind is
                // pending.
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
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only clears the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
