/*
 * Binds the fragment_message layout to two typed fields: a text view and the app's XListView,
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds tv_empty
 * and then xlv_msg by id and throws for the first that is absent. Otherwise it builds the object
 * through the private constructor, which nothing else calls.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, while the binding for fragment_message_last_form types its tvEmpty as a
   * LinearLayout, so code cannot treat the two fields alike.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final XListView xlvMsg;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty,
      @NonNull XListView xlvMsg) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.xlvMsg = xlvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for the root's layout params; the add is done below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so it can be named in the error.
    int id;
    missingId: {
      // Checked before xlv_msg, so a layout lacking both reports tv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.xlv_msg;
      XListView xlvMsg = ViewBindings.findChildViewById(rootView, id);
      if (xlvMsg == null) {
        break missingId;
      }

      // Needs the layout's top view to be a LinearLayout; the cast is reached only when both
      // lookups succeed.
      return new FragmentMessageBinding((LinearLayout) rootView, tvEmpty, xlvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
