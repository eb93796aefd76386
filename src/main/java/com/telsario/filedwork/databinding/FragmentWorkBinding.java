/*
 * Binds the fragment_work layout, a LinearLayout root with an ImageView, a TextView and an
 * XListView, to public final fields. inflate creates the tree and passes it to bind. bind either
 * returns an instance holding all three views or throws, naming the first id it could not resolve.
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
import com.telsario.filedwork.widget.xlistview.XListView;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvHandqing;

  @NonNull
  public final XListView xlvWorkList;

  private FragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull TextView tvHandqing, @NonNull XListView xlvWorkList) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvHandqing = tvHandqing;
    this.xlvWorkList = xlvWorkList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order is iv_sign, tv_handqing, xlv_work_list, so a layout missing the last two
    // reports tv_handqing.
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_handqing;
      TextView tvHandqing = ViewBindings.findChildViewById(rootView, id);
      if (tvHandqing == null) {
        break missingId;
      }

      id = R.id.xlv_work_list;
      XListView xlvWorkList = ViewBindings.findChildViewById(rootView, id);
      if (xlvWorkList == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentWorkBinding((LinearLayout) rootView, ivSign, tvHandqing, xlvWorkList);
    }
    // The id from the failed step is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
