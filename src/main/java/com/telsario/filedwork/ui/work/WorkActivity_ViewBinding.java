/*
 * Binds WorkActivity's title-bar buttons, search box, status radio group, its two radio buttons
 * and the ViewPager into the activity's fields, and later clears them. The constructor resolves
 * every id under the source view, while unbind() nulls the same fields and refuses a second call.
 */
package com.telsario.filedwork.ui.work;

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

/**
 * Generic over T so that subclasses of WorkActivity reuse these field bindings.
 */
public class WorkActivity_ViewBinding<T extends WorkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
    target.rg_work_status = Utils.findRequiredViewAsType(source, R.id.rg_work_status, "field 'rg_work_status'", RadioGroup.class);
    target.rb_ing_status = Utils.findRequiredViewAsType(source, R.id.rb_ing_status, "field 'rb_ing_status'", RadioButton.class);
    target.rb_finish_status = Utils.findRequiredViewAsType(source, R.id.rb_finish_status, "field 'rb_finish_status'", RadioButton.class);
    // The layout id is viewpager while the field is viewPager; the quoted description uses the
    // field name.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_right = null;
    target.et_search = null;
    target.rg_work_status = null;
    target.rb_ing_status = null;
    target.rb_finish_status = null;
    target.viewPager = null;

    this.target = null;
  }
}
