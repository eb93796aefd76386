/*
 * Looks up the menu screen's views by resource id, stores them into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so the views are only found once the activity's content view has been set.
 * findRequiredViewAsType fails, naming the given field, when a view is missing or of another type.
 * unbind may run only once: a second call throws IllegalStateException because the target was
 * already cleared.
 */
package com.telsario.filedwork.home.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.TelsarioRadioGroup;

public class MenuActivity_ViewBinding implements Unbinder {
    private MenuActivity target;

    public MenuActivity_ViewBinding(MenuActivity target) {
        // Searching from the decor view covers the whole window, including the content layout
        // inside it.
        this(target, target.getWindow().getDecorView());
    }

    public MenuActivity_ViewBinding(MenuActivity target, View source) {
        this.target = target;

        // The description string is used only in the failure message, to name the field that could
        // not be bound.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewpager'", ViewPager2.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", TelsarioRadioGroup.class);
        target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
        target.rb_communicate = Utils.findRequiredViewAsType(source, R.id.rb_communicate, "field 'rb_communicate'", RadioButton.class);
        target.rb_knowledge = Utils.findRequiredViewAsType(source, R.id.rb_knowledge, "field 'rb_knowledge'", RadioButton.class);
        target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
        // Field names and id names differ for these buttons, so the resource id alone ties each
        // field to its layout view.
        target.mIndexRb = Utils.findRequiredViewAsType(source, R.id.rb_index, "field 'mIndexRb'", RadioButton.class);
        target.mInventoryRb = Utils.findRequiredViewAsType(source, R.id.rb_inventory, "field 'mInventoryRb'", RadioButton.class);
        target.mVisualizationRb = Utils.findRequiredViewAsType(source, R.id.rb_visualization, "field 'mVisualizationRb'", RadioButton.class);
        target.tv_un_read = Utils.findRequiredViewAsType(source, R.id.tv_un_read, "field 'tv_un_read'", TextView.class);
        target.mHomeLl = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'mHomeLl'", LinearLayout.class);
        target.mCommunicateLl = Utils.findRequiredViewAsType(source, R.id.ll_communicate, "field 'mCommunicateLl'", LinearLayout.class);
        target.mGuideFl = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'mGuideFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MenuActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes a repeated unbind fail at the null check
        // instead of nulling fields twice.
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.viewpager = null;
        target.rg = null;
        target.rb_home = null;
        target.rb_communicate = null;
        target.rb_knowledge = null;
        target.rb_mine = null;
        target.mIndexRb = null;
        target.mInventoryRb = null;
        target.mVisualizationRb = null;
        target.tv_un_read = null;
        target.mHomeLl = null;
        target.mCommunicateLl = null;
        target.mGuideFl = null;
    }
}
