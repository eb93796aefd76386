/*
 * Binds the ac_car_detail layout, whose root is a LinearLayout, to typed fields for a loading
 * layout, a refresh layout, a RecyclerView and two text views. inflate produces the root and hands
 * it to bind. bind finds each child by id and either returns a binding holding all of them or
 * throws NullPointerException naming the first id it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcCarDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCar;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvVinCode;

    private AcCarDetailBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCar, @NonNull TextView tvCopy,
            @NonNull TextView tvVinCode) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.refreshLayout = refreshLayout;
        this.rvCar = rvCar;
        this.tvCopy = tvCopy;
        this.tvVinCode = tvVinCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ac_car_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCarDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            // This id is refreshLayout in camel case, unlike the snake_case ids around it, so the
            // layout must keep exactly this name for the lookup to succeed.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_car;
            RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
            if (rvCar == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_vin_code;
            TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVinCode == null) {
                break missingId;
            }

            // The root is cast here, at the end, rather than on entry. A root that is not a
            // LinearLayout therefore fails with ClassCastException only after all five children
            // have been found.
            return new AcCarDetailBinding((LinearLayout) rootView, llLoading, refreshLayout, rvCar, tvCopy,
                    tvVinCode);
        }
        // If, say, rv_car is missing, the lookups for tv_copy and tv_vin_code never run. id still
        // holds rv_car's id, which getResourceName turns into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
