/*
 * Wraps the item_visit_history layout, a LinearLayout root with a nested LinearLayout and three
 * TextViews, and also exposes the root a second time as lyHend. The inflate overloads build the
 * view tree and pass it to bind. bind casts the root first, then looks up ly_history_item,
 * tv_person, tv_time and tv_type in order. It throws, naming the first missing id, or returns the
 * finished wrapper.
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

public final class ItemVisitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, so it needs no lookup and can never be
   * reported as missing.
   */
  @NonNull
  public final LinearLayout lyHend;

  /**
   * A separate child found by its own id below the root, distinct from lyHend.
   */
  @NonNull
  public final LinearLayout lyHistoryItem;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemVisitHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyHend,
      @NonNull LinearLayout lyHistoryItem, @NonNull TextView tvPerson, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lyHend = lyHend;
    this.lyHistoryItem = lyHistoryItem;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here with addView rather than by the inflater, and requires a
   * non-null parent when it is true.
   */
  @NonNull
  public static ItemVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException here before any missing child can be reported.
      LinearLayout lyHend = (LinearLayout) rootView;

      // This is the first assignment of id, which is safe because the root cast above has no id to
      // report.
      id = R.id.ly_history_item;
      LinearLayout lyHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (lyHistoryItem == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as lyHend, so both fields refer to one
      // view.
      return new ItemVisitHistoryBinding((LinearLayout) rootView, lyHend, lyHistoryItem, tvPerson,
          tvTime, tvType);
    }
    // Reached only by a break, with id set to the last lookup attempted, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
