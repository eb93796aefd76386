/*
 * Binds the views of FunctionalEvaluationActivity's layout into its fields and later clears them.
 * The one-argument constructor looks the views up under the activity window's decor view, and the
 * two-argument one assigns each field from a given root. Each lookup uses findRequiredViewAsType,
 * which fails if the id is missing or the view has another type. unbind() may run at most once,
 * and after it every bound field is null.
 */
package com.telsario.filedwork.analysis.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.MyRatingBar;
import com.weavey.loading.lib.LoadingLayout;

public class FunctionalEvaluationActivity_ViewBinding implements Unbinder {
  private FunctionalEvaluationActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public FunctionalEvaluationActivity_ViewBinding(FunctionalEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionalEvaluationActivity_ViewBinding(FunctionalEvaluationActivity target,
      View source) {
    // Keeps the target so unbind() can clear the same fields later; a null target is how unbind()
    // tells that it has already run.
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_func_all = Utils.findRequiredViewAsType(source, R.id.ll_func_all, "field 'll_func_all'", LinearLayout.class);
    target.tv_func_all = Utils.findRequiredViewAsType(source, R.id.tv_func_all, "field 'tv_func_all'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionalEvaluationActivity target = this.target;
    // A second unbind() call finds target null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.tv_left = null;
    target.tv_title = null;
    target.ratingBar = null;
    target.tv_desc = null;
    target.et_content = null;
    target.btn_submit = null;
    target.ll_loading = null;
    target.rv = null;
    target.ll_func_all = null;
    target.tv_func_all = null;
  }
}
