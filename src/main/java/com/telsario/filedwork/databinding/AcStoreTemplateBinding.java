/*
 * Binds the ac_store_template layout to typed view references. inflate builds the view tree from
 * R.layout.ac_store_template and hands its root to bind. bind looks up seven required child views
 * by id and passes them, with the root, to the private constructor. Every field is final and set
 * once there, so a binding stays tied to the one view tree it was built from. bind never returns a
 * partial binding: it throws at the first id it cannot find.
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
import com.weavey.loading.lib.LoadingLayout;

public final class AcStoreTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llUpdateName;

  @NonNull
  public final LinearLayout llUpdateTime;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed the null
   * checks there.
   */
  private AcStoreTemplateBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llUpdateName, @NonNull LinearLayout llUpdateTime,
      @NonNull TextView tvStore, @NonNull TextView tvStoreName, @NonNull TextView tvUpdateName,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llUpdateName = llUpdateName;
    this.llUpdateTime = llUpdateTime;
    this.tvStore = tvStore;
    this.tvStoreName = tvStoreName;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent still supplies
    // layout params, but inflate returns the new root rather than the parent, and attaching is
    // left to addView below. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_store_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_loading;
      // findChildViewById searches below rootView, so a view nested several layouts deep is still
      // found. A null means this tree has no view with that id under the root.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new AcStoreTemplateBinding((LinearLayout) rootView, llLoading, llUpdateName,
          llUpdateTime, tvStore, tvStoreName, tvUpdateName, tvUpdateTime);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // ll_update_time entry, for example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
