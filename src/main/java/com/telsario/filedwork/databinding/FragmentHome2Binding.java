/*
 * Wraps the fragment_home2 layout, whose root is a LinearLayout, in a holder object exposing its
 * loading layout, refresh layout, list, title bar with a day/month radio pair, toolbar and three
 * text views. Both inflate overloads build the tree and pass it to bind. bind looks each required
 * view up by id and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. Callers therefore get either an object whose fields are all set or an
 * exception.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RadioButton rbTitleDay;

  @NonNull
  public final RadioButton rbTitleMonth;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgTitleDaymonth;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull RadioButton rbTitleDay, @NonNull RadioButton rbTitleMonth,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgTitleDaymonth,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull Toolbar toolbarTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rbTitleDay = rbTitleDay;
    this.rbTitleMonth = rbTitleMonth;
    this.refreshLayout = refreshLayout;
    this.rgTitleDaymonth = rgTitleDaymonth;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.toolbarTitle = toolbarTitle;
    this.tvLeft = tvLeft;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose, so the inflater returns the layout root rather than the
    // parent, while parent still supplies layout params. Attaching happens separately below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names, not in the layout's order. When
      // several views are absent, only the first in this order is reported; for example, if both
      // rb_title_day and tv_title are absent, the message names rb_title_day.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rb_title_day;
      // Each lookup searches only beneath rootView, so a view is found wherever it is nested but
      // the root itself never matches an id.
      RadioButton rbTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleDay == null) {
        break missingId;
      }

      id = R.id.rb_title_month;
      RadioButton rbTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMonth == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_title_daymonth;
      RadioGroup rgTitleDaymonth = ViewBindings.findChildViewById(rootView, id);
      if (rgTitleDaymonth == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This id comes from the com.mivavex.chat R class rather than the app's own, so the Toolbar must
      // carry that resource id in the layout.
      id = com.mivavex.chat.R.id.toolbar_title;
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eleven lookups pass; a layout whose root is
      // another class would fail here with ClassCastException.
      return new FragmentHome2Binding((LinearLayout) rootView, llLoading, rbTitleDay, rbTitleMonth,
          refreshLayout, rgTitleDaymonth, rlTitle, rv, toolbarTitle, tvLeft, tvScan, tvTitle);
    }
    // The id still holds the value set just before the failing lookup, and getResourceName turns
    // it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
