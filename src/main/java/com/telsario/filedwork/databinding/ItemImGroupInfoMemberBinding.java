/*
 * Gives typed access to the item_im_group_info_member layout: a RelativeLayout root holding two
 * CircleImageViews and two TextViews. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds the four children by id in a fixed order and returns a binding only when all
 * are present.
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
 * <p>ClassName: ItemImGroupInfoMemberBinding</p>
 */
public final class ItemImGroupInfoMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final CircleImageView ivLogo;
    @NonNull
    public final TextView tvAdmin;
    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private ItemImGroupInfoMemberBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
                                         @NonNull CircleImageView ivLogo, @NonNull TextView tvAdmin,
                                         @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLogo = ivLogo;
        this.tvAdmin = tvAdmin;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own root rather than parent. Attachment,
        // when requested, is a separate addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_im_group_info_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImGroupInfoMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks out with id unchanged, so the error names the first view not
        // found. For example, a layout lacking both iv_logo and tv_admin reports iv_logo.
        missingId:
        {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_admin;
            TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmin == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; otherwise ClassCastException is
            // thrown.
            return new ItemImGroupInfoMemberBinding((RelativeLayout) rootView, ivAvatar, ivLogo,
                    tvAdmin, tvName);
        }
        // The resource name lookup turns the int id into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
