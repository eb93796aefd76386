/*
 * Looks up MessageLastFragment's four annotated views by id in the given layout and assigns them
 * to its fields. unbind sets them to null again, which is why a callback that runs later can find
 * ll_loading null.
 */
package com.telsario.filedwork.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class MessageLastFragment_ViewBinding implements Unbinder {
  private MessageLastFragment target;

  public MessageLastFragment_ViewBinding(MessageLastFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has the wrong type.
    target.lv_message = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lv_message'", SwipeMenuListView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageLastFragment target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_message = null;
    target.ll_loading = null;
    target.refreshLayout = null;
    target.tv_empty = null;
  }
}
