/*
 * Binds the item_functional_evaluation layout to typed public fields: a RelativeLayout root
 * holding an IconCountView, a CircleImageView, a RatingBar, a nested RelativeLayout and four
 * TextViews. The inflate overloads create the view tree and hand its root to bind. bind fills the
 * fields by id in a fixed order and is the only caller of the private constructor, so every
 * instance has all eight references set.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.commonui.iconcountview.IconCountView;

public final class ItemFunctionalEvaluationBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a RelativeLayout rather than the plain View that
     * ViewBinding declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IconCountView icvPraise;

    @NonNull
    public final CircleImageView ivAvater;

    @NonNull
    public final RatingBar rb;

    @NonNull
    public final RelativeLayout rlLine1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvTime;

    private ItemFunctionalEvaluationBinding(
            @NonNull RelativeLayout rootView,
            @NonNull IconCountView icvPraise,
            @NonNull CircleImageView ivAvater,
            @NonNull RatingBar rb,
            @NonNull RelativeLayout rlLine1,
            @NonNull TextView tvContent,
            @NonNull TextView tvName,
            @NonNull TextView tvStore,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.icvPraise = icvPraise;
        this.ivAvater = ivAvater;
        this.rb = rb;
        this.rlLine1 = rlLine1;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvStore = tvStore;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFunctionalEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFunctionalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root, not
        // parent. When attachToParent is true, parent must be non-null, since the view is then
        // added to it by hand.
        View root = inflater.inflate(R.layout.item_functional_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFunctionalEvaluationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the throw below, with id
        // still set to the id that failed. Only a full set of eight non-null views reaches the
        // constructor.
        missingId:
        {
            // Lookups run in the order icv_praise, iv_avater, rb, rl_line1, tv_content, tv_name,
            // tv_store, tv_time. If several views are absent, the error names the earliest in this
            // list, for example tv_name rather than tv_time.
            id = R.id.icv_praise;
            IconCountView icvPraise = ViewBindings.findChildViewById(rootView, id);
            if (icvPraise == null) {
                break missingId;
            }

            id = R.id.iv_avater;
            CircleImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
            if (ivAvater == null) {
                break missingId;
            }

            id = R.id.rb;
            RatingBar rb = ViewBindings.findChildViewById(rootView, id);
            if (rb == null) {
                break missingId;
            }

            id = R.id.rl_line1;
            RelativeLayout rlLine1 = ViewBindings.findChildViewById(rootView, id);
            if (rlLine1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = ViewBindings.findChildViewById(rootView, id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout. Any other root type throws
            // ClassCastException here, even after all eight lookups have succeeded.
            return new ItemFunctionalEvaluationBinding((RelativeLayout) rootView, icvPraise,
                    ivAvater, rb, rlLine1, tvContent, tvName, tvStore, tvTime);
        }
        // getResourceName gives the full package:type/entry name, so a missing rb yields a message
        // ending in ":id/rb".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
