package com.telsario.filedwork.map

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The device's location through the AMap location client, passed to the listeners added:
 * continuously (startLocation) or once (startOnceLocation). instance gives the service the app
 * shares; a caller may also keep one of its own.
 */
class LocationService(context: Context) {

    companion object {
        private var shared: LocationService? = null

        @Synchronized
        fun instance(context: Context): LocationService {
            return shared ?: LocationService(context.applicationContext).also { shared = it }
        }
    }

    private val listeners = CopyOnWriteArrayList<LocationChangeListener>()
    private val client = AMapLocationClient(context.applicationContext)

    init {
        client.setLocationListener { location ->
            val mapLocation = MapLocation(location.latitude, location.longitude, location.address ?: "")
            listeners.forEach { it.onLocationChange(mapLocation) }
        }
    }

    /** A fix every interval milliseconds until stopLocation. */
    fun startLocation(interval: Long) {
        start(option().setOnceLocation(false).setInterval(interval))
    }

    fun startOnceLocation() {
        start(option().setOnceLocation(true))
    }

    fun stopLocation() {
        client.stopLocation()
    }

    fun addLocationListener(listener: LocationChangeListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeLocationChangeListener(listener: LocationChangeListener) {
        listeners.remove(listener)
    }

    private fun option(): AMapLocationClientOption {
        return AMapLocationClientOption()
            .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            .setNeedAddress(true)
    }

    private fun start(option: AMapLocationClientOption) {
        client.stopLocation()
        client.setLocationOption(option)
        client.startLocation()
    }
}
