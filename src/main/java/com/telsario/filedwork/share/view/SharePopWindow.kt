/*
 * Shows a full-screen popup that previews an image from a URL and offers to share it to WeChat
 * chat or WeChat Moments, or to save it to external storage. The URL recorded by show is read by
 * all three action buttons at click time, so show must run before any of them is clicked. Each
 * action first requests storage read and write permission through Acp. It then downloads the image
 * to a file named from the URL's MD5 and shows a progress dialog while the download runs. When the
 * download succeeds, the share buttons pass the file to a Umeng ShareAction, while the download
 * button starts a media scan and shows a toast.
 */
package com.telsario.filedwork.share.view

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.telsario.filedwork.R
import com.telsario.filedwork.librarypublic.widgets.PopupWindowSupport7
import com.telsario.filedwork.share.download.DownloadTask
import com.telsario.filedwork.share.extension.md5
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.io.File

class SharePopWindow(context: Activity) : PopupWindowSupport7() {
    var mShareImageUrl: String? = null
    var mShareListener: OnShareListener? = null
    /**
     * Maps each extension to the patterns that select it, and insertion order means jpg is tried
     * before png; both .jpg and .jpeg produce jpg.
     */
    private val mRegMap = mapOf(
            "jpg" to listOf(".*\\.jpg.*".toRegex(RegexOption.IGNORE_CASE), ".*\\.jpeg.*".toRegex(RegexOption.IGNORE_CASE)),
            "png" to listOf(".*\\.png.*".toRegex(RegexOption.IGNORE_CASE)))

    /**
     * Holds the latest loading dialog so that showLoading(false) can dismiss it.
     */
    private var mProgressDialog: ProgressDialog? = null

    interface OnShareListener {
        /**
         * 微信分享
         */
        fun onWXShare()
        /**
         * 微信朋友圈分享
         */
        fun onWXCircleShare()
        /**
         * 下载图片
         */
        fun onDownloadPicture()
    }

    fun setOnShareListener(listener: OnShareListener) {
        mShareListener = listener
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setContentView(LayoutInflater.from(context).inflate(R.layout.popup_share, null))

        contentView.findViewById<View>(R.id.tv_wx).setOnClickListener {
            mShareListener?.onWXShare()
            checkPermission(context) {
                downloadShareImage(genAbsFilePath(CACHE_DIR, genFileName(mShareImageUrl ?: ""))) {
                    shareImage(SHARE_MEDIA.WEIXIN, File(it))
                }
                // The popup closes as soon as the download starts, not when it finishes, and the
                // completion callback still uses contentView's context.
                dismiss()
            }
        }
        contentView.findViewById<View>(R.id.tv_wx_circle).setOnClickListener {
            checkPermission(context) {
                mShareListener?.onWXCircleShare()
                downloadShareImage(genAbsFilePath(CACHE_DIR, genFileName((mShareImageUrl ?: "")))) {
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, File(it))
                }
                dismiss()
            }
        }
        contentView.findViewById<View>(R.id.tv_download).setOnClickListener {
            checkPermission(context) {
                mShareListener?.onDownloadPicture()
                downloadShareImage(genAbsFilePath(DOWNLOAD_DIR, genFileName(mShareImageUrl ?: ""))) {
                    //通知相册刷新
                    MediaScannerConnection.scanFile(context, arrayOf(it), null, null)
                    // Runs only after a successful download; the scan on the line above makes the
                    // saved file visible to media apps.
                    Toast.makeText(contentView.context, context.getString(R.string.download_pic_success), Toast.LENGTH_SHORT).show()
                }
                dismiss()
            }
        }
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The callback runs only when permission is granted; on denial nothing happens and no download
     * starts.
     */
    private fun checkPermission(context: Activity, result: () -> Unit) {
        Acp.getInstance(context)
                .request(AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(), object : AcpListener {
                    override fun onGranted() {
                        result()
                    }

                    override fun onDenied(permissions: MutableList<String>) {
                    }
                })
    }

    internal fun shareImage(media: SHARE_MEDIA, picture: File) {
        val image = UMImage(contentView.context, picture)
        image.setThumb(UMImage(contentView.context, picture))
        //执行分享
        ShareAction(contentView.context as Activity).withMedia(image).setPlatform(media).share()
    }

    private fun showLoading(show: Boolean) {
        // Each true call opens a new dialog and replaces the reference, so a false call dismisses
        // only the latest one.
        if (show) mProgressDialog = ProgressDialog.show(contentView.context, "", contentView.context.getString(R.string.share_loading_msg))
        else mProgressDialog?.dismiss()
    }

    internal fun downloadShareImage(filePath: String, result: (filePath: String) -> Unit) {
        showLoading(true)
        // A null completion argument counts as success, and result then receives the same filePath
        // that was passed to the task; any non-null value shows the failure toast instead.
        DownloadTask {
            showLoading(false)
            if (it == null) {
                result.invoke(filePath)
            } else {
                Toast.makeText(contentView.context, R.string.download_pic_failed, Toast.LENGTH_SHORT).show()
            }
        }.executeOnExecutor(DownloadTask.EXECUTOR, mShareImageUrl, filePath)
    }

    fun show(achor: View, imageUrl: String?) {
        // A call made while the popup is already showing is ignored, along with its new URL.
        if (!isShowing) {
            showAtLocation(achor, Gravity.CENTER, 0, 0)
            Glide.with(contentView.context)
                    .load(imageUrl)
                    .centerCrop()
                    .into(contentView.findViewById<ImageView>(R.id.iv_preview))
            // The click handlers read this field when clicked, so the URL stored here is the one
            // that gets downloaded.
            mShareImageUrl = imageUrl
        }
    }

    /**
     * 返回分享图片的绝对路径
     * @param dir 文件夹的路径
     * @param name 分享图片的文件名称
     */
    internal fun genAbsFilePath(dir: String, name: String): String =
            Environment.getExternalStorageDirectory().absolutePath + dir + name

    /**
     * 用图片URL的MD5生成文件名，并追加后缀
     */
    internal fun genFileName(url: String): String {
        val extension = findExtension(url)
        return if (extension.isNotEmpty()) "${url.md5()}.$extension" else url.md5()
    }

    /**
     * 查找图片的后缀
     */
    private fun findExtension(url: String): String {
        mRegMap.forEach { (type, regList) ->
            regList.forEach {
                // matches requires the whole URL to match, so the leading and trailing .* let the
                // extension appear anywhere, such as before a query string.
                if (it.matches(url)) return type
            }
        }
        return ""
    }
}
