/*
 * Supplies the watermark view that WaterMark.create lays out and draws over a bitmap.
 */
package com.galnovex.autoparts.image

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface WaterMarkViewBuilder {

    fun build(context: Context, parent: ViewGroup): View
}
