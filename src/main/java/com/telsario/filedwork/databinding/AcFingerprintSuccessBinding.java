/*
 * Binds the tv_describe and tv_finish text views of the ac_fingerprint_success layout. inflate
 * builds the tree and passes its root to bind, which looks both views up by id. bind either
 * returns a binding whose fields are all non-null or throws naming the missing id.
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

public final class AcFingerprintSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFinish;

  private AcFingerprintSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFingerprintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFingerprintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind gets the layout
    // root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_fingerprint_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFingerprintSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The private constructor is reached only here, once both lookups succeed; a root that is
      // not a LinearLayout throws ClassCastException.
      return new AcFingerprintSuccessBinding((LinearLayout) rootView, tvDescribe, tvFinish);
    }
    // Only reached after a break, when id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
