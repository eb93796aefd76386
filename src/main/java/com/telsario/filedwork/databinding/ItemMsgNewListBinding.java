/*
 * Wraps the item_msg_new_list layout. inflate turns the layout resource into a view tree, and bind
 * looks up each required child by resource id and stores it in a public final field, so callers
 * get typed references instead of repeated lookups. Both inflate overloads end in bind, so every
 * instance holds a root LinearLayout plus one LinearLayout and eleven TextViews. A missing child
 * makes bind throw a NullPointerException naming the absent id, rather than returning a partial
 * binding.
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

public final class ItemMsgNewListBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot. bind gets it by casting the view
     * passed in, so it is the same object the caller supplied.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ly;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreateTime1;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvIsRead;

    @NonNull
    public final TextView tvOperatPersonnel;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind can build an instance, and every field has passed a null check first.
     * Most parameters share the TextView type, so swapping two arguments still compiles but wires
     * the wrong views.
     */
    private ItemMsgNewListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ly,
                                  @NonNull TextView tv4, @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTime1,
                                  @NonNull TextView tvDescribe, @NonNull TextView tvHint, @NonNull TextView tvIsRead,
                                  @NonNull TextView tvOperatPersonnel, @NonNull TextView tvOrderNumber,
                                  @NonNull TextView tvOrderTime, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ly = ly;
        this.tv4 = tv4;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTime1 = tvCreateTime1;
        this.tvDescribe = tvDescribe;
        this.tvHint = tvHint;
        this.tvIsRead = tvIsRead;
        this.tvOperatPersonnel = tvOperatPersonnel;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemMsgNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent but with attach set to false lets the parent supply layout params
     * for the root, while the inflater still returns the item's own root rather than the parent.
     * Attaching is then done by hand. When attachToParent is true the parent must be non-null,
     * since addView is called on it.
     */
    @NonNull
    public static ItemMsgNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_new_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its resource id into id before searching, so a break out of the block
     * leaves id naming the first child that was not found. Lookups run in field order and stop at
     * the first gap.
     */
    @NonNull
    public static ItemMsgNewListBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.ly;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches.
            LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
            if (ly == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_createTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_createTime1;
            TextView tvCreateTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime1 == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_isRead;
            TextView tvIsRead = ViewBindings.findChildViewById(rootView, id);
            if (tvIsRead == null) {
                break missingId;
            }

            id = R.id.tv_operatPersonnel;
            TextView tvOperatPersonnel = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatPersonnel == null) {
                break missingId;
            }

            id = R.id.tv_orderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_orderTime;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the view passed in is not a LinearLayout.
            return new ItemMsgNewListBinding((LinearLayout) rootView, ly, tv4, tvCreateTime, tvCreateTime1,
                    tvDescribe, tvHint, tvIsRead, tvOperatPersonnel, tvOrderNumber, tvOrderTime, tvPrice, tvTitle);
        }
        // getResourceName turns the integer in id into its full package:type/entry name, so a
        // missing tv_price shows up by that entry name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
