/*
 * Binds VisitSurveyActivity's seven view fields to views found by id under a source view, and sets
 * them back to null on unbind.
 */
package com.telsario.filedwork.ui.shopowner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

public class VisitSurveyActivity_ViewBinding<T extends VisitSurveyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VisitSurveyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view has that id or if the view is not of the given type;
    // the quoted field name goes into that error message.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_previous_month = Utils.findRequiredViewAsType(source, R.id.tv_previous_month, "field 'tv_previous_month'", TextView.class);
    target.tv_after_month = Utils.findRequiredViewAsType(source, R.id.tv_after_month, "field 'tv_after_month'", TextView.class);
    target.tv_date_yearmonth = Utils.findRequiredViewAsType(source, R.id.tv_date_yearmonth, "field 'tv_date_yearmonth'", TextView.class);
    target.xlv = Utils.findRequiredViewAsType(source, R.id.xlv, "field 'xlv'", XListView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_title = null;
    target.tv_previous_month = null;
    target.tv_after_month = null;
    target.tv_date_yearmonth = null;
    target.xlv = null;
    target.tv_empty = null;

    // Dropping the reference releases the activity and marks the binding as cleared for any later
    // unbind.
    this.target = null;
  }
}
