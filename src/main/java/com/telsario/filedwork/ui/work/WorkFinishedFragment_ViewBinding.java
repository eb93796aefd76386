package com.telsario.filedwork.ui.work;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

/**
 * ButterKnife's binding of WorkFinishedFragment: looks up each @BindView field by its id and clears them in unbind.
 */
public class WorkFinishedFragment_ViewBinding implements Unbinder {
  private WorkFinishedFragment target;

  @UiThread
  public WorkFinishedFragment_ViewBinding(WorkFinishedFragment target, View source) {
    this.target = target;

    target.xlv_wroking_list = Utils.findRequiredViewAsType(source, R.id.xlv_finish_list, "field 'xlv_wroking_list'", XListView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlv_wroking_list = null;
    target.tv_empty = null;
  }
}
