package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public class StoreTemplateActivity_ViewBinding implements Unbinder {
    private StoreTemplateActivity target;

    public StoreTemplateActivity_ViewBinding(StoreTemplateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreTemplateActivity_ViewBinding(StoreTemplateActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.lv_index = Utils.findRequiredViewAsType(source, R.id.lv_index, "field 'lv_index'", MyListView.class);
        target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
        target.ll_update_time = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'll_update_time'", LinearLayout.class);
        target.ll_update_name = Utils.findRequiredViewAsType(source, R.id.ll_update_name, "field 'll_update_name'", LinearLayout.class);
        target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
        target.tv_update_name = Utils.findRequiredViewAsType(source, R.id.tv_update_name, "field 'tv_update_name'", TextView.class);
        target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreTemplateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_right = null;
        target.tv_title = null;
        target.ll_loading = null;
        target.tv_store_name = null;
        target.lv_index = null;
        target.tv_store = null;
        target.ll_update_time = null;
        target.ll_update_name = null;
        target.tv_update_time = null;
        target.tv_update_name = null;
        target.tv_head_name = null;
        target.tv_index = null;
    }
}
