/*
 * Concrete binding for ac_sc_scan_product_and_location: on construction it walks the inflated tree
 * once with mapBindings, collecting views into a 42-slot array, and hands each slot to the parent
 * constructor as a typed field. The static sViewsWithIds table ties each view id to its slot,
 * while slots 0 to 2, absent from that table, hold the root ConstraintLayout, a LinearLayout and
 * the view bound as IncludeThisScanNumChangeBinding. The rest of the class is the rebind cycle:
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports that
 * mark, and executeBindings clears it, with no variables or observed fields to push into the
 * views.
 */
package com.telsario.filedwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

public class AcScScanProductAndLocationBindingImpl extends AcScScanProductAndLocationBinding {

    /**
     * No include table is given to mapBindings; slot 2 is turned into its own binding by hand in
     * the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; for example
        // R.id.captureView maps to 3, and the constructor casts bindings[3] to NczCaptureView for
        // captureView, so an index changed here without its matching constructor argument binds
        // the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.captureView, 3);
        sViewsWithIds.put(R.id.ll_scan_status, 4);
        sViewsWithIds.put(R.id.ll_flash, 5);
        sViewsWithIds.put(R.id.tv_flash_icon, 6);
        sViewsWithIds.put(R.id.tv_flash_text, 7);
        sViewsWithIds.put(R.id.tv_step_tip_desc, 8);
        sViewsWithIds.put(R.id.layout_step1, 9);
        sViewsWithIds.put(R.id.tv_step1, 10);
        sViewsWithIds.put(R.id.tv_step_scan_product, 11);
        sViewsWithIds.put(R.id.line_step_blue_code, 12);
        sViewsWithIds.put(R.id.layout_step_blue_code, 13);
        sViewsWithIds.put(R.id.tv_step_blue_code, 14);
        sViewsWithIds.put(R.id.tv_step_scan_blue_code, 15);
        sViewsWithIds.put(R.id.tv_step_splitline, 16);
        sViewsWithIds.put(R.id.layout_step2, 17);
        sViewsWithIds.put(R.id.tv_step2, 18);
        sViewsWithIds.put(R.id.tv_step_scan_location, 19);
        sViewsWithIds.put(R.id.sv_content, 20);
        sViewsWithIds.put(R.id.tv_kz_tiaocode, 21);
        sViewsWithIds.put(R.id.tv_kz_skucode, 22);
        sViewsWithIds.put(R.id.tv_item_name, 23);
        sViewsWithIds.put(R.id.layout_blue_code, 24);
        sViewsWithIds.put(R.id.tv_blue_code_label, 25);
        sViewsWithIds.put(R.id.tv_blue_code, 26);
        sViewsWithIds.put(R.id.tv_cabinet_label, 27);
        sViewsWithIds.put(R.id.tv_cabinet_code, 28);
        sViewsWithIds.put(R.id.tv_toscan_quantity, 29);
        sViewsWithIds.put(R.id.rl_bottom, 30);
        sViewsWithIds.put(R.id.ll_scan_product, 31);
        sViewsWithIds.put(R.id.tv_exit_scan_product, 32);
        sViewsWithIds.put(R.id.tv_continue_scanning, 33);
        sViewsWithIds.put(R.id.tv_scan_location, 34);
        sViewsWithIds.put(R.id.tv_step_next, 35);
        sViewsWithIds.put(R.id.tv_step_back, 36);
        sViewsWithIds.put(R.id.tv_back_scan_product, 37);
        sViewsWithIds.put(R.id.rl_no_first_scan_product, 38);
        sViewsWithIds.put(R.id.tv_no_first_scan_product, 39);
        sViewsWithIds.put(R.id.tv_exit_scan, 40);
        sViewsWithIds.put(R.id.tv_left, 41);
    }
    /**
     * Slot 0 is the layout root and is kept private, apart from the public fields of the parent
     * class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    /**
     * Built only when slot 2 is non-null, so any reader must expect null.
     */
    @Nullable
    private final com.telsario.filedwork.databinding.IncludeThisScanNumChangeBinding thisScanNumChangeBinding;

    public AcScScanProductAndLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the array mapBindings fills, one more than the highest index, 41, used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private AcScScanProductAndLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as _localFieldCount registers no observable fields, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.galnovex.barcode.NczCaptureView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (com.telsario.filedwork.librarypublic.widgets.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.telsario.filedwork.librarypublic.widgets.IconFontTextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag the binding layout placed on this view leaves the view's tag free once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        this.thisScanNumChangeBinding = (bindings[2] != null) ? com.telsario.filedwork.databinding.IncludeThisScanNumChangeBinding.bind((android.view.View) bindings[2]) : null;
        // setRootTag stores this binding on root, so the library can find it again from the view.
        setRootTag(root);
        // Calling invalidateAll here schedules the first executeBindings pass, which clears the
        // all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so the single bit 1 is enough to mark the
                // whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount 0 no field is observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, so once this runs hasPendingBindings
        // reports false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
