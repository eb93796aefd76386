/*
 * Sets a SignActivity's logisticsNO from the launching intent's "logisticsNO" string extra, after
 * first fetching ARouter's SerializationService.
 */
package com.telsario.filedwork.ui.work.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a SignActivity throws ClassCastException here.
        val substitute = target as SignActivity
        substitute.logisticsNO = substitute.intent.getStringExtra("logisticsNO")
    }
}
