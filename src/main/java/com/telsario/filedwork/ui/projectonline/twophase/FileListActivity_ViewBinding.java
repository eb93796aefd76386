/*
 * Binds the eight view fields of FileListActivity from a root view and sets them back to null in
 * unbind. Every lookup is required: a missing view, or one of the wrong type, fails with an
 * exception that quotes the field description passed in. R here is the easeui class, so every app
 * id is written in full.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.MyListView;
import com.hyphenate.easeui.R;

public class FileListActivity_ViewBinding implements Unbinder {
    private FileListActivity target;

    public FileListActivity_ViewBinding(FileListActivity target) {
        // With only the activity given, the lookups search the whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public FileListActivity_ViewBinding(FileListActivity target, View source) {
        this.target = target;

        // The string argument appears only in the error message when the lookup fails.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        // tv_right takes its id from com.hyphenate.easeui.R, imported here as R, matching its
        // @BindView. All other ids use the fully qualified com.telsario.filedwork.R, so the two R
        // classes must not be swapped.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.lv_file = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_file, "field 'lv_file'", MyListView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.sl_data = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.sl_data, "field 'sl_data'", ScrollView.class);
        target.tv_add_file = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_add_file, "field 'tv_add_file'", TextView.class);
        target.tv_data_add_file = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_data_add_file, "field 'tv_data_add_file'", TextView.class);
    }

    /**
     * unbind can succeed only once. target is cleared before the fields, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        FileListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set back to null here, so the activity keeps no
        // view references after unbind.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.lv_file = null;
        target.ll_empty = null;
        target.sl_data = null;
        target.tv_add_file = null;
        target.tv_data_add_file = null;
    }
}
