/*
 * A FlutterSpark activity that, once created, reads the user id and name from ACache and overlays
 * them as a watermark while the user is logged in. onCreate calls the parent first, then initData,
 * which fills the fields before setWaterMark checks them.
 */
package com.telsario.filedwork.flutter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.librarypublic.utils.LoginUtil
import com.telsario.filedwork.librarypublic.utils.watermark.WaterMarkUtil
import com.galnovex.flutterspark.FlutterSparkActivity

import io.flutter.embedding.android.ExclusiveAppComponent

class SuperManFlutterSparkActivity : FlutterSparkActivity(),ExclusiveAppComponent<Activity> {
    var mUserId: String? = null
    var mUserName: String? = null
    private var mCaChe: ACache? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(this)
    }
    private fun initData(context: Context) {
        mCaChe = ACache.get(this)
        mUserId = mCaChe?.getAsString("userId")
        mUserName = mCaChe?.getAsString("name")
        setWaterMark(context)
    }

    private fun setWaterMark(context: Context) {
        // All three must hold: both cached values present and LoginUtil reporting a login; name A
        // with id 7 shows as "A  7", with two spaces between them.
        if (mUserId != null && mUserName!=null && LoginUtil.isIsLogin()) {
            WaterMarkUtil.getInstance().show(context as Activity, "$mUserName  $mUserId")
        }

    }

    override fun getAppComponent(): Activity = this

    override fun detachFromFlutterEngine() {

    }
}
