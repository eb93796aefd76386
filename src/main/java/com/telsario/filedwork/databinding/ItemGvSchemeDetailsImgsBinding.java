/*
 * Binds the item_gv_scheme_details_imgs layout, a LinearLayout root with one ImageView iv. inflate
 * creates the tree and calls bind. bind finds iv below the root and returns the binding, or throws
 * a NullPointerException naming iv if it is absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemGvSchemeDetailsImgsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    private ItemGvSchemeDetailsImgsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGvSchemeDetailsImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvSchemeDetailsImgsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the root is returned rather than parent. The later
        // addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gv_scheme_details_imgs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvSchemeDetailsImgsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv;
            // Only descendants of rootView are searched, so an iv id on the root itself does not
            // count.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // Reached only after iv has been found. The cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new ItemGvSchemeDetailsImgsBinding((LinearLayout) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
