/*
 * Builds a PopupWindow from settings collected by its Builder. The constructor inflates the layout
 * and applies size, animation and touch settings. It then hands the inflated view to the listener
 * to fill in and dims the host activity. Dismissing sets the window alpha back to full. The
 * constructor is private, so Builder.create is the only way to get an instance.
 */
package com.telsario.filedwork.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout. The builder's view listener gets the inflated view to fill in;
 * a background level below 1 dims the activity while the popup is open.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Called once, after the popup is configured, with the inflated root view and the layout id it
     * came from.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context mContext;
    /**
     * Window alpha used while the popup is open. Values below 1 dim the activity; 1 leaves it as
     * it is.
     */
    private final float mBackgroundLevel;

    private CommonPopupWindow(Builder builder) {
        super(builder.mContext);
        mContext = builder.mContext;
        mBackgroundLevel = builder.mBackgroundLevel;
        // Inflated with no parent, so the layout root's own width and height are ignored and the
        // builder's size applies instead.
        View view = LayoutInflater.from(mContext).inflate(builder.mLayoutResId, null);
        setContentView(view);
        setWidth(builder.mWidth);
        setHeight(builder.mHeight);
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // One flag drives both settings. When true, touches outside close the popup and it takes
        // focus, so the back key closes it too. When false, neither happens.
        setOutsideTouchable(builder.mTouchable);
        setFocusable(builder.mTouchable);
        if (builder.mListener != null) {
            builder.mListener.getChildView(view, builder.mLayoutResId);
        }
        // The activity is dimmed here, at creation; dismiss undoes it.
        setWindowAlpha(mBackgroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // setWindowAlpha skips this when no dimming was asked for.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        // Only a level below 1 with an Activity context changes the window. For example, level 0.5
        // sets the activity window's alpha to 0.5, and dismiss sets it back to 1.
        if (mBackgroundLevel < 1f && mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    /**
     * Defaults are wrap-content size, the default animation, no dimming and touchable outside.
     * setView must be called, because layout id 0 cannot be inflated.
     */
    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 0 keeps the PopupWindow's default animation.
         */
        private int mAnimationStyle;
        private float mBackgroundLevel = 1f;
        private boolean mTouchable = true;
        private ViewInterface mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            mBackgroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mListener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
