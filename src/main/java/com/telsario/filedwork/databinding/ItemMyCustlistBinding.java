/*
 * Binds the item_my_custlist layout, whose root is a RelativeLayout, to typed public fields: a
 * CheckBox, a CircleImageView, a plain View, two LinearLayouts, eight TextViews, and rlCust.
 * inflate builds the tree and passes it to bind, which looks children up one by one by id. rlCust
 * is not looked up at all: it is the root itself, so it and getRoot return the same object. A
 * missing child stops bind with a NullPointerException carrying that child's resource name.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemMyCustlistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbOne;

    @NonNull
    public final CircleImageView civHeadImage;

    /**
     * Held only as a View, so callers needing a subclass method must cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout lyAddress;

    /**
     * Same object as rootView; bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout rlCust;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAuthentication;

    @NonNull
    public final TextView tvCstCategory;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvGradeName;

    @NonNull
    public final TextView tvHeadName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOne;

    /**
     * Private, so instances come only from bind after every lookup succeeded. Eight parameters are
     * TextViews, so a swap among them compiles and silently binds the wrong views.
     */
    private ItemMyCustlistBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOne,
                                  @NonNull CircleImageView civHeadImage, @NonNull View line,
                                  @NonNull LinearLayout llOne, @NonNull LinearLayout lyAddress,
                                  @NonNull RelativeLayout rlCust, @NonNull TextView tvAddress,
                                  @NonNull TextView tvAuthentication, @NonNull TextView tvCstCategory,
                                  @NonNull TextView tvDistance, @NonNull TextView tvGradeName,
                                  @NonNull TextView tvHeadName, @NonNull TextView tvName, @NonNull TextView tvOne) {
        this.rootView = rootView;
        this.cbOne = cbOne;
        this.civHeadImage = civHeadImage;
        this.line = line;
        this.llOne = llOne;
        this.lyAddress = lyAddress;
        this.rlCust = rlCust;
        this.tvAddress = tvAddress;
        this.tvAuthentication = tvAuthentication;
        this.tvCstCategory = tvCstCategory;
        this.tvDistance = tvDistance;
        this.tvGradeName = tvGradeName;
        this.tvHeadName = tvHeadName;
        this.tvName = tvName;
        this.tvOne = tvOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCustlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false gives the root layout params from the container
     * while returning the item's own root. The manual addView then needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static ItemMyCustlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_custlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the resource being searched when each break happens, so the code after the block
     * reports exactly the first missing child. The order of lookups decides which one is named
     * when several are absent.
     */
    @NonNull
    public static ItemMyCustlistBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.cb_one;
            CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
            if (cbOne == null) {
                break missingId;
            }

            id = R.id.civ_head_image;
            // The generic lookup returns whatever type is assigned, so a view with this id that is
            // not a CircleImageView fails with ClassCastException here rather than producing null.
            CircleImageView civHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (civHeadImage == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ly_address;
            LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
            if (lyAddress == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root's own id can't
            // be found that way. The root is used directly instead, which needs no null check and
            // leaves id unchanged.
            RelativeLayout rlCust = (RelativeLayout) rootView;

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_authentication;
            TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_cst_category;
            TextView tvCstCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCstCategory == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_grade_name;
            TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
            if (tvGradeName == null) {
                break missingId;
            }

            id = R.id.tv_head_name;
            TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as rlCust, so both fields refer to the
            // same RelativeLayout.
            return new ItemMyCustlistBinding((RelativeLayout) rootView, cbOne, civHeadImage, line, llOne, lyAddress,
                    rlCust, tvAddress, tvAuthentication, tvCstCategory, tvDistance, tvGradeName, tvHeadName, tvName,
                    tvOne);
        }
        // Converts the integer kept in id into its resource name, for example the tv_distance
        // entry when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
