/*
 * Gives typed access to the item_home_gridview layout: a LinearLayout root holding a
 * NoScrollGridView, a plain View and a TextView. bind finds all three by id, and both inflate
 * overloads call it after inflating.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class ItemHomeGridviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gv;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvModuleName;

    /**
     * Only bind calls this, after confirming all three views exist.
     */
    private ItemHomeGridviewBinding(@NonNull LinearLayout rootView, @NonNull NoScrollGridView gv,
                                    @NonNull View line, @NonNull TextView tvModuleName) {
        this.rootView = rootView;
        this.gv = gv;
        this.line = line;
        this.tvModuleName = tvModuleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root is returned. A given parent contributes
        // layout params only. The view is added to it below when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGridviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out here with id naming the view not found. For example, a
        // layout lacking tv_moduleName breaks at the third check with id equal to
        // R.id.tv_moduleName.
        missingId:
        {
            id = R.id.gv;
            NoScrollGridView gv = ViewBindings.findChildViewById(rootView, id);
            if (gv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_moduleName;
            TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a different root type throws
            // ClassCastException.
            return new ItemHomeGridviewBinding((LinearLayout) rootView, gv, line, tvModuleName);
        }
        // Runs only when a lookup failed; the resource name makes the NullPointerException message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
