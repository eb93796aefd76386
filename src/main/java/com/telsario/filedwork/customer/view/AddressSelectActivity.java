/*
 * Locates the device once, lists that position as the first place, and replaces the list with
 * geocoding hits whenever a keyword is searched. The list mPlaces is used by the adapter, by the
 * tap handler and by the region button. Place entries are built by place(), which stamps them with
 * the province, city and district of the last fix. A tapped row is returned at once through
 * setResult. The region button hands the selected place to the province screen; that choice
 * returns through onNewIntent, where names saved in SPUtils overwrite the place's region before it
 * goes back. The map view's lifecycle calls follow the activity's own.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.customer.adapter.AddressSelectAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address on the map: the current location first, then the places found for the
 * keyword typed (in the current city). A tapped place goes back to the caller as "poiItem". The
 * right button picks the province, city and district by hand (ProvinceActivity, then city and
 * district, which come back here with the place and the names they saved), and that place goes
 * back with those names.
 */
public class AddressSelectActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    public TextView tv_left;
    public TextView tv_title;
    public TextView tvRight;
    public AutoCompleteTextView searchText;
    public MapView mMapView;
    public TextView tv_mylocation;
    public TextView tv_refresh;
    public XListView xlv_location;

    private AddressSelectAdapter mAdapter;
    /**
     * Cleared and refilled in place and then handed to the adapter again after every change, so
     * the adapter's rows and the tap index stay in step.
     */
    private final List<PoiItem> mPlaces = new ArrayList<>();
    private AMapLocationClient mLocationClient;
    /**
     * The last successful fix; null until one arrives. While it is null, searches run with an
     * empty city and places carry no region names.
     */
    private AMapLocation mLocation;
    /**
     * Read from the caller's extras and passed on both to the adapter and to the province screen.
     */
    private boolean mIsShowSendToGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_address_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("选择地址");
        // tvRight is null-checked here and in initListener, so the layout may omit the right
        // button.
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("选择地区");
        }
        Bundle bundle = getIntent().getExtras();
        // Missing extras count as false.
        mIsShowSendToGroup = bundle != null && bundle.getBoolean("isShowSendToGroup", false);
        mAdapter = new AddressSelectAdapter(this);
        mAdapter.setIsShowSendToGroup(mIsShowSendToGroup);
        mAdapter.setData2(mPlaces);
        // Pulling and paging are off because the list only ever holds one fix or one search's
        // hits.
        xlv_location.setPullRefreshEnable(false);
        xlv_location.setPullLoadEnable(false);
        xlv_location.setAdapter(mAdapter);
        mLocationClient = new AMapLocationClient(this);
        // A one-shot location that includes address details, needed for the street, city and
        // region names; tv_refresh starts it again for a new fix.
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        mLocationClient.setLocationListener(this::onLocated);
        mLocationClient.startLocation();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        tv_refresh.setOnClickListener(v -> mLocationClient.startLocation());
        if (tvRight != null) {
            tvRight.setOnClickListener(v -> chooseRegion());
        }
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the keyboard's search action or on an Enter key; && binds tighter than ||,
            // so the null check guards only the Enter test. Other actions return false so the
            // field handles them normally.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                search(getTextEditValue(searchText));
                return true;
            }
            return false;
        });
        // the list has a header view, so positions are shifted by one
        xlv_location.setOnItemClickListener((parent, view, position, id) -> {
            int index = position - 1;
            // A tap on the header gives index -1 and, like any index past the list, is ignored;
            // e.g. position 1 picks mPlaces[0].
            if (index >= 0 && index < mPlaces.size()) {
                mAdapter.setSelectedPos(index);
                back(mPlaces.get(index));
            }
        });
    }

    private void onLocated(AMapLocation location) {
        // A non-zero error code keeps the previous fix and list and asks the user to tap refresh.
        if (location.getErrorCode() != 0) {
            tv_mylocation.setText("定位失败，请点击刷新重试");
            return;
        }
        mLocation = location;
        tv_mylocation.setText(location.getAddress());
        mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
        // Each new fix resets the list to a single current-location entry, dropping earlier search
        // hits. The search is then run again if a keyword is present, this time with the fix's
        // city.
        mPlaces.clear();
        // The snippet joins street and street number with no separator.
        mPlaces.add(place("当前位置", location.getLatitude(), location.getLongitude(), location.getStreet() + location.getStreetNum()));
        mAdapter.setData2(mPlaces);
        if (!TextUtils.isEmpty(getTextEditValue(searchText))) {
            search(getTextEditValue(searchText));
        }
    }

    private void search(String keyword) {
        // An empty keyword does nothing.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        try {
            GeocodeSearch search = new GeocodeSearch(this);
            search.setOnGeocodeSearchListener(this);
            // The answer arrives later in onGeocodeSearched, through the listener set just above.
            search.getFromLocationNameAsyn(new GeocodeQuery(keyword, mLocation == null ? "" : mLocation.getCity()));
        } catch (AMapException e) {
            showToast(e.getMessage());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // A failure code or a null result keeps the current list and shows a not-found toast.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
            showToast("没有找到该地址");
            return;
        }
        // Hits replace the whole list, the current-location entry included.
        mPlaces.clear();
        for (GeocodeAddress address : result.getGeocodeAddressList()) {
            LatLonPoint point = address.getLatLonPoint();
            mPlaces.add(place(address.getFormatAddress(), point.getLatitude(), point.getLongitude(), address.getFormatAddress()));
        }
        // The selection goes back to the first hit, which is what chooseRegion hands on unless a
        // row is tapped.
        mAdapter.setSelectedPos(0);
        mAdapter.setData2(mPlaces);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    private PoiItem place(String title, double latitude, double longitude, String snippet) {
        // The id is the list size at creation, so entries are numbered 0, 1, 2 in the order they
        // are added; this holds because the list is cleared before each batch.
        PoiItem item = new PoiItem(String.valueOf(mPlaces.size()), new LatLonPoint(latitude, longitude), title, snippet);
        // Region names come from the last fix, not from the place itself, so a hit in another city
        // still carries the fix's province, city and district.
        if (mLocation != null) {
            item.setProvinceName(mLocation.getProvince());
            item.setCityName(mLocation.getCity());
            item.setAdName(mLocation.getDistrict());
        }
        return item;
    }

    private void chooseRegion() {
        // Before a fix or a search has filled the list, there is nothing to hand on.
        if (mPlaces.isEmpty()) {
            showToast("请先定位或搜索地址");
            return;
        }
        Bundle bundle = new Bundle();
        // Uses the adapter's selected position, which a tap sets and onGeocodeSearched resets to
        // 0.
        bundle.putParcelable("poiItem", mPlaces.get(mAdapter.getSelectedPos()));
        bundle.putBoolean("isShowSendToGroup", mIsShowSendToGroup);
        openActivity(provinceScreen(), bundle);
    }

    /**
     * The screen that picks the province by hand (the earlier picker has its own).
     */
    protected Class<?> provinceScreen() {
        // Protected, so a subclass can override it to open a different province screen.
        return ProvinceActivity.class;
    }

    /**
     * Back from the district screen: the place with the province, city and district picked.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent that carries a poiItem is treated as a return; any other intent is
        // ignored.
        PoiItem item = intent.getParcelableExtra("poiItem");
        if (item != null) {
            // Region names are read from shared preferences under provinceNew, cityNew and
            // districtNew, defaulting to empty, and replace the names set by place().
            item.setProvinceName(SPUtils.getStringData(this, "provinceNew", ""));
            item.setCityName(SPUtils.getStringData(this, "cityNew", ""));
            item.setAdName(SPUtils.getStringData(this, "districtNew", ""));
            back(item);
        }
    }

    /**
     * Both return paths end here: the place goes back under poiItem with RESULT_OK and the screen
     * closes.
     */
    private void back(PoiItem item) {
        Intent data = new Intent();
        data.putExtra("poiItem", item);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client and the map are released before the base class tears down.
        mLocationClient.onDestroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
