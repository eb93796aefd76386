/*
 * Compresses wmBitmap to JPEG at quality 80 into a new temp file with a random UUID name in the
 * activity's cache directory. It then uploads that file through FileUploader and stores the
 * returned URL in the shared AtomicReference, where the caller reads it once the invocation
 * returns. The scope passed in is not used.
 */
package com.telsario.filedwork.ui.work.order

import android.graphics.Bitmap
import com.galnovex.b2b.network.upload.FileUploader
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/**
 * Writes the watermarked bitmap to a temporary JPEG, uploads it and stores the returned URL.
 */
internal class WatermarkedPhotoUploader(
    private val activity: PackageOrderSignActivity,
    private val wmBitmap: Bitmap,
    private val uploadUrl: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = File.createTempFile(UUID.randomUUID().toString(), ".jpg", activity.cacheDir)
        FileOutputStream(file).use { wmBitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        uploadUrl.set(FileUploader.instance().upload(file))
    }
}
