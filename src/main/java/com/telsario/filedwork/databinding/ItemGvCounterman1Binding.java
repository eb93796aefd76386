/*
 * Holds typed references into the item_gv_counterman1 layout: a LinearLayout root, the ImageView
 * img_icon and the TextViews tv_count_num and tv_name. Both inflate overloads end in bind. bind
 * resolves the three ids in turn and builds the object only when all of them are present.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemGvCounterman1Binding implements ViewBinding {
    /**
     * Returned by getRoot, narrowed from View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvCountNum;

    @NonNull
    public final TextView tvName;

    private ItemGvCounterman1Binding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgIcon,
            @NonNull TextView tvCountNum,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvCountNum = tvCountNum;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGvCounterman1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvCounterman1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root. Had it been true,
        // inflate would return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_gv_counterman1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvCounterman1Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order is img_icon, tv_count_num, tv_name, and the first absent id stops the
            // search. So a layout lacking both text views reports tv_count_num.
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_count_num;
            TextView tvCountNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCountNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemGvCounterman1Binding((LinearLayout) rootView, imgIcon, tvCountNum,
                    tvName);
        }
        // When control arrives here after a break, id holds the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
