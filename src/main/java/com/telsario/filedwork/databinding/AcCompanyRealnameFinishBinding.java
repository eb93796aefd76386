/*
 * Binds the ac_company_realname_finish layout, a LinearLayout root with one required TextView,
 * tv_success_see. Callers either inflate through one of the inflate methods or pass an existing
 * view to bind. bind looks up that single child and throws NullPointerException naming the id if
 * it is absent.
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

public final class AcCompanyRealnameFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSuccessSee;

    private AcCompanyRealnameFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSuccessSee) {
        this.rootView = rootView;
        this.tvSuccessSee = tvSuccessSee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is only returned, never attached.
     */
    @NonNull
    public static AcCompanyRealnameFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCompanyRealnameFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so that bind receives the layout root; the optional addView
        // on the next lines needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_company_realname_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCompanyRealnameFinishBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the same shape as bindings with many views: a null lookup breaks
        // out with id set to R.id.tv_success_see for the message below.
        missingId: {
            id = R.id.tv_success_see;
            TextView tvSuccessSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessSee == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the child has been found, so a root of the
            // wrong class still passes the lookup and then fails here with ClassCastException.
            return new AcCompanyRealnameFinishBinding((LinearLayout) rootView, tvSuccessSee);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
