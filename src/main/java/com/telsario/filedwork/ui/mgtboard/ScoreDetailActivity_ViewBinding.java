/*
 * Looks up nine views of ScoreDetailActivity by resource id, stores them in the activity's fields,
 * and sets those fields back to null on unbind. All lookups run in the constructor, so the layout
 * must already be inflated into source. The private target is the only state: it is set there and
 * cleared by unbind, so unbind can run only once.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ScoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind reads it to tell whether it has already
   * run.
   */
  private ScoreDetailActivity target;

  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target) {
    // The decor view is the whole window tree, so setContentView must come before this call or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class, and the quoted text names the field in that message.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.lv_score = Utils.findRequiredViewAsType(source, R.id.lv_score, "field 'lv_score'", MyListView.class);
  }

  @Override
  public void unbind() {
    ScoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so a second call hits the check above and throws instead
    // of quietly running again.
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_department_name = null;
    target.tv_model = null;
    target.tv_year_month = null;
    target.tv_score = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.lv_score = null;
  }
}
