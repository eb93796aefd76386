package com.telsario.filedwork.doraemon

import android.content.Context
import android.widget.Toast

import com.telsario.filedwork.R
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.common.ClipboardUtil
import com.didichuxing.doraemonkit.kit.AbstractKit

class UmengTokenKit : AbstractKit() {
    override fun onClick(context: Context?) {
        context?.let {
            // The token is read from the "deviceToken" key in ACache, where the application keeps
            // it once push has registered the device.
            val token: String = ACache.get(it).getAsString("deviceToken") ?: return
            ClipboardUtil.copy(context, token)
            Toast.makeText(context, "已成功复制Token到剪切板", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getIcon(): Int {
        return R.drawable.ic_token
    }

    override fun getName(): Int {
        return R.string.tools_umeng_token
    }

    override fun onAppInit(context: Context?) {

    }
}
