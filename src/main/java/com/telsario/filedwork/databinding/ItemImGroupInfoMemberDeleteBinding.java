/*
 * Gives typed access to the item_im_group_info_member_delete layout: a RelativeLayout root, a
 * CircleImageView and a TextView. bind finds the two children by id. It uses the root itself for
 * both rootView and rlDelete, so those two fields hold the same object.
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
 * <p>ClassName: ItemImGroupInfoMemberDeleteBinding</p>
 */
public final class ItemImGroupInfoMemberDeleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final TextView tvDelete;

    /**
     * bind passes the same RelativeLayout as rootView and rlDelete.
     */
    private ItemImGroupInfoMemberDeleteBinding(@NonNull RelativeLayout rootView,
                                               @NonNull CircleImageView ivIcon,
                                               @NonNull RelativeLayout rlDelete,
                                               @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlDelete = rlDelete;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImGroupInfoMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImGroupInfoMemberDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if passed, only supplies layout params. The view is added to it afterwards,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_im_group_info_member_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImGroupInfoMemberDeleteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup exits this block with id naming that lookup. For example, id is
        // R.id.tv_delete when iv_icon is present but tv_delete is not.
        missingId:
        {
            id = R.id.iv_icon;
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Taken from the root by cast, not by id lookup, so it cannot reach the error path
            // below. A root that is not a RelativeLayout throws ClassCastException instead.
            RelativeLayout rlDelete = (RelativeLayout) rootView;
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            return new ItemImGroupInfoMemberDeleteBinding(rlDelete, ivIcon, rlDelete, tvDelete);
        }
        // Reached only via a break; the id's resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
