/*
 * Wraps the item_quotation_list layout: a LinearLayout root with a CircleImageView and six text
 * views, exposed as public final fields. inflate creates the view tree, optionally attaches it,
 * and passes the root to bind. bind checks the seven ids one by one and either constructs the
 * binding or throws a NullPointerException with the resource name of the first missing id. Because
 * every field is checked before construction, holders of a binding can use all seven views without
 * null checks.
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

public final class ItemQuotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the view under iftv_logo in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView iftvLogo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvSubmitPerson;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Takes views already found by bind and does no lookups or checks of its own.
   */
  private ItemQuotationListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView iftvLogo, @NonNull TextView tvCode, @NonNull TextView tvCustName,
      @NonNull TextView tvProductNum, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvSubmitPerson, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.iftvLogo = iftvLogo;
    this.tvCode = tvCode;
    this.tvCustName = tvCustName;
    this.tvProductNum = tvProductNum;
    this.tvStatusDesc = tvStatusDesc;
    this.tvSubmitPerson = tvSubmitPerson;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ItemQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root. Attaching, if asked, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, and id always holds the one being tried so the error path can
      // name it.
      id = R.id.iftv_logo;
      CircleImageView iftvLogo = ViewBindings.findChildViewById(rootView, id);
      if (iftvLogo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit_person;
      TextView tvSubmitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPerson == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      return new ItemQuotationListBinding((LinearLayout) rootView, iftvLogo, tvCode, tvCustName,
          tvProductNum, tvStatusDesc, tvSubmitPerson, tvSubmitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_code present but tv_cust_name missing, id still holds R.id.tv_cust_name
    // when the break fires, so that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
