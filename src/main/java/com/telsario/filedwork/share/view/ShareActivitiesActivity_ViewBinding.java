/*
 * Finds the activity's header texts, indicator container, tab strip and pager and assigns them to
 * its fields. unbind clears them again. The one-argument constructor searches the window's decor
 * view, so setContentView must have run before binding.
 */
package com.telsario.filedwork.share.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShareActivitiesActivity_ViewBinding implements Unbinder {
    private ShareActivitiesActivity target;

    @UiThread
    public ShareActivitiesActivity_ViewBinding(ShareActivitiesActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivitiesActivity_ViewBinding(ShareActivitiesActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // indicatorLayout is a plain View field, so no type cast is checked for it.
        target.indicatorLayout = Utils.findRequiredView(source, R.id.indicator_layout, "field 'indicatorLayout'");
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // A missing id or a mismatched view type makes any of these lookups throw.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivitiesActivity target = this.target;
        // A second unbind call throws here. The target is cleared first so repeats are caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.indicatorLayout = null;
        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
