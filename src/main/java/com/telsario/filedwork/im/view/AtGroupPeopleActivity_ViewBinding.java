/*
 * Binds the six view fields of AtGroupPeopleActivity to their layout ids and clears them again on
 * unbind; ButterKnife.bind in initUI uses this class. Each lookup throws when a required id is
 * missing or is not the expected type, so the layout must contain all six views.
 */
package com.telsario.filedwork.im.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class AtGroupPeopleActivity_ViewBinding implements Unbinder {
  private AtGroupPeopleActivity target;

  public AtGroupPeopleActivity_ViewBinding(AtGroupPeopleActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AtGroupPeopleActivity_ViewBinding(AtGroupPeopleActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv_people, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AtGroupPeopleActivity target = this.target;
    // A second unbind throws instead of doing nothing; nulling target first marks the binding as
    // used before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
