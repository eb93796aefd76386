/*
 * Binds twenty-seven views of a ManagementHomeSixActivity by id and releases them again. The
 * two-argument constructor takes any root view and assigns each field from a lookup under it. The
 * one-argument form uses the activity's own window as that root. unbind is the reverse step: it
 * clears the stored activity reference and then every field set here, and it refuses to run twice.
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

public class ManagementHomeSixActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null as the marker that the bindings
     * are gone.
     */
    private ManagementHomeSixActivity target;

    /**
     * Binding from the window decor view requires setContentView to have run first. Otherwise each
     * required lookup throws before any later field is assigned.
     */
    public ManagementHomeSixActivity_ViewBinding(ManagementHomeSixActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an id is missing, or the found view is not an instance of the
     * listed class, an IllegalStateException names the quoted field. Calls run top to bottom, so a
     * failure leaves the fields before it set and those after it unchanged.
     */
    public ManagementHomeSixActivity_ViewBinding(ManagementHomeSixActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        // This id is read from the imported com.hyphenate.easeui R class, while every other line
        // qualifies com.telsario.filedwork.R. Changing the import changes which constant tv_right
        // resolves to.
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
        // The field names end without a 1, but the layout ids here are lv_follow1 and lv_task1.
        // Keep each pair matched when renaming.
        target.lv_follow = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_follow1, "field 'lv_follow'", MyListView.class);
        target.lv_task = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_task1, "field 'lv_task'", MyListView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        // The type check passes for SmartRefreshLayout or any subclass of it at refreshLayout, and
        // the same rule holds for LoadingLayout at ll_loading above.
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
    }

    @Override
    public void unbind() {
        ManagementHomeSixActivity target = this.target;
        // The local copy lets the fields be cleared after the target reference itself is nulled.
        // Any call after the first hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The same twenty-seven fields assigned in the constructor are set to null here. A field
        // added to one list must be added to the other.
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
    }
}
