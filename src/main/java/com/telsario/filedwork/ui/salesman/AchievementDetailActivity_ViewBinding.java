/*
 * Connects AchievementDetailActivity's annotated view fields to views found by id, and clears them
 * again. The two-argument constructor fills every field from the given root;
 * findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field in
 * its message. unbind nulls each field and can run only once per binding.
 */
package com.telsario.filedwork.ui.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.LoadingLayout;

public class AchievementDetailActivity_ViewBinding implements Unbinder {
    private AchievementDetailActivity target;

    public AchievementDetailActivity_ViewBinding(AchievementDetailActivity target) {
        // Searches the window's decor view, which contains the layout set by setContentView, so
        // this constructor works only after initUI has set the content view.
        this(target, target.getWindow().getDecorView());
    }

    public AchievementDetailActivity_ViewBinding(AchievementDetailActivity target, View source) {
        this.target = target;

        target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", RelativeLayout.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // ll_empty is declared as a plain View, so no type check is requested for it.
        target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
        target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so a second unbind finds
        // null and throws instead of clearing again.
        AchievementDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bg_head = null;
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.ll_empty = null;
        target.tv_empty = null;
        target.ll_loading = null;
        target.iv_head = null;
        target.animation_view = null;
        target.rv_head = null;
        target.rv = null;
    }
}
