/*
 * Gives typed access to the item_im_group_delete_people layout: a RelativeLayout root with a
 * CircleImageView and two TextViews. The inflate overloads create the layout and call bind. bind
 * finds the three children by id and either returns the binding or throws naming the first id
 * absent.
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

/**
 * <p>ClassName: ItemImGroupDeletePeopleBinding</p>
 */
public final class ItemImGroupDeletePeopleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSelect;

    /**
     * Called only by bind with views already checked, so every field is non-null.
     */
    private ItemImGroupDeletePeopleBinding(@NonNull RelativeLayout rootView,
                                           @NonNull CircleImageView ivAvatar, @NonNull TextView tvName,
                                           @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImGroupDeletePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImGroupDeletePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when passed, only sets layout params during inflation. Adding the view is a
        // separate step guarded by attachToParent.
        View root = inflater.inflate(R.layout.item_im_group_delete_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImGroupDeletePeopleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out of this block, skipping the return, and id is left on the
        // failed lookup. For example, id is R.id.tv_name when iv_avatar is found but tv_name is
        // not.
        missingId:
        {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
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

            // Assumes a RelativeLayout root; any other type throws ClassCastException before a
            // binding exists.
            return new ItemImGroupDeletePeopleBinding((RelativeLayout) rootView, ivAvatar, tvName,
                    tvSelect);
        }
        // Converts the id to its resource name so the NullPointerException text names the view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
