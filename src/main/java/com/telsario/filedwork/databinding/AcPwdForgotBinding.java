/*
 * Holds typed references to twenty-one views found inside the R.layout.ac_pwd_forgot hierarchy,
 * plus its LinearLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only after every lookup succeeded and every field is
 * non-null. bind checks the ids one at a time in a fixed order and throws at the first absent one
 * rather than returning a partly filled object. Fields are set once and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcPwdForgotBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is enforced in bind: a view found under the matching id but of
   * another class fails with ClassCastException at the assignment there, not with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwdAgain;

  @NonNull
  public final AutoClearEditText etAccount;

  @NonNull
  public final AutoClearEditText etCode;

  @NonNull
  public final AutoClearEditText etPhone;

  @NonNull
  public final AutoClearEditText etPwd;

  @NonNull
  public final AutoClearEditText etPwdAgain;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvAccountNext;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNext;

  @NonNull
  public final TextView tvPwdNext;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Private so that only bind can create an instance, after all twenty-one lookups have returned
   * non-null; the arguments are stored unchanged.
   */
  private AcPwdForgotBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwd,
      @NonNull CheckBox cbPwdAgain, @NonNull AutoClearEditText etAccount,
      @NonNull AutoClearEditText etCode, @NonNull AutoClearEditText etPhone,
      @NonNull AutoClearEditText etPwd, @NonNull AutoClearEditText etPwdAgain,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd,
      @NonNull TextView tvAccountNext, @NonNull TextView tvDivider1, @NonNull TextView tvDivider2,
      @NonNull TextView tvGetCode, @NonNull TextView tvPAccount, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNext, @NonNull TextView tvPwdNext, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.cbPwd = cbPwd;
    this.cbPwdAgain = cbPwdAgain;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.llAccount = llAccount;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.tvAccountNext = tvAccountNext;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvGetCode = tvGetCode;
    this.tvPAccount = tvPAccount;
    this.tvPhone = tvPhone;
    this.tvPhoneNext = tvPhoneNext;
    this.tvPwdNext = tvPwdNext;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the value is the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to build the
   * root's layout parameters for; the caller must place getRoot() into a parent itself.
   */
  @NonNull
  public static AcPwdForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to it,
   * always with attach false; when attachToParent is true the root is then added with addView, so
   * parent must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static AcPwdForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_pwd_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and builds the binding only when all are found;
   * rootView itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static AcPwdForgotBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with cb_pwd and cb_pwd_again present but et_account absent,
      // id still holds R.id.et_account when the block is left, so the message names et_account and
      // the remaining eighteen views are never looked up.
      id = R.id.cb_pwd;
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.cb_pwd_again;
      CheckBox cbPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdAgain == null) {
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

      id = R.id.et_pwd;
      AutoClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      AutoClearEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_account_next;
      TextView tvAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNext == null) {
        break missingId;
      }

      id = R.id.tv_divider1;
      TextView tvDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_divider2;
      TextView tvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_p_account;
      TextView tvPAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_next;
      TextView tvPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNext == null) {
        break missingId;
      }

      id = R.id.tv_pwd_next;
      TextView tvPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdNext == null) {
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

      // The LinearLayout cast is the last step, so a root of another class is reported only after
      // all its children were found.
      return new AcPwdForgotBinding((LinearLayout) rootView, cbPwd, cbPwdAgain, etAccount, etCode,
          etPhone, etPwd, etPwdAgain, llAccount, llPhone, llPwd, tvAccountNext, tvDivider1,
          tvDivider2, tvGetCode, tvPAccount, tvPhone, tvPhoneNext, tvPwdNext, tvStep1, tvStep2,
          tvStep3);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name such as the one for tv_step3 instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
