/*
 * Binds the views of the ac_hand_enter layout, including two AutoClearEditText fields, a check
 * box, two image views and text views. inflate builds the tree and passes its root to bind. bind
 * finds each view by id under that root, then either returns a binding whose fields are all
 * non-null or throws naming the first id it could not find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcHandEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bt_submit is bound as a TextView, so code using this field gets only TextView methods,
   * whatever its role on screen.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final CheckBox cbOnoffPassword1;

  /**
   * AutoClearEditText is this app's own widget class; bind matches it only by id and casts the
   * found view to it.
   */
  @NonNull
  public final AutoClearEditText etEnterCode;

  @NonNull
  public final AutoClearEditText etNewpsdSure1;

  @NonNull
  public final ImageView imgClearNewpsd;

  @NonNull
  public final ImageView imgClearOldpsd;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind once all seven lookups succeed. Several parameters
   * share a type (two image views, two edit texts), so a swap in bind's call would compile
   * unnoticed.
   */
  private AcHandEnterBinding(@NonNull LinearLayout rootView, @NonNull TextView btSubmit,
      @NonNull CheckBox cbOnoffPassword1, @NonNull AutoClearEditText etEnterCode,
      @NonNull AutoClearEditText etNewpsdSure1, @NonNull ImageView imgClearNewpsd,
      @NonNull ImageView imgClearOldpsd, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbOnoffPassword1 = cbOnoffPassword1;
    this.etEnterCode = etEnterCode;
    this.etNewpsdSure1 = etNewpsdSure1;
    this.imgClearNewpsd = imgClearNewpsd;
    this.imgClearOldpsd = imgClearOldpsd;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHandEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHandEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_hand_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical order of their ids, so if several views are missing only the
   * earliest, starting with bt_submit, is reported.
   */
  @NonNull
  public static AcHandEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cb_onoff_password1;
      CheckBox cbOnoffPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (cbOnoffPassword1 == null) {
        break missingId;
      }

      id = R.id.et_enter_code;
      // The generic result is cast to AutoClearEditText here; a view of another class under this
      // id throws ClassCastException, not the missing-view error.
      AutoClearEditText etEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (etEnterCode == null) {
        break missingId;
      }

      id = R.id.et_newpsd_sure1;
      AutoClearEditText etNewpsdSure1 = ViewBindings.findChildViewById(rootView, id);
      if (etNewpsdSure1 == null) {
        break missingId;
      }

      id = R.id.img_clear_newpsd;
      ImageView imgClearNewpsd = ViewBindings.findChildViewById(rootView, id);
      if (imgClearNewpsd == null) {
        break missingId;
      }

      id = R.id.img_clear_oldpsd;
      ImageView imgClearOldpsd = ViewBindings.findChildViewById(rootView, id);
      if (imgClearOldpsd == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, after every lookup has
      // already passed.
      return new AcHandEnterBinding((LinearLayout) rootView, btSubmit, cbOnoffPassword1, etEnterCode,
          etNewpsdSure1, imgClearNewpsd, imgClearOldpsd, textView3);
    }
    // Reached only by a break; for example, a missing textView3 leaves id at R.id.textView3 and
    // the message ends in "<package>:id/textView3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
