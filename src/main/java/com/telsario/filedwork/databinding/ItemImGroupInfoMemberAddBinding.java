/*
 * Gives typed access to the item_im_group_info_member_add layout: a RelativeLayout root, a
 * CircleImageView and a TextView. bind looks up the two children by id. The root itself fills both
 * rootView and rlAdd, so those fields refer to the same object.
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
 * <p>ClassName: ItemImGroupInfoMemberAddBinding</p>
 */
public final class ItemImGroupInfoMemberAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final RelativeLayout rlAdd;
    @NonNull
    public final TextView tvAdd;

    /**
     * rootView and rlAdd receive the same argument from bind.
     */
    private ItemImGroupInfoMemberAddBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CircleImageView ivIcon, @NonNull RelativeLayout rlAdd,
                                            @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlAdd = rlAdd;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImGroupInfoMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImGroupInfoMemberAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root comes back. It is added to parent, which must
        // then be non-null, only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_im_group_info_member_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImGroupInfoMemberAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // rlAdd is not looked up by id; it is the root view cast to RelativeLayout. A root of
            // another type throws ClassCastException here, after iv_icon was already found.
            RelativeLayout rlAdd = (RelativeLayout) rootView;
            // id still holds R.id.iv_icon up to here, so only iv_icon or tv_add can be reported as
            // not found.
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            return new ItemImGroupInfoMemberAddBinding(rlAdd, ivIcon, rlAdd, tvAdd);
        }
        // Runs only after a break; the resource name of id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
