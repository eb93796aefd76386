/*
 * Read-only screen that lists the goods of a B2B order. A caller passes the goods list to start,
 * which stores it as a Serializable intent extra. initView sets the title bar and attaches the
 * adapter to the list view. initData reads the extra back and fills the adapter. initData relies
 * on initView having assigned the lateinit adapter first, or it throws
 * UninitializedPropertyAccessException.
 */
package com.telsario.filedwork.ui.work.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telsario.filedwork.R
import com.telsario.filedwork.bean.B2bOrderDetail
import com.telsario.filedwork.databinding.AcB2bOrderProductListBinding
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.telsario.filedwork.ui.work.order.adapter.B2bOrderDetailsAdapter
import com.galnovex.b2b.mvvm.NoViewModel

class B2bOrderProductListActivity : SupermanMvvmActivity<NoViewModel, AcB2bOrderProductListBinding>() {

    companion object {
        fun start(context: Context, products: ArrayList<B2bOrderDetail.OrderGoods>) {
            val intent = Intent(context, B2bOrderProductListActivity::class.java)
            // ArrayList is Serializable, so this uses putExtra(String, Serializable); the
            // "Products" key must match the one read in initData.
            intent.putExtra("Products",products)
            context.startActivity(intent)
        }
    }

    var productList: ArrayList<B2bOrderDetail.OrderGoods>? = null
    /**
     * Assigned in initView; must not be touched before that runs.
     */
    lateinit var mB2bOrderDetailsAdapter: B2bOrderDetailsAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.run {
            appBar.tvTitle.text = "商品明细"
            appBar.tvLeft.visibility = View.VISIBLE
            // The left title-bar button closes this screen.
            appBar.tvLeft.setOnClickListener { finish() }
        }
        // The adapter gets the list view as well; if the binding is null it receives null.
        mB2bOrderDetailsAdapter = B2bOrderDetailsAdapter(this, mBinding?.lvProduct)
        mBinding?.lvProduct?.adapter = mB2bOrderDetailsAdapter
    }

    override fun initData() {
        val serializableExtra = intent.getSerializableExtra("Products")
        // If the extra is missing, productList stays null and the adapter is left empty.
        if (serializableExtra != null) {
            // Unchecked cast: the extra must really be an ArrayList of OrderGoods, as start
            // provides.
            productList = serializableExtra as ArrayList<B2bOrderDetail.OrderGoods>?
            mB2bOrderDetailsAdapter.setShowCount(productList?.size ?: 0)
            mB2bOrderDetailsAdapter.setAdapterData(productList)
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_b2b_order_product_list
    }
}
