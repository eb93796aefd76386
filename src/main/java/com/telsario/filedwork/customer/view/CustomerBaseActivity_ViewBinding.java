/*
 * Binds the optional title bar and list widgets of the customer base screen, and releases them
 * again. Each lookup here is optional, so a layout lacking an id leaves that field null instead of
 * throwing. unbind clears the fields and can run only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public final class CustomerBaseActivity_ViewBinding implements Unbinder {
  private CustomerBaseActivity target;

  public CustomerBaseActivity_ViewBinding(CustomerBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBaseActivity_ViewBinding(CustomerBaseActivity target, View source) {
    this.target = target;

    // A missing id yields null rather than an exception, so code using these four fields must
    // allow for null.
    target.mTvLeft = Utils.findOptionalViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findOptionalViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The tv_right id comes from the imported easeui R class.
    target.mTvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLv = Utils.findOptionalViewAsType(source, com.telsario.filedwork.R.id.lv, "field 'mLv'", ListView.class);
  }

  @Override
  public void unbind() {
    CustomerBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the null check and throws.
    this.target = null;

    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mLv = null;
  }
}
