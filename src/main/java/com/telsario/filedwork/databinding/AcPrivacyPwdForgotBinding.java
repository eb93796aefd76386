/*
 * Binds the ac_privacy_pwd_forgot layout, exposing its LinearLayout root and sixteen child views
 * found by id. Those are three Buttons, six TextViews, four AutoClearEditText inputs and the three
 * LinearLayouts ll_step_one, ll_step_two and ll_step_three. The inflate overloads inflate the
 * resource and pass its root to bind, which checks all sixteen ids in turn before calling the
 * private constructor. A missing view ends bind with a NullPointerException naming that id, so a
 * binding that exists has every field set. Fields are final and refer to the views inside the
 * inflated tree itself.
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
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcPrivacyPwdForgotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBackHome;

    /**
     * Declared as TextView although its id starts with btn_, so callers get TextView methods only.
     */
    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final Button btnNext1;

    @NonNull
    public final Button btnNext2;

    /**
     * The lookup's generic result is cast to AutoClearEditText on assignment, so a view of another
     * type under et_account throws ClassCastException.
     */
    @NonNull
    public final AutoClearEditText etAccount;

    @NonNull
    public final AutoClearEditText etCode;

    @NonNull
    public final AutoClearEditText etPhone;

    @NonNull
    public final AutoClearEditText etPrivacyPwd;

    @NonNull
    public final LinearLayout llStepOne;

    @NonNull
    public final LinearLayout llStepThree;

    @NonNull
    public final LinearLayout llStepTwo;

    @NonNull
    public final TextView tvArrow1;

    @NonNull
    public final TextView tvArrow2;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    /**
     * Parameters follow the id order used in bind, which is why llStepThree comes before
     * llStepTwo; with many TextView and LinearLayout parameters a swapped argument would still
     * compile.
     */
    private AcPrivacyPwdForgotBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackHome,
            @NonNull TextView btnGetCode, @NonNull Button btnNext1, @NonNull Button btnNext2,
            @NonNull AutoClearEditText etAccount, @NonNull AutoClearEditText etCode,
            @NonNull AutoClearEditText etPhone, @NonNull AutoClearEditText etPrivacyPwd,
            @NonNull LinearLayout llStepOne, @NonNull LinearLayout llStepThree, @NonNull LinearLayout llStepTwo,
            @NonNull TextView tvArrow1, @NonNull TextView tvArrow2, @NonNull TextView tvStep1,
            @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.btnGetCode = btnGetCode;
        this.btnNext1 = btnNext1;
        this.btnNext2 = btnNext2;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPrivacyPwd = etPrivacyPwd;
        this.llStepOne = llStepOne;
        this.llStepThree = llStepThree;
        this.llStepTwo = llStepTwo;
        this.tvArrow1 = tvArrow1;
        this.tvArrow2 = tvArrow2;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPrivacyPwdForgotBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form of inflate(inflater, null, false); the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPrivacyPwdForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root instead of parent, which bind
        // needs; parent still supplies layout params, and addView below needs it non-null.
        View root = inflater.inflate(R.layout.ac_privacy_pwd_forgot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPrivacyPwdForgotBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // Checks start with btn_back_home and follow the same order as the constructor's
            // parameters.
            id = R.id.btn_back_home;
            Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }

            id = R.id.btn_get_code;
            // Assigned to a TextView, so a Button or any other TextView subclass at btn_get_code
            // also passes the check.
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.btn_next1;
            Button btnNext1 = ViewBindings.findChildViewById(rootView, id);
            if (btnNext1 == null) {
                break missingId;
            }

            id = R.id.btn_next2;
            Button btnNext2 = ViewBindings.findChildViewById(rootView, id);
            if (btnNext2 == null) {
                break missingId;
            }

            id = R.id.et_account;
            AutoClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_code;
            AutoClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            AutoClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_privacy_pwd;
            AutoClearEditText etPrivacyPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPrivacyPwd == null) {
                break missingId;
            }

            id = R.id.ll_step_one;
            LinearLayout llStepOne = ViewBindings.findChildViewById(rootView, id);
            if (llStepOne == null) {
                break missingId;
            }

            // ll_step_three is checked before ll_step_two; with both missing, the message names
            // ll_step_three.
            id = R.id.ll_step_three;
            LinearLayout llStepThree = ViewBindings.findChildViewById(rootView, id);
            if (llStepThree == null) {
                break missingId;
            }

            id = R.id.ll_step_two;
            LinearLayout llStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (llStepTwo == null) {
                break missingId;
            }

            // If everything up to the three step containers was found and tv_arrow_1 is absent,
            // bind stops here and the last four lookups never run.
            id = R.id.tv_arrow_1;
            TextView tvArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow1 == null) {
                break missingId;
            }

            id = R.id.tv_arrow_2;
            TextView tvArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow2 == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            // All sixteen children were found; the remaining failure is the root cast, which
            // throws ClassCastException if the layout root is not a LinearLayout.
            return new AcPrivacyPwdForgotBinding((LinearLayout) rootView, btnBackHome, btnGetCode, btnNext1, btnNext2,
                    etAccount, etCode, etPhone, etPrivacyPwd, llStepOne, llStepThree, llStepTwo, tvArrow1, tvArrow2,
                    tvStep1, tvStep2, tvStep3);
        }
        // getResourceName expands the failed lookup's id into a package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
