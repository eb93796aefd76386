/*
 * Binds the ac_po_departments layout: a LinearLayout root with the ll_empty and ll_no_empty
 * LinearLayouts, the rv_department RecyclerView and the tv_empty_add and tv_no_empty_add
 * TextViews. Both inflate overloads inflate the resource and pass the root to bind, and callers
 * holding an already inflated tree can call bind themselves. bind checks every child before
 * building the object, so each public field is non-null for the binding's lifetime.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcPoDepartmentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llNoEmpty;

    @NonNull
    public final RecyclerView rvDepartment;

    @NonNull
    public final TextView tvEmptyAdd;

    @NonNull
    public final TextView tvNoEmptyAdd;

    private AcPoDepartmentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llNoEmpty, @NonNull RecyclerView rvDepartment, @NonNull TextView tvEmptyAdd,
            @NonNull TextView tvNoEmptyAdd) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llNoEmpty = llNoEmpty;
        this.rvDepartment = rvDepartment;
        this.tvEmptyAdd = tvEmptyAdd;
        this.tvNoEmptyAdd = tvNoEmptyAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPoDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the new root without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPoDepartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the call returns the layout's own root; when attachToParent is true
        // it is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ac_po_departments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPoDepartmentsBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; id then holds that view's resource id.
        int id;
        // The ids ll_empty and tv_empty_add also appear in other bindings here; each lookup is
        // scoped to this rootView, so only views in this tree are found.
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_no_empty;
            LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llNoEmpty == null) {
                break missingId;
            }

            // If ll_empty and ll_no_empty were found but rv_department is absent, the block breaks
            // here and the exception names rv_department.
            id = R.id.rv_department;
            RecyclerView rvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (rvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_empty_add;
            TextView tvEmptyAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAdd == null) {
                break missingId;
            }

            id = R.id.tv_no_empty_add;
            TextView tvNoEmptyAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvNoEmptyAdd == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several parameters
            // share a type, so a swap would still compile.
            return new AcPoDepartmentsBinding((LinearLayout) rootView, llEmpty, llNoEmpty, rvDepartment, tvEmptyAdd,
                    tvNoEmptyAdd);
        }
        // Throws rather than returning null, so callers never receive a partially filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
