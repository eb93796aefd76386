/*
 * Runs the on-site package signing screen. It reads order and product details from the launching
 * intent, shows or hides the signature and photo sections by signing type and sign module, and on
 * submit sends the chosen action to PackageOrderSignViewModel. The signature URL comes back from
 * the signing screen through onActivityResult. Each site photo goes from the camera through a
 * decode step, a watermark built from the latest AMap fix, and an upload whose URL is added to the
 * image adapter. location, photoBitmap and signUrl are shared across these steps, so a photo taken
 * before the first fix is watermarked later by the location listener.
 */
package com.telsario.filedwork.ui.work.order

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bumptech.glide.Glide
import com.telsario.filedwork.R
import com.telsario.filedwork.bean.Image
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.common.SpanUtils
import com.telsario.filedwork.databinding.AcPackageOrderSignBinding
import com.telsario.filedwork.home.view.MenuActivity
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener
import com.telsario.filedwork.librarypublic.utils.Utils
import com.telsario.filedwork.route.OrderRoutes
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity
import com.telsario.filedwork.ui.visit.VisitingNew2LogActivity
import com.telsario.filedwork.ui.work.order.bean.ExceptionType
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.viewmodel.PackageOrderSignViewModel
import com.flyco.dialog.widget.ActionSheetDialog
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions
import com.galnovex.autoparts.image.WaterMark
import com.galnovex.autoparts.image.WaterMarkViewBuilder
import me.drakeet.materialdialog.MaterialDialog

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PackageOrderSignActivity : SupermanMvvmActivity<PackageOrderSignViewModel, AcPackageOrderSignBinding>() {
    companion object {
        /**
         * Request codes tell the signing-screen result apart from the camera result in
         * onActivityResult.
         */
        const val REQUEST_CODE_SIGN = 1
        const val REQUEST_CODE_CAPTURE_IMAGE = 2
        /**
         * Caps site photos at 3; the value is passed to the image adapter and checked again before
         * the camera is opened.
         */
        const val IMAGE_MAX_SIZE = 3

        const val TYPE_SIGNED_ALL = 0 // 签收完成
        const val TYPE_SIGNED_PARTIAL = 1 // 部分签收
        const val TYPE_REJECT = 2 // 拒签
        const val TYPE_NEED_SIGN = 3 // 待签收

        const val TAG = "PackageOrderSign"
    }

    /**
     * The fields below are read from the launching intent in initData, and the string ones fall
     * back to empty when an extra is missing.
     */
    var orderNo = ""
    var logisticsNo = ""
    var packageCode = ""
    /**
     * Stays null until the signing screen returns a URL, and re-sign sets it back to null;
     * onSubmit, back and the result screen all branch on it.
     */
    var signUrl: String? = null
    var extendInfo = ""
    /**
     * Reason picked in the action sheet; it is sent as exceptType for partial signing and
     * rejection, and a non-null value makes back() ask before leaving.
     */
    var exceptionType: ExceptionType? = null
    var productList: ArrayList<PackageItemRO>? = null
    var refundAmount = 0
    /**
     * Holds one of the TYPE_ constants and defaults to TYPE_SIGNED_ALL when the extra is absent.
     */
    var type = 0
    /**
     * Module 1 needs a signature unless skip is checked, 2 makes the signature optional and photos
     * required, 3 hides the signature section; any other value leaves the layout defaults.
     */
    var signModuleType = 1
    var warehouseCode = ""
    var latitude = ""
    var longitude = ""
    var addressId = ""

    private lateinit var mLocationClient: AMapLocationClient
    /**
     * Target file for the camera, recreated on every takePhoto.
     */
    var mCaptureFile: File? = null
    /**
     * Decoded capture waiting for a watermark, kept so the location listener can process it when a
     * fix arrives after the photo.
     */
    var photoBitmap: Bitmap? = null
    private var location: AMapLocation? = null
    /**
     * Keeps the location listener to a single registration, because startLocation runs again after
     * a capture taken with no fix.
     */
    private var locationListenerSet = false
    private lateinit var mImgAdapter: VisitingNew2LogActivity.VisitedImgAdapter

    /**
     * Configures a one-shot location request with address and starts it at once, so a fix is
     * usually ready before the first photo, then wires the click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化定位
        val option = AMapLocationClientOption()
        //地址信息
        option.isOnceLocation = true
        // The address is needed because the photo watermark prints it.
        option.isNeedAddress = true
        //地址超时取1.5秒
        option.gpsFirstTimeout = 1500
        //请求超时1.5秒
        option.httpTimeOut = 1500

        // The client must exist before startLocation, since the permission callback uses it.
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient.setLocationOption(option)
        startLocation()

        mBinding?.appBar?.tvTitle?.text = "在线签收"
        mBinding?.appBar?.tvLeft?.visibility = View.VISIBLE
        mBinding?.appBar?.tvLeft?.setOnClickListener { back() }
        mBinding?.tvReason?.setOnClickListener { showReasonDialog() }
        mBinding?.addSignature?.setOnClickListener {
            OrderRoutes.packageSign(this, REQUEST_CODE_SIGN)
        }
        // Re-signing clears the signature and makes photos required again, the reverse of
        // onActivityResult, which makes them optional when a signature arrives.
        mBinding?.tvResign?.setOnClickListener {
            signUrl = null
            mBinding?.flSignImage?.visibility = View.GONE
            mBinding?.llEmpty?.visibility = View.VISIBLE
            mBinding!!.ivSignImage.setImageDrawable(null)

            viewModel.photoRequired.value = true
        }

        mImgAdapter = VisitingNew2LogActivity.VisitedImgAdapter(this, IMAGE_MAX_SIZE)
        mImgAdapter.setVisitedImgAdapterListener {
            mBinding?.tvImgHint?.visibility = View.VISIBLE
        }
        // Starts with no images; the adapter callback above shows the image hint again.
        mImgAdapter.setData(null)
        mBinding?.takingPhotos?.setAdapter(mImgAdapter)

        //R.id.takingPhotos 图片区域点击事件
        mBinding?.takingPhotos?.setOnItemClickListener { _, _, position, _ ->
            if (position == mImgAdapter.count - 1 && (mImgAdapter.data?.size ?: 0) < IMAGE_MAX_SIZE) {
                // The last cell with fewer than IMAGE_MAX_SIZE images opens the camera. With 2
                // images, a tap on the last position captures a third. With 3 images, the same tap
                // opens the pager instead.
                takePhoto()
            } else if (mImgAdapter.data != null && mImgAdapter.data.isNotEmpty()) {

                // The pager gets every uploaded URL and starts at the tapped position.
                val imgs = mImgAdapter.data.map { it.url }.toList()
                val urls = imgs.toTypedArray()

                val intent = Intent(this, ImagePagerActivity::class.java)
                intent.putExtra("image_urls", urls)
                intent.putExtra("image_index", position)
                startActivity(intent)
            }
        }

        //跳过签名按钮
        mBinding?.skipSignature?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.photoRequired.value = isChecked
        }

        //R.id.btn_submit 提交按钮
        mBinding?.btnSubmit?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                onSubmit()
            }
        })


    }

    override fun layoutId(): Int = R.layout.ac_package_order_sign

    /**
     * Reads the extras and sets up the layout before attaching observers, so the photoRequired
     * values set here are delivered when observe starts.
     */
    override fun initData() {
        orderNo = intent.getStringExtra("orderNo") ?: ""
        logisticsNo = intent.getStringExtra("logisticsNo") ?: ""
        packageCode = intent.getStringExtra("packageCode") ?: ""
        extendInfo = intent.getStringExtra("extendInfo") ?: ""
        refundAmount = intent.getIntExtra("refundAmount", 0)
        signModuleType = intent.getIntExtra("signModuleType", 1)
        // Falls back to the cached departmentId when the extra is missing; the value also drives
        // getPartSignType.
        warehouseCode = intent.getStringExtra("warehouseCode") ?: ACache.get(this).getAsString("departmentId")
        latitude = intent.getStringExtra("latitude") ?: ""
        longitude = intent.getStringExtra("longitude") ?: ""
        addressId = intent.getStringExtra("addressId") ?: ""
        viewModel.getPartSignType(warehouseCode)
        val product = intent.getSerializableExtra("Products")
        if (product != null) {
            // The extra is removed once read, so the intent.extras later handed to the result
            // screen no longer carries the product list.
            intent.removeExtra("Products")
            productList = product as ArrayList<PackageItemRO>
        }

        //签收类型  0-签收完成；1-部分签收；2-拒签；3-待签收
        type = intent.getIntExtra("type", TYPE_SIGNED_ALL)
        // 待签收时不显示现场照片和跳过签名
        if (type == TYPE_NEED_SIGN) {
            // Additional signing only needs a signature, so the photo area and skip box are
            // hidden, and onSubmit skips the photo checks for this type.
            mBinding?.flPhotoContainer?.visibility = View.GONE
            mBinding?.addPhotoLabel?.visibility = View.GONE
            mBinding?.addPhotoTip?.visibility = View.GONE
            mBinding?.skipSignature?.visibility = View.GONE
        }
        if (type != TYPE_NEED_SIGN) {
            // Example: module 2 hides skip, marks photos required and labels the signature
            // optional, so submitting with no signature but one photo passes validation.
            when (signModuleType) {
                1 -> {
                    mBinding?.skipSignature?.visibility = View.VISIBLE
                    viewModel.photoRequired.value = false
                    mBinding?.signLabel?.text = SpanUtils().append("客户签名").append("（必填）").setForegroundColor(Utils.getColor(this, R.color.col_ff4d36)).create()
                }
                2 -> {
                    mBinding?.skipSignature?.visibility = View.GONE
                    viewModel.photoRequired.value = true
                    mBinding?.signLabel?.text = "客户签名（选填）"
                }
                3 -> {
                    mBinding?.signLabel?.visibility = View.GONE
                    mBinding?.signLayout?.visibility = View.GONE
                    mBinding?.signTips?.visibility = View.GONE
                    viewModel.photoRequired.value = false
                }
            }
        }
        // The label follows photoRequired: true appends a red required mark, false a grey optional
        // one.
        viewModel.photoRequired.observe(this, Observer {
            mBinding?.addPhotoLabel?.text = SpanUtils().append("现场照片").append(if (it) "（必填）" else "（选填）").setForegroundColor(Utils.getColor(this, if (it) R.color.col_ff4d36 else R.color.col_999)).create()
        })
        // A non-null operate result clears the stack back to MenuActivity, then opens the result
        // screen with this package code.
        viewModel.packageOrderOperate.observe(this, Observer {
            if (it != null) {
                val menuIntent = Intent(this, MenuActivity::class.java)
                menuIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(menuIntent)
                //签收或者是拒签成功数据回传
                it.packageCode = packageCode
                // The last argument is true only for module 1 with no signature, which means the
                // signature was skipped; other modules always pass false.
                PackageOrderSignResultActivity.start(this, intent.extras, it, if (signModuleType == 1) signUrl.isNullOrEmpty() else false)
            }
        })
    }

    /**
     * Validates the signature and photos, then dispatches exactly one of four view-model calls
     * chosen by type.
     */
    private fun onSubmit() {
        val checked = mBinding?.skipSignature?.isChecked ?: false
        // In module 1 the signature is required unless skip is checked; other modules pass this
        // check.
        if (!checked && TextUtils.isEmpty(signUrl) && signModuleType == 1) {
            showToast("请补充签名")
            return
        }
        // Additional signing needs a signature whatever the module.
        if (type == TYPE_NEED_SIGN && TextUtils.isEmpty(signUrl)) {
            showToast("请补充签名")
            return
        }

        // imageUrls is null only for TYPE_NEED_SIGN, so the non-null assertions in the other
        // branches hold.
        val imageUrls = if (type != TYPE_NEED_SIGN) {
            // Photos are checked only while photoRequired is true; for example, module 2 with zero
            // images stops here.
            if ((mImgAdapter.data?.size ?: 0) == 0 && viewModel.photoRequired.value == true) {
                showToast("请补充现场照片")
                return
            }
            mImgAdapter.data.map { it.url }.toList()
        } else {
            null
        }
        when (type) {
            TYPE_SIGNED_ALL -> viewModel.sign(1, imageUrls!!, checked, signUrl, logisticsNo, warehouseCode, extendInfo, latitude, longitude, addressId)
            TYPE_SIGNED_PARTIAL -> viewModel.partSign(productList?.map { it.packageItemReqRO }, refundAmount, imageUrls!!, checked, signUrl, exceptionType?.exceptType, mBinding?.reasonOtherEdit?.text?.toString(), logisticsNo, warehouseCode, extendInfo)
            TYPE_REJECT -> viewModel.rejection(imageUrls!!, checked, signUrl, exceptionType?.exceptType, mBinding?.reasonOtherEdit?.text?.toString(), logisticsNo, warehouseCode, extendInfo)
            // signUrl is non-empty here because of the TYPE_NEED_SIGN check at the top.
            TYPE_NEED_SIGN -> viewModel.additionalSign(signUrl!!, logisticsNo, warehouseCode, extendInfo)
        }
    }

    //定位回调
    private fun startLocation() {
        // Asks for location and storage permissions; a denial only shows a toast and no location
        // is requested.
        Acp.getInstance(this).request(AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build(), object : AcpListener {
            override fun onGranted() {
                //只需要在定位结束监听一次，不需要频繁监听
                if (!locationListenerSet) mLocationClient.setLocationListener { location ->
                    this@PackageOrderSignActivity.location = location
                    // If a photo was decoded before this fix arrived, it is watermarked now with
                    // the new location.
                    if (photoBitmap != null) {
                        //可能先出现权限弹窗，位置又不是优先获得，导致定位还不成功的情况，会在定位成功后更新照片
                        updatePhoto(photoBitmap!!)
                    }
                }
                locationListenerSet = true
                // Starts a fresh one-shot request on every grant, including each call made after a
                // capture with no fix.
                mLocationClient.startLocation()
            }

            override fun onDenied(permissions: List<String>) {
                Toast.makeText(this@PackageOrderSignActivity, R.string.permssion_location, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Asks for camera and location permissions, creates a file and launches the camera to write
     * the full-size image to its FileProvider URI.
     */
    private fun takePhoto() {
        Acp.getInstance(this).request(AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .build(), object : AcpListener {
            override fun onGranted() {
                // When file creation fails, the camera is not launched and nothing is shown to the
                // user.
                mCaptureFile = createImageFile()
                val imgFile = mCaptureFile
                if (imgFile != null) {
                    // The authority must match a FileProvider declared in the app manifest, or
                    // getUriForFile throws.
                    val uriForFile = FileProvider.getUriForFile(this@PackageOrderSignActivity, "com.telsario.filedwork", imgFile)
                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
                    startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_IMAGE)
                }
            }

            override fun onDenied(permissions: List<String>) {
                Toast.makeText(this@PackageOrderSignActivity, R.string.permssion_location, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Timestamp text for the watermark, in the device's default time zone.
     */
    private fun createTime(): String {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        return timeStamp.toString()
    }

    /**
     * Builds a unique file in the app-specific Pictures directory; createTempFile adds random
     * digits between the time-based prefix and the suffix.
     */
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            // If getExternalFilesDir returned null, createTempFile falls back to the system temp
            // directory.
            val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            Log.d(TAG, "create image file ${imageFile.absolutePath}")
            imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Handles the signature and camera results; other requests or cancelled results go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SIGN && resultCode == RESULT_OK) {
            signUrl = data?.getStringExtra("signUrl")
            mBinding?.flSignImage?.visibility = View.VISIBLE
            mBinding?.llEmpty?.visibility = View.GONE
            Glide.with(this).load(signUrl).centerCrop().into(mBinding!!.ivSignImage)
            // A returned signature makes photos optional.
            viewModel.photoRequired.value = false
        } else if (requestCode == REQUEST_CODE_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            lifecycleScope.launch {
                // The decode step runs on the IO dispatcher, and the coroutine resumes on the main
                // thread before the checks below.
                withContext(Dispatchers.IO, CapturedPhotoDecoder(this@PackageOrderSignActivity))
                // This loading indicator is dismissed after the upload in updatePhoto.
                showLoading()
                // With no fix yet, location is requested again and the listener calls updatePhoto;
                // otherwise the watermark is applied now.
                if (location == null) {
                    startLocation()
                } else if (photoBitmap != null) {
                    updatePhoto(photoBitmap!!)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Does nothing without a fix. It builds a watermark view with time, coordinates and address,
     * draws it onto the bitmap, uploads on IO and appends the URL on success.
     */
    private fun updatePhoto(photoBitmap: Bitmap) {
        val currentLocation = location
        if (currentLocation != null) {
            val waterMarkViewBuilder = object : WaterMarkViewBuilder {
                override fun build(context: Context, parent: ViewGroup): View {
                    val layoutInflater = LayoutInflater.from(context)
                    val waterMarkView = layoutInflater.inflate(R.layout.package_order_photo_water_mark, parent, false)
                    waterMarkView.findViewById<TextView>(R.id.tv_time).text = createTime()
                    // The coordinates line shows only when the fix reports altitude; otherwise it
                    // is hidden.
                    if (currentLocation.hasAltitude()) {
                        waterMarkView.findViewById<TextView>(R.id.tv_location).text = "${currentLocation.latitude} ${currentLocation.longitude}"
                    } else {
                        waterMarkView.findViewById<TextView>(R.id.tv_location).visibility = View.GONE
                    }
                    // An empty address hides the address line instead of leaving it blank.
                    if (currentLocation.address.isNotEmpty()) {
                        waterMarkView.findViewById<TextView>(R.id.tv_address).text = currentLocation.address
                    } else {
                        waterMarkView.findViewById<TextView>(R.id.tv_address).visibility = View.GONE
                    }

                    return waterMarkView
                }
            }

            // 水印图片生成失败时提示
            try {
                // The catch covers WaterMark.create and the launch call; the upload itself runs
                // later inside the coroutine.
                val markBitmap = WaterMark.create(photoBitmap, this, waterMarkViewBuilder)
                lifecycleScope.launch {
                    // The holder starts as an empty string, and an empty or null value after the
                    // IO step counts as a failed upload.
                    val uploadUrl = AtomicReference<String?>("")
                    withContext(Dispatchers.IO, WatermarkedPhotoUploader(this@PackageOrderSignActivity, markBitmap, uploadUrl))
                    dismissLoading()
                    // On success the hint is hidden and the image is added, which grows the
                    // adapter toward IMAGE_MAX_SIZE.
                    if (!uploadUrl.get().isNullOrEmpty()) {
                        Log.d(TAG, "uploadUrl ${uploadUrl.get()}")

                        mBinding?.tvImgHint?.visibility = View.GONE
                        mImgAdapter.addItem(Image(uploadUrl.get()))
                    } else {
                        Toast.makeText(this@PackageOrderSignActivity, getString(R.string.upload_photo_failed), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: NullPointerException) {
                Toast.makeText(this, getString(R.string.create_photo_failed), Toast.LENGTH_SHORT).show()
            }

        }
    }

    // 显示拒签原因列表
    private fun showReasonDialog() {
        // While the view model has no exception types, tapping the reason does nothing.
        val exceptionTypes = viewModel.exceptionTypes
        if (exceptionTypes != null) {
            val items = exceptionTypes.map { it.exceptMsg }.toTypedArray()
            val dialog = ActionSheetDialog(this, items, null)
            with(dialog) {
                titleTextSize_SP(14.5f).layoutAnimation(null).show()
                this.isTitleShow(false)
                this.itemTextColor(resources.getColor(R.color.col_333)).cancelText(resources.getColor(R.color.col_333))
                this.setOnOperItemClickL { _, _, i, _ ->
                    mBinding?.tvReason?.text = items[i]
                    // Index i matches exceptionTypes, because the items were mapped from that list
                    // in the same order.
                    exceptionType = viewModel.exceptionTypes!![i]
                    // An "other" reason reveals the free-text field, whose text is sent with
                    // exceptType on partial signing or rejection.
                    if (exceptionType?.isOther() == true) {
                        mBinding?.reasonOtherEdit?.visibility = View.VISIBLE
                        mBinding?.reasonOtherEditLine?.visibility = View.VISIBLE
                    } else {
                        mBinding?.reasonOtherEdit?.visibility = View.GONE
                        mBinding?.reasonOtherEditLine?.visibility = View.GONE
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * The system back key goes through the same confirmation as the title-bar back button.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        // Confirmation appears only once something has been entered: a signature, an image or a
        // reason; with none, the screen finishes at once.
        if (signUrl != null || mImgAdapter.data?.size ?: 0 > 0 || exceptionType != null) {
            // The dialog is created on demand and reset to null on dismiss, so the next back press
            // builds a fresh one.
            if (mMaterialDialog == null) {
                mMaterialDialog = MaterialDialog(this)
            }
            mMaterialDialog!!.setMessage("返回运单详情，签收信息将清空？").setPositiveButton("确定") {
                mMaterialDialog!!.dismiss()
                finish()
            }.setNegativeButton("取消") {
                mMaterialDialog!!.dismiss()
            }.setCanceledOnTouchOutside(true).setOnDismissListener {
                mMaterialDialog!!.dismiss()
                mMaterialDialog = null
            }.show()
        } else {
            finish()
        }
    }
}
