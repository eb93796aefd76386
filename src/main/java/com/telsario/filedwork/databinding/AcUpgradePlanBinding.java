/*
 * Wraps the view tree of the ac_upgrade_plan layout, whose root is a LinearLayoutCompat, and
 * exposes 19 required child views as final fields, plus the root under a second name. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated tree straight to bind. bind looks up each child by id in a fixed order,
 * stops at the first one that is absent and reports it by resource name. An instance is created
 * only after every lookup has succeeded, so no field of a returned binding is ever null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.ShapedImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed its checks.
 */
@SuppressWarnings("all")
public final class AcUpgradePlanBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as the public root field.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout llBeginMonth;

    @NonNull
    public final LinearLayout llCurrentLevel;

    @NonNull
    public final LinearLayout llFinishMonth;

    @NonNull
    public final LinearLayout llSaleDetail;

    @NonNull
    public final LinearLayout llTargetLevel;

    @NonNull
    public final LinearLayout llViewDetails;

    @NonNull
    public final MyListView lvViewDetails;

    /**
     * Not found by id lookup. bind takes it by casting the root view itself, so it and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ShapedImageView sivImg;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvBeginMonth;

    @NonNull
    public final TextView tvCurrentLevel;

    @NonNull
    public final TextView tvFinishMonth;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStorage;

    @NonNull
    public final TextView tvTargetLevel;

    @NonNull
    public final TextView tvViewDetails;

    /**
     * Only stores references. The parameters are positional and many share the TextView or
     * LinearLayout type, so swapping two arguments here or in the call in bind would wire views to
     * the wrong fields without any compile error.
     */
    private AcUpgradePlanBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSubmit,
            @NonNull LinearLayout llBeginMonth, @NonNull LinearLayout llCurrentLevel,
            @NonNull LinearLayout llFinishMonth, @NonNull LinearLayout llSaleDetail,
            @NonNull LinearLayout llTargetLevel, @NonNull LinearLayout llViewDetails,
            @NonNull MyListView lvViewDetails, @NonNull LinearLayoutCompat root, @NonNull ShapedImageView sivImg,
            @NonNull TextView tvArrow, @NonNull TextView tvBeginMonth, @NonNull TextView tvCurrentLevel,
            @NonNull TextView tvFinishMonth, @NonNull TextView tvLabel, @NonNull TextView tvLevel,
            @NonNull TextView tvName, @NonNull TextView tvStorage, @NonNull TextView tvTargetLevel,
            @NonNull TextView tvViewDetails) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.llBeginMonth = llBeginMonth;
        this.llCurrentLevel = llCurrentLevel;
        this.llFinishMonth = llFinishMonth;
        this.llSaleDetail = llSaleDetail;
        this.llTargetLevel = llTargetLevel;
        this.llViewDetails = llViewDetails;
        this.lvViewDetails = lvViewDetails;
        this.root = root;
        this.sivImg = sivImg;
        this.tvArrow = tvArrow;
        this.tvBeginMonth = tvBeginMonth;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvFinishMonth = tvFinishMonth;
        this.tvLabel = tvLabel;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvStorage = tvStorage;
        this.tvTargetLevel = tvTargetLevel;
        this.tvViewDetails = tvViewDetails;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static AcUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to LayoutInflater only so it can build layout params for the root. The
     * attach flag given to the inflater is always false, which makes it return the layout root
     * rather than the parent; that root is what bind needs. Attaching is done afterwards with
     * addView.
     */
    @NonNull
    public static AcUpgradePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_upgrade_plan, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout. If the root is not a LinearLayoutCompat, the casts below
     * fail with ClassCastException. Each lookup's result is cast to the declared field type, so a
     * view with a matching id but a different class also throws.
     */
    @NonNull
    public static AcUpgradePlanBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so after a break it names exactly the
        // view that was missing.
        int id;
        // A break from this labelled block skips the successful return and falls through to the
        // error path below. The normal path returns from inside the block.
        missingId: {
            id = R.id.btn_submit;
            // findChildViewById searches inside the children of rootView, not the root itself. It
            // returns null when the id is not present, and that null triggers the break.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ll_begin_month;
            LinearLayout llBeginMonth = ViewBindings.findChildViewById(rootView, id);
            if (llBeginMonth == null) {
                break missingId;
            }

            id = R.id.ll_current_level;
            LinearLayout llCurrentLevel = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentLevel == null) {
                break missingId;
            }

            id = R.id.ll_finish_month;
            LinearLayout llFinishMonth = ViewBindings.findChildViewById(rootView, id);
            if (llFinishMonth == null) {
                break missingId;
            }

            id = R.id.ll_sale_detail;
            LinearLayout llSaleDetail = ViewBindings.findChildViewById(rootView, id);
            if (llSaleDetail == null) {
                break missingId;
            }

            id = R.id.ll_target_level;
            LinearLayout llTargetLevel = ViewBindings.findChildViewById(rootView, id);
            if (llTargetLevel == null) {
                break missingId;
            }

            id = R.id.ll_view_details;
            LinearLayout llViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (llViewDetails == null) {
                break missingId;
            }

            id = R.id.lv_view_details;
            MyListView lvViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (lvViewDetails == null) {
                break missingId;
            }

            // Taken by cast instead of by lookup, because the child search would never match the
            // root's own id. This is also why no null check follows.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.siv_img;
            ShapedImageView sivImg = ViewBindings.findChildViewById(rootView, id);
            if (sivImg == null) {
                break missingId;
            }

            id = R.id.tv_arrow;
            TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tv_begin_month;
            TextView tvBeginMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginMonth == null) {
                break missingId;
            }

            id = R.id.tv_current_level;
            TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLevel == null) {
                break missingId;
            }

            id = R.id.tv_finish_month;
            TextView tvFinishMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishMonth == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_storage;
            TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvStorage == null) {
                break missingId;
            }

            id = R.id.tv_target_level;
            TextView tvTargetLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetLevel == null) {
                break missingId;
            }

            id = R.id.tv_view_details;
            TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetails == null) {
                break missingId;
            }

            // The first and tenth arguments are the same view: once as the private root, once as
            // the public root field.
            return new AcUpgradePlanBinding((LinearLayoutCompat) rootView, btnSubmit, llBeginMonth, llCurrentLevel,
                    llFinishMonth, llSaleDetail, llTargetLevel, llViewDetails, lvViewDetails, root, sivImg, tvArrow,
                    tvBeginMonth, tvCurrentLevel, tvFinishMonth, tvLabel, tvLevel, tvName, tvStorage, tvTargetLevel,
                    tvViewDetails);
        }
        // Turns the numeric id into its full resource name. For example, if every view before
        // tv_name was found but tv_name is absent, id still holds R.id.tv_name and the message
        // ends with id/tv_name. Only the first missing view in lookup order is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a checked exception, so
        // nothing forces callers to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
