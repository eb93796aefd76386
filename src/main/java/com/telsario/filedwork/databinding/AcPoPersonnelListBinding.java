/*
 * Binds the ac_po_personnel_list layout: a LinearLayout root, the ll_empty and ll_no_empty
 * LinearLayouts, the rv_personnel RecyclerView and the tv_add and tv_empty_add TextViews. The
 * inflate overloads turn the resource into a view tree and hand its root to bind. bind resolves
 * each child by id and builds the binding through the private constructor. A missing child stops
 * bind with a NullPointerException, so a returned binding has all five references set.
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

public final class AcPoPersonnelListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llNoEmpty;

    @NonNull
    public final RecyclerView rvPersonnel;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvEmptyAdd;

    private AcPoPersonnelListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llNoEmpty, @NonNull RecyclerView rvPersonnel, @NonNull TextView tvAdd,
            @NonNull TextView tvEmptyAdd) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llNoEmpty = llNoEmpty;
        this.rvPersonnel = rvPersonnel;
        this.tvAdd = tvAdd;
        this.tvEmptyAdd = tvEmptyAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPoPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent is used for layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPoPersonnelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so the return value is the layout root; attaching happens
        // separately below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.ac_po_personnel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPoPersonnelListBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; id then holds that view's resource id.
        int id;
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

            // Reaching this lookup means both LinearLayouts exist; a null here reports
            // rv_personnel even if later views are also missing.
            id = R.id.rv_personnel;
            RecyclerView rvPersonnel = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonnel == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_empty_add;
            TextView tvEmptyAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAdd == null) {
                break missingId;
            }

            // Five children plus the cast root; the cast fails with ClassCastException if the
            // layout root is not a LinearLayout.
            return new AcPoPersonnelListBinding((LinearLayout) rootView, llEmpty, llNoEmpty, rvPersonnel, tvAdd,
                    tvEmptyAdd);
        }
        // For example, if only tv_add is absent, id is R.id.tv_add and the message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
