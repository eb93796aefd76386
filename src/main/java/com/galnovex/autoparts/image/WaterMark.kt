/*
 * Renders a view supplied by a WaterMarkViewBuilder into an overlay the size of a source bitmap,
 * then draws that overlay over a mutable copy, so the source bitmap is left unchanged.
 */
package com.galnovex.autoparts.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout

object WaterMark {

    fun create(bitmap: Bitmap, context: Context, builder: WaterMarkViewBuilder): Bitmap {

        val parent = FrameLayout(context)
        val child = builder.build(context, parent)

        parent.addView(child)

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(bitmap.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(bitmap.height, View.MeasureSpec.EXACTLY)

        val overlay = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_4444)
        // Exact specs force the parent to the bitmap's size, and measure and layout must run
        // before draw, or the views have no size and draw nothing.
        parent.measure(widthMeasureSpec, heightMeasureSpec)
        parent.layout(0, 0, parent.measuredWidth, parent.measuredHeight)

        val canvas = Canvas(overlay)
        parent.draw(canvas)

        val watermark = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(watermark).drawBitmap(overlay, 0f, 0f, Paint())

        return watermark
    }
}
