package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

/**
 * A view binding class for the layout {@code adapter_database_item.xml}.
 *
 * More information on View Binding can be found at https://developer.android.com/topic/libraries/view-binding
 */
public final class AdapterDatabaseItemBinding implements ViewBinding {
  /**
   * Root of adapter_database_item, a RelativeLayout, as used by list rows.
   */
  private final RelativeLayout rootView;

  /**
   * A view binding backing field for the {@code iv_dagou} view.
   */
  public final ImageView ivDagou;

  /**
   * A view binding backing field for the {@code tv_database_name_item} view.
   */
  public final TextView tvDatabaseNameItem;

  /**
   * A view binding backing field for the {@code tv_type} view.
   */
  public final TextView tvType;

  private AdapterDatabaseItemBinding(RelativeLayout rootView, ImageView ivDagou,
      TextView tvDatabaseNameItem, TextView tvType) {
    this.rootView = rootView;
    this.ivDagou = ivDagou;
    this.tvDatabaseNameItem = tvDatabaseNameItem;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDatabaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDatabaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the row get the parent's layout params without
    // being added to it, which list adapters need.
    View root = inflater.inflate(R.layout.adapter_database_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDatabaseItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A missing view stops the lookups at once and is reported by its resource name.
    missingId: {
      id = R.id.iv_dagou;
      ImageView ivDagou = ViewBindings.findChildViewById(rootView, id);
      if (ivDagou == null) {
        break missingId;
      }

      id = R.id.tv_database_name_item;
      TextView tvDatabaseNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDatabaseNameItem == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All three children were found; the root is cast to RelativeLayout.
      return new AdapterDatabaseItemBinding((RelativeLayout) rootView, ivDagou, tvDatabaseNameItem,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
