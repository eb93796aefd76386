/*
 * Connects MessageSecondActivity's five view fields to views looked up by id, either in the
 * window's decor view or in a given root, and clears them again on unbind. findRequiredViewAsType
 * fails, naming the field, when an id is missing or has the wrong view type.
 */
package com.telsario.filedwork.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class MessageSecondActivity_ViewBinding implements Unbinder {
    private MessageSecondActivity target;

    public MessageSecondActivity_ViewBinding(MessageSecondActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MessageSecondActivity_ViewBinding(MessageSecondActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_score = Utils.findRequiredViewAsType(source, R.id.lv_score, "field 'lv_score'", MyListView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageSecondActivity target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.lv_score = null;
        target.ll_loading = null;
        target.refreshLayout = null;
    }
}
