/*
 * Reads a location from a Bundle. Missing strings become empty and missing coordinates become 0.0.
 */
package com.telsario.filedwork.route

import android.os.Bundle

class MapAddress(bundle: Bundle) {
    val address = bundle.getString("address")?:""
    val provinceName = bundle.getString("provinceName")?:""
    val cityName = bundle.getString("cityName")?:""
    val adName = bundle.getString("adName")?:""

    val latitude = bundle.getDouble("latitude", 0.0)
    val longitude = bundle.getDouble("longitude", 0.0)
    /**
     * Strips the province, then the city, then the district prefix, in that order. For example,
     * address "PCAstreet" with names "P", "C" and "A" gives "street". A name that is not at the
     * front leaves the string unchanged.
     */
    val snippet = if (address.isNotEmpty()) address.removePrefix(provinceName).removePrefix(cityName).removePrefix(adName) else ""
}
