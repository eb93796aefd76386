/*
 * Binds the item_gv_imgs_sign layout, a FrameLayout root holding an ImageView iv and a TextView
 * tv_del. inflate creates the tree and calls bind. bind either returns a binding with both views
 * set or throws a NullPointerException naming the missing id.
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

public final class ItemGvImgsSignBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDel;

    private ItemGvImgsSignBinding(@NonNull FrameLayout rootView,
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
    public static ItemGvImgsSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvImgsSignBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value as the layout root that bind needs.
        // attachToParent true requires a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.item_gv_imgs_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvImgsSignBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the constructor, with id set to that
        // lookup's id.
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

            return new ItemGvImgsSignBinding((FrameLayout) rootView, iv, tvDel);
        }
        // If both views are absent, only iv is reported, since the search stops at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
