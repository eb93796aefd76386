/*
 * Wraps the item_report_distribution layout: a LinearLayout root holding two nested LinearLayouts
 * and six TextViews. Callers inflate the layout or hand an existing view to bind. bind looks up
 * the eight ids in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Because construction happens only after every lookup,
 * each public field of a returned binding refers to a view in that tree.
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

public final class ItemReportDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested under rootView and distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView tvDirectShopname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvUserId;

  /**
   * Receives views already resolved by bind and only stores them.
   */
  private ItemReportDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvAvgTime, @NonNull TextView tvDirectShopname, @NonNull TextView tvName,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvAmount = tvAmount;
    this.tvAvgTime = tvAvgTime;
    this.tvDirectShopname = tvDirectShopname;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout at the top of the inflated layout, narrowed from ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static ItemReportDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with its layout_ attributes unresolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView below, so inflate returns the layout root.
    // A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDistributionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_avg_time;
      TextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tv_direct_shopname;
      TextView tvDirectShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectShopname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // eight lookups succeeded.
      return new ItemReportDistributionBinding((LinearLayout) rootView, llContent, llTitle,
          tvAmount, tvAvgTime, tvDirectShopname, tvName, tvSerialNumber, tvUserId);
    }
    // Example: a layout missing only tv_user_id clears the first seven lookups and breaks on the
    // eighth, so the message carries tv_user_id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
