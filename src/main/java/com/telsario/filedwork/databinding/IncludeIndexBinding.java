/*
 * Wraps the include_index layout so callers reach its header row, header name text, index text and
 * list view through typed fields instead of repeated lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind resolves each child by ID once and builds a holder whose
 * fields never change; a caller that already has the view can call bind directly.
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
import com.telsario.filedwork.widget.MyListView;

public final class IncludeIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final MyListView lvIndex;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvIndex;

  private IncludeIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull MyListView lvIndex, @NonNull TextView tvHeadName, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.lvIndex = lvIndex;
    this.tvHeadName = tvHeadName;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets the parent
    // supply layout params, and lets this method return the root itself. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, a layout lacking R.id.lv_index exits after
    // the second lookup, and the exception names that resource.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.lv_index;
      MyListView lvIndex = ViewBindings.findChildViewById(rootView, id);
      if (lvIndex == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      return new IncludeIndexBinding((LinearLayout) rootView, llHead, lvIndex, tvHeadName,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
