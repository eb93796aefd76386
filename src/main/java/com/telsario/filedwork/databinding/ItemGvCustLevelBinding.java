/*
 * Binds the item_gv_cust_level layout, a LinearLayout root with one TextView tv_level. inflate
 * builds the tree and passes it to bind. bind requires tv_level somewhere below the root and
 * otherwise throws a NullPointerException naming it.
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

public final class ItemGvCustLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLevel;

    private ItemGvCustLevelBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGvCustLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvCustLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching is done by hand when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gv_cust_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvCustLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_level;
            // findChildViewById searches the root's descendants, not the root itself, so a root
            // that carries the tv_level id does not satisfy this lookup.
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            return new ItemGvCustLevelBinding((LinearLayout) rootView, tvLevel);
        }
        // With a single lookup, reaching this line always means tv_level was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
