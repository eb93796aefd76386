/*
 * Binds the views of the ac_add_contact layout into one object with a final field per view:
 * contact inputs, two buttons, row containers, dividers and a toggle, all under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up every required id under the root and
 * builds the object only when all eighteen are found. The object only holds references and sets no
 * view state, so listeners and values are applied to the fields after inflation.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.suke.widget.SwitchButton;

public final class AcAddContactBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the view a caller adds to a window
     * or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etOfficephone;

    @NonNull
    public final EditText etQq;

    @NonNull
    public final EditText etWx;

    /**
     * Declared as a plain View, so bind only needs the id to exist and any view class in the
     * layout satisfies the lookup.
     */
    @NonNull
    public final View lineIsopen;

    @NonNull
    public final View lineWechat;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llOpenAccount;

    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final LinearLayout llWechat;

    /**
     * SwitchButton comes from the com.suke.widget library, and the layout must use that class for
     * this id. Otherwise the typed assignment in bind throws ClassCastException at runtime.
     */
    @NonNull
    public final SwitchButton sbtnIsopen;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSex;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AcAddContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSure, @NonNull EditText etEmail, @NonNull EditText etMobile,
            @NonNull EditText etName, @NonNull EditText etOfficephone, @NonNull EditText etQq,
            @NonNull EditText etWx, @NonNull View lineIsopen, @NonNull View lineWechat,
            @NonNull LinearLayout llEmail, @NonNull LinearLayout llOpenAccount,
            @NonNull LinearLayout llPosition, @NonNull LinearLayout llSex,
            @NonNull LinearLayout llWechat, @NonNull SwitchButton sbtnIsopen,
            @NonNull TextView tvPosition, @NonNull TextView tvSex) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etOfficephone = etOfficephone;
        this.etQq = etQq;
        this.etWx = etWx;
        this.lineIsopen = lineIsopen;
        this.lineWechat = lineWechat;
        this.llEmail = llEmail;
        this.llOpenAccount = llOpenAccount;
        this.llPosition = llPosition;
        this.llSex = llSex;
        this.llWechat = llWechat;
        this.sbtnIsopen = sbtnIsopen;
        this.tvPosition = tvPosition;
        this.tvSex = tvSex;
    }

    /**
     * Returns the LinearLayout that bind received; after inflate this is the inflated layout root,
     * never the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static AcAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it directly.
     */
    @NonNull
    public static AcAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // while still returning the layout's own root. With true it would return the parent, and
        // bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.ac_add_contact, parent, false);
        // Adding the view by hand gives the same tree as inflating with attach set, while root
        // keeps pointing at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, such as a content view. rootView itself must be a
     * LinearLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static AcAddContactBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets any failed lookup jump to the error path with id still holding
        // the failing resource. For example, if et_qq is absent, the six lookups before it
        // succeed, id is left as R.id.et_qq, and the exception names that resource.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches the children of rootView and not rootView itself, so an
            // id placed on the root counts as missing.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_officephone;
            EditText etOfficephone = ViewBindings.findChildViewById(rootView, id);
            if (etOfficephone == null) {
                break missingId;
            }

            id = R.id.et_qq;
            EditText etQq = ViewBindings.findChildViewById(rootView, id);
            if (etQq == null) {
                break missingId;
            }

            id = R.id.et_wx;
            EditText etWx = ViewBindings.findChildViewById(rootView, id);
            if (etWx == null) {
                break missingId;
            }

            id = R.id.line_isopen;
            View lineIsopen = ViewBindings.findChildViewById(rootView, id);
            if (lineIsopen == null) {
                break missingId;
            }

            id = R.id.line_wechat;
            View lineWechat = ViewBindings.findChildViewById(rootView, id);
            if (lineWechat == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_openAccount;
            LinearLayout llOpenAccount = ViewBindings.findChildViewById(rootView, id);
            if (llOpenAccount == null) {
                break missingId;
            }

            id = R.id.ll_position;
            LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
            if (llPosition == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.sbtn_isopen;
            SwitchButton sbtnIsopen = ViewBindings.findChildViewById(rootView, id);
            if (sbtnIsopen == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, which is what makes every
            // @NonNull field hold.
            return new AcAddContactBinding((LinearLayout) rootView, btnCancel, btnSure, etEmail,
                    etMobile, etName, etOfficephone, etQq, etWx, lineIsopen, lineWechat, llEmail,
                    llOpenAccount, llPosition, llSex, llWechat, sbtnIsopen, tvPosition, tvSex);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout and binding mismatch at bind time instead of at the first
        // use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
