/*
 * Holds the MyListView and two text views of the item_management_home layout together with its
 * LinearLayout root. inflate creates the layout and hands it to bind. bind resolves the three
 * children by ID in the order lv_two, tv_score, tv_store_name and either returns the binding or
 * reports the first that is missing.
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

public final class ItemManagementHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvTwo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStoreName;

  private ItemManagementHomeBinding(@NonNull LinearLayout rootView, @NonNull MyListView lvTwo,
      @NonNull TextView tvScore, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.lvTwo = lvTwo;
    this.tvScore = tvScore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. The parent, when
    // given, only informs that root's layout params.
    View root = inflater.inflate(R.layout.item_management_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_two;
      // The generic return type casts the found view to MyListView, so the layout must declare
      // lv_two with that class.
      MyListView lvTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvTwo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root itself must be a LinearLayout for
      // the cast to hold.
      return new ItemManagementHomeBinding((LinearLayout) rootView, lvTwo, tvScore, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
