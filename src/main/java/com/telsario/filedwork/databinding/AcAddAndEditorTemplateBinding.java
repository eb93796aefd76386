/*
 * Holds typed references to 27 child views of the ac_add_and_editor_template layout, whose root is
 * a LinearLayout. The views are three check boxes, three EditTexts, one AutoClearEditText, five
 * LinearLayouts, fourteen TextViews and one plain View. inflate creates the layout and hands it to
 * bind. bind looks up every id in the same order the fields are declared and stops at the first
 * one it cannot find, reporting it by resource name in a NullPointerException. Only a fully
 * resolved layout yields an instance, so every public field of a returned binding is non-null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcAddAndEditorTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are declared in alphabetical order by name, so the "Three" views come before the
     * "Two" views. The constructor parameters, the lookups in bind, and the final constructor call
     * all follow this same order.
     */
    @NonNull
    public final CheckBox cbOneIscheck;

    @NonNull
    public final CheckBox cbThreeIscheck;

    @NonNull
    public final CheckBox cbTwoIscheck;

    @NonNull
    public final EditText etPopOne;

    @NonNull
    public final EditText etPopThree;

    @NonNull
    public final EditText etPopTwo;

    /**
     * This field has the project's AutoClearEditText type, not plain EditText. A layout that
     * places an ordinary EditText under et_store_name fails with ClassCastException inside bind.
     */
    @NonNull
    public final AutoClearEditText etStoreName;

    /**
     * The five LinearLayout fields are containers. Setting one's visibility also affects the views
     * nested inside it.
     */
    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llOne1;

    @NonNull
    public final LinearLayout llOne2;

    @NonNull
    public final LinearLayout llPriceSelect;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvOne1;

    @NonNull
    public final TextView tvOne2;

    @NonNull
    public final TextView tvPopOne;

    @NonNull
    public final TextView tvPopThree;

    @NonNull
    public final TextView tvPopTwo;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvThree1;

    @NonNull
    public final TextView tvThree2;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvTwo1;

    @NonNull
    public final TextView tvTwo2;

    /**
     * vPrice is held as a plain View, so only View methods are available on it without a further
     * cast.
     */
    @NonNull
    public final View vPrice;

    /**
     * The constructor takes the root plus 27 views, many of them sharing one type. Fourteen
     * parameters are TextViews, for example, so swapping two of them in a call still compiles but
     * binds the wrong views to the wrong fields.
     */
    private AcAddAndEditorTemplateBinding(@NonNull LinearLayout rootView,
                                          @NonNull CheckBox cbOneIscheck,
                                          @NonNull CheckBox cbThreeIscheck,
                                          @NonNull CheckBox cbTwoIscheck,
                                          @NonNull EditText etPopOne, @NonNull EditText etPopThree,
                                          @NonNull EditText etPopTwo,
                                          @NonNull AutoClearEditText etStoreName,
                                          @NonNull LinearLayout llOne,
                                          @NonNull LinearLayout llOne1,
                                          @NonNull LinearLayout llOne2,
                                          @NonNull LinearLayout llPriceSelect,
                                          @NonNull LinearLayout llTips, @NonNull TextView tvHead,
                                          @NonNull TextView tvOne, @NonNull TextView tvOne1,
                                          @NonNull TextView tvOne2, @NonNull TextView tvPopOne,
                                          @NonNull TextView tvPopThree,
                                          @NonNull TextView tvPopTwo, @NonNull TextView tvSave,
                                          @NonNull TextView tvThree, @NonNull TextView tvThree1,
                                          @NonNull TextView tvThree2, @NonNull TextView tvTwo,
                                          @NonNull TextView tvTwo1, @NonNull TextView tvTwo2,
                                          @NonNull View vPrice) {
        this.rootView = rootView;
        this.cbOneIscheck = cbOneIscheck;
        this.cbThreeIscheck = cbThreeIscheck;
        this.cbTwoIscheck = cbTwoIscheck;
        this.etPopOne = etPopOne;
        this.etPopThree = etPopThree;
        this.etPopTwo = etPopTwo;
        this.etStoreName = etStoreName;
        this.llOne = llOne;
        this.llOne1 = llOne1;
        this.llOne2 = llOne2;
        this.llPriceSelect = llPriceSelect;
        this.llTips = llTips;
        this.tvHead = tvHead;
        this.tvOne = tvOne;
        this.tvOne1 = tvOne1;
        this.tvOne2 = tvOne2;
        this.tvPopOne = tvPopOne;
        this.tvPopThree = tvPopThree;
        this.tvPopTwo = tvPopTwo;
        this.tvSave = tvSave;
        this.tvThree = tvThree;
        this.tvThree1 = tvThree1;
        this.tvThree2 = tvThree2;
        this.tvTwo = tvTwo;
        this.tvTwo1 = tvTwo1;
        this.tvTwo2 = tvTwo2;
        this.vPrice = vPrice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAddAndEditorTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAddAndEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Parent supplies layout params only. When attachToParent is true, the root is added by
        // the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_add_and_editor_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAddAndEditorTemplateBinding bind(@NonNull View rootView) {
        // The id variable is overwritten before each lookup. After a break it holds the id whose
        // lookup returned null.
        int id;
        // Every lookup that returns null breaks out of this block to the error path after it.
        // Reaching the return inside means all 27 views were found.
        missingId: {
            // Lookup order follows field order, so the first missing id in that order is the one
            // reported. For example, if both tv_one and tv_save are absent, the message names
            // tv_one, because tv_one is checked first.
            id = R.id.cb_one_ischeck;
            CheckBox cbOneIscheck = ViewBindings.findChildViewById(rootView, id);
            if (cbOneIscheck == null) {
                break missingId;
            }

            id = R.id.cb_three_ischeck;
            CheckBox cbThreeIscheck = ViewBindings.findChildViewById(rootView, id);
            if (cbThreeIscheck == null) {
                break missingId;
            }

            id = R.id.cb_two_ischeck;
            CheckBox cbTwoIscheck = ViewBindings.findChildViewById(rootView, id);
            if (cbTwoIscheck == null) {
                break missingId;
            }

            id = R.id.et_pop_one;
            EditText etPopOne = ViewBindings.findChildViewById(rootView, id);
            if (etPopOne == null) {
                break missingId;
            }

            id = R.id.et_pop_three;
            EditText etPopThree = ViewBindings.findChildViewById(rootView, id);
            if (etPopThree == null) {
                break missingId;
            }

            id = R.id.et_pop_two;
            EditText etPopTwo = ViewBindings.findChildViewById(rootView, id);
            if (etPopTwo == null) {
                break missingId;
            }

            id = R.id.et_store_name;
            // The result is assigned to an AutoClearEditText local, so a view of another type
            // under et_store_name throws ClassCastException here rather than producing a null.
            AutoClearEditText etStoreName = ViewBindings.findChildViewById(rootView, id);
            if (etStoreName == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_one1;
            LinearLayout llOne1 = ViewBindings.findChildViewById(rootView, id);
            if (llOne1 == null) {
                break missingId;
            }

            id = R.id.ll_one2;
            LinearLayout llOne2 = ViewBindings.findChildViewById(rootView, id);
            if (llOne2 == null) {
                break missingId;
            }

            // Lookups continue into the containers because findChildViewById searches the whole
            // subtree below rootView, not just its direct children.
            id = R.id.ll_price_select;
            LinearLayout llPriceSelect = ViewBindings.findChildViewById(rootView, id);
            if (llPriceSelect == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_one1;
            TextView tvOne1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOne1 == null) {
                break missingId;
            }

            id = R.id.tv_one2;
            TextView tvOne2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOne2 == null) {
                break missingId;
            }

            id = R.id.tv_pop_one;
            TextView tvPopOne = ViewBindings.findChildViewById(rootView, id);
            if (tvPopOne == null) {
                break missingId;
            }

            id = R.id.tv_pop_three;
            TextView tvPopThree = ViewBindings.findChildViewById(rootView, id);
            if (tvPopThree == null) {
                break missingId;
            }

            id = R.id.tv_pop_two;
            TextView tvPopTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTwo == null) {
                break missingId;
            }

            // This is one of the fourteen TextView lookups. Each carries its own null check, so
            // any one missing TextView stops binding before the ones after it are tried.
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_three1;
            TextView tvThree1 = ViewBindings.findChildViewById(rootView, id);
            if (tvThree1 == null) {
                break missingId;
            }

            id = R.id.tv_three2;
            TextView tvThree2 = ViewBindings.findChildViewById(rootView, id);
            if (tvThree2 == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv_two1;
            TextView tvTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo1 == null) {
                break missingId;
            }

            id = R.id.tv_two2;
            TextView tvTwo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo2 == null) {
                break missingId;
            }

            id = R.id.v_price;
            // Because the local is a plain View, any view type under v_price is accepted, and only
            // its absence causes a failure.
            View vPrice = ViewBindings.findChildViewById(rootView, id);
            if (vPrice == null) {
                break missingId;
            }

            // The arguments are positional and must match the constructor's parameter order
            // exactly. The cast requires the root to be a LinearLayout, or it throws
            // ClassCastException.
            return new AcAddAndEditorTemplateBinding((LinearLayout) rootView, cbOneIscheck,
                    cbThreeIscheck, cbTwoIscheck, etPopOne, etPopThree, etPopTwo, etStoreName,
                    llOne, llOne1, llOne2, llPriceSelect, llTips, tvHead, tvOne, tvOne1, tvOne2,
                    tvPopOne, tvPopThree, tvPopTwo, tvSave, tvThree, tvThree1, tvThree2, tvTwo,
                    tvTwo1, tvTwo2, vPrice);
        }
        // The numeric id of the first view not found is turned into its full resource name, so the
        // message identifies the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
