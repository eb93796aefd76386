/*
 * Binds the ac_upgrade_record_details layout, a LinearLayout root with six required children,
 * including an XListView, a header layout, an empty-result container and three text views. The
 * inflate overloads inflate the layout and delegate to bind. bind checks each id in turn and
 * throws on the first one missing, so a returned binding never holds a null field.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

@SuppressWarnings("all")
public final class AcUpgradeRecordDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XListView lvUpgrade;

    @NonNull
    public final LinearLayout lyHead;

    @NonNull
    public final TextView tvCustomerName;

    /**
     * Holds a LinearLayout, not a TextView; code that treats it as text will not compile against
     * this field.
     */
    @NonNull
    public final LinearLayout tvEmptyResult;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOwnershipWarehouse;

    /**
     * Only stores references. tvCustomerName, tvLabel and tvOwnershipWarehouse share a type, so
     * their order must match the call in bind or they would be swapped silently.
     */
    private AcUpgradeRecordDetailsBinding(@NonNull LinearLayout rootView, @NonNull XListView lvUpgrade,
            @NonNull LinearLayout lyHead, @NonNull TextView tvCustomerName, @NonNull LinearLayout tvEmptyResult,
            @NonNull TextView tvLabel, @NonNull TextView tvOwnershipWarehouse) {
        this.rootView = rootView;
        this.lvUpgrade = lvUpgrade;
        this.lyHead = lyHead;
        this.tvCustomerName = tvCustomerName;
        this.tvEmptyResult = tvEmptyResult;
        this.tvLabel = tvLabel;
        this.tvOwnershipWarehouse = tvOwnershipWarehouse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcUpgradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcUpgradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView below, so bind always receives the layout root rather than
        // the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.ac_upgrade_record_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcUpgradeRecordDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lv_upgrade;
            XListView lvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (lvUpgrade == null) {
                break missingId;
            }

            id = R.id.ly_head;
            LinearLayout lyHead = ViewBindings.findChildViewById(rootView, id);
            if (lyHead == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            // The lookup result is cast to LinearLayout, so this id must belong to a LinearLayout
            // in the layout, or ClassCastException follows.
            id = R.id.tv_empty_result;
            LinearLayout tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyResult == null) {
                break missingId;
            }

            // The same R.id.tv_label is used by other layouts. No clash arises, because the search
            // is limited to the tree under this rootView.
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_ownership_warehouse;
            TextView tvOwnershipWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnershipWarehouse == null) {
                break missingId;
            }

            // Reached only when all six children were found, so every argument is non-null.
            return new AcUpgradeRecordDetailsBinding((LinearLayout) rootView, lvUpgrade, lyHead, tvCustomerName,
                    tvEmptyResult, tvLabel, tvOwnershipWarehouse);
        }
        // Reports only the first missing id in lookup order. For example, with both ly_head and
        // tv_label absent, the message names id/ly_head.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
