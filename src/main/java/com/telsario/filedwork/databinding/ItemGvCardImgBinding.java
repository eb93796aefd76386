/*
 * Binds the item_gv_card_img layout to a LinearLayout root, a ShapedImageView siv_custcard and a
 * TextView tv_custcard_close. Callers either inflate a new tree, which ends in bind, or pass an
 * existing root to bind directly. In both cases, a view lacking either id makes bind throw instead
 * of returning a partial binding.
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
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemGvCardImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapedImageView sivCustcard;

    @NonNull
    public final TextView tvCustcardClose;

    private ItemGvCardImgBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShapedImageView sivCustcard,
            @NonNull TextView tvCustcardClose) {
        this.rootView = rootView;
        this.sivCustcard = sivCustcard;
        this.tvCustcardClose = tvCustcardClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGvCardImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGvCardImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The new view is created unattached, so it, not parent, is returned and bound.
        // attachToParent then adds it explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gv_card_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvCardImgBinding bind(@NonNull View rootView) {
        int id;
        // Control leaves this block in one of two ways: by the return, once both views are found,
        // or by a break that leaves id set to the failing lookup.
        missingId:
        {
            id = R.id.siv_custcard;
            ShapedImageView sivCustcard = ViewBindings.findChildViewById(rootView, id);
            if (sivCustcard == null) {
                break missingId;
            }

            id = R.id.tv_custcard_close;
            TextView tvCustcardClose = ViewBindings.findChildViewById(rootView, id);
            if (tvCustcardClose == null) {
                break missingId;
            }

            return new ItemGvCardImgBinding((LinearLayout) rootView, sivCustcard, tvCustcardClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing tv_custcard_close the message ends in ":id/tv_custcard_close", since
        // getResourceName returns the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
