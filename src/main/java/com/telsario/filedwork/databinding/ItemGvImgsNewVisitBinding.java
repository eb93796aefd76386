/*
 * Wraps item_gv_imgs_new_visit, a LinearLayout root with an ImageView iv and a TextView tv_del, in
 * typed fields. Both inflate overloads feed their new root to bind. bind resolves iv, then tv_del,
 * and throws naming the first one it cannot find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemGvImgsNewVisitBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvDel;

    private ItemGvImgsNewVisitBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iv,
            @NonNull TextView tvDel
    ) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGvImgsNewVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is created detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvImgsNewVisitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the inflated root, not parent, comes back. addView on parent
        // follows only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_gv_imgs_new_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvImgsNewVisitBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // Reached only once iv has been found. If tv_del is absent, id now names it for the
            // error below.
            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            return new ItemGvImgsNewVisitBinding((LinearLayout) rootView, iv, tvDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
