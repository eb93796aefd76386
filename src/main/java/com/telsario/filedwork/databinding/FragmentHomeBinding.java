/*
 * Wraps the fragment_home layout, whose root is a LinearLayout, in a holder object. It exposes a
 * title bar with a day/month radio group and two XListView lists, each paired with a TextView for
 * its empty state. Both inflate overloads inflate the tree and pass it to bind. bind resolves
 * every required child by id and throws a NullPointerException naming the first absent one. A
 * returned instance therefore holds no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RadioButton rbTitleDay;

  @NonNull
  public final RadioButton rbTitleMonth;

  @NonNull
  public final RadioGroup rgTitleDaymonth;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDayEmpty;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMonthEmpty;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * xlvDay and xlvMonth are distinct lists found under separate ids, with tvDayEmpty and
   * tvMonthEmpty as their matching empty-state views.
   */
  @NonNull
  public final XListView xlvDay;

  @NonNull
  public final XListView xlvMonth;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll2,
      @NonNull RadioButton rbTitleDay, @NonNull RadioButton rbTitleMonth,
      @NonNull RadioGroup rgTitleDaymonth, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDayEmpty, @NonNull TextView tvLeft, @NonNull TextView tvMonthEmpty,
      @NonNull TextView tvScan, @NonNull TextView tvTitle, @NonNull XListView xlvDay,
      @NonNull XListView xlvMonth) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.rbTitleDay = rbTitleDay;
    this.rbTitleMonth = rbTitleMonth;
    this.rgTitleDaymonth = rgTitleDaymonth;
    this.rlTitle = rlTitle;
    this.tvDayEmpty = tvDayEmpty;
    this.tvLeft = tvLeft;
    this.tvMonthEmpty = tvMonthEmpty;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.xlvDay = xlvDay;
    this.xlvMonth = xlvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root itself; parent only informs layout
    // params. The manual addView below means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up, so a break leaves id naming the view that
      // failed; ll_2 is checked first and xlv_month last.
      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rb_title_day;
      RadioButton rbTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleDay == null) {
        break missingId;
      }

      id = R.id.rb_title_month;
      RadioButton rbTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMonth == null) {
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

      id = R.id.tv_day_empty;
      TextView tvDayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEmpty == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_month_empty;
      TextView tvMonthEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEmpty == null) {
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

      id = R.id.xlv_day;
      // XListView is the app's own widget class, so the view with this id must be declared as that
      // class or a subclass for the typed lookup to return it.
      XListView xlvDay = ViewBindings.findChildViewById(rootView, id);
      if (xlvDay == null) {
        break missingId;
      }

      id = R.id.xlv_month;
      XListView xlvMonth = ViewBindings.findChildViewById(rootView, id);
      if (xlvMonth == null) {
        break missingId;
      }

      // The root cast comes only after all twelve children are found; a different root class would
      // throw ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, ll2, rbTitleDay, rbTitleMonth,
          rgTitleDaymonth, rlTitle, tvDayEmpty, tvLeft, tvMonthEmpty, tvScan, tvTitle, xlvDay,
          xlvMonth);
    }
    // For an absent xlv_month, the message ends with com.telsario.filedwork:id/xlv_month, the form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
