/*
 * Wraps the inflated ac_c_permeability_detail layout, whose root is a DrawerLayout, and gives
 * callers typed references to its views. A caller either uses one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a view tree it already
 * has. bind looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds. The first id that is missing ends the lookups, and bind reports it by
 * resource name in a NullPointerException. Every field is final and set once in the private
 * constructor, so the references never change after bind returns.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.tencent.smtt.sdk.WebView;

public final class AcCPermeabilityDetailBinding implements ViewBinding {
    /**
     * Holds the same object as dlRoot, because bind passes the cast root for both. It is exposed
     * only through getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * The drawer root itself, obtained by casting rather than by an id lookup, because
     * findChildViewById searches only below the view it is given.
     */
    @NonNull
    public final DrawerLayout dlRoot;

    @NonNull
    public final NoScrollGridView gvCustLevel;

    @NonNull
    public final ImageView ivMenuOne;

    @NonNull
    public final ImageView ivMenuThree;

    @NonNull
    public final ImageView ivMenuTwo;

    @NonNull
    public final LinearLayout llMenuOne;

    @NonNull
    public final LinearLayout llMenuThree;

    @NonNull
    public final LinearLayout llMenuTwo;

    @NonNull
    public final LinearLayout llRootMenu;

    @NonNull
    public final TagFlowLayout tfyCustCategory;

    @NonNull
    public final TextView tvFilterCancel;

    @NonNull
    public final TextView tvFilterClose;

    @NonNull
    public final TextView tvFilterSubmit;

    @NonNull
    public final TextView tvHorizontal;

    @NonNull
    public final TextView tvMenuOne;

    @NonNull
    public final TextView tvMenuThree;

    @NonNull
    public final TextView tvMenuTwo;

    @NonNull
    public final View viewDividerContent;

    /**
     * Typed as the WebView from com.tencent.smtt.sdk rather than android.webkit, so the view with
     * id wv in the layout must be of that class or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final WebView wv;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
     * the NonNull markers on these fields true for every instance.
     */
    private AcCPermeabilityDetailBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlRoot,
            @NonNull NoScrollGridView gvCustLevel, @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree,
            @NonNull ImageView ivMenuTwo, @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
            @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu, @NonNull TagFlowLayout tfyCustCategory,
            @NonNull TextView tvFilterCancel, @NonNull TextView tvFilterClose, @NonNull TextView tvFilterSubmit,
            @NonNull TextView tvHorizontal, @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree,
            @NonNull TextView tvMenuTwo, @NonNull View viewDividerContent, @NonNull WebView wv) {
        this.rootView = rootView;
        this.dlRoot = dlRoot;
        this.gvCustLevel = gvCustLevel;
        this.ivMenuOne = ivMenuOne;
        this.ivMenuThree = ivMenuThree;
        this.ivMenuTwo = ivMenuTwo;
        this.llMenuOne = llMenuOne;
        this.llMenuThree = llMenuThree;
        this.llMenuTwo = llMenuTwo;
        this.llRootMenu = llRootMenu;
        this.tfyCustCategory = tfyCustCategory;
        this.tvFilterCancel = tvFilterCancel;
        this.tvFilterClose = tvFilterClose;
        this.tvFilterSubmit = tvFilterSubmit;
        this.tvHorizontal = tvHorizontal;
        this.tvMenuOne = tvMenuOne;
        this.tvMenuThree = tvMenuThree;
        this.tvMenuTwo = tvMenuTwo;
        this.viewDividerContent = viewDividerContent;
        this.wv = wv;
    }

    /**
     * Returns the DrawerLayout type rather than plain View, which narrows the ViewBinding contract
     * so callers can use drawer methods without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and the caller must place the returned root itself.
     */
    @NonNull
    public static AcCPermeabilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise parent.addView throws
     * NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static AcCPermeabilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the inflater can build layout params for the root, but always passes
        // false for attaching. Attaching here would make inflate return the parent instead of the
        // root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.ac_c_permeability_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must already be a DrawerLayout; the cast on entry to the block throws
     * ClassCastException otherwise, before any child is searched.
     */
    @NonNull
    public static AcCPermeabilityDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the id that failed. The return inside the block is the only way out when every
        // view is found.
        missingId: {
            DrawerLayout dlRoot = (DrawerLayout) rootView;

            id = R.id.gv_cust_level;
            // Each lookup's result is cast to the declared type on assignment, so a view with the
            // right id but a different class fails with ClassCastException rather than the
            // missing-view error below.
            NoScrollGridView gvCustLevel = ViewBindings.findChildViewById(rootView, id);
            if (gvCustLevel == null) {
                break missingId;
            }

            id = R.id.iv_menu_one;
            ImageView ivMenuOne = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuOne == null) {
                break missingId;
            }

            id = R.id.iv_menu_three;
            ImageView ivMenuThree = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuThree == null) {
                break missingId;
            }

            id = R.id.iv_menu_two;
            ImageView ivMenuTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuTwo == null) {
                break missingId;
            }

            id = R.id.ll_menu_one;
            LinearLayout llMenuOne = ViewBindings.findChildViewById(rootView, id);
            if (llMenuOne == null) {
                break missingId;
            }

            id = R.id.ll_menu_three;
            LinearLayout llMenuThree = ViewBindings.findChildViewById(rootView, id);
            if (llMenuThree == null) {
                break missingId;
            }

            id = R.id.ll_menu_two;
            LinearLayout llMenuTwo = ViewBindings.findChildViewById(rootView, id);
            if (llMenuTwo == null) {
                break missingId;
            }

            id = R.id.ll_root_menu;
            LinearLayout llRootMenu = ViewBindings.findChildViewById(rootView, id);
            if (llRootMenu == null) {
                break missingId;
            }

            id = R.id.tfy_cust_category;
            TagFlowLayout tfyCustCategory = ViewBindings.findChildViewById(rootView, id);
            if (tfyCustCategory == null) {
                break missingId;
            }

            id = R.id.tv_filter_cancel;
            TextView tvFilterCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCancel == null) {
                break missingId;
            }

            id = R.id.tv_filter_close;
            TextView tvFilterClose = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterClose == null) {
                break missingId;
            }

            id = R.id.tv_filter_submit;
            TextView tvFilterSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterSubmit == null) {
                break missingId;
            }

            id = R.id.tv_horizontal;
            TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_menu_one;
            TextView tvMenuOne = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuOne == null) {
                break missingId;
            }

            id = R.id.tv_menu_three;
            TextView tvMenuThree = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuThree == null) {
                break missingId;
            }

            id = R.id.tv_menu_two;
            TextView tvMenuTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTwo == null) {
                break missingId;
            }

            id = R.id.view_divider_content;
            View viewDividerContent = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerContent == null) {
                break missingId;
            }

            id = R.id.wv;
            WebView wv = ViewBindings.findChildViewById(rootView, id);
            if (wv == null) {
                break missingId;
            }

            return new AcCPermeabilityDetailBinding((DrawerLayout) rootView, dlRoot, gvCustLevel, ivMenuOne,
                    ivMenuThree, ivMenuTwo, llMenuOne, llMenuThree, llMenuTwo, llRootMenu, tfyCustCategory,
                    tvFilterCancel, tvFilterClose, tvFilterSubmit, tvHorizontal, tvMenuOne, tvMenuThree, tvMenuTwo,
                    viewDividerContent, wv);
        }
        // Only the first missing id is reported. If tv_menu_one and wv are both absent, the
        // lookups stop at tv_menu_one, and the message ends with a resource name ending in
        // id/tv_menu_one, never wv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
