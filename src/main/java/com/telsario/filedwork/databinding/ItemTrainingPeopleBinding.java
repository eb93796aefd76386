/*
 * Gives typed access to the single text view of the item_training_people layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and passes it to bind, and bind may also
 * be called on a tree built elsewhere.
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

public final class ItemTrainingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTrainingPeople;

  private ItemTrainingPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTrainingPeople) {
    this.rootView = rootView;
    this.tvTrainingPeople = tvTrainingPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since bind, the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static ItemTrainingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingPeopleBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_training_people;
      // The lookup searches under the root by id. A null result sends control past the return to
      // the throw, which names tv_training_people in its message.
      TextView tvTrainingPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingPeople == null) {
        break missingId;
      }

      return new ItemTrainingPeopleBinding((LinearLayout) rootView, tvTrainingPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
