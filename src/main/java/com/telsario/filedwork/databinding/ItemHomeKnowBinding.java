/*
 * Gives typed access to the item_home_know layout: a LinearLayout root with four required
 * children, a CircleImageView, two TextViews and a View. Inflating goes through bind, which finds
 * the children by id in declaration order and throws naming the first one absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

/**
 * <p>ClassName: ItemHomeKnowBinding</p>
 */
public final class ItemHomeKnowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civ;
    @NonNull
    public final TextView tvComingSoon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;

    /**
     * Only bind constructs instances, and only after all four lookups succeed, so no field is ever
     * null.
     */
    private ItemHomeKnowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ,
                                @NonNull TextView tvComingSoon, @NonNull TextView tvTitle,
                                @NonNull View viewDivider) {
        this.rootView = rootView;
        this.civ = civ;
        this.tvComingSoon = tvComingSoon;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeKnowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no container layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says, so root is the inflated layout's own
        // root and not the parent. Attachment is done by hand next.
        View root = inflater.inflate(R.layout.item_home_know, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeKnowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return and falls through to the error path, with id
        // left at the lookup that failed.
        missingId:
        {
            id = R.id.civ;
            CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.tv_coming_soon;
            TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
            if (tvComingSoon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last check. For example, a layout with civ, tv_coming_soon and tv_title but no
            // view_divider reaches this break with id equal to R.id.view_divider.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemHomeKnowBinding((LinearLayout) rootView, civ, tvComingSoon, tvTitle,
                    viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
