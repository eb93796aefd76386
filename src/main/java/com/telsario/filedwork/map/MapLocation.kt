package com.telsario.filedwork.map

/**
 * A location as LocationService reports it: coordinates in degrees and the address found there
 * ("" when none).
 */
data class MapLocation(
    val latitude: Double,
    val longitude: Double,
    val addressDetail: String
)
