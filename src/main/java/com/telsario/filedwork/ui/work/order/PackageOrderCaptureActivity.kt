/*
 * Runs a full-screen scan screen that collects scanned items for a package order through the view
 * model and lists them. Each scan result goes to checkPackageOrderItem with the logistics number,
 * the cached departmentId and extendInfo, and scanning then stops until the user taps the continue
 * button. startScan and stopScan keep the camera, the continue button, the torch control and the
 * waiting view in step. The list and the finish button follow productListLiveData. Finishing hands
 * the product list and the original intent extras to PackageOrderProductEditActivity and closes
 * this screen.
 */
package com.telsario.filedwork.ui.work.order

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsario.filedwork.R
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.common.LogUtils
import com.telsario.filedwork.databinding.AcPackageOrderCaptureBinding
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.telsario.filedwork.ui.work.order.adapter.PackageOrderProductAdapter
import com.telsario.filedwork.ui.work.order.viewmodel.PackageOrderCaptureViewModel

class PackageOrderCaptureActivity : SupermanMvvmActivity<PackageOrderCaptureViewModel, AcPackageOrderCaptureBinding>() {
    @JvmField
    var orderNo: String? = ""
    var logisticsNo: String = ""
    var totalQuantity = 0
    var extendInfo: String = ""
    lateinit var mPackageOrderProductAdapter: PackageOrderProductAdapter
    override fun layoutId(): Int {
        return R.layout.ac_package_order_capture
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These calls come before super.onCreate because requestWindowFeature has to run before
        // any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.backImg?.setOnClickListener { finish() }
        // The capture view receives the saved state and this activity as its lifecycle owner, so
        // it can follow the activity's lifecycle.
        mBinding?.captureView?.onCreate(savedInstanceState)
        mBinding?.captureView?.setLifecycleOwner(this)
        mBinding?.captureView?.setOnScanResultCallback {
            LogUtils.d(it)
            // If departmentId is missing from the cache, an empty string is sent instead.
            viewModel.checkPackageOrderItem(it, logisticsNo, ACache.get(this).getAsString("departmentId") ?: "", extendInfo)
            stopScan()
        }
        mBinding?.productRv?.layoutManager = LinearLayoutManager(this)
        mPackageOrderProductAdapter = PackageOrderProductAdapter()
        mPackageOrderProductAdapter.addChildClickViewIds(R.id.deleteProduct)
        // i is the adapter position of the tapped row, and it is passed unchanged to
        // deleteProduct.
        mPackageOrderProductAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.deleteProduct) {
                viewModel.deleteProduct(i)
            }
        }
        mBinding?.productRv?.adapter = mPackageOrderProductAdapter
        mBinding?.goonScan?.setOnClickListener {
            startScan()
        }
        mBinding?.finishScan?.setOnClickListener {
            // Does nothing while the list is empty; the observer in initData also disables the
            // button in that case.
            if (viewModel.productList.size > 0) {
                PackageOrderProductEditActivity.start(this, viewModel.productList, intent.extras)
                finish()
            }
        }
        // Toggles the torch and updates the label and icon to offer the opposite action
        mBinding?.flushLayout?.setOnClickListener {
            if (mBinding?.captureView?.getLightStatus() == true){
                mBinding?.captureView?.switchLight()
                mBinding?.tvSwitchFlush?.setText(R.string.turn_on_flush)
                mBinding?.ivSwitchFlush?.setImageResource(R.drawable.scan_flash_on)
            }else {
                mBinding?.captureView?.switchLight()
                mBinding?.tvSwitchFlush?.setText(R.string.turn_off_flush)
                mBinding?.ivSwitchFlush?.setImageResource(R.drawable.scan_flash_off)
            }
        }
    }

    override fun initData() {
        // Overwrites the injected orderNo with the same extra and turns a missing value into an
        // empty string.
        orderNo = intent.getStringExtra("orderNo") ?: ""
        logisticsNo = intent.getStringExtra("logisticsNo") ?: ""
        extendInfo = intent.getStringExtra("extendInfo") ?: ""
        totalQuantity = intent.getIntExtra("totalQuantity", 0)
        viewModel.productListLiveData.observe(this) {
            mPackageOrderProductAdapter.setList(it)
            // A null list counts as empty, so both null and a size of 0 show the hint and disable
            // the finish button.
            if ((it?.size ?: 0) > 0) {
                mBinding?.tvNoFirstScanProduct?.visibility = View.GONE
                mBinding?.finishScan?.isEnabled = true
            } else {
                mBinding?.tvNoFirstScanProduct?.visibility = View.VISIBLE
                mBinding?.finishScan?.isEnabled = false
            }
        }
    }

    override fun initImmersionBar() {

    }

    /**
     * Disabling the continue button while the camera is scanning prevents a second startScan call
     * until stopScan re-enables it.
     */
    private fun startScan() {
        mBinding?.captureView?.startScan()
        mBinding?.goonScan?.isEnabled = false
        mBinding?.flushLayout?.visibility = View.VISIBLE
        mBinding?.waitScan?.visibility = View.GONE
    }

    private fun stopScan() {
        mBinding?.captureView?.stopScan()
        mBinding?.goonScan?.isEnabled = true
        mBinding?.flushLayout?.visibility = View.GONE
        mBinding?.waitScan?.visibility = View.VISIBLE
    }
}
