// Stand-in for the AMap search SDK's forward geocoding query: an address (the city is not used: the answer
// comes from one setting).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() { return locationName; }
}
