/*
 * Binds the fragment_not_visit layout: a LinearLayout root plus seven required views, among them
 * an IconCenterEditText, an XListView and four TextViews. The inflate overloads build the tree and
 * hand it to bind. bind looks up each id in order and either returns a complete instance or throws
 * on the first id that is absent. All fields are final and assigned once, so a returned binding
 * has every reference set.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class FragmentNotVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCenterEditText etSearch;

  @NonNull
  public final RelativeLayout ryHead;

  @NonNull
  public final TextView tvAfterMonth;

  @NonNull
  public final TextView tvDateYearmonth;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPreviousMonth;

  @NonNull
  public final XListView xlvNotvisitList;

  /**
   * Assigns without checks; bind is its only caller and passes only values it has already tested
   * for null.
   */
  private FragmentNotVisitBinding(@NonNull LinearLayout rootView,
      @NonNull IconCenterEditText etSearch, @NonNull RelativeLayout ryHead,
      @NonNull TextView tvAfterMonth, @NonNull TextView tvDateYearmonth, @NonNull TextView tvEmpty,
      @NonNull TextView tvPreviousMonth, @NonNull XListView xlvNotvisitList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ryHead = ryHead;
    this.tvAfterMonth = tvAfterMonth;
    this.tvDateYearmonth = tvDateYearmonth;
    this.tvEmpty = tvEmpty;
    this.tvPreviousMonth = tvPreviousMonth;
    this.xlvNotvisitList = xlvNotvisitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here so that inflate returns the layout root rather than parent.
    // The addView below covers the attach case and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_not_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so after a break it still names the view that was not
    // found. For example, if tv_empty is absent, lookups stop there and tv_previous_month and
    // xlv_notvisit_list are never tried.
    missingId: {
      id = R.id.et_search;
      IconCenterEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ry_head;
      RelativeLayout ryHead = ViewBindings.findChildViewById(rootView, id);
      if (ryHead == null) {
        break missingId;
      }

      id = R.id.tv_after_month;
      TextView tvAfterMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMonth == null) {
        break missingId;
      }

      id = R.id.tv_date_yearmonth;
      TextView tvDateYearmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateYearmonth == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_previous_month;
      TextView tvPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonth == null) {
        break missingId;
      }

      id = R.id.xlv_notvisit_list;
      XListView xlvNotvisitList = ViewBindings.findChildViewById(rootView, id);
      if (xlvNotvisitList == null) {
        break missingId;
      }

      return new FragmentNotVisitBinding((LinearLayout) rootView, etSearch, ryHead, tvAfterMonth,
          tvDateYearmonth, tvEmpty, tvPreviousMonth, xlvNotvisitList);
    }
    // getResourceName converts the stored int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
