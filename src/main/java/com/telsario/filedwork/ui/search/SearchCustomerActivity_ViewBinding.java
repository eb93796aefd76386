/*
 * Binds SearchCustomerActivity's annotated view fields by looking up each id under a root view and
 * assigning the matching field; unbind later sets them to null. ButterKnife.bind in the activity
 * reaches the one-argument constructor.
 */
package com.telsario.filedwork.ui.search;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;

public class SearchCustomerActivity_ViewBinding implements Unbinder {
  private SearchCustomerActivity target;

  /**
   * Uses the window's decor view as the root, so it works only after setContentView has installed
   * the layout.
   */
  public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name only appears in that error message.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // ll_result and ll_history are bound as plain View, without a type check.
    target.ll_result = Utils.findRequiredView(source, R.id.ll_result, "field 'll_result'");
    target.lv_result = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lv_result'", ListView.class);
    target.tv_empty_result = Utils.findRequiredViewAsType(source, R.id.tv_empty_result, "field 'tv_empty_result'", TextView.class);
    target.ll_history = Utils.findRequiredView(source, R.id.ll_history, "field 'll_history'");
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.lv_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_history'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchCustomerActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any later unbind fails the
    // check above.
    this.target = null;

    target.et_search = null;
    target.tv_cancel = null;
    target.ll_result = null;
    target.lv_result = null;
    target.tv_empty_result = null;
    target.ll_history = null;
    target.tv_del = null;
    target.lv_history = null;
  }
}
