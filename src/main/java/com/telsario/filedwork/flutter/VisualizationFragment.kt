package com.telsario.filedwork.flutter

import com.idlefish.flutterboost.containers.FlutterBoostFragment

object VisualizationFragment {

    /**
     * Uses a pre-warmed cached engine and opens the route given by this URL.
     */
    fun create(): FlutterBoostFragment {
        return FlutterBoostFragment.CachedEngineFragmentBuilder()
                .url("czsm://page/flutter/home/visualization")
                .build()
    }

}
