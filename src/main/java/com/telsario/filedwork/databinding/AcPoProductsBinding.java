/*
 * Binds the ac_po_products layout: a LinearLayout root, the ll_empty and ll_no_empty
 * LinearLayouts, the rv_product RecyclerView and the tv_add and tv_empty_add TextViews. Both
 * inflate overloads inflate the resource and pass the root to bind. bind looks each child up by id
 * under that root and only then calls the private constructor. Because bind throws on the first
 * missing id, every public field of a returned binding is non-null and, being final, never
 * changes.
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

public final class AcPoProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llNoEmpty;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvEmptyAdd;

    private AcPoProductsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llNoEmpty, @NonNull RecyclerView rvProduct, @NonNull TextView tvAdd,
            @NonNull TextView tvEmptyAdd) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llNoEmpty = llNoEmpty;
        this.rvProduct = rvProduct;
        this.tvAdd = tvAdd;
        this.tvEmptyAdd = tvEmptyAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPoProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root receives no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPoProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root; attachToParent true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.ac_po_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPoProductsBinding bind(@NonNull View rootView) {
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

            // Failing here means ll_empty and ll_no_empty were found; the exception names
            // rv_product whatever the later views are.
            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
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

            // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new AcPoProductsBinding((LinearLayout) rootView, llEmpty, llNoEmpty, rvProduct, tvAdd, tvEmptyAdd);
        }
        // The name is appended to the fixed prefix, so a missing rv_product yields its fully
        // qualified resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
