/*
 * Subclasses Umeng's WeChat callback activity unchanged, placing it in this package.
 */
package com.galnovex.share

open class WXCallbackActivity : com.umeng.socialize.weixin.view.WXCallbackActivity()
