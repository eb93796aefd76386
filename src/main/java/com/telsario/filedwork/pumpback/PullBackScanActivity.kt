/*
 * Runs a full-screen scanner that accepts a code only if it matches an item in a list passed
 * through the launching intent. initData parses that list and registers a FlutterSpark listener
 * for manual input. initView wires up the camera view, the flash toggle and the scan frame. Each
 * scan stops the camera and then either resumes it with a toast or hands the code on, by event or
 * by opening a Flutter page, and finishes.
 */
package com.telsario.filedwork.pumpback

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.telsario.filedwork.R
import com.telsario.filedwork.databinding.AcPullbackProductScanBinding
import com.telsario.filedwork.pumpback.model.PupmbackDetailModelDetailList
import com.telsario.filedwork.refund.viewmodel.ProductScanViewModel
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galnovex.flutterspark.FlutterSpark
import com.galnovex.flutterspark.interfaces.EventListener
import com.galnovex.router.NCZRouter

import jameson.io.library.util.LogUtils
import jameson.io.library.util.ToastUtils

class PullBackScanActivity : SupermanMvvmActivity<ProductScanViewModel, AcPullbackProductScanBinding>() {
    private var fromWhere: String? = null
    var mScreenWidth: Int = 0
    var mScreenHeight: Int = 0

    /**
     * Items a scanned code must match by kzSkuCode; initData replaces this with the JSON from the
     * detailList extra.
     */
    private var detailList = ArrayList<PupmbackDetailModelDetailList>()
    private var manualInputListener: EventListener? = null


    override fun layoutId(): Int {
        return R.layout.ac_pullback_product_scan
    }

    /**
     * Side of the square scan frame in dp; initView multiplies it by the screen density to get
     * pixels.
     */
    val SCAN_FRAME_SIZE: Int = 240

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.backImg?.setOnClickListener {
            finish()
        }
        mBinding?.captureView?.onCreate(savedInstanceState)
        mBinding?.captureView?.setLifecycleOwner(this)
        // Scanning stops before the code is checked so that no further results arrive; CheckJump
        // restarts it on a miss.
        mBinding?.captureView?.setOnScanResultCallback { result ->
            stopScan()
            CheckJump(result)

        }
        mBinding?.flushLayout?.setOnClickListener {
            val isLightOpen = mBinding?.captureView?.getLightStatus() ?: false
            // The label and icon show the action of the next tap, so they are set opposite to the
            // new light state.
            if (isLightOpen) {
                mBinding?.captureView?.switchLight()
                mBinding?.tvSwitchFlush?.setText(R.string.turn_on_flush)
                mBinding?.ivSwitchFlush?.setImageResource(R.drawable.scan_flash_on)
            } else {
                mBinding?.captureView?.switchLight()
                mBinding?.tvSwitchFlush?.setText(R.string.turn_off_flush)
                mBinding?.ivSwitchFlush?.setImageResource(R.drawable.scan_flash_off)
            }
        }

        mBinding?.inputLayout?.setOnClickListener {
            NCZRouter.instance().build("czsm://page/flutter/pumpback/manualInput").navigate(this, REQUEST_CODE)
        }

        // 获取屏幕的密度
        val screenDensity = resources.displayMetrics.density
        // 获取屏幕的宽度
        mScreenWidth = resources.displayMetrics.widthPixels
        // 获取屏幕的高度
        mScreenHeight = resources.displayMetrics.heightPixels
        // SCAN_FRAME_SIZE:扫描尺寸
        val screenFrameSize = (SCAN_FRAME_SIZE * screenDensity).toInt()
        // The frame is centred horizontally, with its vertical centre at one third of the screen
        // height: with density 3, width 1080 and height 2340, the side is 720 px, giving left 180,
        // right 900, top 420 and bottom 1140.
        val rect = Rect()
        rect.left = mScreenWidth / 2 - screenFrameSize / 2
        rect.right = mScreenWidth / 2 + screenFrameSize / 2
        rect.top = mScreenHeight / 3 - screenFrameSize / 2
        rect.bottom = mScreenHeight / 3 + screenFrameSize / 2
        updateRect(rect)

    }

    /**
     * With an empty detailList every scan is rejected and scanning resumes.
     */
    private fun CheckJump(accId: String) {
        val hasProduct = hasProduct(detailList, accId)
        if (!hasProduct) {
            ToastUtils.show(this,"扫描的编码不在回抽列表中")
            startScan()
        } else {
            jumpToProductListPage(accId)
        }
    }

    /**
     * Cleared after the first hand-off so that a later ManualInputResult event cannot trigger a
     * second jump and finish.
     */
    var bool = true
    private fun jumpToProductListPage(accId: String) {
        // When the flutterJumpToScanActivity extra is "1", the code is sent back as a
        // productScanResult event instead of opening a product page.
        if ("1" == fromWhere) {
            FlutterSpark.instance().sendEvent("productScanResult", mapOf("accId" to accId))
        } else {
            NCZRouter.instance()
                .build("czsm://page/flutter/pumpback/product")
                .withPageParam(
                    "accId",
                    accId
                )
                .navigate(this)
        }

        bool = false
        finish()
    }

    override fun initData() {
        fromWhere = intent.getStringExtra("flutterJumpToScanActivity")
        val idsp = intent.getStringExtra("detailList") ?: ""
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<PupmbackDetailModelDetailList>>() {}.type
        // Gson returns null for an empty string, so fall back to an empty list
        detailList = gson.fromJson(idsp, listType) ?: ArrayList()
        LogUtils.d("KZLog扫码 ${idsp}          ${detailList.size}")

        // A manually entered accId is passed straight on, without the detailList check applied to
        // scanned codes.
        manualInputListener = EventListener { name, arguments ->
                System.out.print("FlutterSpark  +    关闭扫描页");
                if (bool) {
                    val accId = arguments?.get("accId");

                    jumpToProductListPage(accId as String)
                }

            }
        FlutterSpark.instance().addEventListener("ManualInputResult", manualInputListener)
    }

    override fun onDestroy() {
        FlutterSpark.instance().removeEventListener("ManualInputResult", manualInputListener)
        super.onDestroy()
    }

    private fun startScan() {
        mBinding?.captureView?.startScan()
        mBinding?.flushLayout?.visibility = View.VISIBLE
    }

    private fun updateRect(rect: Rect) {
        mBinding?.captureView?.updateRect(rect)
    }

    private fun stopScan() {
        mBinding?.captureView?.stopScan()
        mBinding?.flushLayout?.visibility = View.GONE
    }

    companion object {
        const val REQUEST_CODE: Int = 101
    }

    /**
     * Walks the whole list without stopping early and returns true if any item's kzSkuCode equals
     * the code; an empty list gives false.
     */
    fun hasProduct(detailList: List<PupmbackDetailModelDetailList> ,  kzSkuCode: String) :Boolean{
        var bool = false
        for (detailModel in detailList) {
            if (detailModel.kzSkuCode == kzSkuCode) {
                bool = true
            }
        }
        return bool
    }
}
