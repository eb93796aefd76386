/*
 * Wires tvLeft, tvTitle and tv_success_see of CompanyRealNameFinishActivity to their views by id,
 * and sets them back to null on unbind. The one-argument constructor searches the window's decor
 * view. A missing or wrongly typed view makes the lookup throw, naming the field.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class CompanyRealNameFinishActivity_ViewBinding implements Unbinder {
  private CompanyRealNameFinishActivity target;

  public CompanyRealNameFinishActivity_ViewBinding(CompanyRealNameFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRealNameFinishActivity_ViewBinding(CompanyRealNameFinishActivity target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_success_see = Utils.findRequiredViewAsType(source, R.id.tv_success_see, "field 'tv_success_see'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyRealNameFinishActivity target = this.target;
    // A second unbind throws here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tv_success_see = null;
  }
}
