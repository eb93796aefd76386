/*
 * Binds the include_contact_information layout, a LinearLayout holding the contacts list and the
 * add-contacts text. bind looks up lv_contacts, then tv_add_contacts, and either returns a binding
 * with both set or throws NullPointerException naming the absent id. Both inflate overloads finish
 * in bind.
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

public final class IncludeContactInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of another class at lv_contacts makes bind fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MyListView lvContacts;

  @NonNull
  public final TextView tvAddContacts;

  private IncludeContactInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvContacts, @NonNull TextView tvAddContacts) {
    this.rootView = rootView;
    this.lvContacts = lvContacts;
    this.tvAddContacts = tvAddContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields the layout root with fitting layout params. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.lv_contacts;
      MyListView lvContacts = ViewBindings.findChildViewById(rootView, id);
      if (lvContacts == null) {
        break missingId;
      }

      id = R.id.tv_add_contacts;
      TextView tvAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContacts == null) {
        break missingId;
      }

      return new IncludeContactInformationBinding((LinearLayout) rootView, lvContacts,
          tvAddContacts);
    }
    // If both children are absent, only lv_contacts is reported, since the first failed lookup
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
