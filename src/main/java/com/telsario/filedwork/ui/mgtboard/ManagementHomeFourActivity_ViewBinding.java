/*
 * Looks up thirty views by id under one root view and stores each in the matching field of a
 * ManagementHomeFourActivity, then clears those same fields when unbinding. The one-argument
 * constructor picks the activity's window decor view as the root and hands off to the two-argument
 * constructor, which does every lookup in one pass. The only state kept here is the target
 * reference. It is set on construction and nulled by unbind, so bind once after the layout is set
 * and unbind once.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ManagementHomeFourActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is null once unbind has run, and that is how a
     * repeated unbind is detected.
     */
    private ManagementHomeFourActivity target;

    /**
     * The decor view is the window's top view, so any id in the activity's content can be found.
     * The content view must already be set, or the required lookups below throw.
     */
    public ManagementHomeFourActivity_ViewBinding(ManagementHomeFourActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife's Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted
     * field, when the id is absent or the view is not of the given class. A layout that drops or
     * retypes one of these views therefore fails here, not later. Lookups run in order, so if the
     * fifth one throws, the first four fields are already assigned and the rest stay untouched.
     */
    public ManagementHomeFourActivity_ViewBinding(ManagementHomeFourActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        // Unlike its neighbours, this id comes from the imported com.hyphenate.easeui R class, not
        // the fully qualified app R. The tv_right view is matched through that class's constant.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_left_top = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left_top, "field 'tv_left_top'", TextView.class);
        target.ll_head1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_head1, "field 'll_head1'", LinearLayout.class);
        target.scroller = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.scroller, "field 'scroller'", ObservableScrollView.class);
        target.img_bg = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_bg, "field 'img_bg'", ImageView.class);
        target.gv_function = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.gv_function, "field 'gv_function'", GridView.class);
        target.fl_head = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.fl_head, "field 'fl_head'", FrameLayout.class);
        target.bg_head = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.bg_head, "field 'bg_head'", RelativeLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_follow = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_follow, "field 'tv_follow'", TextView.class);
        // The field lv_follow is filled from id lv_follow1, and lv_task on the next line from
        // lv_task1. Renaming a field or a layout id must keep these pairs together.
        target.lv_follow = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_follow1, "field 'lv_follow'", MyListView.class);
        target.lv_task = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_task1, "field 'lv_task'", MyListView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rg_content = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rg_content, "field 'rg_content'", RadioGroup.class);
        target.rg_content_top = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rg_content_top, "field 'rg_content_top'", RadioGroup.class);
        target.rb_md_top = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rb_md_top, "field 'rb_md_top'", RadioButton.class);
        target.rb_md = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rb_md, "field 'rb_md'", RadioButton.class);
        target.rb_rw_top = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rb_rw_top, "field 'rb_rw_top'", RadioButton.class);
        target.rb_rw = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rb_rw, "field 'rb_rw'", RadioButton.class);
        target.ll_cs_line = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_cs_line, "field 'll_cs_line'", LinearLayout.class);
        target.ll_md_line = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_md_line, "field 'll_md_line'", LinearLayout.class);
        target.ll_cs_line_top = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_cs_line_top, "field 'll_cs_line_top'", LinearLayout.class);
        target.ll_md_line_top = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_md_line_top, "field 'll_md_line_top'", LinearLayout.class);
        target.ll_head_top = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_head_top, "field 'll_head_top'", LinearLayout.class);
        target.ll_listup = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_listup, "field 'll_listup'", LinearLayout.class);
        // The untyped findRequiredView accepts any View at view_top and view_bottom. Only a
        // missing id fails.
        target.view_top = Utils.findRequiredView(source, com.telsario.filedwork.R.id.view_top, "field 'view_top'");
        target.view_bottom = Utils.findRequiredView(source, com.telsario.filedwork.R.id.view_bottom, "field 'view_bottom'");
    }

    @Override
    public void unbind() {
        ManagementHomeFourActivity target = this.target;
        // The target is copied to a local and the field is nulled before clearing. A second call
        // then sees null and throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference stops the activity from holding its view tree through these
        // fields. Code that reads them after unbind gets null.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.tv_left_top = null;
        target.ll_head1 = null;
        target.scroller = null;
        target.img_bg = null;
        target.gv_function = null;
        target.fl_head = null;
        target.bg_head = null;
        target.ll_empty = null;
        target.tv_follow = null;
        target.lv_follow = null;
        target.lv_task = null;
        target.ll_loading = null;
        target.refreshLayout = null;
        target.rg_content = null;
        target.rg_content_top = null;
        target.rb_md_top = null;
        target.rb_md = null;
        target.rb_rw_top = null;
        target.rb_rw = null;
        target.ll_cs_line = null;
        target.ll_md_line = null;
        target.ll_cs_line_top = null;
        target.ll_md_line_top = null;
        target.ll_head_top = null;
        target.ll_listup = null;
        target.view_top = null;
        target.view_bottom = null;
    }
}
