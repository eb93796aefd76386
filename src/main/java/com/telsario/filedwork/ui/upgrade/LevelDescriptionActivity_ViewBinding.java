/*
 * Binds the four views of LevelDescriptionActivity, including the rule text view and the list, by
 * id into its fields and nulls them on unbind. The one-argument constructor searches the decor
 * view, so it only works once the content view is set; any missing or wrongly typed view throws
 * during construction.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class LevelDescriptionActivity_ViewBinding implements Unbinder {
    private LevelDescriptionActivity target;

    public LevelDescriptionActivity_ViewBinding(LevelDescriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LevelDescriptionActivity_ViewBinding(LevelDescriptionActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_level_content = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'tv_level_content'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    public void unbind() {
        LevelDescriptionActivity target = this.target;
        // Nulling target before clearing the fields makes any second unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_level_content = null;
        target.lv = null;
    }
}
