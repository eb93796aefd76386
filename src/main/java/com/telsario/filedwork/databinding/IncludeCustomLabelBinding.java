/*
 * Binds include_custom_label, whose LinearLayout root holds six views found by id: an
 * XCFlowLayout, a MyListView, two LinearLayouts and two TextViews. inflate turns the layout into
 * views and calls bind. bind resolves the children in field order and aborts on the first missing
 * one, so a returned binding has every field non-null. The binding only exposes references; it
 * sets no content or visibility.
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
import com.telsario.filedwork.widget.XCFlowLayout;

public final class IncludeCustomLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id gv_labels must really be an XCFlowLayout; otherwise the unchecked result of
   * findChildViewById fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final XCFlowLayout gvLabels;

  @NonNull
  public final MyListView lvLabel;

  @NonNull
  public final LinearLayout lyAddLabelsTitle;

  @NonNull
  public final LinearLayout lyLabelEmpty;

  /**
   * This is not a child: bind assigns the root LinearLayout itself, so lyLabels and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout lyLabels;

  @NonNull
  public final TextView tvAddLabels;

  @NonNull
  public final TextView tvLabelEmpty;

  private IncludeCustomLabelBinding(@NonNull LinearLayout rootView, @NonNull XCFlowLayout gvLabels,
      @NonNull MyListView lvLabel, @NonNull LinearLayout lyAddLabelsTitle,
      @NonNull LinearLayout lyLabelEmpty, @NonNull LinearLayout lyLabels,
      @NonNull TextView tvAddLabels, @NonNull TextView tvLabelEmpty) {
    this.rootView = rootView;
    this.gvLabels = gvLabels;
    this.lvLabel = lvLabel;
    this.lyAddLabelsTitle = lyAddLabelsTitle;
    this.lyLabelEmpty = lyLabelEmpty;
    this.lyLabels = lyLabels;
    this.tvAddLabels = tvAddLabels;
    this.tvLabelEmpty = tvLabelEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static IncludeCustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater returning this layout's root; the optional addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_custom_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only ly_label_empty is absent, gv_labels, lv_label and ly_add_labels_title
      // resolve, id is R.id.ly_label_empty at the break, and the later lookups never run.
      id = R.id.gv_labels;
      XCFlowLayout gvLabels = ViewBindings.findChildViewById(rootView, id);
      if (gvLabels == null) {
        break missingId;
      }

      id = R.id.lv_label;
      MyListView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.ly_add_labels_title;
      LinearLayout lyAddLabelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyAddLabelsTitle == null) {
        break missingId;
      }

      id = R.id.ly_label_empty;
      LinearLayout lyLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyLabelEmpty == null) {
        break missingId;
      }

      // This cast sits between lookups in field order but sets no id, so a missing tv_add_labels
      // right after it still reports tv_add_labels.
      LinearLayout lyLabels = (LinearLayout) rootView;

      id = R.id.tv_add_labels;
      TextView tvAddLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLabels == null) {
        break missingId;
      }

      id = R.id.tv_label_empty;
      TextView tvLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmpty == null) {
        break missingId;
      }

      return new IncludeCustomLabelBinding((LinearLayout) rootView, gvLabels, lvLabel,
          lyAddLabelsTitle, lyLabelEmpty, lyLabels, tvAddLabels, tvLabelEmpty);
    }
    // This is reached only through a break; the resource name points the error at the layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
