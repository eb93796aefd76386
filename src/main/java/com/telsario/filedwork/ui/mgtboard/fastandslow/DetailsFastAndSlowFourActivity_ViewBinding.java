/*
 * Connects the eight view fields of DetailsFastAndSlowFourActivity to views in a layout and
 * releases them again. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches any root it is given. Each lookup fails at once if an id is
 * missing or the view is of another class. unbind may be called only once; it drops the activity
 * reference and nulls every field.
 */
package com.telsario.filedwork.ui.mgtboard.fastandslow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class DetailsFastAndSlowFourActivity_ViewBinding implements Unbinder {
    private DetailsFastAndSlowFourActivity target;

    public DetailsFastAndSlowFourActivity_ViewBinding(DetailsFastAndSlowFourActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup passes the field name in its message, so a failure points at the id that could
     * not be found or cast.
     */
    public DetailsFastAndSlowFourActivity_ViewBinding(DetailsFastAndSlowFourActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The reference is cleared before the fields, so a second unbind sees null and throws
        // instead of touching the released activity again.
        DetailsFastAndSlowFourActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_info = null;
        target.tv_select = null;
        target.ll_select = null;
        target.ll_loading = null;
        target.refreshLayout = null;
        target.rv = null;
    }
}
