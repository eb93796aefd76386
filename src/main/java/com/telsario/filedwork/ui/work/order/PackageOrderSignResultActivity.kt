/*
 * Shows the result screen after a package order operation and lets the user open the order detail,
 * go back to the home menu or copy the waybill number. Callers launch it through start, which puts
 * the operation record and the signature-reminder flag into the intent. initData reads those
 * extras, builds a record from separate extras when none was serialized, and picks the title and
 * info text by the type code. The click listeners read operate only when tapped, so they use
 * whatever record initData stored.
 */
package com.telsario.filedwork.ui.work.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telsario.filedwork.R
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.common.T
import com.telsario.filedwork.databinding.AcPackageOrderSignResultBinding
import com.telsario.filedwork.home.view.MenuActivity
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils
import com.telsario.filedwork.route.OrderRoutes
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.telsario.filedwork.ui.work.order.bean.PackageOrderOperatRO
import com.galnovex.b2b.mvvm.NoViewModel

/**
 * 包裹订单-签收结果
 */
class PackageOrderSignResultActivity :
    SupermanMvvmActivity<NoViewModel, AcPackageOrderSignResultBinding>() {
    /**
     * Operation code from the "type" extra. start never writes it, so it stays 0 (sign text)
     * unless the caller's bundle b already holds it.
     */
    var type = 0
    var operate: PackageOrderOperatRO? = null
    var showRemindSignature = false

    override fun layoutId(): Int {
        return R.layout.ac_package_order_sign_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.appBar?.tvTitle?.text = "操作提示"
        mBinding?.appBar?.tvLeft?.visibility = View.VISIBLE
        mBinding?.appBar?.tvLeft?.setOnClickListener { finish() }
        mBinding?.checkDetail?.setOnClickListener {
            OrderRoutes.packageOrderDetail(
                this,
                operate?.logisticsNo ?: "",
                operate?.packageCode ?: "",
                ACache.get(this).getAsString("departmentId")
            )
            // Finishing here means pressing back on the detail screen skips this result page.
            finish()
        }
        mBinding?.goBackMain?.setOnClickListener {
            backHome()
        }
        mBinding?.tvCopy?.setOnClickListener {
            // Without a waybill number nothing is copied and no toast appears.
            operate?.logisticsNo?.let {
                ClipboardUtils.copyText(this, it)
                T.showShort(this, "运单号复制成功")
            }
        }
    }

    /**
     * Opens MenuActivity with page 0 in its extras, then finishes this screen.
     */
    private fun backHome() {
        val intent = Intent(this, MenuActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("page", 0)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        // The cast is to a nullable type, so a missing extra gives null instead of throwing.
        operate = intent.getSerializableExtra("operate") as PackageOrderOperatRO?
        showRemindSignature = intent.getBooleanExtra("showRemindSignature", false)

        // Fallback for launches that pass the fields one by one. The two nulls fill constructor
        // positions with no matching extra.
        if (operate == null) {
            operate = PackageOrderOperatRO(
                intent.getStringExtra("logisticsNo"),
                intent.getIntExtra("totalQuantity",0),
                null,
                null,
                intent.getStringExtra("signResult"),
                intent.getStringExtra("signTime"),
                intent.getStringExtra("packageCode")
            )
        }

        mBinding?.tvOrderNo?.text = "运单号：${operate?.logisticsNo ?: ""}"

        // Codes 0 and 1 share the sign text. Code 3 sets only the title and leaves the info text
        // as the layout has it. Any other code changes neither view.
        when (type) {
            0, 1 -> {
                // 签收
                mBinding?.successTitle?.text = "签收成功!"
                mBinding?.tvOrderExtendInfo?.text = "配送总数：${operate?.itemCount ?: 0}\n签收结果：${operate?.signResult ?: ""}\n签收时间：${operate?.signTime ?: ""}"
            }
            2 -> {
                // 拒收
                mBinding?.successTitle?.text = "拒收成功!"
                mBinding?.tvOrderExtendInfo?.text = "签收结果：${operate?.signResult ?: ""}\n签收时间：${operate?.signTime ?: ""}"
            }
            3 -> {
                // 补签
                mBinding?.successTitle?.text = "补签成功!"
            }
            4 -> {
                // 接单
                mBinding?.successTitle?.text = "接单成功!"
                mBinding?.tvOrderExtendInfo?.text = "商品总数：${operate?.itemCount ?: 0}"
            }
        }

        mBinding?.remindSignature?.visibility = if (showRemindSignature) View.VISIBLE else View.GONE

    }

    companion object {
        fun start(
            context: Context,
            b: Bundle?,
            operate: PackageOrderOperatRO,
            showRemindSignature: Boolean = false
        ) {
            val intent = Intent(context, PackageOrderSignResultActivity::class.java)
            // The caller's bundle is reused and changed in place, so any extras it already holds
            // go along with the operation record.
            val bundle = b ?: Bundle()
            bundle.putSerializable("operate", operate)
            bundle.putBoolean("showRemindSignature", showRemindSignature)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
