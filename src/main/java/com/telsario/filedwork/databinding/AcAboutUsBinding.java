/*
 * Holds typed references to six child views of the ac_about_us layout, whose root is a
 * FrameLayout. inflate creates the layout, adds it to the parent only when asked, and passes it to
 * bind. bind looks up each id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AcAboutUsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView ivLogo;

    @NonNull
    public final PhotoView pvTwoCode;

    @NonNull
    public final PhotoView pvTwoCodeShow;

    @NonNull
    public final RelativeLayout rlLogo;

    @NonNull
    public final TextView tvCodeDesc;

    @NonNull
    public final TextView tvPhone;

    /**
     * The constructor is private, so an instance exists only through bind, after all six lookups
     * have returned non-null views.
     */
    private AcAboutUsBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivLogo,
                             @NonNull PhotoView pvTwoCode, @NonNull PhotoView pvTwoCodeShow,
                             @NonNull RelativeLayout rlLogo, @NonNull TextView tvCodeDesc,
                             @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.pvTwoCode = pvTwoCode;
        this.pvTwoCodeShow = pvTwoCodeShow;
        this.rlLogo = rlLogo;
        this.tvCodeDesc = tvCodeDesc;
        this.tvPhone = tvPhone;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root get layout params from parent. Adding it
        // afterwards means bind sees the same root whether or not it is attached.
        View root = inflater.inflate(R.layout.ac_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAboutUsBinding bind(@NonNull View rootView) {
        // This holds the id currently being sought, so after a break it names the view that was
        // missing.
        int id;
        // Every failed lookup breaks out of this labeled block. Success returns from inside it, so
        // the code after the block runs only on a miss.
        missingId: {
            id = R.id.iv_logo;
            // findChildViewById searches below rootView and never matches rootView itself.
            // Assigning the result to a typed local throws ClassCastException if the view has a
            // different type.
            ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.pv_two_code;
            PhotoView pvTwoCode = ViewBindings.findChildViewById(rootView, id);
            if (pvTwoCode == null) {
                break missingId;
            }

            id = R.id.pv_two_code_show;
            PhotoView pvTwoCodeShow = ViewBindings.findChildViewById(rootView, id);
            if (pvTwoCodeShow == null) {
                break missingId;
            }

            id = R.id.rl_logo;
            RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlLogo == null) {
                break missingId;
            }

            id = R.id.tv_code_desc;
            TextView tvCodeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeDesc == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new AcAboutUsBinding((FrameLayout) rootView, ivLogo, pvTwoCode, pvTwoCodeShow,
                    rlLogo, tvCodeDesc, tvPhone);
        }
        // The numeric id is turned into its full resource name for the message. For example, a
        // layout without tv_phone passes the first five checks and fails here with tv_phone's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
