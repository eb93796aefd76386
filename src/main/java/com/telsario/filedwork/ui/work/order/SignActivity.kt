/*
 * Lets the user draw on a PaintView, uploads the drawing as a JPEG and returns the resulting URL
 * to the caller. initUI sets the layout and title bar, and initListener wires the clear and
 * confirm buttons. Confirm writes the bitmap to a cache temp file and uploads it off the main
 * thread, then finishes with RESULT_OK and a "signUrl" extra, or shows a toast and stays open. The
 * system back press and the title bar's left button both go through back().
 */
package com.telsario.filedwork.ui.work.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telsario.filedwork.R
import com.telsario.filedwork.ui.base.BaseActivity
import com.galnovex.autoparts.widget.PaintView
import com.galnovex.b2b.network.upload.FileUploader
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.drakeet.materialdialog.MaterialDialog

class SignActivity : BaseActivity() {

    @JvmField
    var logisticsNO: String? = ""

    override fun initData() {

    }

    override fun initUI() {

        setContentView(R.layout.act_sign)

        // tv_title and tv_left are looked up inside app_bar, so these ids resolve within the
        // included title bar.
        findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.tv_title).text = getString(R.string.sign_title)
        findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
        findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.tv_left).setOnClickListener { back() }

    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_clean_sign).setOnClickListener {
            findViewById<PaintView>(R.id.v_paint).clear()
        }

        findViewById<TextView>(R.id.tv_confirm_sign).setOnClickListener {
            //签名信息为空不允许保存
            if (findViewById<PaintView>(R.id.v_paint).x == 0f && findViewById<PaintView>(R.id.v_paint).y == 0f) {
                var dialog = MaterialDialog(this)
                dialog.setMessage("未签名，无法保存")
                        ?.setPositiveButton(
                                "确定"
                        ) { dialog.dismiss() }
                        ?.setCanceledOnTouchOutside(true)?.show()
            } else {
                // The coroutine is tied to the activity's lifecycle, so leaving the screen cancels
                // a pending save.
                lifecycleScope.launch {
                    // Created on the main thread before any IO; a random UUID prefix keeps each
                    // attempt's file apart, and the null suffix gives ".tmp".
                    val tempFile = File.createTempFile(UUID.randomUUID().toString(), null, context.cacheDir)
                    var signUrl: String? = ""
                    showLoadingDialog()
                    // Both the compress and the upload block, so they run on the IO dispatcher
                    // while the loading dialog shows.
                    withContext(Dispatchers.IO) {
                        // JPEG at quality 80 trades size for detail.
                        findViewById<PaintView>(R.id.v_paint).bitmap.compress(Bitmap.CompressFormat.JPEG, 80, FileOutputStream(tempFile))
                        signUrl = FileUploader.instance().upload(tempFile)
                    }
                    // Runs back on the main thread once withContext returns.
                    closeLoadingDialog()
                    // A null or empty URL counts as a failed upload, and the activity stays open
                    // so the user can retry.
                    if (!signUrl.isNullOrEmpty()) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("signUrl", signUrl)
                        })
                        finish()
                    } else {
                        Toast.makeText(this@SignActivity, R.string.sign_upload_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        back()
    }

    private fun back() {
        // The dialog is created lazily and kept in the field, so repeated back presses reuse one
        // instance until a button or dismiss clears it.
        if (mMaterialDialog == null) {
            mMaterialDialog = MaterialDialog(this)
        }
        // When the PaintView's x and y are both 0, it finishes without asking.
        if (findViewById<PaintView>(R.id.v_paint).x == 0f && findViewById<PaintView>(R.id.v_paint).y == 0f) {
            finish()
        } else {
            mMaterialDialog!!.setMessage("是否确认返回，签字信息将清空？")
                    .setPositiveButton("确定") {
                        if (mMaterialDialog != null) {
                            mMaterialDialog!!.dismiss()
                            mMaterialDialog = null
                        }
                        finish()
                    }
                    .setNegativeButton("取消") {
                        if (mMaterialDialog != null) {
                            mMaterialDialog!!.dismiss()
                            mMaterialDialog = null
                        }
                    }
                    ?.setCanceledOnTouchOutside(true)?.setOnDismissListener {
                        if (mMaterialDialog != null) {
                            mMaterialDialog!!.dismiss()
                            mMaterialDialog = null
                        }
                    }?.show()
        }
    }


}
