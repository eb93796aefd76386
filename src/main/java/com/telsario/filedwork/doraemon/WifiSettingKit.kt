/*
 * A debug kit that opens the system Wi-Fi settings screen.
 */
package com.telsario.filedwork.doraemon

import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.telsario.filedwork.R
import com.didichuxing.doraemonkit.kit.AbstractKit

class WifiSettingKit : AbstractKit() {
    override fun onClick(context: Context?) {
        val intent = Intent()
        // Needed because the given context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_WIFI_SETTINGS
        context?.startActivity(intent)
    }

    override fun getIcon(): Int {
        return R.drawable.ic_wifi
    }

    override fun getName(): Int {
        return R.string.tools_wifi
    }

    override fun onAppInit(context: Context?) {
    }
}
