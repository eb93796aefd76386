/*
 * Collects a temporary customer's name, contact name, warehouse and map address, then asks the
 * view model to register it with the phone number passed in by the caller. initData reads the
 * launch extras and observes the view model, so it needs the views and view model that initUI sets
 * up first. The warehouse and address come back through onActivityResult, which stores them and
 * re-checks the submit button. A new customer id from the view model opens the success page, and
 * errors are shown as toasts.
 */
package com.telsario.filedwork.customer.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.telsario.filedwork.R
import com.telsario.filedwork.common.StringUtils
import com.telsario.filedwork.config.Constants
import com.telsario.filedwork.config.RequestCode
import com.telsario.filedwork.customer.viewmodel.AddTempCustomerViewModel
import com.telsario.filedwork.route.MapAddress
import com.telsario.filedwork.ui.base.BaseActivity
import com.telsario.filedwork.ui.webview.WebViewActivity
import com.telsario.filedwork.widget.AutoClearEditText
import com.galnovex.router.NCZRouter

/**
 * 新增临时客户
 */
class AddTempCustomerActivity : BaseActivity() {
    private lateinit var mViewModel: AddTempCustomerViewModel
    private lateinit var mTitleTv: TextView
    private lateinit var mPhoneTv: TextView

    //选择仓库
    private lateinit var mWarehouseTv: TextView

    //地址定位
    private lateinit var mLocateTv: TextView
    private lateinit var mAddressRegionTv: TextView
    private lateinit var mAddressDetailTv: TextView

    //分割线
    private lateinit var mAddressDividerV: View

    //输入客户名称
    private lateinit var mCstNameEt: AutoClearEditText
    private lateinit var mContactNameEt: AutoClearEditText

    //提交按钮
    private lateinit var mSubmitTv: TextView
    /**
     * Null until the map picker returns; its parts fill both the address labels and the submitted
     * address and coordinates.
     */
    private var mMapAddress: MapAddress? = null
    /**
     * An empty string means no warehouse has been chosen, and submit stays disabled while it is
     * empty.
     */
    private var mWarehouseCode: String = ""
    /**
     * Taken from the optional routePath extra; it decides which success-page start the cstId
     * observer uses.
     */
    private var mRoutePath: String? = null

    companion object {
        const val KEY_POI_ITEM = "poiItem"

        /**
         * Matched in onActivityResult for the map picker; the warehouse picker uses
         * RequestCode.WAREHOUSE_SELECT instead.
         */
        const val REQUEST_CODE = 1
    }

    override fun initData() {
        mTitleTv.text = getString(R.string.add_customer)
        intent.extras?.apply {
            if (this.containsKey("routePath")) {
                mRoutePath = getString("routePath")
            }
        }

        val phone = intent.getStringExtra("phone_number")
        mPhoneTv.text = phone ?: ""

        // An empty or null route path opens the success page plainly, and exactly
        // "/visit/customerSearchResult" passes that path along. Any other route path matches no
        // branch, so nothing happens.
        mViewModel.cstId.observe(this, { cstId ->
            when {
                StringUtils.isEmpty(mRoutePath) -> {
                    AddNewCustomSuccessActivity.actionStart(
                        this@AddTempCustomerActivity,
                        cstId.toString(), "", true, true
                    )
                }

                mRoutePath == "/visit/customerSearchResult" -> {
                    AddNewCustomSuccessActivity.actionStartWithRoutePath(
                        this@AddTempCustomerActivity,
                        cstId.toString(), "", true, true, mRoutePath
                    )
                }
            }
        })
        mViewModel.errorMsg.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initUI() {
        setContentView(R.layout.act_add_temp_customer)
        mViewModel = ViewModelProvider(this).get(AddTempCustomerViewModel::class.java)

        mTitleTv = findViewById(R.id.tv_title)
        mPhoneTv = findViewById(R.id.tv_phone)
        mWarehouseTv = findViewById(R.id.tv_warehouse)
        mLocateTv = findViewById(R.id.tv_address_locate)
        mAddressRegionTv = findViewById(R.id.tv_address_region)
        mAddressDetailTv = findViewById(R.id.tv_address_detail)
        mAddressDividerV = findViewById(R.id.v_address_divider)
        mCstNameEt = findViewById(R.id.et_customer_name)
        mContactNameEt = findViewById(R.id.et_customer_contact_name)
        mSubmitTv = findViewById(R.id.tv_submit)
        // The picked warehouse id and name come back under RequestCode.WAREHOUSE_SELECT.
        mWarehouseTv.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", Constants.WAREHOUSE_SELECT)
            startActivityForResult(
                intent,
                RequestCode.WAREHOUSE_SELECT
            )

        }

        mLocateTv.setOnClickListener {
            NCZRouter
                .instance()
                .build("czsm://page/flutter/common/mapedit")
                .withPageParam("pageTitle", "地址选择")
                .navigate(this, REQUEST_CODE)
        }

        findViewById<TextView>(R.id.tv_right).apply {
            visibility = View.VISIBLE
            setText(R.string.found_ui_cancel)
            setOnClickListener {
                finish()
            }
        }

        // Both name fields share one watcher. Only afterTextChanged acts, re-checking submit after
        // each edit.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //检查提交按钮的状态
                enableSubmitIfNeed()
            }
        }

        mCstNameEt.addTextChangedListener(textWatcher)
        mContactNameEt.addTextChangedListener(textWatcher)

        //提交临时客户
        mSubmitTv.setOnClickListener {
            // The address joins province, city, district and snippet with no separator. Latitude
            // and longitude are sent as strings, and the phone comes from the label filled in
            // initData.
            mViewModel.registerCustomerTemporary(
                cstName = mCstNameEt.text.toString(),
                address = "${mMapAddress?.provinceName}${mMapAddress?.cityName}${mMapAddress?.adName}${mMapAddress?.snippet}",
                latitude = "${mMapAddress?.latitude}",
                longitude = "${mMapAddress?.longitude}",
                contactName = mContactNameEt.text.toString(),
                contactPhone = mPhoneTv.text.toString(),
                warehouseCode = mWarehouseCode
            )
        }
    }

    override fun initListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // A missing result intent gives an empty Bundle, so MapAddress is still built and the
            // labels still update.
            val bundle = data?.extras ?: Bundle()
            mMapAddress = MapAddress(bundle)
            mAddressRegionTv.text =
                "${mMapAddress?.provinceName}${mMapAddress?.cityName}${mMapAddress?.adName}"
            mAddressDetailTv.text = mMapAddress?.snippet
            mAddressDividerV.visibility = View.VISIBLE

        } else if (resultCode == RESULT_OK && requestCode == RequestCode.WAREHOUSE_SELECT) {
            // Either extra may be absent; a missing code falls back to an empty string, which
            // keeps submit disabled.
            val warehouseCode = data?.getStringExtra("warehouseId")
            val warehouseName = data?.getStringExtra("warehouseName")
            mWarehouseTv.text = warehouseName
            mWarehouseTv.setTextColor(resources.getColor(R.color.col_333))
            //要检查按钮的状态
            enableSubmitIfNeed()
            mWarehouseCode = warehouseCode ?: ""
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // This runs after every branch, including after mWarehouseCode is assigned, so the button
        // reflects the newly stored warehouse code.
        enableSubmitIfNeed()
    }

    /**
     * Submit is enabled only when all four conditions hold: a non-empty customer name, a non-empty
     * contact name, a stored warehouse code and address detail text. For example, both names typed
     * and a warehouse picked but no map result still leaves it disabled, because the detail label
     * is empty.
     */
    private fun enableSubmitIfNeed() {
        mSubmitTv.isEnabled =
            mCstNameEt.text.toString().length > 0
                    && mContactNameEt.text.toString().length > 0
                    && mWarehouseCode.isEmpty().not() && mAddressDetailTv.text.isNullOrEmpty()
                .not()
    }
}
