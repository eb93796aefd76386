/*
 * Binds the ac_add_scheme layout into a single object: two text inputs, a ScrollView, a
 * NoScrollGridView and two labels under a LinearLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds the six ids in declaration order and builds the
 * binding only when none is missing; otherwise it throws, naming the first absent id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class AcAddSchemeBinding implements ViewBinding {
    /**
     * The root is reached through getRoot rather than this field; it is the LinearLayout that bind
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDetails;

    @NonNull
    public final EditText etSchemeName;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as NoScrollGridView, so the layout must declare that class for taking_photos or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NoScrollGridView takingPhotos;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvImgHint;

    /**
     * Private: construction goes only through bind, which null-checks every view first.
     */
    private AcAddSchemeBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetails,
            @NonNull EditText etSchemeName, @NonNull ScrollView scrollView,
            @NonNull NoScrollGridView takingPhotos, @NonNull TextView tvDetails,
            @NonNull TextView tvImgHint) {
        this.rootView = rootView;
        this.etDetails = etDetails;
        this.etSchemeName = etSchemeName;
        this.scrollView = scrollView;
        this.takingPhotos = takingPhotos;
        this.tvDetails = tvDetails;
        this.tvImgHint = tvImgHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAddSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAddSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the call returns the inflated LinearLayout, which bind casts. A true
        // flag here would return parent instead.
        View root = inflater.inflate(R.layout.ac_add_scheme, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAddSchemeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The order of lookups decides which id is reported. With both scrollView and tv_img_hint
        // missing, the block breaks at R.id.scrollView, and only that name appears in the
        // exception.
        missingId: {
            id = R.id.et_details;
            EditText etDetails = ViewBindings.findChildViewById(rootView, id);
            if (etDetails == null) {
                break missingId;
            }

            id = R.id.et_scheme_name;
            EditText etSchemeName = ViewBindings.findChildViewById(rootView, id);
            if (etSchemeName == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.taking_photos;
            NoScrollGridView takingPhotos = ViewBindings.findChildViewById(rootView, id);
            if (takingPhotos == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_img_hint;
            TextView tvImgHint = ViewBindings.findChildViewById(rootView, id);
            if (tvImgHint == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded. The root must be a LinearLayout for
            // this cast.
            return new AcAddSchemeBinding((LinearLayout) rootView, etDetails, etSchemeName,
                    scrollView, takingPhotos, tvDetails, tvImgHint);
        }
        // getResourceName turns the failing int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
