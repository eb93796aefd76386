/*
 * Binds the fragment_work_finish layout, a LinearLayout root holding a TextView and an XListView,
 * to two final fields. inflate builds the tree and delegates to bind. bind returns an instance
 * only when both ids resolve, and otherwise throws with the name of the missing one.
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
import com.telsario.filedwork.widget.xlistview.XListView;

public final class FragmentWorkFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final XListView xlvFinishList;

  private FragmentWorkFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty,
      @NonNull XListView xlvFinishList) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.xlvFinishList = xlvFinishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // tv_empty is checked before xlv_finish_list, so when both are missing the message names
    // tv_empty.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.xlv_finish_list;
      XListView xlvFinishList = ViewBindings.findChildViewById(rootView, id);
      if (xlvFinishList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new FragmentWorkFinishBinding((LinearLayout) rootView, tvEmpty, xlvFinishList);
    }
    // id still holds the value from the failed lookup, resolved to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
