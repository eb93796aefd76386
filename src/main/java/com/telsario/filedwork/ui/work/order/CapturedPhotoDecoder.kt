/*
 * Decodes the photo file that PackageOrderSignActivity.mCaptureFile points to, with inSampleSize 2
 * so each side is halved (4000×3000 becomes 2000×1500). It stores the result in the activity's
 * photoBitmap, then swaps in a copy rotated by the photo's degree when that degree is nonzero.
 */
package com.telsario.filedwork.ui.work.order

import android.graphics.BitmapFactory
import com.telsario.filedwork.librarypublic.utils.BitmapUtil
import com.telsario.filedwork.librarypublic.utils.Photo
import kotlinx.coroutines.CoroutineScope

/**
 * Decodes the captured photo at half size and rotates it upright when needed.
 */
internal class CapturedPhotoDecoder(
    private val activity: PackageOrderSignActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val degree = Photo(activity.mCaptureFile?.absolutePath ?: "").degree()
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        activity.photoBitmap = BitmapFactory.decodeFile(activity.mCaptureFile?.absolutePath, options)
        activity.photoBitmap?.takeIf { degree != 0 }?.let { activity.photoBitmap = BitmapUtil.rotate(degree, it) }
    }
}
