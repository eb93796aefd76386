/*
 * Binds the item_gv_imgs layout, whose root is a FrameLayout, to an ImageView iv and a TextView
 * tv_del. bind is the single place where views are resolved: inflate passes it the new root, and
 * it throws rather than return a binding with a null field.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemGvImgsBinding implements ViewBinding {
    /**
     * A FrameLayout root, unlike the LinearLayout roots of the other bindings that hold iv and
     * tv_del; getRoot returns it with this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDel;

    private ItemGvImgsBinding(@NonNull FrameLayout rootView,
                              @NonNull ImageView iv,
                              @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGvImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvImgsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so it is what gets returned and bound. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_gv_imgs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvImgsBinding bind(@NonNull View rootView) {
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

            // The cast to FrameLayout throws ClassCastException if the root is another type, even
            // after both lookups pass.
            return new ItemGvImgsBinding((FrameLayout) rootView, iv, tvDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
