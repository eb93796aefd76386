/*
 * Copies the launching intent's "orderNo" string extra into PackageOrderCaptureActivity.orderNo
 * when the router calls inject, after first looking up the router's serialization service.
 */
package com.telsario.filedwork.ui.work.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PackageOrderCaptureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PackageOrderCaptureActivity
        // The value is null when the extra is absent.
        substitute.orderNo = substitute.intent.getStringExtra("orderNo")
    }
}
