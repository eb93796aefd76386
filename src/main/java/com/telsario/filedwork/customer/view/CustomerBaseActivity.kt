/*
 * Shows a list of key/value entries for one customer base category, chosen by the "pageType"
 * extra, and returns the tapped entry to the caller as an activity result. initUI inflates the
 * layout and binds the views. initData then reads the extras, sets up the adapter with the
 * preselected key and asks the presenter for entries. The presenter answers through
 * queryCstBaseSuc or showMsg. mDataList is filled by the success callback and read by the item
 * click handler, so list positions index it directly.
 */
package com.telsario.filedwork.customer.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.telsario.filedwork.R
import com.telsario.filedwork.bean.KeyValueBean
import com.telsario.filedwork.customer.adapter.KeyValueAdapter
import com.telsario.filedwork.customer.bean.CustomerBaseEnum
import com.telsario.filedwork.customer.bean.DescEnum
import com.telsario.filedwork.customer.contract.ICustomerBaseContract
import com.telsario.filedwork.customer.presenter.CustomerBasePresenter
import com.telsario.filedwork.route.CustomerRoutes
import com.telsario.filedwork.ui.base.BaseActivity

class CustomerBaseActivity : BaseActivity(), ICustomerBaseContract.IView {

    @BindView(R.id.lv)
    lateinit var mLv: ListView

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    lateinit var mTvTitle: TextView

    /**
     * 回退按钮（带图标与文字）
     */
    @BindView(R.id.tv_left)
    lateinit var mTvLeft: TextView

    /**
     * 右侧按钮
     */
    @BindView(R.id.tv_right)
    lateinit var mTvRight: TextView

    private lateinit var mKeyValueAdapter: KeyValueAdapter
    /**
     * Holds the entries in the order they were handed to the adapter, so a clicked position maps
     * straight to its entry.
     */
    private val mDataList = mutableListOf<Any>()

    /**
     * Comes from the "key" extra and stays null when the extra is absent.
     */
    private var mKeySelected: String? = null
    private var mPageType: String? = null

    private lateinit var mPresenter: CustomerBasePresenter

    override fun initUI() {
        setContentView(R.layout.ac_keyvalue)
        ButterKnife.bind(this)
    }

    override fun initData() {
        mTvLeft.visibility = View.VISIBLE

        val extras = intent.extras
        extras?.let {
            if (extras.containsKey("pageType")) {
                mPageType = extras.getString("pageType")
                mTvTitle.text = CustomerBaseEnum.getPageNameByPageType(mPageType)

                // The comparison ignores case, and a null page type never matches, so the right
                // button stays as laid out.
                if (mPageType.equals(CustomerBaseEnum.CUSTOMER_SCALE.pageType, true)) {
                    mTvRight.visibility = View.VISIBLE
                    //设置右侧按钮
                    val lp = mTvRight.layoutParams
                    // Wrap-content width lets the button size itself to its text.
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    mTvRight.layoutParams = lp
                    mTvRight.text = "规模说明"
                    // Clears any drawables set by the layout, so only the text shows.
                    mTvRight.setCompoundDrawables(null, null, null, null)
                    mTvRight.setPadding(0, 0, 15, 0)
                    mTvRight.setTextColor(resources.getColor(R.color.app_main_color_text))
                }
            }

            if (extras.containsKey("key")) {
                mKeySelected = extras.getString("key")
            }
        }

        mKeyValueAdapter = KeyValueAdapter(this)
        mLv.adapter = mKeyValueAdapter

        // The key is handed to the adapter before any data arrives.
        mKeyValueAdapter.setKey(mKeySelected)

        mPresenter = CustomerBasePresenter(this, TAG, this)
        // The query runs even when no page type was passed, with null as the argument.
        mPresenter.queryCstBase(mPageType)
    }

    override fun initListener() {
        mTvLeft.setOnClickListener {
            finish()
        }

        mTvRight.setOnClickListener {

            // On other page types the click does nothing.
            if (CustomerBaseEnum.CUSTOMER_SCALE.pageType.equals(mPageType, true)) {
                CustomerRoutes.customerDesc(DescEnum.DESC_SCALE.pageType, mContext)
            }
        }

        mLv.setOnItemClickListener { parent, view, position, id ->
            val intent = Intent()
            val bundle = Bundle()

            // A non-KeyValueBean entry still finishes with RESULT_OK, but with an empty bundle.
            val data = mDataList[position]
            if (data is KeyValueBean) {
                bundle.putString("pageType", mPageType)
                bundle.putString("key", data.key)
                bundle.putString("value", data.value)
            }

            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun queryCstBaseSuc(response: List<KeyValueBean>) {
        // An empty response leaves the list and adapter unchanged. A later call appends after the
        // earlier entries instead of replacing them.
        if (response.isNotEmpty()) {
            for (item in response) {
                mDataList.add(item)
            }
            mKeyValueAdapter.setData(mDataList)
        }
    }

    override fun showMsg(message: String) {
        showToast(message)
    }
}
