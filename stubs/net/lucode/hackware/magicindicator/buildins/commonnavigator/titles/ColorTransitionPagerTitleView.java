// Stand-in for the MagicIndicator library's ColorTransitionPagerTitleView: a tab title whose
// colour fades between the normal and the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ValueAnimator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        fadeTo(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        fadeTo(mNormalColor);
    }

    private void fadeTo(int color) {
        ValueAnimator fade = ValueAnimator.ofArgb(getCurrentTextColor(), color);
        fade.addUpdateListener(animator -> setTextColor((int) animator.getAnimatedValue()));
        fade.start();
    }
}
