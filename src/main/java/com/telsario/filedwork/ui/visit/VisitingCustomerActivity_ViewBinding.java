/*
 * ButterKnife binding for VisitingCustomerActivity. The constructor looks up each annotated view
 * under the source view by id and stores it in the matching activity field, and unbind clears
 * those fields again. After unbind the stored target is null, so a second unbind throws
 * IllegalStateException.
 */
package com.telsario.filedwork.ui.visit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;

public class VisitingCustomerActivity_ViewBinding<T extends VisitingCustomerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VisitingCustomerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type, so the layout must contain all seven views.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
    target.rg_work_status = Utils.findRequiredViewAsType(source, R.id.rg_work_status, "field 'rg_work_status'", RadioGroup.class);
    target.rb_notvisit_status = Utils.findRequiredViewAsType(source, R.id.rb_notvisit_status, "field 'rb_notvisit_status'", RadioButton.class);
    target.rb_visited_status = Utils.findRequiredViewAsType(source, R.id.rb_visited_status, "field 'rb_visited_status'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to these views once unbind has run.
    target.tv_left = null;
    target.tv_right = null;
    target.et_search = null;
    target.rg_work_status = null;
    target.rb_notvisit_status = null;
    target.rb_visited_status = null;
    target.viewPager = null;

    this.target = null;
  }
}
