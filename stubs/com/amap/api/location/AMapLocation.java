// Stand-in for the AMap location SDK's fix. There is no positioning service here: the position
// comes from the Java system property amap.location, "lat,lng[,province,city,district,street,number]",
// by default "39.908692,116.397477,北京市,北京市,东城区,东长安街,1号". A value that can't be read gives
// error code 1.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    static final String DEFAULT = "39.908692,116.397477,北京市,北京市,东城区,东长安街,1号";

    private int errorCode;
    private String locationDetail = "amap.location";
    private final String[] parts = new String[5];

    public AMapLocation(String provider) {
        super(provider);
    }

    /** The fix that the amap.location setting gives; the geocoder answers from it too. */
    public static AMapLocation fromSetting() {
        AMapLocation loc = new AMapLocation("lbs");
        String value = System.getProperty("amap.location", DEFAULT);
        String[] f = value.split(",");
        try {
            loc.setLatitude(Double.parseDouble(f[0].trim()));
            loc.setLongitude(Double.parseDouble(f[1].trim()));
        } catch (RuntimeException e) {
            loc.errorCode = 1;
            loc.locationDetail = "amap.location can't be read: " + value;
            return loc;
        }
        for (int i = 0; i < loc.parts.length; i++) {
            loc.parts[i] = i + 2 < f.length ? f[i + 2].trim() : "";
        }
        loc.setTime(System.currentTimeMillis());
        return loc;
    }

    public int getErrorCode() { return errorCode; }
    public String getLocationDetail() { return locationDetail; }
    public String getProvince() { return parts[0]; }
    public String getCity() { return parts[1]; }
    public String getDistrict() { return parts[2]; }
    public String getStreet() { return parts[3]; }
    public String getStreetNum() { return parts[4]; }

    public String getAddress() {
        return errorCode != 0 ? "" : String.join("", parts);
    }
}
