/*
 * Binds the views of the ac_customer_authentication layout to typed final fields, giving callers
 * direct references to nineteen child views and the root. Either inflate overload inflates the
 * layout and passes its root to bind, and bind is the only route to the private constructor. bind
 * looks up each id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that carries the resource name of that id. A binding that is successfully
 * built therefore holds every view non-null, and it keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcCustomerAuthenticationBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot. It is typed LinearLayout because bind casts the
     * root view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the custom AutoClearEditText, so the view under et_registration_number must be that
     * class. It is a separate view with a separate id from the tvRegistrationNumber TextView.
     */
    @NonNull
    public final AutoClearEditText etRegistrationNumber;

    @NonNull
    public final ImageView imgCustAuther;

    @NonNull
    public final ImageView imgLanguageEntry;

    /**
     * A LinearLayout nested inside the root, not the root itself. It has its own id,
     * ly_license_information, which is distinct from tv_license_information.
     */
    @NonNull
    public final LinearLayout lyLicenseInformation;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBusinessHours;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvDetailTips;

    @NonNull
    public final TextView tvInformationTitle;

    @NonNull
    public final TextView tvLegalPerson;

    @NonNull
    public final TextView tvLicenseInformation;

    @NonNull
    public final TextView tvLicenseNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRegisteredCapital;

    @NonNull
    public final TextView tvRegistrationDate;

    @NonNull
    public final TextView tvRegistrationNumber;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The fields are assigned once here and are final afterwards.
     */
    private AcCustomerAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull AutoClearEditText etRegistrationNumber, @NonNull ImageView imgCustAuther,
            @NonNull ImageView imgLanguageEntry, @NonNull LinearLayout lyLicenseInformation,
            @NonNull TextView tvAddress, @NonNull TextView tvBusinessHours, @NonNull TextView tvCommit,
            @NonNull TextView tvDel, @NonNull TextView tvDetailTips, @NonNull TextView tvInformationTitle,
            @NonNull TextView tvLegalPerson, @NonNull TextView tvLicenseInformation, @NonNull TextView tvLicenseNumber,
            @NonNull TextView tvName, @NonNull TextView tvRegisteredCapital, @NonNull TextView tvRegistrationDate,
            @NonNull TextView tvRegistrationNumber, @NonNull TextView tvTips, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etRegistrationNumber = etRegistrationNumber;
        this.imgCustAuther = imgCustAuther;
        this.imgLanguageEntry = imgLanguageEntry;
        this.lyLicenseInformation = lyLicenseInformation;
        this.tvAddress = tvAddress;
        this.tvBusinessHours = tvBusinessHours;
        this.tvCommit = tvCommit;
        this.tvDel = tvDel;
        this.tvDetailTips = tvDetailTips;
        this.tvInformationTitle = tvInformationTitle;
        this.tvLegalPerson = tvLegalPerson;
        this.tvLicenseInformation = tvLicenseInformation;
        this.tvLicenseNumber = tvLicenseNumber;
        this.tvName = tvName;
        this.tvRegisteredCapital = tvRegisteredCapital;
        this.tvRegistrationDate = tvRegistrationDate;
        this.tvRegistrationNumber = tvRegistrationNumber;
        this.tvTips = tvTips;
        this.tvType = tvType;
    }

    /**
     * Returns the view given to bind. When inflate ran with attachToParent false, that root is
     * detached until the caller adds it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater cannot build LayoutParams for the root. The root is sized
     * by whatever container the caller later adds it to.
     */
    @NonNull
    public static AcCustomerAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCustomerAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attachToParent is true. The parent only lends its LayoutParams
        // type, and the layout's own root is what reaches bind.
        View root = inflater.inflate(R.layout.ac_customer_authentication, parent, false);
        // Attaching happens by hand after inflating. parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCustomerAuthenticationBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // Each step writes id before searching, so on a break id names the view that failed.
        // Lookups stop at the first miss, so only that one id is reported even if later views are
        // also absent.
        missingId: {
            id = R.id.et_registration_number;
            // findChildViewById searches below rootView. Its result is cast to the declared type,
            // so a view with this id but a different class throws ClassCastException rather than
            // breaking out.
            AutoClearEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (etRegistrationNumber == null) {
                break missingId;
            }

            id = R.id.img_cust_auther;
            ImageView imgCustAuther = ViewBindings.findChildViewById(rootView, id);
            if (imgCustAuther == null) {
                break missingId;
            }

            id = R.id.img_language_entry;
            ImageView imgLanguageEntry = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguageEntry == null) {
                break missingId;
            }

            id = R.id.ly_license_information;
            // Looked up like any leaf view. The result must be a LinearLayout, because the local
            // variable's type forces that cast.
            LinearLayout lyLicenseInformation = ViewBindings.findChildViewById(rootView, id);
            if (lyLicenseInformation == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_business_hours;
            TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHours == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_detail_tips;
            TextView tvDetailTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTips == null) {
                break missingId;
            }

            id = R.id.tv_information_title;
            TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationTitle == null) {
                break missingId;
            }

            id = R.id.tv_legal_person;
            TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalPerson == null) {
                break missingId;
            }

            id = R.id.tv_license_information;
            TextView tvLicenseInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseInformation == null) {
                break missingId;
            }

            id = R.id.tv_license_number;
            TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_registered_capital;
            TextView tvRegisteredCapital = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteredCapital == null) {
                break missingId;
            }

            id = R.id.tv_registration_date;
            TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationDate == null) {
                break missingId;
            }

            id = R.id.tv_registration_number;
            TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNumber == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The cast requires the layout's root
            // to be a LinearLayout; any other root class throws ClassCastException here.
            return new AcCustomerAuthenticationBinding((LinearLayout) rootView, etRegistrationNumber, imgCustAuther,
                    imgLanguageEntry, lyLicenseInformation, tvAddress, tvBusinessHours, tvCommit, tvDel, tvDetailTips,
                    tvInformationTitle, tvLegalPerson, tvLicenseInformation, tvLicenseNumber, tvName,
                    tvRegisteredCapital, tvRegistrationDate, tvRegistrationNumber, tvTips, tvType);
        }
        // Reached only through a break. For example, if tv_commit is absent, the first six lookups
        // succeed and the seventh breaks with id equal to R.id.tv_commit. getResourceName then
        // expands that id to its package:id/tv_commit name.
        String missingId = rootView.getResources().getResourceName(id);
        // Produces "Missing required view with ID: " followed by that expanded name. Code that
        // calls bind on a view from another layout gets this exception instead of a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
