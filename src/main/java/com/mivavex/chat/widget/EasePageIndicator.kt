/*
 * Shows a row of small bar indicators, one per page, and marks one as selected through the
 * drawable selector's selected state. setup grows or shrinks the bar count, and setItemChecked
 * moves the selection from the old bar to the new one. The indicators list mirrors the child views
 * index for index, which the shrink loop relies on.
 */
package com.mivavex.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.hyphenate.easeui.utils.DisplayUtils
import com.mivavex.chat.R

class EasePageIndicator : LinearLayout {
    private val indicators: ArrayList<View> = ArrayList()
    /**
     * May point past the end after setup shrinks the list; setItemChecked checks the range before
     * clearing it.
     */
    var checkedPosition = 0
        private set

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}
    constructor(context: Context, attributeSet: AttributeSet, defStyleRes: Int) : super(context, attributeSet, defStyleRes) {}

    /**
     * Example: with 5 bars, setup(1) gives offset -4 and size 1, so indices 4 down to 1 are
     * removed; a negative num removes all.
     */
    fun setup(num: Int) {
        val number = if (num < 0) 0 else num
        val offset = number - indicators.size
        if (offset > 0) {
            for (i in 0 until offset) {
                indicators.add(createIndicator())
            }
        } else {
            var i = indicators.size - 1
            val size = indicators.size + offset

            while (i >= size) {
                indicators.removeAt(i)
                // Assumes the children are exactly the indicators, in the same order.
                removeViewAt(i)
                i--
            }
        }
    }

    fun setItemChecked(position: Int) {
        if (position < indicators.size && position >= 0) {
            if (checkedPosition > -1 && checkedPosition < indicators.size) {
                indicators[checkedPosition].isSelected = false
            }
            checkedPosition = position
            indicators[position].isSelected = true
        }
    }

    private fun createIndicator(): View {
        val view = View(getContext())
        view.layoutParams = ViewGroup.LayoutParams(DisplayUtils.dp2px(getContext(), 16.0f), DisplayUtils.dp2px(getContext(), 4.0f))
        view.background = getContext().resources.getDrawable(R.drawable.em_indicator_selector)
        // addView converts the plain ViewGroup params to LinearLayout params, which is why the
        // cast to MarginLayoutParams below succeeds.
        this.addView(view)
        val layoutParams = view.layoutParams as MarginLayoutParams
        val margin = DisplayUtils.dp2px(getContext(), 5.0f)
        layoutParams.setMargins(margin, 0, margin, 0)
        view.requestLayout()
        return view
    }

    companion object {
        val TAG = "PageIndicator"
    }
}
