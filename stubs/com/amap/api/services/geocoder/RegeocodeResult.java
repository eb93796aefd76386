// Stand-in for the AMap search SDK's reverse geocoding result. The code only names it in the
// listener it implements and asks for no reverse geocoding, so it holds nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
