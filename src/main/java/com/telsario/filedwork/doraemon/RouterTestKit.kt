/*
 * A debug kit that navigates through NCZRouter to the native router test route, which takes no
 * parameters; onAppInit stays empty.
 */
package com.telsario.filedwork.doraemon

import android.content.Context

import com.telsario.filedwork.R
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.galnovex.router.NCZRouter

class RouterTestKit : AbstractKit() {

    override fun onClick(context: Context?) {
        NCZRouter.instance().build("czsm://page/native/tools/router").navigate()
    }

    override fun getIcon(): Int {
        return R.drawable.ic_router
    }

    override fun getName(): Int {
        return R.string.routerTest
    }

    override fun onAppInit(context: Context?) {
    }
}
