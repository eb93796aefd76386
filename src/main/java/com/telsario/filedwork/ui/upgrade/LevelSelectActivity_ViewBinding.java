/*
 * Binds the five views of LevelSelectActivity by id into its fields and nulls them on unbind; the
 * one-argument constructor searches the decor view, so the content view must be set first and a
 * missing view throws.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class LevelSelectActivity_ViewBinding implements Unbinder {
    private LevelSelectActivity target;

    public LevelSelectActivity_ViewBinding(LevelSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LevelSelectActivity_ViewBinding(LevelSelectActivity target, View source) {
        this.target = target;

        // R is imported from the easeui library, so only tv_right's bare R.id refers to the
        // library id; the other views name the app's R explicitly, matching the ids in the
        // activity's annotations.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_level, "field 'tv_level'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    public void unbind() {
        LevelSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.tv_level = null;
        target.lv = null;
    }
}
