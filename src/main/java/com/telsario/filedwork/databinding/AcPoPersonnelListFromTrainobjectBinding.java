/*
 * Binds the ac_po_personnel_list_from_trainobject layout: a LinearLayout root with the ll_empty
 * and ll_no_empty LinearLayouts, the rv_personnel RecyclerView and four TextViews, tv_add,
 * tv_add_traintype, tv_empty_add and tv_empty_add_traintype. Either inflate overload leads into
 * bind, and bind may also wrap a tree inflated elsewhere. bind resolves the seven children in
 * declaration order and throws on the first one missing, so a constructed binding holds no null
 * field. Its bind looks up the same five ids as AcPoPersonnelListBinding plus the two traintype
 * TextViews.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcPoPersonnelListFromTrainobjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llNoEmpty;

    @NonNull
    public final RecyclerView rvPersonnel;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddTraintype;

    @NonNull
    public final TextView tvEmptyAdd;

    @NonNull
    public final TextView tvEmptyAddTraintype;

    /**
     * Parameters follow the alphabetical id order that bind uses; four are TextViews, so the call
     * in bind must keep the same order or views would be silently swapped.
     */
    private AcPoPersonnelListFromTrainobjectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llNoEmpty, @NonNull RecyclerView rvPersonnel, @NonNull TextView tvAdd,
            @NonNull TextView tvAddTraintype, @NonNull TextView tvEmptyAdd,
            @NonNull TextView tvEmptyAddTraintype) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llNoEmpty = llNoEmpty;
        this.rvPersonnel = rvPersonnel;
        this.tvAdd = tvAdd;
        this.tvAddTraintype = tvAddTraintype;
        this.tvEmptyAdd = tvEmptyAdd;
        this.tvEmptyAddTraintype = tvEmptyAddTraintype;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPoPersonnelListFromTrainobjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPoPersonnelListFromTrainobjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the layout root itself; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.ac_po_personnel_list_from_trainobject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPoPersonnelListFromTrainobjectBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_no_empty;
            LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llNoEmpty == null) {
                break missingId;
            }

            id = R.id.rv_personnel;
            RecyclerView rvPersonnel = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonnel == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // A layout that has tv_add but lacks tv_add_traintype fails here, and the message
            // names tv_add_traintype.
            id = R.id.tv_add_traintype;
            TextView tvAddTraintype = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTraintype == null) {
                break missingId;
            }

            id = R.id.tv_empty_add;
            TextView tvEmptyAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAdd == null) {
                break missingId;
            }

            id = R.id.tv_empty_add_traintype;
            TextView tvEmptyAddTraintype = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAddTraintype == null) {
                break missingId;
            }

            // Seven children and the root; the root cast throws ClassCastException for a root that
            // is not a LinearLayout.
            return new AcPoPersonnelListFromTrainobjectBinding((LinearLayout) rootView, llEmpty, llNoEmpty, rvPersonnel,
                    tvAdd, tvAddTraintype, tvEmptyAdd, tvEmptyAddTraintype);
        }
        // getResourceName converts the id captured at the break into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
