/*
 * Binds the item_my_new_list_new layout. inflate builds the view tree from the resource, and bind
 * collects five TextViews beneath a LinearLayout root into public final fields. Both inflate
 * overloads route through bind, which either returns a full binding or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemMsgNewListNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvIsRead;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every argument has been null-checked. All
     * five children are TextViews, so argument order is the only thing tying each one to its
     * field.
     */
    private ItemMsgNewListNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreateTime,
                                     @NonNull TextView tvDescribe, @NonNull TextView tvIsRead, @NonNull TextView tvText,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCreateTime = tvCreateTime;
        this.tvDescribe = tvDescribe;
        this.tvIsRead = tvIsRead;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgNewListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets matching layout params. With
     * attach set to false, the inflater returns the item root itself, and addView attaches it
     * afterwards when asked. That case needs a non-null parent.
     */
    @NonNull
    public static ItemMsgNewListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_new_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so after a break it still holds the resource that failed.
     * Lookups stop at the first missing child, so a layout missing both tv_describe and tv_title
     * reports only tv_describe.
     */
    @NonNull
    public static ItemMsgNewListNewBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.tv_createTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_isRead;
            TextView tvIsRead = ViewBindings.findChildViewById(rootView, id);
            if (tvIsRead == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all five lookups returned views. A root that is not a LinearLayout
            // fails the cast here with ClassCastException.
            return new ItemMsgNewListNewBinding((LinearLayout) rootView, tvCreateTime, tvDescribe, tvIsRead, tvText,
                    tvTitle);
        }
        // Turns the integer id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
