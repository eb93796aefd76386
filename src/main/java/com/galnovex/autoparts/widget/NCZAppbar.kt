/*
 * Shows a title bar with a back button and a divider from an inflated layout, and on immersive
 * activities pads its top by the status bar height. A back click runs the callback set through
 * setOnBackClick, or else goes back in the hosting activity.
 */
package com.galnovex.autoparts.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.galnovex.autoparts.R
import com.galnovex.autoparts.databinding.GalnovexAppbarBinding

class NCZAppbar(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private var binding: GalnovexAppbarBinding

    private var darkStyle = false

    init {
        binding = GalnovexAppbarBinding.inflate(LayoutInflater.from(context), this, true)

        binding.nczAppBarIvBack.setOnClickListener {
            if (onClick != null) {
                onClick?.invoke()
            } else if (context is Activity) {
                context.onBackPressed()
            }
        }

        // The padding is applied only if the activity already has LAYOUT_STABLE set, so
        // setImmersiveStatusBar must run before this view is inflated.
        if (context is Activity && ImmersiveBarHelper.enable(context)) {
            ImmersiveBarHelper.fitSystemUI(this)
        }
    }

    /**
     * Dark style picks the light text color and light arrow icon, and the other style picks the
     * dark ones.
     */
    fun enableDarkStyle(enable: Boolean) {
        darkStyle = enable
        binding.nczAppBarTvTitle.setTextColor(resources.getColor(if (darkStyle) R.color.auto_parts_text_light else R.color.auto_parts_text_dark))
        binding.nczAppBarIvBack.setImageResource(if (darkStyle) R.drawable.auto_parts_ic_left_arrow_light else R.drawable.auto_parts_ic_left_arrow_dark)
    }

    /**
     * Checks only the API level, not the activity flags; for example, a 72px status bar plus a
     * 168px bar dimension gives 240.
     */
    fun getAppBarHeight(): Int {
        return if (ImmersiveBarHelper.enable()) {
            ImmersiveBarHelper.getStatusBarHeight(context) + resources.getDimensionPixelSize(R.dimen.auto_parts_appbar_height)
        } else {
            resources.getDimensionPixelSize(R.dimen.auto_parts_appbar_height)
        }
    }

    fun disableBack() {
        binding.nczAppBarIvBack.visibility = View.GONE
    }

    fun setDividerEnabled(enable: Boolean) {
        binding.nczAppBarVDivider.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private var onClick: (() -> Unit)? = null

    fun setOnBackClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    fun setTitle(title: String) {
        binding.nczAppBarTvTitle.text = title
    }

    fun setTitle(@StringRes id: Int) {
        binding.nczAppBarTvTitle.text = context.getString(id)
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.nczAppBarTvTitle.setTextColor(color)
    }
}
