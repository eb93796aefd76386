/*
 * Wraps the views of the item_task_detail_more layout in one object, so callers reach the arrow
 * image, the row container and the count text through fields instead of repeated lookups. Either
 * inflate overload creates the view tree and hands it to bind; a caller can also pass an already
 * inflated tree to bind directly. bind resolves each child by id. The root must be a LinearLayout,
 * and llTaskMore refers to that same root rather than to a child.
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

public final class ItemTaskDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTaskMore;

  @NonNull
  public final TextView tvDataCount;

  private ItemTaskDetailMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTaskMore, @NonNull TextView tvDataCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTaskMore = llTaskMore;
    this.tvDataCount = tvDataCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is left
    // false here and done below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_task_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailMoreBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // There is no lookup for this field: it is the root itself, cast, so llTaskMore and
      // getRoot() return the same view.
      LinearLayout llTaskMore = (LinearLayout) rootView;

      id = R.id.tv_data_count;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      return new ItemTaskDetailMoreBinding((LinearLayout) rootView, ivArrow, llTaskMore,
          tvDataCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
