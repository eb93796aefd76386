/*
 * Binds the ac_device_dinding layout to typed fields for three AutoClearEditText inputs, three
 * text views and the LinearLayout root. The root is held twice, privately as rootView and publicly
 * as root, and both refer to the view passed to bind. inflate builds the tree and passes it to
 * bind. bind resolves six children in order and throws a NullPointerException naming the first one
 * absent.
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
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcDeviceDindingBinding implements ViewBinding {
  /**
   * Returned by getRoot; same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three input fields use the app's AutoClearEditText, so each matching layout element must
   * be that class or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoClearEditText etAccount;

  @NonNull
  public final AutoClearEditText etCode;

  @NonNull
  public final AutoClearEditText etPhone;

  /**
   * Same object as rootView, exposed as a public field; bind takes it from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerificationCode;

  private AcDeviceDindingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etAccount, @NonNull AutoClearEditText etCode,
      @NonNull AutoClearEditText etPhone, @NonNull LinearLayout root,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvSubmit,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.root = root;
    this.tvChangeAccount = tvChangeAccount;
    this.tvSubmit = tvSubmit;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDeviceDindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDeviceDindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_device_dinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDeviceDindingBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    // Each lookup sets id first, so a break leaves the block naming the missing view. For example,
    // if et_account and et_code exist but et_phone does not, the third break fires with id equal
    // to R.id.et_phone.
    missingId: {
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

      // Taken from the root, not found by id, so it can never cause the missing-view exception.
      // The cast sits between the edit-text and text-view lookups, so a root that is not a
      // LinearLayout fails with ClassCastException only after the three edit texts were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed both as rootView and as
      // root.
      return new AcDeviceDindingBinding((LinearLayout) rootView, etAccount, etCode, etPhone, root,
          tvChangeAccount, tvSubmit, tvVerificationCode);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
