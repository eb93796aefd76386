/*
 * Wraps the ac_selection_date layout, exposing a start row and an end row (each a LinearLayout)
 * with their TextViews, plus a save TextView. A caller gets an instance from inflate, which
 * inflates and then delegates, or from bind on a tree it already has. bind checks that every child
 * exists before it builds anything, so a returned binding never holds a null view.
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

public final class AcSelectionDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyEndDate;

  @NonNull
  public final LinearLayout lyStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSaveDate;

  @NonNull
  public final TextView tvStartDate;

  private AcSelectionDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyEndDate,
      @NonNull LinearLayout lyStartDate, @NonNull TextView tvEndDate, @NonNull TextView tvSaveDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.lyEndDate = lyEndDate;
    this.lyStartDate = lyStartDate;
    this.tvEndDate = tvEndDate;
    this.tvSaveDate = tvSaveDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSelectionDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, which suits a layout passed straight to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelectionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_selection_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSelectionDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into one exit path. Lookups run in the listed
    // order, so if both tv_end_date and tv_start_date are absent, id holds tv_end_date at the
    // break and that name is reported.
    missingId: {
      id = R.id.ly_end_date;
      LinearLayout lyEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lyEndDate == null) {
        break missingId;
      }

      id = R.id.ly_start_date;
      LinearLayout lyStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lyStartDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_save_date;
      TextView tvSaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type makes this cast throw
      // ClassCastException, even though every child was found.
      return new AcSelectionDateBinding((LinearLayout) rootView, lyEndDate, lyStartDate, tvEndDate,
          tvSaveDate, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
