/*
 * Adjusts an activity's status bar and fits views around it, with every change gated on API 23 or
 * higher so older devices are left untouched. Companion helpers work on any view or context, while
 * instance methods act on the wrapped activity's window and return the helper for chaining.
 * setImmersiveStatusBar lets content draw under a transparent bar, and views are then pushed down
 * by the status bar height through fitSystemUI or fitStatusBarHeight.
 */
package com.galnovex.autoparts.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

class ImmersiveBarHelper(private val activity: Activity) {

    companion object {

        fun with(activity: Activity): ImmersiveBarHelper {
            return ImmersiveBarHelper(activity)
        }

        fun enable(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        /**
         * True only on API 23 or higher when the decor view has LAYOUT_STABLE set, which
         * setImmersiveStatusBar sets; the app bar uses this to tell whether content is drawn under
         * the status bar.
         */
        fun enable(activity: Activity): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE == View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        /**
         * Replaces the top padding rather than adding to it, so repeated calls leave the same
         * padding.
         */
        fun fitSystemUI(view: View) {
            if (enable()) {
                view.setPadding(
                    view.paddingLeft,
                    getStatusBarHeight(view.context),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        fun getStatusBarColor(activity: Activity): Int {
            return if (enable()) {
                activity.window.statusBarColor
            } else Color.WHITE
        }

        /**
         * Returns 0 when the platform dimension is not found or the lookup throws.
         */
        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            try {
                val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    result = context.resources.getDimensionPixelSize(resourceId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }
    }

    fun fitSystemUI(view: View): ImmersiveBarHelper {
        if (enable()) {
            view.setPadding(
                view.paddingLeft,
                getStatusBarHeight(view.context),
                view.paddingRight,
                view.paddingBottom
            )
        }
        return this
    }

    /**
     * The view must already have layout params, for example from being inflated into a parent, and
     * its height becomes exactly the status bar height.
     */
    fun fitStatusBarHeight(view: View): ImmersiveBarHelper {
        if (enable()) {
            val layoutParams = view.layoutParams
            layoutParams.height = getStatusBarHeight(view.context)
            view.layoutParams = layoutParams
        }
        return this
    }

    // 状态栏字体是否为黑色（android6.0新增属性）
    val isLightStatusBar: Boolean
        get() = enable() && activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    fun setStatusBarStyle(lightStatusBar: Boolean): ImmersiveBarHelper {
        if (enable()) {
            if (lightStatusBar && !isLightStatusBar) {
                activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else if (!lightStatusBar && isLightStatusBar) {
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        return this
    }

    fun setStatusBarColor(color: Int): ImmersiveBarHelper {
        if (enable() && activity.window.statusBarColor != color) {
            activity.window.statusBarColor = color
        }
        return this
    }

    fun setImmersiveStatusBar(): ImmersiveBarHelper {
        if (enable()) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Assigning the flags outright clears any earlier ones, including LIGHT_STATUS_BAR, so
            // call setStatusBarStyle after this.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            setStatusBarColor(Color.TRANSPARENT)
        }
        return this
    }
}
