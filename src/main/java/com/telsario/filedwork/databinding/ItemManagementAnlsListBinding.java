/*
 * Provides typed handles to the four text views of the item_management_anls_list layout under its
 * LinearLayout root. A caller gets an instance from inflate or from bind on an existing root.
 * inflate inflates the layout unattached and optionally adds it to a parent. bind resolves the
 * four children in declared order and fails on the first one it cannot find.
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

public final class ItemManagementAnlsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnlsNoRead;

  @NonNull
  public final TextView tvAnlsSendingTime;

  @NonNull
  public final TextView tvAnlsTitle;

  @NonNull
  public final TextView tvAnlsType;

  /**
   * Reached only from bind after all four lookups succeed, so none of the stored views is null.
   */
  private ItemManagementAnlsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnlsNoRead, @NonNull TextView tvAnlsSendingTime,
      @NonNull TextView tvAnlsTitle, @NonNull TextView tvAnlsType) {
    this.rootView = rootView;
    this.tvAnlsNoRead = tvAnlsNoRead;
    this.tvAnlsSendingTime = tvAnlsSendingTime;
    this.tvAnlsTitle = tvAnlsTitle;
    this.tvAnlsType = tvAnlsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementAnlsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementAnlsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false because an attached inflate would return the parent, and
    // bind must be given this layout's own root.
    View root = inflater.inflate(R.layout.item_management_anls_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementAnlsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Starting the search with tv_anls_no_read means it is named first when several views are
      // missing.
      id = R.id.tv_anls_no_read;
      TextView tvAnlsNoRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAnlsNoRead == null) {
        break missingId;
      }

      id = R.id.tv_anls_sending_time;
      TextView tvAnlsSendingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnlsSendingTime == null) {
        break missingId;
      }

      id = R.id.tv_anls_title;
      TextView tvAnlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnlsTitle == null) {
        break missingId;
      }

      id = R.id.tv_anls_type;
      TextView tvAnlsType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnlsType == null) {
        break missingId;
      }

      return new ItemManagementAnlsListBinding((LinearLayout) rootView, tvAnlsNoRead,
          tvAnlsSendingTime, tvAnlsTitle, tvAnlsType);
    }
    // getResourceName maps the integer ID back to its declared name, which makes the message
    // readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
