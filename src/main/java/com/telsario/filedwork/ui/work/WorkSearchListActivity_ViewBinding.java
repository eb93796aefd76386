package com.telsario.filedwork.ui.work;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

/**
 * ButterKnife's binding of WorkSearchListActivity: looks up each @BindView field by its id and clears them in unbind.
 */
public class WorkSearchListActivity_ViewBinding implements Unbinder {
  private WorkSearchListActivity target;

  @UiThread
  public WorkSearchListActivity_ViewBinding(WorkSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSearchListActivity_ViewBinding(WorkSearchListActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.xlv_wroking_list = Utils.findRequiredViewAsType(source, R.id.xlv_finish_list, "field 'xlv_wroking_list'", XListView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_left = null;
    target.xlv_wroking_list = null;
    target.tv_empty = null;
  }
}
