/*
 * Fills the seven view fields of SelectionDateActivity, which are the title bar texts, the start
 * and end rows with their texts, and the save button, from a view tree, and clears them on unbind.
 * All lookups happen once, in the constructor, and unbind is allowed only once.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class SelectionDateActivity_ViewBinding implements Unbinder
{
    private SelectionDateActivity target;

    public SelectionDateActivity_ViewBinding(SelectionDateActivity target)
    {
        // The window's decor view is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectionDateActivity_ViewBinding(SelectionDateActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the quoted field in the message.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.ly_start_date = Utils.findRequiredViewAsType(source, R.id.ly_start_date, "field 'ly_start_date'", LinearLayout.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.ly_end_date = Utils.findRequiredViewAsType(source, R.id.ly_end_date, "field 'ly_end_date'", LinearLayout.class);
        target.tv_save_date = Utils.findRequiredViewAsType(source, R.id.tv_save_date, "field 'tv_save_date'", TextView.class);
    }

    @Override
    public void unbind()
    {
        SelectionDateActivity target = this.target;
        // A repeated unbind throws here; target is cleared first, so the fields below are nulled
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_start_date = null;
        target.ly_start_date = null;
        target.tv_end_date = null;
        target.ly_end_date = null;
        target.tv_save_date = null;
    }
}
