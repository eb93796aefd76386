/*
 * Binds the views of the ac_customdetail layout to typed final fields so callers can reach them
 * without their own id lookups. An instance comes only from bind, either called directly or
 * through one of the inflate overloads, which inflate the layout and pass its root to bind. bind
 * resolves all sixteen child views by id and hands them, with the root, to the private
 * constructor, so a built binding holds every view non-null. If any id is absent from the tree, no
 * binding is made and a NullPointerException names the first missing id.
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
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

public final class AcCustomdetailBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot. It is typed LinearLayout
     * because bind casts the root view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gvLabels;

    /**
     * lvAddress, lvContacts and myCard all have the custom MyListView type, so each of their
     * layout entries must be that class or bind fails with a ClassCastException.
     */
    @NonNull
    public final MyListView lvAddress;

    @NonNull
    public final MyListView lvContacts;

    @NonNull
    public final MyListView myCard;

    @NonNull
    public final ShapedImageView sivHead;

    @NonNull
    public final TextView tvAddAddress;

    @NonNull
    public final TextView tvAddContacts;

    @NonNull
    public final TextView tvAddLabels;

    @NonNull
    public final TextView tvBusinessarea;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCustname;

    @NonNull
    public final TextView tvDirectshop;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWorkstationName;

    /**
     * Private, so every instance passes through bind, which has already checked each argument for
     * null. The constructor itself stores the arguments without any checks.
     */
    private AcCustomdetailBinding(@NonNull LinearLayout rootView, @NonNull NoScrollGridView gvLabels,
            @NonNull MyListView lvAddress, @NonNull MyListView lvContacts, @NonNull MyListView myCard,
            @NonNull ShapedImageView sivHead, @NonNull TextView tvAddAddress, @NonNull TextView tvAddContacts,
            @NonNull TextView tvAddLabels, @NonNull TextView tvBusinessarea, @NonNull TextView tvCategory,
            @NonNull TextView tvCustname, @NonNull TextView tvDirectshop, @NonNull TextView tvLevel,
            @NonNull TextView tvNickname, @NonNull TextView tvStatus, @NonNull TextView tvWorkstationName) {
        this.rootView = rootView;
        this.gvLabels = gvLabels;
        this.lvAddress = lvAddress;
        this.lvContacts = lvContacts;
        this.myCard = myCard;
        this.sivHead = sivHead;
        this.tvAddAddress = tvAddAddress;
        this.tvAddContacts = tvAddContacts;
        this.tvAddLabels = tvAddLabels;
        this.tvBusinessarea = tvBusinessarea;
        this.tvCategory = tvCategory;
        this.tvCustname = tvCustname;
        this.tvDirectshop = tvDirectshop;
        this.tvLevel = tvLevel;
        this.tvNickname = tvNickname;
        this.tvStatus = tvStatus;
        this.tvWorkstationName = tvWorkstationName;
    }

    /**
     * Returns the exact view that was passed to bind. After the inflate path with attachToParent
     * false, this root is not yet in any hierarchy, and the caller must add it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from. The root's layout
     * width and height attributes therefore take effect only once the caller adds it to a parent.
     */
    @NonNull
    public static AcCustomdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCustomdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attachToParent is true. The parent only supplies LayoutParams
        // of its own type, and bind still receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.ac_customdetail, parent, false);
        // Attaching happens by hand here. parent must be non-null whenever attachToParent is true,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCustomdetailBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // Each step sets id before searching, so a break leaves id naming exactly the lookup that
        // failed. The lookups run in this fixed order and stop at the first miss, so only one
        // missing id is reported even when several are absent.
        missingId: {
            id = R.id.gv_labels;
            // findChildViewById searches below rootView. Its generic result is cast to the
            // declared local type, so a view that has this id but a different class throws
            // ClassCastException instead of breaking out.
            NoScrollGridView gvLabels = ViewBindings.findChildViewById(rootView, id);
            if (gvLabels == null) {
                break missingId;
            }

            id = R.id.lv_address;
            MyListView lvAddress = ViewBindings.findChildViewById(rootView, id);
            if (lvAddress == null) {
                break missingId;
            }

            id = R.id.lv_contacts;
            MyListView lvContacts = ViewBindings.findChildViewById(rootView, id);
            if (lvContacts == null) {
                break missingId;
            }

            id = R.id.my_card;
            MyListView myCard = ViewBindings.findChildViewById(rootView, id);
            if (myCard == null) {
                break missingId;
            }

            id = R.id.siv_head;
            ShapedImageView sivHead = ViewBindings.findChildViewById(rootView, id);
            if (sivHead == null) {
                break missingId;
            }

            id = R.id.tv_add_address;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            id = R.id.tv_add_contacts;
            TextView tvAddContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvAddContacts == null) {
                break missingId;
            }

            id = R.id.tv_add_labels;
            TextView tvAddLabels = ViewBindings.findChildViewById(rootView, id);
            if (tvAddLabels == null) {
                break missingId;
            }

            id = R.id.tv_businessarea;
            TextView tvBusinessarea = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessarea == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_custname;
            TextView tvCustname = ViewBindings.findChildViewById(rootView, id);
            if (tvCustname == null) {
                break missingId;
            }

            id = R.id.tv_directshop;
            TextView tvDirectshop = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectshop == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_workstationName;
            TextView tvWorkstationName = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkstationName == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast needs the layout's root to
            // be a LinearLayout; any other root class throws ClassCastException here.
            return new AcCustomdetailBinding((LinearLayout) rootView, gvLabels, lvAddress, lvContacts, myCard, sivHead,
                    tvAddAddress, tvAddContacts, tvAddLabels, tvBusinessarea, tvCategory, tvCustname, tvDirectshop,
                    tvLevel, tvNickname, tvStatus, tvWorkstationName);
        }
        // Reached only through a break. For example, if tv_level is missing, the first twelve
        // lookups succeed and the thirteenth breaks with id still set to R.id.tv_level.
        // getResourceName then turns that id into its full package:id/tv_level form.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example "Missing required
        // view with ID: " plus the package-qualified id/tv_level.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
