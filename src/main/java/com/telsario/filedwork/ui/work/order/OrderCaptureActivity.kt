/*
 * Scan handling that routes each scanned string by its content and by the scan menu type. Links
 * starting with "http" open a web view, strings starting with "czsm" go to the router, and
 * anything else is looked up on the server as an order number (type "1") or a goods code (type
 * "2"). The shared running flag holds back new scans while a lookup or a tip dialog is pending.
 * The VIN menu opens a camera-or-gallery sheet, and the image that comes back through
 * onActivityResult is compressed, rotated, uploaded, and its URL handed to the VIN recognition
 * route.
 */
package com.telsario.filedwork.ui.work.order

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.telsario.filedwork.R
import com.telsario.filedwork.bean.DistributionChannel
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.common.FileUtil
import com.telsario.filedwork.common.LogUtils
import com.telsario.filedwork.common.StringUtils
import com.telsario.filedwork.common.T
import com.telsario.filedwork.common.TypeConvertUtil
import com.telsario.filedwork.common.imageutils.CropUtils
import com.telsario.filedwork.common.imageutils.ImageCompress
import com.telsario.filedwork.config.Constants
import com.telsario.filedwork.librarypublic.constant.ScanConstant
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2
import com.telsario.filedwork.product.bean.SkuBean
import com.telsario.filedwork.route.MobileBillingRoutes
import com.telsario.filedwork.route.OrderRoutes
import com.telsario.filedwork.smartcontainers.view.BillDetailActivity
import com.telsario.filedwork.ui.webview.WebViewActivity
import com.flyco.dialog.widget.ActionSheetDialog
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions
import com.galnovex.b2b.network.http.HttpRequest
import com.galnovex.b2b.network.http.JsonCallback
import com.galnovex.b2b.network.upload.FileUploader
import com.galnovex.barcode.NczCaptureActivity
import com.galnovex.router.NCZRouter
import me.drakeet.materialdialog.MaterialDialog
import java.io.File

class OrderCaptureActivity : NczCaptureActivity(){

    /**
     * Created in onCreate with a fixed tag, so it must not be touched before onCreate runs;
     * onDestroy calls cancelReqest on this same object.
     */
    lateinit var mHttpRequest: HttpRequest
    /**
     * Non-null only while a tip dialog is showing; showTipDialog returns early when it is set, so
     * at most one tip dialog is open at a time.
     */
    var mMaterialDialog: MaterialDialog? = null

    /**
     * Scan guard read by onScanResult: while true, every incoming code is dropped. Server lookups
     * and showTipDialog set it; request callbacks and the dialog's dismiss listener clear it.
     */
    var running = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mHttpRequest = HttpRequest("OrderCaptureActivity")
    }

    override fun onScanResult(scancode: String?, scanMenuType: String?) {
        if(scancode != null && !running){
            if(scancode.startsWith("http")){
                WebViewActivity.actionStart(this,"",scancode)
            } else if(scancode.startsWith("czsm")){
                NCZRouter.instance().build(scancode).navigate(this)
            }else{
                // Set before the request is sent so that repeated frames of the same code cannot
                // start a second lookup before the first one answers.
                running = true
                // The match ignores case; a null menu type matches neither branch.
                if("1".equals(scanMenuType,true)){
                    //订单条码
                    requestByDocumentNumber(scancode)
                }else if("2".equals(scanMenuType,true)){
                    //商品条码
                    requestByGoodCode(scancode)
                }
            }
        }
    }

    /**
     * Sends the scan as orderNo and dispatches on info.channel. The channel string picks the next
     * screen: 1 and 5 lead to package screens or a tip, 3 to the stock-in bill detail, 4 to the
     * stock-out bill detail, and 2 does nothing.
     */
    private fun requestByDocumentNumber(scancode: String) {
        val arrayMap = HashMap<String, Any>()
        arrayMap["orderNo"] = scancode
        mHttpRequest.request(2, Constants.GET_CODE_INFO_BY_SCAN, arrayMap, object : JsonCallback<TelsarioResponse2<DistributionChannel>>() {
            override fun onFailure(e: Exception) {
                // Both callbacks clear running first, so that failing or succeeding input each
                // re-enables scanning. The fallback text is shown when the exception has no
                // message.
                running = false
                T.showShortBottom(this@OrderCaptureActivity, TypeConvertUtil.getString(e.message, "服务器异常"))
            }

            override fun onResponse(result: TelsarioResponse2<DistributionChannel>?) {
                running = false
                // A successful result with null info leads to no action at all.
                if(result?.isSuccess == true){
                    val distributionChannel = result?.info

                    distributionChannel?.let {
                        // A missing channel becomes "-1", which matches no branch.
                        val resultCode = TypeConvertUtil.getString(it.channel,"-1")
                        // For channel 1, a non-empty remark takes priority over navigation.
                        // Otherwise packageAmount decides: 3 opens the logistics list, while 1
                        // opens the package detail only if needJumpToPackageOrderDetail() is true;
                        // if not, a tip is shown.
                        if("1".equals(resultCode,true)){
                            if(!StringUtils.isEmpty(it.remark)){
                                showTipDialog(scancode,it.remark)
                            }else{
                                //有包裹单并且包裹数量大于1，跳转包裹单列表
                                if(it.packageAmount > 1) {
                                    OrderRoutes.logisticList(this@OrderCaptureActivity, scancode)
                                }else if (it.needJumpToPackageOrderDetail()) {
                                    //需要时跳转包裹单详情
                                    OrderRoutes.packageOrderDetail(
                                        this@OrderCaptureActivity,
                                        it.logisticsNo,
                                        it.packageNo,
                                        ACache.get(this@OrderCaptureActivity).getAsString("departmentId"),
                                        1
                                    )
                                } else {
                                    // Uses the default isNeedOrder = true, so the dialog also
                                    // offers a button that opens the order.
                                    showTipDialog(scancode, "该订单无需配送")
                                }
                            }
                        }else if("2".equals(resultCode,true)){
                            //无需处理
                        }else if("3".equals(resultCode,true)){
                            //跳转商品入库单详情页
                            BillDetailActivity.actionStart(this@OrderCaptureActivity,ScanConstant.SCAN_RUKU,"",scancode)
                        }else if("4".equals(resultCode,true)){
                            //跳转出库单详情页
                            BillDetailActivity.actionStart(this@OrderCaptureActivity,ScanConstant.SCAN_CHUKU,"",scancode)
                        }else if("5".equals(resultCode,true)){
                            // Channel 5 shows its remark without the view-order button; with no
                            // remark it opens the package detail directly.
                            if(!StringUtils.isEmpty(it.remark)){
                                showTipDialog(scancode,it.remark,false)
                            }else{
                                //跳转包裹单详情页
                                OrderRoutes.packageOrderDetail(this@OrderCaptureActivity, it.logisticsNo, it.packageNo, ACache.get(this@OrderCaptureActivity).getAsString("departmentId"), 1)
                            }

                        }
                    }
                }else{
                    // Covers both a non-success response and a null result; falls back to a fixed
                    // text when msg is null.
                    T.showShortBottom(this@OrderCaptureActivity, TypeConvertUtil.getString(result?.msg, "服务器异常"))
                }
            }
        })
    }

    /**
     * Sends the scan as scanCodeInfo. On success it opens the parts detail by kzSkuCode, passing
     * empty strings for the other three arguments; null info does nothing.
     */
    private fun requestByGoodCode(scancode: String) {
        val arrayMap = HashMap<String, Any>()
        arrayMap["scanCodeInfo"] = scancode
        mHttpRequest.request(2, Constants.GET_SKUBASEINFO_BY_SCANCODE, arrayMap, object : JsonCallback<TelsarioResponse2<SkuBean>>() {
            override fun onFailure(e: Exception) {
                running = false
                T.showShortBottom(this@OrderCaptureActivity, TypeConvertUtil.getString(e.message, "服务器异常"))
            }

            override fun onResponse(result: TelsarioResponse2<SkuBean>?) {
                running = false
                if(result?.isSuccess == true){
                    val skuBean = result?.info
                    skuBean?.let {
                        MobileBillingRoutes.partsDetail(this@OrderCaptureActivity,"","","",it.kzSkuCode)
                    }
                }else{
                    T.showShortBottom(this@OrderCaptureActivity, TypeConvertUtil.getString(result?.msg, "服务器异常"))
                }
            }
        })
    }
    /**
     * onPause is called directly here so scanning stops while the sheet is up; the sheet's dismiss
     * listener calls onResume to balance it.
     */
    override fun onScanMenuVINClick() {
        onPause()
        showDialog()
    }

    /**
     * Sets running so scanning stays suspended while the dialog is visible. Closing it by the
     * close button, by touching outside, or by the view-order button ends in the dismiss listener,
     * which clears the reference and running so the next call can build a new dialog.
     */
    fun showTipDialog(orderNo: String, remark: String, isNeedOrder: Boolean = true) {
        if(mMaterialDialog != null) return
        running = true
        mMaterialDialog = MaterialDialog(this)
        mMaterialDialog?.setMessage(remark)
            ?.setNegativeButton("关闭"){
                mMaterialDialog?.dismiss()
            }
            ?.setCanceledOnTouchOutside(true)
            ?.setOnDismissListener {
                mMaterialDialog?.also {
                    mMaterialDialog = null
                }
                running = false
            }
        if (isNeedOrder) {
            // Opens the order detail for the scanned number, then dismisses and resets state
            // itself rather than relying only on the dismiss listener.
            mMaterialDialog?.setPositiveButton("查看订单"){
                B2bOrderDetailActivity.start(this,orderNo)
                mMaterialDialog?.also {
                    it.dismiss()
                    mMaterialDialog = null
                }
                running = false
            }
        }
        mMaterialDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHttpRequest.cancelReqest()
    }

    override fun getScanRect(): Rect? {
        return null
    }

    /**选择拍摄，查找vin号**/
    private fun showDialog() {
        // Position 0 uses request code 20012 (camera) and position 1 uses 20013 (gallery); these
        // values must match the cases in onActivityResult.
        val baseItem = arrayOf<String>("拍照识别", "传图识别")
        val dialog = ActionSheetDialog(this, baseItem, null)
        dialog.titleTextSize_SP(14.5f).show()
        dialog.isTitleShow(false)
        dialog.itemTextColor(resources.getColor(R.color.col_333))
        dialog.setOnOperItemClickL { _, _, position, _ ->
            when (position) {
                0 ->
                    photographRequest(this,
                        20012)
                1 ->
                    //其实就是选择相册的默认方式
                    selectPhoto(
                        this,
                        20013)
            }
            dialog.dismiss()
        }
        // Runs after either item is picked, because the click handler dismisses the sheet, and
        // also on a plain cancel, pairing with the onPause call in onScanMenuVINClick.
        dialog.setOnDismissListener { onResume() }
    }

    /**
     * 权限请求,会自动判断是否已获取权限。进行获取权限，或调用拍照
     *
     * @param code 请求的code
     */
    fun photographRequest(context: Context, code: Int) {
        // Below API 23 the camera starts at once. From API 23 on, camera and storage permissions
        // are requested through Acp, and the same intent is sent only from onGranted.
        if (Build.VERSION.SDK_INT < 23) {
            try {
                if (CropUtils.hasSdcard()) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes the full-size image to this URI. takePhotogragh reads it
                    // back from FileUtil.getFilePath rather than from the result intent, so both
                    // helpers have to point at the same file.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, CropUtils.getUriPath(context))
                    intent.putExtra("android.intent.extra.videoQuality", 1)
                    //通过onActivityResult的requestCode回调判断所返回的
                    startActivityForResult(intent, code)
                } else {
                    showToast("设备没有SD卡！")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("无法启动照相机")
            }

        } else {
            val options = AcpOptions.Builder()
                .setPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .build()
            Acp.getInstance(context)
                .request(options, object : AcpListener {
                    override fun onGranted() {
                        if (CropUtils.hasSdcard()) {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, CropUtils.getUriPath(context))
                            startActivityForResult(intent, code)
                        } else {
                            showToast("设备没有SD卡！")
                        }
                    }

                    // A denial is dropped silently: no toast is shown and no activity is started.
                    override fun onDenied(permissions: List<String>) {}
                })
        }
    }

    /**
     * 权限方式-运行时调用选择相册
     *
     * @param context 上下文
     * @param code 回调的code
     */
    fun selectPhoto(context: Context, code: Int) {
        // Gallery picker following the same API 23 split; on older versions a missing picker app
        // is caught and only logged.
        if (Build.VERSION.SDK_INT < 23) {
            try {
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, code)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        } else {
            val options =
                AcpOptions.Builder().setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).build()
            Acp.getInstance(context).request(options, object : AcpListener {
                override fun onGranted() {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, code)
                }

                override fun onDenied(permissions: List<String>) {}
            })
        }
    }

    /**
     * Any result other than RESULT_OK, including a cancel, returns early. data!! throws if the
     * picker returns no intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            20012 -> takePhotogragh()
            20013 -> {
                var imageUri: Uri?
                imageUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Uri.parse("file:///" + CropUtils.getPath(this, data!!.data))
                } else {
                    data!!.data
                }
                // Calls the private String overload of selectPhoto, which is chosen by its
                // parameter type, not the public picker.
                selectPhoto(CropUtils.getPath(this, imageUri))
            }
        }
    }

    /**
     * 通过拍摄的路径，获取bitmap图片
     */
    fun takePhotogragh() {
        // The image is compressed from the camera's output file and rotated by the degree
        // readPictureDegree reports for that path. It is uploaded with openType 1 only when
        // compression returned a bitmap. Only Errors are caught here, so an Exception would reach
        // onActivityResult.
        try {
            val bitmap =
                ImageCompress().compressFromUri(this, ImageCompress.CompressOptions().apply {
                    uri = Uri.fromFile(
                        File(
                            FileUtil.getFilePath(this@OrderCaptureActivity).absolutePath
                        )
                    )
                })

                //进行旋转校正.
            val rotatedBitmap =
                    FileUtil.rotaingImageView(
                        FileUtil.readPictureDegree(
                            FileUtil.getFilePath(this).absolutePath
                        ), bitmap
                    )
            if (bitmap != null) {
                val file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotatedBitmap))
                upLoadImages(file, 1)
            }
        } catch (oom: OutOfMemoryError) {
            LogUtils.e("TAG", oom.toString())
        } catch (e: Error) {
            LogUtils.e("TAG", e.toString())
        }

    }

    /**
     * 选择相册图片后，对图片进行校正
     *
     * @param imgPath 图片路径
     */
    private fun selectPhoto(imgPath: String) {
        // Gallery counterpart of takePhotogragh with openType 2; here Exceptions are caught and
        // printed, while Errors are not caught.
        try {
            val bitmap = ImageCompress().compressFromUri(this, ImageCompress.CompressOptions().apply {
                uri = Uri.fromFile(File(imgPath))
            })


            val rotatedBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(imgPath), bitmap)
            if (bitmap != null) {
                val file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotatedBitmap))
                upLoadImages(file, 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 上传图片到B2B服务器
     *
     * @param file     图片
     * @param openType 打开方式（当前未使用）
     */
    private fun upLoadImages(file: File, openType: Int) {
        // On success the uploaded URL is passed to the VIN photo recognition route. On failure the
        // uploader's message is shown as a toast. openType is not read in this method.
        FileUploader.instance().upload(file,
            object : FileUploader.UploadListener {
                override fun onSuccess(url: String) {
                    MobileBillingRoutes.vinPhotoRecognize(
                        this@OrderCaptureActivity,
                        url
                    )
                }

                override fun onFail(resultCode: Int, message: String) {
                    showToast(message)
                }
            }
        )
    }

    /**
     * Uses the application context, so the toast is not tied to this activity's window.
     */
    fun showToast(msg: String) {
        T.showShort(applicationContext, msg)
    }

    companion object {
        const val OPT_TYPE = 1
    }
}
