/*
 * Binds the fragment_message_last_form layout, a LinearLayout root, to typed fields for a loading
 * layout, a swipe-menu list, a refresh container and a layout named tvEmpty. inflate builds the
 * tree and passes it to bind. bind looks up the four children by id in a fixed order and builds
 * the object only if each is present. Otherwise it throws a NullPointerException naming the first
 * id not found.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class FragmentMessageLastFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SwipeMenuListView lvMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as LinearLayout even though the name starts with tv. TextView methods such as setText
   * are not available on it without a further cast.
   */
  @NonNull
  public final LinearLayout tvEmpty;

  /**
   * bind is the only caller and passes these four views in the order it finds them, so every field
   * is non-null.
   */
  private FragmentMessageLastFormBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull SwipeMenuListView lvMessage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout tvEmpty) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvMessage = lvMessage;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageLastFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageLastFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the explicit add below is the only attach. A true
    // attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message_last_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageLastFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so it can be named in the error.
    int id;
    missingId: {
      // Order of checks: ll_loading, lv_message, refreshLayout, tv_empty. If lv_message and
      // tv_empty are both absent, the error names lv_message.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_message;
      SwipeMenuListView lvMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast needs the top view of fragment_message_last_form to be a LinearLayout, or it
      // throws ClassCastException after all four lookups have passed.
      return new FragmentMessageLastFormBinding((LinearLayout) rootView, llLoading, lvMessage,
          refreshLayout, tvEmpty);
    }
    // Example: a layout without ll_loading stops at the first check, and the message ends with the
    // full name of ll_loading, of the form package:id/ll_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
