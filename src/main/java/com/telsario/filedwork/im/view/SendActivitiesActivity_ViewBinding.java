/*
 * Binds the title views, the tab strip and the ViewPager of SendActivitiesActivity into its
 * fields, and clears them again on unbind. Each lookup casts the found view to the field's type,
 * and the description string names the field when the view is missing. unbind throws if it is
 * called a second time, because the first call clears the target reference.
 */
package com.telsario.filedwork.im.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SendActivitiesActivity_ViewBinding implements Unbinder {
    private SendActivitiesActivity target;

    public SendActivitiesActivity_ViewBinding(SendActivitiesActivity target) {
        // The whole window is the lookup root, so this must be called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SendActivitiesActivity_ViewBinding(SendActivitiesActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SendActivitiesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
