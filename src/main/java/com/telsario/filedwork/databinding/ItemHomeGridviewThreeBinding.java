/*
 * Gives typed access to the item_home_gridview_three layout: a FrameLayout root with two required
 * children, found by R.id.gv and R.id.v_home_three_mask. Both inflate overloads end in bind, which
 * checks the children in order and throws on the first one absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class ItemHomeGridviewThreeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NoScrollGridView gv;
    @NonNull
    public final View vHomeThreeMask;

    /**
     * Private; bind passes it the cast root and the two views it has already found.
     */
    private ItemHomeGridviewThreeBinding(@NonNull FrameLayout rootView, @NonNull NoScrollGridView gv,
                                         @NonNull View vHomeThreeMask) {
        this.rootView = rootView;
        this.gv = gv;
        this.vHomeThreeMask = vHomeThreeMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGridviewThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGridviewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params. The root is added to it afterwards, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_gridview_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGridviewThreeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup leaves this block early with id set to that lookup's id; a complete
        // match returns from inside it.
        missingId:
        {
            id = R.id.gv;
            NoScrollGridView gv = ViewBindings.findChildViewById(rootView, id);
            if (gv == null) {
                break missingId;
            }

            // id is overwritten only after gv was found, so if both are absent the error names gv,
            // the first one checked.
            id = R.id.v_home_three_mask;
            View vHomeThreeMask = ViewBindings.findChildViewById(rootView, id);
            if (vHomeThreeMask == null) {
                break missingId;
            }

            return new ItemHomeGridviewThreeBinding((FrameLayout) rootView, gv, vHomeThreeMask);
        }
        // Reached only through a break; resolves id to a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
