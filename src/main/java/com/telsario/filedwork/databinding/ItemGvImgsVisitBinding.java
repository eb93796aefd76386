/*
 * Wraps the item_gv_imgs_visit layout, a LinearLayout root with an ImageView iv and a TextView
 * tv_del, in public fields. inflate produces the tree and passes its root to bind. bind returns a
 * binding only if both iv and tv_del exist; a missing one ends in a NullPointerException naming
 * it.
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

public final class ItemGvImgsVisitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDel;

    private ItemGvImgsVisitBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView iv,
                                   @NonNull TextView tvDel) {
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
    public static ItemGvImgsVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvImgsVisitBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, which is the view bind needs.
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gv_imgs_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvImgsVisitBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemGvImgsVisitBinding((LinearLayout) rootView, iv, tvDel);
        }
        // getResourceName yields the full resource name, for example one ending in ":id/tv_del".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
