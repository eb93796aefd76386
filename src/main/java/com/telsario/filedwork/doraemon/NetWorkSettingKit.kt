/*
 * A debug kit, labelled as the API host switch, that opens TestActivity; the icon and the name are
 * resource ids.
 */
package com.telsario.filedwork.doraemon

import android.content.Context
import android.content.Intent

import com.telsario.filedwork.R
import com.telsario.filedwork.ui.TestActivity
import com.didichuxing.doraemonkit.kit.AbstractKit

class NetWorkSettingKit : AbstractKit() {
    override fun onClick(context: Context?) {
        // Does nothing when the context is null; the Intent takes its target class from
        // currentActivity() but is started through the given context.
        context?.startActivity(Intent(currentActivity(), TestActivity::class.java))
    }

    override fun getIcon(): Int {
        return R.drawable.ic_api_host
    }

    override fun getName(): Int {
        return R.string.changeApi
    }

    override fun onAppInit(context: Context?) {

    }
}
