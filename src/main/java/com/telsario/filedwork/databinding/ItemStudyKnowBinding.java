/*
 * Binds the item_study_know layout, a LinearLayout root with a CircleImageView and one text view.
 * inflate creates the tree and passes it to bind. bind finds both children by id and returns the
 * binding, or throws a NullPointerException naming the first one missing.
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
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemStudyKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view with id civ_head in the layout must be of that
   * class or assignable to it.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvName;

  private ItemStudyKnowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated item root, not the parent, because attaching is never requested
    // from the inflater.
    View root = inflater.inflate(R.layout.item_study_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyKnowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // civ_head is looked up first, so if both views are missing the exception names civ_head.
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemStudyKnowBinding((LinearLayout) rootView, civHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
