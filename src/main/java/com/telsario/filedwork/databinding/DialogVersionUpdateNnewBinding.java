/*
 * Binds the dialog_version_update_nnew layout. inflate builds the tree and bind finds a cancel
 * image, an update button, a LinearLayout and a description text view by id, keeping them with the
 * LinearLayout root. Field types match the _new variant, so code can treat both the same way, but
 * they are separate classes tied to separate layout files.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class DialogVersionUpdateNnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an image view under btn_cancel; a view of any other class under that id fails at the
   * lookup in bind.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnUpdate;

  /**
   * Found under the id layout and typed as LinearLayout, so that id must name a LinearLayout in
   * this layout file.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvDesc;

  private DialogVersionUpdateNnewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull Button btnUpdate, @NonNull LinearLayout layout,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.layout = layout;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateNnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateNnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent; addView below attaches
    // it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update_nnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateNnewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checks btn_cancel first and tv_desc last; for example, if btn_update is missing, tv_desc is
    // never looked up and the message names btn_update.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout fails here.
      return new DialogVersionUpdateNnewBinding((LinearLayout) rootView, btnCancel, btnUpdate,
          layout, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
