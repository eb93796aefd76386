/*
 * Shows a confirmation of a delivery package's rejection or partial sign-off and then hands off to
 * PackageOrderSignActivity. initData reads the intent and picks the mode: rejection when no
 * "Products" extra is present, partial sign-off when it is. It then asks the view model to load
 * the confirmation info. When confirmRejectionInfo emits, the observer registered in initView
 * fills the product list and the summary texts. The confirm button copies this screen's extras to
 * the sign screen and adds two values taken from the loaded info. The observer uses the lateinit
 * adapter, so the adapter must be assigned before the first emission.
 */
package com.telsario.filedwork.ui.work.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsario.filedwork.R
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.common.SpanUtils
import com.telsario.filedwork.databinding.AcPackageOrderConfirmBinding
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener
import com.telsario.filedwork.librarypublic.utils.Utils
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.telsario.filedwork.ui.work.order.adapter.PackageOrderProductConfirmAdapter
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.viewmodel.PackageOrderConfirmViewModel
import com.weavey.loading.lib.LoadingLayout

class PackageOrderConfirmActivity : SupermanMvvmActivity<PackageOrderConfirmViewModel, AcPackageOrderConfirmBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.appBar?.tvLeft?.visibility = View.VISIBLE
        mBinding?.appBar?.tvLeft?.setOnClickListener { finish() }
        // OnMultiClickListener is used here instead of a plain listener, for the tap that opens
        // the sign screen.
        mBinding?.tvConfirm?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                val intent = Intent(this@PackageOrderConfirmActivity, PackageOrderSignActivity::class.java)
                // The extras this screen received are forwarded to the sign screen, with
                // signModuleType and refundAmount added.
                val extras = this@PackageOrderConfirmActivity.intent.extras
                // If the info has not loaded yet, the defaults are signModuleType 1 and
                // refundAmount 0.
                extras?.putInt("signModuleType", viewModel.confirmRejectionInfo.value?.signModuleType ?: 1)
                extras?.putInt("refundAmount", viewModel.confirmRejectionInfo.value?.refundAmount ?: 0)
                // When the incoming intent had no extras, both puts above are skipped and an empty
                // Bundle is attached, so the sign screen receives only "type".
                intent.putExtras(extras ?: Bundle())
                // The "type" extra is the sign screen's: 2 (TYPE_REJECT) when no product list was
                // passed or it is empty (rejection), and 1 (TYPE_SIGNED_PARTIAL) when products are
                // present (partial sign-off).
                intent.putExtra("type", if (productList == null || productList!!.isEmpty()) 2 else 1)
                startActivity(intent)
            }
        })
        mBinding?.lySalesDetails?.setOnClickListener {
            // A missing orderNo is passed on as an empty string.
            B2bOrderDetailActivity.start(this, intent.getStringExtra("orderNo") ?: "")
        }
        // Each emission replaces the whole list and rewrites all four text views. A null field
        // shows as an empty string, except the total count on tvTotalCount, which falls back to 0.
        viewModel.confirmRejectionInfo.observe(this) { saBase ->
            mPackageOrderProductConfirmAdapter.setList(saBase?.packageItemROList)
            mBinding?.tvTotalCount?.let { v ->
                v.text = "配送单商品总数：" + (saBase?.itemCount ?: 0)
            }
            mBinding?.tvCount?.let { v ->
                v.text = SpanUtils()
                    .append("签收：").append("${saBase?.signCount ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_ff4d36))
                    .append("件，带回：").append("${saBase?.refundCount ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_ff4d36))
                    .append("件")
                    .create()
            }
            mBinding?.goodsAmount?.let { v ->
                v.text = SpanUtils()
                    .append("商品总数:").append("${saBase?.itemCount ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_ff4d36))
                    .append("    退款总金额:").append("${saBase?.refundAmount ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_ff4d36))
                    .create()
            }
            mBinding?.orderInfo?.let { v ->
                v.text = SpanUtils()
                    .append("订单号：").appendLine("${saBase?.orderNo ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .append("商品数：").appendLine("${saBase?.itemCount ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .append("已退货商品数：").appendLine("${saBase?.returnedCount ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .append("订单总价：").append("${saBase?.totalAmount ?: ""}").setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .create()
            }
        }
        // The adapter is created after observe is called, so emissions are only safe once this
        // line has run.
        mPackageOrderProductConfirmAdapter = PackageOrderProductConfirmAdapter()
        mBinding?.productRv?.layoutManager = LinearLayoutManager(this)
        mBinding?.productRv?.adapter = mPackageOrderProductConfirmAdapter
    }

    lateinit var mPackageOrderProductConfirmAdapter: PackageOrderProductConfirmAdapter
    /**
     * Stays null in rejection mode. Otherwise it holds the products passed in through "Products".
     */
    var productList: ArrayList<PackageItemRO>? = null

    override fun initData() {
        val logisticsNo = intent.getStringExtra("logisticsNo") ?: ""
        val extendInfo = intent.getStringExtra("extendInfo") ?: ""
        // This local shadows the field. It holds the request-side objects sent to the view model,
        // not the display items.
        var productList: List<PackageItemRO.PackageItemReqRO>? = null
        if (intent.getSerializableExtra("Products") != null) {
            this.productList = intent.getSerializableExtra("Products") as ArrayList<PackageItemRO>
            productList = arrayListOf()
            // Each display item is mapped to its packageItemReqRO in the same order, so 3 products
            // become 3 request entries.
            this.productList!!.forEach {
                (productList as ArrayList).add(it.packageItemReqRO)
            }
        }
        // The title and both labels switch only on whether the field is null, not on whether the
        // list is empty.
        mBinding?.appBar?.tvTitle?.setText(if (this.productList == null) "确认拒收信息" else "确认部分签收信息")
        mBinding?.confirmInfoLabel?.setText(if (this.productList == null) "拒收退货信息" else "部分签收退货信息")
        mBinding?.tvConfirm?.setText(if (this.productList == null) "确认拒收" else "确认部分签收")
        // The department id is read from ACache and becomes an empty string when nothing is
        // cached.
        val departmentId = ACache.get(this).getAsString("departmentId") ?: ""
        // In rejection mode the product list passed here is null.
        viewModel.confirmInfo(logisticsNo, departmentId, extendInfo, productList as ArrayList<PackageItemRO.PackageItemReqRO>?)
    }

    override fun showLoading() {
        // The loading state is shown through the LoadingLayout instead of a dialog.
        mBinding?.llLoading?.setStatus(LoadingLayout.Loading)
    }

    override fun dismissLoading() {
        // Success status hides the loading view and shows the content.
        mBinding?.llLoading?.setStatus(LoadingLayout.Success)
    }

    override fun layoutId(): Int {
        return R.layout.ac_package_order_confirm
    }

}
