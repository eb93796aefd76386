/*
 * Inflates the R.layout.ac_file_list resource and binds an empty-state LinearLayout, a list, a
 * ScrollView and two text views found by id, plus the root LinearLayout. Both inflate overloads
 * end in bind. bind confirms each view exists before building the holder, and otherwise throws
 * with the first missing id. Every field is final and set only in the private constructor.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public final class AcFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyListView lvFile;

  @NonNull
  public final ScrollView slData;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvDataAddFile;

  /**
   * Called only by bind, which passes views it has already found and null-checked.
   */
  private AcFileListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull MyListView lvFile, @NonNull ScrollView slData, @NonNull TextView tvAddFile,
      @NonNull TextView tvDataAddFile) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.lvFile = lvFile;
    this.slData = slData;
    this.tvAddFile = tvAddFile;
    this.tvDataAddFile = tvDataAddFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static AcFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the root gets parent-based layout params without being added.
    // Adding happens on the next lines only if requested.
    View root = inflater.inflate(R.layout.ac_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFileListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run ll_empty, lv_file, sl_data, tv_add_file, tv_data_add_file, and stop at the
    // first one missing. If tv_add_file and tv_data_add_file were both absent, the message names
    // only tv_add_file.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lv_file;
      MyListView lvFile = ViewBindings.findChildViewById(rootView, id);
      if (lvFile == null) {
        break missingId;
      }

      id = R.id.sl_data;
      ScrollView slData = ViewBindings.findChildViewById(rootView, id);
      if (slData == null) {
        break missingId;
      }

      id = R.id.tv_add_file;
      TextView tvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tv_data_add_file;
      TextView tvDataAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAddFile == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. A non-LinearLayout root throws ClassCastException
      // at this cast.
      return new AcFileListBinding((LinearLayout) rootView, llEmpty, lvFile, slData, tvAddFile,
          tvDataAddFile);
    }
    // The exception text ends with the failed id's full resource name, for example id/sl_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
