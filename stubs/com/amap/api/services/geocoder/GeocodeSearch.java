// Stand-in for the AMap search SDK's geocoder. There is no geocoding service here: an address is
// answered, on the main thread, with the point of the amap.location setting (see
// com.amap.api.location.AMapLocation), or with code 1901 and no result when that can't be read.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        AMapLocation loc = AMapLocation.fromSetting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (loc.getErrorCode() != 0) {
                listener.onGeocodeSearched(null, AMapException.CODE_AMAP_INVALID_USER_PARAMS);
                return;
            }
            GeocodeAddress address = new GeocodeAddress(query.getLocationName(),
                    new LatLonPoint(loc.getLatitude(), loc.getLongitude()));
            listener.onGeocodeSearched(new GeocodeResult(Collections.singletonList(address)),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
