/*
 * A debug kit that opens ScanTestActivity when tapped; getIcon and getName return resource ids for
 * its tool entry.
 */
package com.telsario.filedwork.doraemon

import android.content.Context
import android.content.Intent

import com.telsario.filedwork.R
import com.telsario.filedwork.doraemon.view.ScanTestActivity
import com.didichuxing.doraemonkit.kit.AbstractKit

class ScanTestKit : AbstractKit() {
    override fun onClick(context: Context?) {
        // Skipped when the context is null; the Intent targets ScanTestActivity and is started
        // through the given context.
        context?.startActivity(Intent(currentActivity(), ScanTestActivity::class.java))
    }

    override fun getIcon(): Int {
        return R.drawable.ic_search_scan
    }

    override fun getName(): Int {
        return R.string.tools_scan_test
    }

    override fun onAppInit(context: Context?) {
    }
}
