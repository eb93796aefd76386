/*
 * Holds typed references to the eight child views of R.layout.include_addcustom_contacts_info and
 * to its LinearLayout root. Both inflate overloads end in bind, which checks the ids in a fixed
 * order and either builds the holder or throws a NullPointerException with the resource name of
 * the first id it could not find.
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
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class IncludeAddcustomContactsInfoBinding implements ViewBinding {
  /**
   * Filled from bind's argument after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found by the id with the matching snake_case name, and the lookup result is cast
   * to the field's declared type, so the layout's view classes must match.
   */
  @NonNull
  public final AutoClearEditText etContact;

  @NonNull
  public final AutoClearEditText etContactPhone;

  @NonNull
  public final NoScrollGridView gvCard;

  @NonNull
  public final LinearLayout llConteactMore;

  @NonNull
  public final LinearLayout llCustcard;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final TextView tvCardEmpty;

  @NonNull
  public final TextView tvRole;

  /**
   * Private and called only from bind, with arguments in bind's lookup order.
   */
  private IncludeAddcustomContactsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etContact, @NonNull AutoClearEditText etContactPhone,
      @NonNull NoScrollGridView gvCard, @NonNull LinearLayout llConteactMore,
      @NonNull LinearLayout llCustcard, @NonNull LinearLayout llRole, @NonNull TextView tvCardEmpty,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.gvCard = gvCard;
    this.llConteactMore = llConteactMore;
    this.llCustcard = llCustcard;
    this.llRole = llRole;
    this.tvCardEmpty = tvCardEmpty;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddcustomContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddcustomContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent, because false is passed; a non-null parent still
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.include_addcustom_contacts_info, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated tree whose root is a LinearLayout.
   */
  @NonNull
  public static IncludeAddcustomContactsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leads to the exception below; falling through is impossible
    // because the block ends in a return.
    missingId: {
      id = R.id.et_contact;
      AutoClearEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      AutoClearEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.gv_card;
      NoScrollGridView gvCard = ViewBindings.findChildViewById(rootView, id);
      if (gvCard == null) {
        break missingId;
      }

      // The id name must match the layout's spelling exactly, since the constant is generated from
      // it.
      id = R.id.ll_conteact_more;
      LinearLayout llConteactMore = ViewBindings.findChildViewById(rootView, id);
      if (llConteactMore == null) {
        break missingId;
      }

      id = R.id.ll_custcard;
      LinearLayout llCustcard = ViewBindings.findChildViewById(rootView, id);
      if (llCustcard == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.tv_card_empty;
      TextView tvCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEmpty == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views.
      return new IncludeAddcustomContactsInfoBinding((LinearLayout) rootView, etContact,
          etContactPhone, gvCard, llConteactMore, llCustcard, llRole, tvCardEmpty, tvRole);
    }
    // Converts the failed id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
