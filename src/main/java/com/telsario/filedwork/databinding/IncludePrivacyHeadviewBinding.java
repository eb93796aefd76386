/*
 * Binds the privacy head layout, keeping the round head image, the account text view and the root
 * LinearLayout, which also serves as layoutView. bind looks up the two child views in order and
 * throws with the resource name of the first id it cannot find. layoutView needs no lookup because
 * it is the root itself.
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
import com.telsario.filedwork.widget.CircleImageView;

public final class IncludePrivacyHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvAccount;

  private IncludePrivacyHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull LinearLayout layoutView,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.layoutView = layoutView;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrivacyHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrivacyHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent afterwards only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_privacy_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrivacyHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      // This is the same object as rootView. The cast throws ClassCastException if the root is not
      // a LinearLayout, and since there is no id check here, id still names civ_head.
      LinearLayout layoutView = (LinearLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // rootView and layoutView are passed as the same LinearLayout.
      return new IncludePrivacyHeadviewBinding((LinearLayout) rootView, civHead, layoutView,
          tvAccount);
    }
    // Reached only through a break, with id naming either civ_head or tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
