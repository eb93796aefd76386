/*
 * Binds the item_my_child layout, a LinearLayout root holding two ImageViews, a RelativeLayout and
 * a TextView. inflate builds the tree and hands it to bind. bind finds each child by id and fills
 * the public final fields, throwing a NullPointerException that names the first id it cannot find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemMyChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvChildName;

    /**
     * Only bind calls this, after each view was found, so no field is null. ivDivider and ivIcon
     * share a type, so the compiler does not check their order here.
     */
    private ItemMyChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDivider,
                               @NonNull ImageView ivIcon, @NonNull RelativeLayout rlRoot,
                               @NonNull TextView tvChildName) {
        this.rootView = rootView;
        this.ivDivider = ivDivider;
        this.ivIcon = ivIcon;
        this.rlRoot = rlRoot;
        this.tvChildName = tvChildName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static ItemMyChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because id is assigned before each search, breaking out of missingId leaves it on the failed
     * resource. For example, if iv_icon is absent, id ends as R.id.iv_icon and the lookups for
     * rl_root and tv_child_name never run.
     */
    @NonNull
    public static ItemMyChildBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.iv_divider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_root;
            // rl_root is searched for below the root, so in this layout it is a descendant, not
            // the root LinearLayout itself.
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_child_name;
            TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
            if (tvChildName == null) {
                break missingId;
            }

            return new ItemMyChildBinding((LinearLayout) rootView, ivDivider, ivIcon, rlRoot, tvChildName);
        }
        // Reached only by a break; the resource name makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
