/*
 * Installs DoraemonKit with the app's own debug tools, passing the application together with the
 * kit list that getKits builds.
 */
package com.telsario.filedwork.doraemon

import android.app.Application

import com.didichuxing.doraemonkit.DoraemonKit
import com.didichuxing.doraemonkit.kit.AbstractKit

object DoraemonManager {

    /**
     * doraemon kit 初始化
     */
    @JvmStatic
    fun initDokit(context: Application) {
        DoraemonKit.install(context,getKits())
    }

    /**
     * Builds a new list on every call, holding seven kit instances; the add order is the order in
     * which they are handed to the library.
     */
    fun getKits():List<AbstractKit>{
        val list = ArrayList<AbstractKit>()
        list.add(NetWorkSettingKit())
        list.add(AppSettingKit())
        list.add(WifiSettingKit())
        list.add(JSBridgeKit())
        list.add(RouterTestKit())
        list.add(UmengTokenKit())
        list.add(ScanTestKit())
        return list
    }
}
