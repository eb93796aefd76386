/*
 * Binds the item_my_project layout, a LinearLayout root with fifteen TextViews, to public final
 * fields. inflate builds the tree from the resource and passes it to bind, which searches the
 * root's descendants for each id in turn. The first id without a view ends the search and raises a
 * NullPointerException naming it. Otherwise the private constructor stores every found view, so
 * callers get either a complete binding or none.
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

public final class ItemMyProjectBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the view it receives, so this is the very view passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBfwcl;

    @NonNull
    public final TextView tvCjkhs;

    @NonNull
    public final TextView tvCkzb;

    @NonNull
    public final TextView tvDxl;

    @NonNull
    public final TextView tvJxs;

    @NonNull
    public final TextView tvKjcje;

    @NonNull
    public final TextView tvKjjypc;

    @NonNull
    public final TextView tvMldc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPxwcl;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvXl;

    @NonNull
    public final TextView tvXlzl;

    @NonNull
    public final TextView tvXmzq;

    @NonNull
    public final TextView tvXsdc;

    /**
     * All fifteen children share the TextView type, so the compiler cannot catch a swapped pair of
     * arguments. The order here must match both the call in bind and the assignments below.
     */
    private ItemMyProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBfwcl,
                                 @NonNull TextView tvCjkhs, @NonNull TextView tvCkzb, @NonNull TextView tvDxl,
                                 @NonNull TextView tvJxs, @NonNull TextView tvKjcje, @NonNull TextView tvKjjypc,
                                 @NonNull TextView tvMldc, @NonNull TextView tvName, @NonNull TextView tvPxwcl,
                                 @NonNull TextView tvStatus, @NonNull TextView tvXl, @NonNull TextView tvXlzl,
                                 @NonNull TextView tvXmzq, @NonNull TextView tvXsdc) {
        this.rootView = rootView;
        this.tvBfwcl = tvBfwcl;
        this.tvCjkhs = tvCjkhs;
        this.tvCkzb = tvCkzb;
        this.tvDxl = tvDxl;
        this.tvJxs = tvJxs;
        this.tvKjcje = tvKjcje;
        this.tvKjjypc = tvKjjypc;
        this.tvMldc = tvMldc;
        this.tvName = tvName;
        this.tvPxwcl = tvPxwcl;
        this.tvStatus = tvStatus;
        this.tvXl = tvXl;
        this.tvXlzl = tvXlzl;
        this.tvXmzq = tvXmzq;
        this.tvXsdc = tvXsdc;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and is not attached; callers
     * add it themselves.
     */
    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the container create layout params for the
     * root, while the inflater still returns the item's root. Attaching is then done by addView
     * only when requested; this calls into parent and so needs it non-null.
     */
    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id first, then searches, so a break leaves id on the failed resource. For
     * example, if tv_status is missing, ten lookups have already succeeded, id equals
     * R.id.tv_status, and tv_xl through tv_xsdc are never searched.
     */
    @NonNull
    public static ItemMyProjectBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.tv_bfwcl;
            // Returns null when no descendant has this id, which sends control past the block to
            // the exception.
            TextView tvBfwcl = ViewBindings.findChildViewById(rootView, id);
            if (tvBfwcl == null) {
                break missingId;
            }

            id = R.id.tv_cjkhs;
            TextView tvCjkhs = ViewBindings.findChildViewById(rootView, id);
            if (tvCjkhs == null) {
                break missingId;
            }

            id = R.id.tv_ckzb;
            TextView tvCkzb = ViewBindings.findChildViewById(rootView, id);
            if (tvCkzb == null) {
                break missingId;
            }

            id = R.id.tv_dxl;
            TextView tvDxl = ViewBindings.findChildViewById(rootView, id);
            if (tvDxl == null) {
                break missingId;
            }

            id = R.id.tv_jxs;
            TextView tvJxs = ViewBindings.findChildViewById(rootView, id);
            if (tvJxs == null) {
                break missingId;
            }

            id = R.id.tv_kjcje;
            TextView tvKjcje = ViewBindings.findChildViewById(rootView, id);
            if (tvKjcje == null) {
                break missingId;
            }

            id = R.id.tv_kjjypc;
            TextView tvKjjypc = ViewBindings.findChildViewById(rootView, id);
            if (tvKjjypc == null) {
                break missingId;
            }

            id = R.id.tv_mldc;
            TextView tvMldc = ViewBindings.findChildViewById(rootView, id);
            if (tvMldc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pxwcl;
            TextView tvPxwcl = ViewBindings.findChildViewById(rootView, id);
            if (tvPxwcl == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_xl;
            TextView tvXl = ViewBindings.findChildViewById(rootView, id);
            if (tvXl == null) {
                break missingId;
            }

            id = R.id.tv_xlzl;
            TextView tvXlzl = ViewBindings.findChildViewById(rootView, id);
            if (tvXlzl == null) {
                break missingId;
            }

            id = R.id.tv_xmzq;
            TextView tvXmzq = ViewBindings.findChildViewById(rootView, id);
            if (tvXmzq == null) {
                break missingId;
            }

            id = R.id.tv_xsdc;
            TextView tvXsdc = ViewBindings.findChildViewById(rootView, id);
            if (tvXsdc == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemMyProjectBinding((LinearLayout) rootView, tvBfwcl, tvCjkhs, tvCkzb, tvDxl, tvJxs, tvKjcje,
                    tvKjjypc, tvMldc, tvName, tvPxwcl, tvStatus, tvXl, tvXlzl, tvXmzq, tvXsdc);
        }
        // Only a break reaches here; getResourceName turns id into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
