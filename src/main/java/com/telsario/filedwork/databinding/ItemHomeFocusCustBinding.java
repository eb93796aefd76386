/*
 * Gives typed access to the item_home_focus_cust layout: its RelativeLayout root and nine child
 * views. Both inflate overloads create the layout and pass the root to bind. bind can also be
 * called on a view inflated elsewhere. It returns a binding only when every child id is found, and
 * otherwise throws naming the first id that was not found.
 */
package com.telsario.filedwork.databinding;

import android.annotation.SuppressLint;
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

public final class ItemHomeFocusCustBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, as ViewBinding requires. Its type is RelativeLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbOne;
    @NonNull
    public final CircleImageView civHeadImage;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAuthentication;
    @NonNull
    public final TextView tvCstCategory;
    @NonNull
    public final TextView tvGradeName;
    @NonNull
    public final TextView tvHeadName;
    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the only way to build a binding. Every argument has already been checked
     * non-null before this runs, and the constructor only stores them.
     */
    private ItemHomeFocusCustBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CheckBox cbOne,
                                     @NonNull CircleImageView civHeadImage,
                                     @NonNull LinearLayout llOne,
                                     @NonNull TextView tvAddress,
                                     @NonNull TextView tvAuthentication,
                                     @NonNull TextView tvCstCategory,
                                     @NonNull TextView tvGradeName,
                                     @NonNull TextView tvHeadName,
                                     @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbOne = cbOne;
        this.civHeadImage = civHeadImage;
        this.llOne = llOne;
        this.tvAddress = tvAddress;
        this.tvAuthentication = tvAuthentication;
        this.tvCstCategory = tvCstCategory;
        this.tvGradeName = tvGradeName;
        this.tvHeadName = tvHeadName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFocusCustBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFocusCustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root.
        // A given parent only supplies layout params, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.item_home_focus_cust, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a caller asking to attach must pass a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires view to be the layout root. Children are searched beneath it, and it is cast to
     * RelativeLayout at the end, which throws ClassCastException for any other root type.
     */
    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static ItemHomeFocusCustBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // This labeled block is the single failure exit. Each lookup that returns null breaks out
        // with id still holding the id just searched. Full success returns from inside the block,
        // so the code after it runs only on failure.
        missingId:
        {
            // For example, if cb_one is found but civ_head_image is not, the second check breaks
            // with id equal to R.id.civ_head_image, and the later lookups never run.
            id = R.id.cb_one;
            CheckBox cbOne = ViewBindings.findChildViewById(view, id);
            if (cbOne == null) {
                break missingId;
            }

            id = R.id.civ_head_image;
            CircleImageView civHeadImage = ViewBindings.findChildViewById(view, id);
            if (civHeadImage == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(view, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(view, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_authentication;
            TextView tvAuthentication = ViewBindings.findChildViewById(view, id);
            if (tvAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_cst_category;
            TextView tvCstCategory = ViewBindings.findChildViewById(view, id);
            if (tvCstCategory == null) {
                break missingId;
            }

            id = R.id.tv_grade_name;
            TextView tvGradeName = ViewBindings.findChildViewById(view, id);
            if (tvGradeName == null) {
                break missingId;
            }

            id = R.id.tv_head_name;
            TextView tvHeadName = ViewBindings.findChildViewById(view, id);
            if (tvHeadName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemHomeFocusCustBinding((RelativeLayout) view, cbOne, civHeadImage, llOne,
                    tvAddress, tvAuthentication, tvCstCategory, tvGradeName,
                    tvHeadName, tvName);
        }
        // Turns the numeric id into its resource name, in the form package:type/entry, so the
        // message identifies the view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
