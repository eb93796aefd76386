/*
 * Binds the ac_supply_infor layout to typed view references. inflate builds the tree from
 * R.layout.ac_supply_infor and passes its root to bind. bind looks up eight required children by
 * id, four LinearLayouts, one MyListView and three TextViews, and passes them to the private
 * constructor in a fixed order. If any id is absent, bind throws a NullPointerException naming the
 * first absent one instead of returning a binding with a null field.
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

public final class AcSupplyInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNoEmpty;

  @NonNull
  public final LinearLayout llScale;

  @NonNull
  public final MyListView lvLabel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvScale;

  private AcSupplyInforBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llNoEmpty, @NonNull LinearLayout llScale,
      @NonNull MyListView lvLabel, @NonNull TextView tvCommit, @NonNull TextView tvEdit,
      @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llEmpty = llEmpty;
    this.llNoEmpty = llNoEmpty;
    this.llScale = llScale;
    this.lvLabel = lvLabel;
    this.tvCommit = tvCommit;
    this.tvEdit = tvEdit;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSupplyInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that add the root to a container themselves or use it as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSupplyInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. When attachToParent is true, the root is attached by addView instead, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.ac_supply_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSupplyInforBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_add;
      // Each id is stored in id before its lookup, so when a lookup fails and the block is left,
      // id still holds the failing id for the message below.
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_empty;
      LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNoEmpty == null) {
        break missingId;
      }

      id = R.id.ll_scale;
      LinearLayout llScale = ViewBindings.findChildViewById(rootView, id);
      if (llScale == null) {
        break missingId;
      }

      id = R.id.lv_label;
      // findChildViewById is generic over the view type, so the check against MyListView happens
      // at this assignment. A view of another class carrying lv_label would throw
      // ClassCastException here, not the missing-view error.
      MyListView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      // The constructor takes nine positional arguments, several of the same type. For example,
      // swapping tvEdit and tvScale would still compile but would bind each field to the other
      // view.
      return new AcSupplyInforBinding((LinearLayout) rootView, llAdd, llEmpty, llNoEmpty, llScale,
          lvLabel, tvCommit, tvEdit, tvScale);
    }
    // Reached only through a break, with id naming the first of the eight lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
