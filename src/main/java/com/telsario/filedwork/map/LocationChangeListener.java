package com.telsario.filedwork.map;

/**
 * Gets each location a LocationService reports.
 */
public interface LocationChangeListener {

    /** A failed fix comes with latitude and longitude 0. */
    void onLocationChange(MapLocation location);
}
