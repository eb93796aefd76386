/*
 * Looks up twelve views of a VisitSurveyActivity layout by resource id and stores each in the
 * matching field of that activity, then clears those fields again in unbind. The constructor runs
 * every lookup at once, so it can only succeed after the activity's content view holds all twelve
 * ids. Each lookup throws if its id is absent or the view found is not of the requested class. The
 * only state kept is the target reference, which unbind nulls so that the object can be unbound
 * just once.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class VisitSurveyActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields get filled; set to null by the first unbind, which is how a repeated
     * unbind is detected.
     */
    private VisitSurveyActivity target;

    public VisitSurveyActivity_ViewBinding(VisitSurveyActivity target) {
        // Searches from the window's decor view, so the whole window hierarchy, the content view
        // included, is covered by every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public VisitSurveyActivity_ViewBinding(VisitSurveyActivity target, View source) {
        this.target = target;

        // The quoted text only names the field in the exception message raised when this id is
        // missing or the view cannot be cast.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        // This id comes from another module's R class, and the field name tv_right2 differs from
        // the id name tv_right.
        target.tv_right2 = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.tv_right, "field 'tv_right2'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VisitSurveyActivity target = this.target;
        // Reading and nulling this.target before touching any field makes the call one-shot: a
        // second unbind finds null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are dropped; the views stay in their hierarchy.
        target.tv_left = null;
        target.tv_title = null;
        target.ll_one = null;
        target.tv_one = null;
        target.ll_two = null;
        target.tv_two = null;
        target.ll_three = null;
        target.tv_three = null;
        target.tv_right2 = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
