/*
 * Uses Umeng's WeChat callback activity unchanged, adding no behavior of its own.
 */
package com.telsario.filedwork.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {
}
