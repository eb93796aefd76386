/*
 * Binds the ac_contact layout, a LinearLayout root holding a button, a nested LinearLayout and a
 * set of text views, to public final fields. Either inflate method inflates the layout without
 * attaching it, optionally adds it to a parent, and calls bind. bind finds each child by id in
 * declaration order and builds the binding only when all thirteen are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcContactBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOpen;

    /**
     * Found by its own id, separately from tvB2bAccount. Each lookup searches all views below the
     * root, so neither field depends on where the other sits in the tree.
     */
    @NonNull
    public final LinearLayout llB2bAccount;

    @NonNull
    public final TextView tvB2bAccount;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvIsopen;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOfficephone;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvWechat;

    /**
     * Called only from bind, with views that were all found, which is what keeps every field
     * non-null.
     */
    private AcContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
            @NonNull LinearLayout llB2bAccount, @NonNull TextView tvB2bAccount, @NonNull TextView tvCreatetime,
            @NonNull TextView tvEmail, @NonNull TextView tvIsopen, @NonNull TextView tvName,
            @NonNull TextView tvOfficephone, @NonNull TextView tvPhone, @NonNull TextView tvPosition,
            @NonNull TextView tvQq, @NonNull TextView tvSex, @NonNull TextView tvWechat) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.llB2bAccount = llB2bAccount;
        this.tvB2bAccount = tvB2bAccount;
        this.tvCreatetime = tvCreatetime;
        this.tvEmail = tvEmail;
        this.tvIsopen = tvIsopen;
        this.tvName = tvName;
        this.tvOfficephone = tvOfficephone;
        this.tvPhone = tvPhone;
        this.tvPosition = tvPosition;
        this.tvQq = tvQq;
        this.tvSex = tvSex;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling inflate with a null parent and false: no layout params from a parent and no
     * attachment.
     */
    @NonNull
    public static AcContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent throws NullPointerException from addView,
     * after the inflate has already run.
     */
    @NonNull
    public static AcContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView only, so the root itself is never matched against any of these ids.
     */
    @NonNull
    public static AcContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order matters only for the error message: the first null lookup wins, so
            // btn_open is reported ahead of any text view that is also missing.
            id = R.id.btn_open;
            Button btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.ll_b2b_account;
            LinearLayout llB2bAccount = ViewBindings.findChildViewById(rootView, id);
            if (llB2bAccount == null) {
                break missingId;
            }

            id = R.id.tv_b2b_account;
            TextView tvB2bAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvB2bAccount == null) {
                break missingId;
            }

            id = R.id.tv_createtime;
            TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatetime == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_isopen;
            TextView tvIsopen = ViewBindings.findChildViewById(rootView, id);
            if (tvIsopen == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_officephone;
            TextView tvOfficephone = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficephone == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            TextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // The root is cast last. A root that is not a LinearLayout passes every lookup and
            // then fails here with ClassCastException.
            return new AcContactBinding((LinearLayout) rootView, btnOpen, llB2bAccount, tvB2bAccount, tvCreatetime,
                    tvEmail, tvIsopen, tvName, tvOfficephone, tvPhone, tvPosition, tvQq, tvSex, tvWechat);
        }
        // For a layout lacking both tv_qq and tv_wechat, the lookups stop at tv_qq and id holds
        // R.id.tv_qq. The exception message is the fixed prefix followed by that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
