/*
 * Binds the five ButterKnife-annotated views of GroupInvitationActivity by id and clears them on
 * unbind. ButterKnife.bind in initUI builds it after setContentView, so every id must exist in the
 * inflated layout.
 */
package com.telsario.filedwork.im.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class GroupInvitationActivity_ViewBinding implements Unbinder {
  private GroupInvitationActivity target;

  /**
   * Uses the window's decor view as the search root, which is why binding must come after
   * setContentView.
   */
  public GroupInvitationActivity_ViewBinding(GroupInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInvitationActivity_ViewBinding(GroupInvitationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not the given class; the
    // quoted field name goes into that error message.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.iv_common_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv_invitation = Utils.findRequiredViewAsType(source, R.id.rv_invitation, "field 'rv_invitation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupInvitationActivity target = this.target;
    // A second unbind throws instead of quietly clearing again; after the first, the activity's
    // view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvTitle = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv_invitation = null;
  }
}
