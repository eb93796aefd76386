/*
 * Runs a fullscreen camera screen that builds a list of products to return. Each scan result goes
 * to the view model's queryProductFromScanResult, and the camera then pauses until goonScan is
 * tapped. The view model's product list LiveData feeds the adapter, the empty-state hint and
 * whether finishScan is enabled. Products picked on a routed add-goods page come back through
 * onActivityResult under REQUEST_CODE and join the same list. Finishing sends the list to Flutter
 * as maps in a "productScanResult" event, then closes.
 */
package com.telsario.filedwork.refund.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsario.filedwork.R
import com.telsario.filedwork.databinding.ActProductScanBinding
import com.telsario.filedwork.refund.model.Product
import com.telsario.filedwork.refund.model.ProductDetail
import com.telsario.filedwork.refund.viewmodel.ProductScanViewModel
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.galnovex.flutterspark.FlutterSpark
import com.galnovex.router.NCZRouter

/**
 * 扫描商品Activity
 */
class ProductScanActivity :
    SupermanMvvmActivity<ProductScanViewModel, ActProductScanBinding>() {

    /**
     * Assigned in initView and used by the observer in initData; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mProductListAdapter: ScanProductListAdapter

    /**
     * Filled from intent extras in initData, defaulting to an empty string, and forwarded as page
     * params to the add-goods route.
     */
    private var mDepartmentId: String = ""
    private var mCstId: String = ""


    override fun layoutId(): Int = R.layout.act_product_scan

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and flags are set before super.onCreate, because requestWindowFeature
        // throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)// 隐藏标题
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Overridden with an empty body, so no immersion bar setup runs on this screen.
     */
    override fun initImmersionBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mProductListAdapter = ScanProductListAdapter()
        // Child clicks reach the listener only for ids registered here, and the row position is
        // passed to deleteProduct.
        mProductListAdapter.addChildClickViewIds(R.id.deleteProduct)
        mProductListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.deleteProduct) {
                viewModel.deleteProduct(position)
            }
        }

        // 标题返回按钮
        mBinding?.apply {
            backImg.setOnClickListener { finish() }
            captureView.onCreate(savedInstanceState)
            captureView.setLifecycleOwner(this@ProductScanActivity)
            // Scanning stops after each result, so a result is queried once until goonScan
            // restarts the camera.
            captureView.setOnScanResultCallback {
                viewModel.queryProductFromScanResult(it)
                stopScan()
            }

            productRv.layoutManager = LinearLayoutManager(this@ProductScanActivity)
            productRv.adapter = mProductListAdapter

            goonScan.setOnClickListener {
                startScan()
            }

            finishScan.setOnClickListener {
                // Counts as 0 when the LiveData holds no list yet.
                val count = viewModel.getProductListData().value?.size ?: 0
                if (count > 0) {
                    // Each product becomes a map, and the name joins brand, accName and nickName,
                    // e.g. "A", "B", "C" gives "A B[C]". With no products, nothing is sent and the
                    // screen just closes.
                    val result = viewModel.getProductListData().value?.map {
                        mapOf(
                            "accId" to it.detail.accId,
                            "name" to "${it.detail.brandName} ${it.detail.accName}[${it.detail.nickName}]",
                            "supplierCode" to it.detail.supplierCode,
                            "count" to it.num,
                            "image" to it.detail.imageSimple
                        )
                    }
                    FlutterSpark.instance()
                        .sendEvent("productScanResult", mapOf("productList" to result))
                }
                finish()
            }

            flushLayout.setOnClickListener {
                // The state is read before toggling, so true means the light was on and is now
                // off, and the label then offers to turn it on.
                val lightStatus = captureView.lightStatus
                captureView.switchLight()
                if (lightStatus) {
                    tvSwitchFlush.setText(R.string.turn_on_flush)
                    ivSwitchFlush.setImageResource(R.drawable.scan_flash_on)
                } else {
                    tvSwitchFlush.setText(R.string.turn_off_flush)
                    ivSwitchFlush.setImageResource(R.drawable.scan_flash_off)
                }
            }

            tvChoose.setOnClickListener {
                // Opens the add-goods page for a result under REQUEST_CODE, passing the customer
                // and department ids read in initData.
                NCZRouter.instance().build("czsm://page/flutter/refund/addGoods")
                    .withPageParam("cstId",mCstId)
                    .withPageParam("departmentId",mDepartmentId)
                    .navigate(this@ProductScanActivity,REQUEST_CODE)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode== Activity.RESULT_OK) {
                if (data!=null) {
                    // The casts below expect name, image, supplierCode and accId as Strings and
                    // count as an Int.
                    val map: HashMap<String, Any> = data.extras?.get("refundGoods") as HashMap<String, Any>
                    val product = ProductDetail(accName = map["name"] as String,
                        brandName = map["name"]as String,
                        imageSimple = map["image"]as String,
                        supplierCode = map["supplierCode"] as String,
                        accId = map["accId"] as String)
                    viewModel.addProduct(Product(detail = product, num =map["count"] as Int))
                }
            }
        }
        // Forwarded to super for every request code, including ones not handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initData() {
        mCstId = intent.getStringExtra("cstId") ?: ""
        mDepartmentId = intent.getStringExtra("departmentId") ?: ""
        // finishScan is enabled only while the list has at least one product, and the hint shows
        // only when the list is empty or null.
        viewModel.getProductListData().observe(this) {
            mProductListAdapter.setList(it)
            val count = it?.size ?: 0
            if (count > 0) {
                mBinding?.tvNoFirstScanProduct?.visibility = View.GONE
                mBinding?.finishScan?.isEnabled = true
            } else {
                mBinding?.tvNoFirstScanProduct?.visibility = View.VISIBLE
                mBinding?.finishScan?.isEnabled = false
            }
        }
    }

    /**
     * Keeps the controls opposite to stopScan. While scanning, goonScan is disabled and the flash
     * controls show, and after stopping, goonScan is enabled and waitScan shows.
     */
    private fun startScan() {
        mBinding?.apply {
            captureView.startScan()
            goonScan.isEnabled = false
            flushLayout.visibility = View.VISIBLE
            waitScan.visibility = View.GONE
        }
    }

    private fun stopScan() {
        mBinding?.apply {
            captureView.stopScan()
            goonScan.isEnabled = true
            flushLayout.visibility = View.GONE
            waitScan.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Ties the add-goods route's result back to the check in onActivityResult.
         */
        const val REQUEST_CODE = 101
    }

}
