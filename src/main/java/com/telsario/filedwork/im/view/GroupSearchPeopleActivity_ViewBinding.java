/*
 * Binds the four views of GroupSearchPeopleActivity's layout to its fields by id and clears them
 * again on unbind, as ButterKnife.bind in initUI expects.
 */
package com.telsario.filedwork.im.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public class GroupSearchPeopleActivity_ViewBinding implements Unbinder {
    private GroupSearchPeopleActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set before binding,
     * as initUI does with setContentView.
     */
    public GroupSearchPeopleActivity_ViewBinding(GroupSearchPeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupSearchPeopleActivity_ViewBinding(GroupSearchPeopleActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is not
        // of the given type.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", AutoClearEditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupSearchPeopleActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.et_search_content = null;
        target.tv_search = null;
    }
}
