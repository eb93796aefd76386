/*
 * Adds a tool entry with an icon and a name string that, when clicked, opens the system's
 * application details screen for this app's package.
 */
package com.telsario.filedwork.doraemon

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.telsario.filedwork.R
import com.didichuxing.doraemonkit.kit.AbstractKit

/**
 * Opens this app's page in the system settings (permissions, storage, notifications).
 */
class AppSettingKit : AbstractKit() {
    override fun onClick(context: Context?) {
        // If context is null, the URI becomes "package:null" and the safe call below skips
        // startActivity.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context?.packageName))
        // Needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    override fun getIcon(): Int {
        return R.drawable.ic_app_setting
    }

    override fun getName(): Int {
        return R.string.tools_app_setting
    }

    override fun onAppInit(context: Context?) {
    }
}
