/*
 * Binds the ac_my_maillist layout's ListView, SideBarView and TextView to final fields. inflate
 * builds the layout and passes the root to bind. bind looks up lv, sbv and tv_tip in that order
 * and throws, naming the first id not found, unless all three are present.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.SideBarView;

public final class AcMyMaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain android.widget.ListView. The view with id lv must be one or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ListView lv;

  @NonNull
  public final SideBarView sbv;

  @NonNull
  public final TextView tvTip;

  private AcMyMaillistBinding(@NonNull LinearLayout rootView, @NonNull ListView lv,
      @NonNull SideBarView sbv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.lv = lv;
    this.sbv = sbv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyMaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyMaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. Any attaching happens next
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.ac_my_maillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyMaillistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.sbv;
      SideBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new AcMyMaillistBinding((LinearLayout) rootView, lv, sbv, tvTip);
    }
    // Reached only after a break. If sbv is missing, the message ends with id/sbv even when tv_tip
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
