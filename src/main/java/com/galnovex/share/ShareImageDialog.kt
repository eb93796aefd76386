/*
 * Shows a bottom sheet with a preview of one image URL and offers three actions: share it to
 * WeChat, share it to WeChat Moments, or save it to external storage. show(imageUrl) stores the
 * URL that each action downloads. Each action first checks storage permissions. It then downloads
 * the URL with DownloadTask to a path named by the URL's MD5 hash and detected extension. On
 * success it either hands the file to Umeng's ShareAction or registers it with the media scanner.
 * A denied permission leads to a dialog pointing to app settings.
 */
package com.galnovex.share

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.telsario.filedwork.share.download.DownloadTask
import java.io.File
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * Relative to the external storage root; holds copies downloaded only for sharing, and
 * genAbsFilePath relies on its leading and trailing slashes.
 */
const val CACHE_DIR = "/superman/.cache/"

/**
 * Relative to the external storage root; pictures saved by the download button go here and are
 * passed to the media scanner.
 */
const val DOWNLOAD_DIR = "/superman/share/"

class ShareImageDialog(context: Activity) : Dialog(context, R.style.NCZShareDialog),
    EasyPermissions.PermissionCallbacks {

    val activity: Activity = context

    private var mProgressDialog: ProgressDialog? = null

    private lateinit var mPreviewIv: ImageView

    private var mShareListener: OnShareListener? = null

    private var mShareImageUrl: String? = null

    /**
     * Maps the extension written into file names to the patterns that select it; each pattern must
     * match the whole URL, so the surrounding .* lets the extension appear anywhere, query strings
     * included.
     */
    private val mRegMap: Map<String, List<Regex>> = mapOf(
        Pair("jpg", listOf(".*\\.jpg.*".toRegex(RegexOption.IGNORE_CASE),
            ".*\\.jpeg.*".toRegex(RegexOption.IGNORE_CASE))),
        Pair("png", listOf(".*\\.png.*".toRegex(RegexOption.IGNORE_CASE))))

    private val permissions = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    interface OnShareListener {

        fun onDownloadPicture()

        fun onWXShare()

        fun onWXCircleShare()

    }

    init {
        // Anchors the dialog to the bottom edge, removes the window padding and stretches it to
        // full width so it reads as a sheet.
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.ncz_share_image_popup)
        findViewById<TextView>(R.id.tv_wx)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Unlike the other two buttons, the listener is notified here before the
                    // permission check, so it fires even when only the permission request is
                    // shown.
                    mShareListener?.onWXShare()
                    checkPermission(activity) {
                        // 创建缓存路径
                        val pictureSavePath =
                            genAbsFilePath(CACHE_DIR, genFileName(mShareImageUrl ?: ""))
                        // Downloads into the cache directory; the share starts only from the
                        // success callback, once the file exists.
                        downloadShareImage(pictureSavePath) { shareImage(media = SHARE_MEDIA.WEIXIN,
                            picture = File(pictureSavePath)) }
                        // Dismisses as soon as the download starts, not when it ends; the
                        // callbacks use activity rather than this dialog's views.
                        dismiss()
                    }
                }
            })
        findViewById<TextView>(R.id.tv_wx_circle)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    checkPermission(activity) {
                        mShareListener?.onWXCircleShare()
                        // 创建缓存路径
                        val pictureSavePath =
                            genAbsFilePath(CACHE_DIR, genFileName(mShareImageUrl ?: ""))
                        downloadShareImage(pictureSavePath) {
                            shareImage(media = SHARE_MEDIA.WEIXIN_CIRCLE,
                                picture = File(pictureSavePath)
                            )
                        }
                        dismiss()
                    }
                }
            })
        findViewById<TextView>(R.id.tv_download)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    checkPermission(activity) {
                        mShareListener?.onDownloadPicture()
                        val pictureSavePath = genAbsFilePath(DOWNLOAD_DIR,
                            genFileName(mShareImageUrl ?: ""))
                        downloadShareImage(pictureSavePath) {
                            // 通知图库更新
                            MediaScannerConnection.scanFile(activity,
                                arrayOf(pictureSavePath),
                                null,
                                null
                            )
                            Toast.makeText(activity,
                                activity.getString(R.string.ncz_download_pic_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        dismiss()
                    }

                }
            })
        findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dismiss()
                }
            })
        mPreviewIv = findViewById(R.id.iv_preview)
    }

    fun setOnShareListener(listener: OnShareListener) {
        mShareListener = listener
    }

    /**
     * 权限检查
     */
    internal fun checkPermission(context: Activity, result: () -> Unit) {
        // When permissions are missing, the request is made and result is not run;
        // onPermissionsGranted only logs, so the user has to tap the button again after granting.
        if (EasyPermissions.hasPermissions(context, *permissions)) {
            //具有权限
            result()
        } else {
            //没有权限,现在去申请
            EasyPermissions.requestPermissions(PermissionRequest.Builder(context,
                1, *permissions)
                .setRationale(R.string.ncz_share_need_permissions)
                .build())
        }
    }

    /**
     * 分享图片
     */
    internal fun shareImage(media: SHARE_MEDIA, picture: File) {
        val shareImage = UMImage(activity, picture)
        // The thumbnail is a second UMImage built from the same file.
        shareImage.setThumb(UMImage(activity, picture))
        ShareAction(activity)
            .withMedia(shareImage)
            .setPlatform(media)
            .share()
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            // Only the latest progress dialog is referenced; hiding dismisses that one.
            mProgressDialog = ProgressDialog.show(activity,
                "",
                activity.getString(R.string.ncz_share_loading_msg))
        } else {
            mProgressDialog?.dismiss()
        }
    }


    internal fun downloadShareImage(filePath: String, result: (picturePath: String) -> Unit) {
        showLoading(true)
        // DownloadTask receives the stored URL and the target path as its two arguments; a null
        // mShareImageUrl is passed as is.
        DownloadTask(object : DownloadTask.Callback {
            override fun onDownloaded(error: String?) {
                // The loading dialog is hidden on both outcomes before the result is checked; a
                // null error means the file was written to filePath.
                showLoading(false)
                // 为空表示下载成功
                if (error == null) {
                    result(filePath)
                } else {
                    Toast.makeText(activity,
                        R.string.ncz_download_pic_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }).executeOnExecutor(DownloadTask.EXECUTOR, mShareImageUrl, filePath)
    }

    fun show(imageUrl: String) {
        // Returns early while showing, so a second call neither reloads the preview nor replaces
        // the stored URL.
        if (isShowing) {
            return
        }
        // Glide loads the URL centre-cropped into the preview image view.
        var builder: RequestBuilder<Drawable> = Glide.with(activity)
            .load(imageUrl)
            .centerCrop()
        builder.into(mPreviewIv)
        mShareImageUrl = imageUrl
        show()
    }

    internal fun genAbsFilePath(dir: String, name: String): String {
        // Plain concatenation: root + "/superman/.cache/" + "ABC.jpg" gives
        // root/superman/.cache/ABC.jpg.
        return "${Environment.getExternalStorageDirectory().absolutePath}$dir$name"
    }

    internal fun genFileName(url: String): String {
        val ext = findExtension(url)
        return if (ext.isNotEmpty()) {
            "${url.md5()}.${ext}"
        } else {
            url.md5()
        }
    }

    /**
     * 查询扩展名
     */
    private fun findExtension(url: String): String {
        // mapOf keeps insertion order, so jpg is tested before png and a URL containing both, such
        // as "a.png?x=b.jpg", yields jpg.
        for (key in mRegMap.keys) {
            for (reg in mRegMap[key]!!) {
                if (reg.matches(url)) {
                    return key
                }
            }
        }
        return ""
    }

    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray) {
        // Forwards the system result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Only logs; the action that triggered the request is not rerun.
        Log.d("TAG", "onPermissionsGranted:" + requestCode + ":" + perms.size)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Shows a dialog that sends the user to the app's system settings to grant storage access.
        AppSettingsDialog.Builder(activity).setTitle("系统提示").
            setRationale(R.string.ncz_share_need_permissions)
            .setNegativeButton(" ").setPositiveButton("去开启").build().show()
    }
}
