/*
 * Wraps the item_gross_profit layout, a LinearLayout holding three TextViews with ids tv_one,
 * tv_two and tv_three, as typed fields. inflate creates the tree and calls bind. bind either
 * returns a binding with all three views set or throws a NullPointerException naming the missing
 * id.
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

public final class ItemGrossProfitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    private ItemGrossProfitBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvOne,
            @NonNull TextView tvThree,
            @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrossProfitBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: there is no parent, so nothing is attached and no parent layout
        // params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrossProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own root view. Adding it to parent
        // happens by hand, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_gross_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrossProfitBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go tv_one, tv_three, tv_two rather than numeric order. So if tv_two and
            // tv_three are both absent, the error reports tv_three.
            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            // The constructor's argument order matches the lookup order: tvOne, tvThree, tvTwo.
            return new ItemGrossProfitBinding((LinearLayout) rootView, tvOne, tvThree, tvTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
