/*
 * Connects thirty-nine views of MyTaskActivity to its fields and clears them on unbind. The fields
 * cover a header with counts and four menu rows, a drawer with two radio groups of
 * ToggleRadioButton filters and cancel and submit buttons, and a refreshable task list. One
 * constructor takes an explicit root. The other uses the activity window's decor view and
 * delegates to it. The stored target links construction to unbind, and unbind may run only once.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.ToggleRadioButton;
import com.telsario.filedwork.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class MyTaskActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind checks it to reject a second call.
     */
    private MyTaskActivity target;

    /**
     * The decor view is the root of the whole window, so the activity's layout must be inflated
     * before this is called. Otherwise the first required lookup throws.
     */
    public MyTaskActivity_ViewBinding(MyTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequiredViewAsType call finds the id under source and casts it. A missing id
     * or a view of another class raises IllegalStateException with the quoted field in its
     * message. Lookups are sequential: if the tenth fails, the first nine fields are set and the
     * remaining twenty-nine are not.
     */
    public MyTaskActivity_ViewBinding(MyTaskActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // The layout must place a CircleImageView, or a subclass, at iv_avater. A plain ImageView
        // there fails the cast check.
        target.iv_avater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'iv_avater'", CircleImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
        target.tv_department_name2 = Utils.findRequiredViewAsType(source, R.id.tv_department_name2, "field 'tv_department_name2'", TextView.class);
        target.tv_ongoing_count = Utils.findRequiredViewAsType(source, R.id.tv_ongoing_count, "field 'tv_ongoing_count'", TextView.class);
        target.tv_warning_count = Utils.findRequiredViewAsType(source, R.id.tv_warning_count, "field 'tv_warning_count'", TextView.class);
        target.tv_finished_count = Utils.findRequiredViewAsType(source, R.id.tv_finished_count, "field 'tv_finished_count'", TextView.class);
        target.ll_unfinished = Utils.findRequiredViewAsType(source, R.id.ll_unfinished, "field 'll_unfinished'", LinearLayout.class);
        target.tv_unfinished_count = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_count, "field 'tv_unfinished_count'", TextView.class);
        target.ll_root_menu = Utils.findRequiredViewAsType(source, R.id.ll_root_menu, "field 'll_root_menu'", LinearLayout.class);
        // The four menu rows each bind a container, a label and an icon, twelve fields in all.
        // Their ids follow one pattern, so an added row needs three new lookups and three new
        // clears.
        target.ll_menu_one = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'll_menu_one'", LinearLayout.class);
        target.tv_menu_one = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'tv_menu_one'", TextView.class);
        target.iv_menu_one = Utils.findRequiredViewAsType(source, R.id.iv_menu_one, "field 'iv_menu_one'", ImageView.class);
        target.ll_menu_two = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'll_menu_two'", LinearLayout.class);
        target.tv_menu_two = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'tv_menu_two'", TextView.class);
        target.iv_menu_two = Utils.findRequiredViewAsType(source, R.id.iv_menu_two, "field 'iv_menu_two'", ImageView.class);
        target.ll_menu_three = Utils.findRequiredViewAsType(source, R.id.ll_menu_three, "field 'll_menu_three'", LinearLayout.class);
        target.tv_menu_three = Utils.findRequiredViewAsType(source, R.id.tv_menu_three, "field 'tv_menu_three'", TextView.class);
        target.iv_menu_three = Utils.findRequiredViewAsType(source, R.id.iv_menu_three, "field 'iv_menu_three'", ImageView.class);
        target.ll_menu_four = Utils.findRequiredViewAsType(source, R.id.ll_menu_four, "field 'll_menu_four'", LinearLayout.class);
        target.tv_menu_four = Utils.findRequiredViewAsType(source, R.id.tv_menu_four, "field 'tv_menu_four'", TextView.class);
        target.iv_menu_four = Utils.findRequiredViewAsType(source, R.id.iv_menu_four, "field 'iv_menu_four'", ImageView.class);
        // DrawerLayout and RecyclerView come from androidx and AppBarLayout from the material
        // library. The layout has to use those exact classes or subclasses of them at these ids.
        target.dl_mytask_list = Utils.findRequiredViewAsType(source, R.id.dl_mytask_list, "field 'dl_mytask_list'", DrawerLayout.class);
        target.rg_warning_status = Utils.findRequiredViewAsType(source, R.id.rg_warning_status, "field 'rg_warning_status'", RadioGroup.class);
        // ToggleRadioButton is the app's own widget in librarypublic. The cast check rejects a
        // stock RadioButton placed at these ids.
        target.trb_warning = Utils.findRequiredViewAsType(source, R.id.trb_warning, "field 'trb_warning'", ToggleRadioButton.class);
        target.trb_no_warning = Utils.findRequiredViewAsType(source, R.id.trb_no_warning, "field 'trb_no_warning'", ToggleRadioButton.class);
        target.rg_impl_situation = Utils.findRequiredViewAsType(source, R.id.rg_impl_situation, "field 'rg_impl_situation'", RadioGroup.class);
        // This lookup has no type, so any View at view_right_divider passes. Only a missing id
        // makes it fail.
        target.view_right_divider = Utils.findRequiredView(source, R.id.view_right_divider, "field 'view_right_divider'");
        target.ll_impl_situation = Utils.findRequiredViewAsType(source, R.id.ll_impl_situation, "field 'll_impl_situation'", LinearLayout.class);
        target.trb_my_finished = Utils.findRequiredViewAsType(source, R.id.trb_my_finished, "field 'trb_my_finished'", ToggleRadioButton.class);
        target.trb_my_unfinished = Utils.findRequiredViewAsType(source, R.id.trb_my_unfinished, "field 'trb_my_unfinished'", ToggleRadioButton.class);
        target.tv_tasklist_cancel = Utils.findRequiredViewAsType(source, R.id.tv_tasklist_cancel, "field 'tv_tasklist_cancel'", TextView.class);
        target.tv_tasklist_submit = Utils.findRequiredViewAsType(source, R.id.tv_tasklist_submit, "field 'tv_tasklist_submit'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        // The last required view. Once this line is reached, all thirty-nine fields are assigned.
        target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyTaskActivity target = this.target;
        // A second unbind finds the target already null and throws, so callers must pair each
        // binding with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before clearing fields marks the binder as spent even if a later
        // step stops partway.
        this.target = null;

        // Clears, in constructor order, each of the thirty-nine fields assigned above. The
        // activity then no longer holds its views through them, and later reads return null.
        target.tv_left = null;
        target.tv_title = null;
        target.appbar = null;
        target.iv_avater = null;
        target.tv_username = null;
        target.tv_department_name = null;
        target.tv_department_name2 = null;
        target.tv_ongoing_count = null;
        target.tv_warning_count = null;
        target.tv_finished_count = null;
        target.ll_unfinished = null;
        target.tv_unfinished_count = null;
        target.ll_root_menu = null;
        target.ll_menu_one = null;
        target.tv_menu_one = null;
        target.iv_menu_one = null;
        target.ll_menu_two = null;
        target.tv_menu_two = null;
        target.iv_menu_two = null;
        target.ll_menu_three = null;
        target.tv_menu_three = null;
        target.iv_menu_three = null;
        target.ll_menu_four = null;
        target.tv_menu_four = null;
        target.iv_menu_four = null;
        target.dl_mytask_list = null;
        target.rg_warning_status = null;
        target.trb_warning = null;
        target.trb_no_warning = null;
        target.rg_impl_situation = null;
        target.view_right_divider = null;
        target.ll_impl_situation = null;
        target.trb_my_finished = null;
        target.trb_my_unfinished = null;
        target.tv_tasklist_cancel = null;
        target.tv_tasklist_submit = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv_task = null;
    }
}
