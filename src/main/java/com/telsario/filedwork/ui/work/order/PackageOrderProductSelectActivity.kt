/*
 * Lists the items the view model loads for a package order and lets the user build a take-back
 * list from them. initData reads the logistics number, the extend info and the cached department
 * id, and asks the view model to load; the observed LiveData then fills the adapter. productList
 * holds items that arrived through the "Products" extra, and newProductList collects the items
 * added on this screen. Only the new items go back to the caller, under the same "Products" key.
 */
package com.telsario.filedwork.ui.work.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsario.filedwork.R
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.databinding.AcPackageOrderProductSelectBinding
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.telsario.filedwork.ui.work.order.adapter.PackageOrderProductSelectAdapter
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.viewmodel.PackageOrderProductSelectViewModel
import com.weavey.loading.lib.LoadingLayout

/**
 * 包裹订单选择商品
 */
class PackageOrderProductSelectActivity : SupermanMvvmActivity<PackageOrderProductSelectViewModel, AcPackageOrderProductSelectBinding>() {

    lateinit var mPackageOrderProductSelectAdapter: PackageOrderProductSelectAdapter
    /**
     * Filled in initData from the "Products" extra and only read afterwards, to catch items that
     * are already on the list.
     */
    var productList: ArrayList<PackageItemRO?> = ArrayList()
    /**
     * Items added here; each starts with targetNum 1, and each id appears at most once.
     */
    var newProductList: ArrayList<PackageItemRO?> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        //标题头左边
        mBinding?.appBar?.tvTitle?.text = "手动添加"
        mBinding?.appBar?.tvLeft?.visibility = View.VISIBLE
        mBinding?.appBar?.tvLeft?.setOnClickListener {
            finish()
        }
        mBinding?.productRv?.layoutManager = LinearLayoutManager(this)
        mPackageOrderProductSelectAdapter = PackageOrderProductSelectAdapter()
        mBinding?.productRv?.adapter = mPackageOrderProductSelectAdapter
        mPackageOrderProductSelectAdapter.addChildClickViewIds(R.id.btnTakeBack)
        // The tap is handled only for btnTakeBack, the one child view id registered just above.
        mPackageOrderProductSelectAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mPackageOrderProductSelectAdapter.getItem(position);
            when (view.id) {
                R.id.btnTakeBack -> {
                    // Duplicates are found by id, first among the items passed in, then among
                    // those added here; if id 7 is in either list, the user sees "商品已在带回清单" and
                    // nothing is added.
                    var filterList = productList.filter {
                        it?.id == data?.id
                    }
                    if (filterList.isEmpty()) {
                        filterList = newProductList.filter {
                            it?.id == data?.id
                        }
                    }
                    if (filterList.isEmpty()) {
                        // This sets targetNum on the adapter's own item object, the same instance
                        // that goes into newProductList.
                        data?.targetNum = 1
                        newProductList.add(data)
                        showToast("添加成功")
                    } else showToast("商品已在带回清单")
                }
                else -> {}
            }
        }

        mBinding?.takeBack?.setOnClickListener {
            // With nothing added, the screen closes without setting a result.
            if (newProductList.size > 0) {
                val intent = Intent()
                intent.putExtra("Products", newProductList)
                setResult(Activity.RESULT_OK, intent)
            }
            finish();
        }

        viewModel.productListLiveData.observe(this) {
            mPackageOrderProductSelectAdapter.setList(it)
        }
    }

    override fun initData() {
        val logisticsNo = intent.getStringExtra("logisticsNo")
            ?: ""
        val departmentId = ACache.get(this).getAsString("departmentId")
            ?: ""
        val extendInfo = intent.getStringExtra("extendInfo") ?: ""
        viewModel.getPackageOrderItemList(logisticsNo, departmentId, extendInfo)
        // The extra is removed after it is read, so later reads of this intent find no "Products".
        val intentExtra = intent.getSerializableExtra("Products")
        if (intentExtra != null) {
            intent.removeExtra("Products")
            productList = intentExtra as ArrayList<PackageItemRO?>
        }
    }

    /**
     * The loading state and the success state are both shown through llLoading.
     */
    override fun showLoading() {
        mBinding?.llLoading?.setStatus(LoadingLayout.Loading)
    }

    override fun dismissLoading() {
        mBinding?.llLoading?.setStatus(LoadingLayout.Success)
    }

    override fun layoutId(): Int {
        return R.layout.ac_package_order_product_select
    }
}
