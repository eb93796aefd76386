/*
 * Creates a FlutterBoost fragment on the cached engine that shows the home delivery Flutter route.
 */
package com.telsario.filedwork.flutter

import com.idlefish.flutterboost.containers.FlutterBoostFragment

object HomeDeliveryFragment {
    fun create():FlutterBoostFragment{
        return FlutterBoostFragment.CachedEngineFragmentBuilder().url("czsm://page/flutter/home/delivery").build()
    }
}
