/*
 * Inflates include_sales_top and collects its search field, its radio group and two status radio
 * buttons from under a LinearLayout root. Both inflate overloads end in bind. bind looks the views
 * up in a fixed order and throws an error naming the first id it cannot find, so a returned
 * binding never holds a null view. The fields are final and set once by the private constructor.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;

public final class IncludeSalesTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCenterEditText etSearch;

  @NonNull
  public final RadioButton rbFinishStatus;

  @NonNull
  public final RadioButton rbIngStatus;

  @NonNull
  public final RadioGroup rgWorkStatus;

  private IncludeSalesTopBinding(@NonNull LinearLayout rootView,
      @NonNull IconCenterEditText etSearch, @NonNull RadioButton rbFinishStatus,
      @NonNull RadioButton rbIngStatus, @NonNull RadioGroup rgWorkStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rbFinishStatus = rbFinishStatus;
    this.rbIngStatus = rbIngStatus;
    this.rgWorkStatus = rgWorkStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSalesTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSalesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; the view is then added by hand when asked.
    View root = inflater.inflate(R.layout.include_sales_top, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSalesTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_search;
      IconCenterEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rb_finish_status;
      RadioButton rbFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbFinishStatus == null) {
        break missingId;
      }

      id = R.id.rb_ing_status;
      RadioButton rbIngStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbIngStatus == null) {
        break missingId;
      }

      id = R.id.rg_work_status;
      RadioGroup rgWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgWorkStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new IncludeSalesTopBinding((LinearLayout) rootView, etSearch, rbFinishStatus,
          rbIngStatus, rgWorkStatus);
    }
    // For example, if et_search and rb_finish_status are found but rb_ing_status is not, id holds
    // rb_ing_status and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
