/*
 * Shows one location on an AMap map view and offers driving navigation in one of three external
 * map apps. Coordinates, address and title arrive as intent extras. When both coordinates are
 * non-zero a marker is placed at once; otherwise the address text is geocoded asynchronously and
 * the first match supplies the marker. The activity forwards its lifecycle calls to the map view,
 * and showMapDialog reads the fields that initData or the geocode callback filled in.
 */
package com.telsario.filedwork.lbs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.flyco.dialog.widget.ActionSheetDialog;

/**
 * 高德地图定位页面
 */
public class MapLocationActivity extends BaseActivity {

    /**
     * ButterKnife.bind in initUI fills the views below; they are null before that.
     */
    @BindView(R.id.mv)
    MapView mv;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_detailed_address)
    TextView tv_detailed_address;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Obtained once from mv in initAMap; addMarker depends on it already being set.
     */
    private AMap mAMap;
    /**
     * Both stay 0 unless an extra or a geocode result sets them, and 0 in either one is treated as
     * no coordinate.
     */
    private double mLongitude;
    private double mLatitude;

    /**
     * Address text from the extras; the title falls back to it when no title extra is given.
     */
    private String mDeatailAddress, mTitle;

    /**
     * Holds the marker added most recently by addMarker.
     */
    private Marker mMarker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mv is assigned only by the binding in initUI, so that must have run before this line.
        // The map view has to receive this call, and the lifecycle calls below, to render and
        // release its resources.
        mv.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mv.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mv.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is torn down after the activity's own teardown and must not be used
        // afterwards.
        this.mv.onDestroy();
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_lbs_map_location);
        // Binding must come after setContentView so the layout's views exist when the fields are
        // looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("查看位置");
        // The map is set up before the extras are read, so mAMap is ready when addMarker may be
        // called just below.
        initAMap();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra is read only when present, and the getDouble default of 0 matches the
            // no-coordinate value.
            if (bundle.containsKey("longitude")) {
                mLongitude = bundle.getDouble("longitude", 0);
            }
            if (bundle.containsKey("latitude")) {
                mLatitude = bundle.getDouble("latitude", 0);

            }
            if (bundle.containsKey("address")) {
                mDeatailAddress = bundle.getString("address");

            }
            if (bundle.containsKey("title")) {
                mTitle = bundle.getString("title");

            }
        }
        // Without a title extra the address doubles as the title; with neither, the concatenation
        // below shows the text null.
        if (mTitle == null) {
            mTitle = mDeatailAddress;
        }
        tv_location_name.setText("[当前位置] " + mTitle);
        tv_detailed_address.setText(mDeatailAddress);

        // Either coordinate being exactly 0 sends control to geocoding. For example, longitude
        // 120.1 with latitude 0 and some address text falls through to the search. If the address
        // is also empty, no marker is added and the map keeps its default view.
        if (mLongitude != 0 && mLatitude != 0) {
            addMarker();
        } else if (!TextUtils.isEmpty(mDeatailAddress)) {
            GeocodeSearch geocodeSearch;//地理编码与反编码
            // If the search object cannot be created, the stack trace is printed and initData
            // returns with no marker.
            try {
                geocodeSearch = new GeocodeSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }
            // 设置查询监听器，监听查询结果
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Only a result code of 1000 with a non-empty address list is used; any other
                    // outcome shows a toast. The first match overwrites the coordinate fields,
                    // which the navigation dialog later reads.
                    if (i == 1000 && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                            && !geocodeResult.getGeocodeAddressList().isEmpty()) { // 解析成功
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        mLatitude = geocodeAddress.getLatLonPoint().getLatitude();
                        mLongitude = geocodeAddress.getLatLonPoint().getLongitude();
                        addMarker();
                    } else {
                        showToast("地址搜索失败");
                    }
                }
            });
// 调用getFromLocationNameAsyn，发出异步请求，获取经纬度信息, 并监听返回结果
            geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(mDeatailAddress, ""));//第一个参数表示地址，第二个参数表示城市，可为空

        }

    }


    /**
     * Adds a marker at the current fields and jumps the camera there at zoom 16 without animation;
     * mAMap must already be set by initAMap.
     */
    public void addMarker() {
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        mMarker = mAMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(mTitle)
                .snippet(mDeatailAddress));
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));

    }


    /**
     * Fetches the map only once, hides the zoom buttons and shows the my-location button.
     */
    private void initAMap() {
        if (mAMap == null) {
            mAMap = mv.getMap();
        }
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);
        mAMap.setMyLocationEnabled(false);// 是否显示定位小圆点
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//设置定位模式为AMap.LOCATION_TYPE_LOCATE 定位，只定位一次。
    }

    @Override
    protected void initListener() {
        // The left title view acts as a back button and closes the activity.
        tv_left.setOnClickListener(v -> finish());
        ll_location.setOnClickListener(v -> {
            //点击导航
            showMapDialog();

        });
    }


    /**
     * Lists three map apps, and the chosen position picks the URI scheme. Each branch first calls
     * isAvilible with that app's package; on false it shows a toast, dismisses the dialog and
     * returns without launching.
     */
    private void showMapDialog() {
        final String[] stringItems = {"高德地图", "百度地图", "腾讯地图"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.title("请选择第三方地图").titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                //高德
                if (!isAvilible(mContext, "com.autonavi.minimap")) {
                    showToast("请安装高德地图方可导航");
                    dialog.dismiss();
                    return;
                }
                // Example: latitude 30.5, longitude 120.1 and title Office give the query
                // sourceApplication=amap&lat=30.5&lon=120.1&keywords=Office&dev=0.
                Uri uri = Uri.parse(new StringBuffer("androidamap://navi?sourceApplication=")
                        .append("amap")
                        .append("&lat=" + mLatitude)
                        .append("&lon=" + mLongitude)
                        .append("&keywords=" + mTitle)
                        .append("&dev=").append(0)
                        .toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.DEFAULT");
                // Only this branch adds the default category and pins the intent to the app's
                // package.
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } else if (position == 1) {
                //百度
                if (!isAvilible(mContext, "com.baidu.BaiduMap")) {
                    showToast("请安装百度地图方可导航");
                    dialog.dismiss();
                    return;
                }
                // The destination is a single latlng value with latitude before longitude,
                // followed by a name part; the app name from resources is passed as the source.
                Uri uri = Uri.parse(new StringBuffer("baidumap://map/direction")
                        .append("?destination=latlng:" + mLatitude + "," + mLongitude)
                        .append("|name:")
                        .append(mTitle)
                        .append("&mode=driving")
                        .append("&src=" + getResources().getString(R.string.app_name)).toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
            } else if (position == 2) {
                //腾讯
                if (!isAvilible(mContext, "com.tencent.map")) {
                    showToast("请安装腾讯地图方可导航");
                    dialog.dismiss();
                    return;
                }
                // The destination is the tocoord pair latitude,longitude, with the title as its
                // name and drive as the route type.
                Uri uri = Uri.parse(new StringBuffer("qqmap://map/routeplan").
                        append("?type=").append("drive")
                        .append("&tocoord=" + mLatitude + "," + mLongitude)
                        .append("&to=" + mTitle)
                        .toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
            }
            // Reached after a launch or an unmatched position; the early returns dismiss the
            // dialog themselves.
            dialog.dismiss();
        });

    }
}
