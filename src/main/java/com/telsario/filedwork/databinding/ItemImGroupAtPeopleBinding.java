/*
 * Gives typed access to the item_im_group_at_people layout: a RelativeLayout root with a
 * CircleImageView, a TagFlowLayout and two TextViews. Both inflate overloads pass the inflated
 * root to bind, which finds all four by id and throws naming the first one absent. bind can also
 * wrap a view inflated elsewhere.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

/**
 * <p>ClassName: ItemImGroupAtPeopleBinding</p>
 */
public final class ItemImGroupAtPeopleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TagFlowLayout tfyPosition;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSelect;

    /**
     * Stores references that bind has already verified. It is private, so instances cannot be
     * built with absent views.
     */
    private ItemImGroupAtPeopleBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
                                       @NonNull TagFlowLayout tfyPosition, @NonNull TextView tvName,
                                       @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tfyPosition = tfyPosition;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImGroupAtPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a standalone layout, with no parent for layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImGroupAtPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so root is the layout's own root. When attachToParent is
        // true it is added to parent below, which then must not be null.
        View root = inflater.inflate(R.layout.item_im_group_at_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImGroupAtPeopleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of lookups decides which id is reported. For a layout lacking both
        // tfy_position and tv_select, the break happens at tfy_position and id names that view.
        missingId:
        {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tfy_position;
            TagFlowLayout tfyPosition = ViewBindings.findChildViewById(rootView, id);
            if (tfyPosition == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; another root class throws
            // ClassCastException.
            return new ItemImGroupAtPeopleBinding((RelativeLayout) rootView, ivAvatar, tfyPosition,
                    tvName, tvSelect);
        }
        // Only reached via a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
