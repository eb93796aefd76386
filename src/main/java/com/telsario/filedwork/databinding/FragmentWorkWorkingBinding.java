/*
 * Binds the fragment_work_working layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the required child views by ID and either returns a binding
 * holding them or throws, naming the first ID it could not find. The root must be a LinearLayout,
 * since bind casts it.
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

public final class FragmentWorkWorkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final XListView xlvWrokingList;

  private FragmentWorkWorkingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty,
      @NonNull XListView xlvWrokingList) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.xlvWrokingList = xlvWrokingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout parameters. Attaching is done by hand below, which is why
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkWorkingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break, id still names the view
    // that was absent. For example, if tv_empty is found but xlv_wroking_list is not, the message
    // names xlv_wroking_list.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.xlv_wroking_list;
      XListView xlvWrokingList = ViewBindings.findChildViewById(rootView, id);
      if (xlvWrokingList == null) {
        break missingId;
      }

      return new FragmentWorkWorkingBinding((LinearLayout) rootView, tvEmpty, xlvWrokingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
