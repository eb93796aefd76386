/*
 * A debug kit whose click opens the router's web page, pointed at the /test path under the
 * configured web base URL.
 */
package com.telsario.filedwork.doraemon

import android.content.Context

import com.telsario.filedwork.R
import com.telsario.filedwork.config.Constants
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.galnovex.router.NCZRouter

class JSBridgeKit : AbstractKit() {

    override fun onClick(context: Context?) {
        // The URL is embedded as JSON in the pageParam value without encoding: a base X gives
        // pageParam {"url":"X/test"}.
        NCZRouter.instance().build("czsm://page/web?pageParam={\"url\":\"${Constants.getWebUrl()}/test\"}").navigate()
    }

    override fun getIcon(): Int {
        return R.drawable.ic_js_bridge
    }

    override fun getName(): Int {
        return R.string.tools_jsBridge
    }

    override fun onAppInit(context: Context?) {
    }
}
