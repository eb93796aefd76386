/*
 * Runs the bottom-navigation shell: a radio group drives a ViewPager2 that cannot be swiped, and
 * its pages are picked once in initData from intent extras that processData reads.
 * mButtonPositionConfig links each radio ID to a page index, and a tapped button that is not in it
 * opens a WebViewActivity and then reselects mCheckId. The activity also starts continuous
 * location and uploads each fix. On every resume it refreshes the unread badge, the gray-mode
 * switch and the sale-billing menu flag. onDestroy stops location, cancels requests and clears
 * pending Handler tasks.
 */
package com.telsario.filedwork.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AppCenterBean;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.FlutterEventListenerManager;
import com.telsario.filedwork.common.LocationUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.NCZRouterUtil;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.SystemBarTintManager;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.UpdateHelper;
import com.telsario.filedwork.flutter.HomeDeliveryFragment;
import com.telsario.filedwork.flutter.HomeIndexFragment;
import com.telsario.filedwork.flutter.InventoryFragment;
import com.telsario.filedwork.flutter.VisualizationFragment;
import com.telsario.filedwork.home.bean.SysConfigs;
import com.telsario.filedwork.home.bean.UserInfoForEventBean;
import com.telsario.filedwork.home.contract.HomeContract;
import com.telsario.filedwork.home.presenter.HomePresenter;
import com.telsario.filedwork.home.view.fragments.CommunicateContainerFragment;
import com.telsario.filedwork.home.view.fragments.GuideFragment;
import com.telsario.filedwork.home.view.fragments.MenuHomeFragment;
import com.telsario.filedwork.home.view.fragments.MyFragment;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.im.bean.IMContactserInfoBean;
import com.telsario.filedwork.librarypublic.adapter.ViewPager2Adapter;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.map.LocationChangeListener;
import com.telsario.filedwork.map.LocationService;
import com.telsario.filedwork.map.UpdateLocationService;
import com.telsario.filedwork.map.model.UpdateLocation;
import com.telsario.filedwork.message.bean.UnReadCount;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.TelsarioRadioGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.network.http.HttpResult;
import com.mivavex.customerservice.HMSPushHelper;

import cz.msebera.android.httpclient.Header;

import io.flutter.embedding.android.ExclusiveAppComponent;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuActivity extends BaseActivity implements UpdateHelper.OnVersionChecked, HomeContract.IView,
        GuideFragment.GuideFragmentCallback, ExclusiveAppComponent<Activity> {
    /**
     * Keys of the intent extras that processData reads to set the layout flags below.
     */
    public static final String START_HOME2 = "startHome2";
    public static final String START_DIST_HOME = "starDistHome";
    public static final String VISIBLE_PAGE = "VISIBLE_PAGE";
    public static final String STORE_VISIBLE_AUTH = "STORE_VISIBLE_AUTH";

    @BindView(R.id.rg)
    TelsarioRadioGroup rg;
    @BindView(R.id.rb_communicate)
    RadioButton rb_communicate;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_knowledge)
    RadioButton rb_knowledge;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.tv_un_read)
    TextView tv_un_read;

    @BindView(R.id.rb_index)
    RadioButton mIndexRb; //列表
    @BindView(R.id.rb_visualization)
    RadioButton mVisualizationRb; //可视化

    @BindView(R.id.rb_inventory)
    RadioButton mInventoryRb; //配置配送

    //B端容器
    private ViewPager2Adapter mAdapter;
    /**
     * Tagged with TAG; its pending requests are cancelled in onDestroy.
     */
    private HttpRequest mHttpRequest = new HttpRequest(TAG);
    /**
     * Passed to LocationService.startLocation as the interval between location updates.
     */
    private final static int LOCATION_INTERVAL = 60000;
    /**
     * Runs the delayed parseIntent and the tab reselects; onDestroy removes all its pending
     * callbacks.
     */
    private final Handler mHandler = new Handler();
    /**
     * Time of the last back press. Starting at 0 makes the first press always show the exit toast,
     * because now - 0 exceeds 2000.
     */
    private long mExitTime = 0;
    /**
     * The last button that switched a page. It is restored after a web-only button opens its page,
     * and it decides gray mode in the checked-change listener.
     */
    private int mCheckId = R.id.rb_home;

    @BindView(R.id.viewPager2)
    ViewPager2 viewpager;
    private List<Fragment> mFragments;

    @BindView(R.id.ll_home)
    LinearLayout mHomeLl;
    @BindView(R.id.ll_communicate)
    LinearLayout mCommunicateLl;
    /**
     * Radio ID to page index. Each layout's entries must match the order in which fragments are
     * added, e.g. visiblePage gives rb_index 0, rb_visualization 1, rb_inventory 2, rb_mine 3 for
     * [home, Visualization, Inventory, MyFragment].
     */
    private HashMap<Integer, Integer> mButtonPositionConfig = new HashMap<>();
    protected ImmersionBar mImmersionBars;

    @BindView(R.id.fl_guide)
    FrameLayout mGuideFl;
    /**
     * Layout flags set by processData. They keep their last value when the matching extra is
     * absent.
     */
    private boolean mStartHome2 = false;
    private boolean mStartDistHome = false;
    private boolean mVisiblePage = false;
    private boolean mStoreVisibleAuth = false;
    private HomePresenter mHomePresenter;
    /**
     * Set from the "indexGray" system config; while true, the home tabs render in gray.
     */
    private boolean mIndexGray = false;

    private LocationChangeListener mLocationChangeListener;

    /**
     * processData runs before super.onCreate so the layout flags are filled before anything else
     * uses them. At this point viewpager is still unbound, so the page extras are skipped.
     * Deep-link routing is posted 400 after startup instead of running at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        processData();
        super.onCreate(savedInstanceState);
        FlutterEventListenerManager.init();
        initLocationListener();
        //检查写权限
        checkWriteSettingsPermission();
        //处理所有登录成功后的跳转
        mHandler.postDelayed(() -> parseIntent(getIntent()), 400);
    }

    /**
     * From API 23 on, opens the system write-settings screen for this package whenever the
     * permission is missing, so it reappears on each creation until granted. Below API 23 it does
     * nothing.
     */
    private void checkWriteSettingsPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.System.canWrite exists only from API 23, hence the version guard above.
            if (!Settings.System.canWrite(this)) {
                Log.i(TAG, "WRITE_SETTINGS permission not granted, requesting...");
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                ToastUtils.show(this, "请授予修改系统设置的权限");
            } else {
                Log.i(TAG, "WRITE_SETTINGS permission already granted");
            }
        }
    }

    /**
     * Builds the location listener first, then asks for permission, because startLocation
     * registers mLocationChangeListener and needs it to be non-null. If permission is denied,
     * location never starts.
     */
    private void initLocationListener() {
        mLocationChangeListener = location -> {
            //有定位权限且无定位信息时无数据回调，location经经度默认值为0
            if (location.getLatitude() == 0 && location.getLongitude() == 0) {
                return;
            }
            Log.e("首页连续定位", location.getAddressDetail());
            // Stores the latest fix in the LocationUtil singleton through a callback that reads
            // from this location.
            LocationUtil
                    .getInstance()
                    .setCallBack(new LocationUtil.LocationCallBack() {
                        // Captured when the callback object is created, so it records when the fix
                        // arrived, not when getDateTime is read.
                        long dateTime = System.currentTimeMillis();

                        @Override
                        public double getLongitude() {
                            return location.getLongitude();
                        }

                        @Override
                        public double getLatitude() {
                            return location.getLatitude();
                        }

                        @Override
                        public String getAddressDetail() {
                            return location.getAddressDetail();
                        }

                        @Override
                        public long getDateTime() {
                            return dateTime;
                        }
                    });

            //上传当前地址
            List<UpdateLocation> updateLocation = new ArrayList<>();
            // The upload sends a one-element list serialized by Gson under the "locationROS" key;
            // both the success and failure results are ignored.
            updateLocation.add(new UpdateLocation(String.valueOf(location.getLongitude()),
                    String.valueOf(location.getLatitude())));
            HashMap<String, String> params = new HashMap<>();
            params.put("locationROS", new Gson().toJson(updateLocation));
            UpdateLocationService.Companion.create()
                    .updateLocation(params)
                    .enqueue(new Callback<HttpResult<Boolean>>() {
                        @Override
                        public void onResponse(Call<HttpResult<Boolean>> call, Response<HttpResult<Boolean>> response) {

                        }

                        @Override
                        public void onFailure(Call<HttpResult<Boolean>> call, Throwable t) {
                        }
                    });
        };
        //申请定位权限并且开始定位
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Location runtime permissions do not exist below API 23, so location starts without
            // asking.
            startLocation();
        } else {
            // Requests fine and coarse location together; startLocation runs only from onGranted.
            Acp.getInstance(this).request(new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            startLocation();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
        }
    }

    /**
     * Picks one of three layouts: Flutter manager home (mStartHome2), Flutter delivery home
     * (mStartDistHome) or the old WebView home. mStartHome2 is checked first when both are set.
     * MyFragment is always appended last, e.g. the old layout gives [MenuHomeFragment,
     * CommunicateContainerFragment, MyFragment].
     */
    private List<Fragment> createFragmentsByRole() {
        List<Fragment> fragments = new ArrayList<>();
        LogUtils.d(TAG, "mVisiblePage=" + mVisiblePage + "   mStoreVisibleAuth=" + mStoreVisibleAuth);
        LogUtils.d(TAG, "mStartHome2=" + mStartHome2 + "  mStartDistHome=" + mStartDistHome);
        //Flutter端首页
        if (mStartHome2) {
            LogUtils.d(TAG, "展示 mStartHome2-客户经理工作台首页 Flutter首页 true");
            switchNav(fragments, mVisiblePage, mStoreVisibleAuth);
        } else if (mStartDistHome) {
            LogUtils.d(TAG, "展示 mStartDistHome-配送工作台工作台 Flutter首页 true");
            switchNav(fragments, mVisiblePage, mStoreVisibleAuth);
            // Only the button is hidden. switchNav still adds InventoryFragment and maps
            // rb_inventory, so that page exists without a visible entry.
            mInventoryRb.setVisibility(View.GONE);
        } else {
            LogUtils.d(TAG, "展示 老首页WebView");
            //老WebView
            mIndexRb.setVisibility(View.GONE);
            mVisualizationRb.setVisibility(View.GONE);
            mInventoryRb.setVisibility(View.GONE);
            // These indices match the add order: the two fragments below plus MyFragment appended
            // at the end.
            mButtonPositionConfig.put(R.id.rb_home, 0);
            mButtonPositionConfig.put(R.id.rb_communicate, 1);
            mButtonPositionConfig.put(R.id.rb_mine, 2);
            fragments.add(MenuHomeFragment.getInstance()); //首页
            fragments.add(CommunicateContainerFragment.getInstance()); //通讯
        }
        fragments.add(MyFragment.getInstance()); //我的
        return fragments;
    }

    /**
     * 一级Fragment切换及布局处理
     */
    private void switchNav(List<Fragment> fragments, boolean visiblePage, boolean storeVisibleAuth) {
        //隐藏首页及通讯入口
        mHomeLl.setVisibility(View.GONE);
        mCommunicateLl.setVisibility(View.GONE);

        Drawable rb_home_study = AppCompatResources.getDrawable(this, R.drawable.rb_home_study);
        int minimumWidth = rb_home_study.getMinimumWidth();
        int minimumHeight = rb_home_study.getMinimumHeight();
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first; otherwise the icon would not show at a usable size.
        rb_home_study.setBounds(0, 0, minimumWidth, minimumHeight);
        rb_knowledge.setCompoundDrawables(null, rb_home_study, null, null);

        Drawable mineRb = AppCompatResources.getDrawable(this, R.drawable.rb_home_mine);
        mineRb.setBounds(0, 0, mineRb.getMinimumWidth(), mineRb.getMinimumHeight());
        rb_mine.setCompoundDrawables(null, mineRb, null, null);

        // Four pages: home, visualization, inventory, then MyFragment from the caller.
        if (visiblePage) {
            //展示可视化页面
            mButtonPositionConfig.put(R.id.rb_index, 0);
            mButtonPositionConfig.put(R.id.rb_visualization, 1);
            mButtonPositionConfig.put(R.id.rb_inventory, 2);
            mButtonPositionConfig.put(R.id.rb_mine, 3);

            if (mStartHome2) {
                fragments.add(HomeIndexFragment.INSTANCE.create()); //Flutter首页-客户经理
            } else if (mStartDistHome) {
                //配送
                fragments.add(HomeDeliveryFragment.INSTANCE.create()); //配送Flutter首页
            }
            fragments.add(VisualizationFragment.INSTANCE.create()); //可视化
            fragments.add(InventoryFragment.INSTANCE.create()); //配送
        } else if (storeVisibleAuth) {
            mButtonPositionConfig.put(R.id.rb_index, 0);
            mButtonPositionConfig.put(R.id.rb_inventory, 1);
            mButtonPositionConfig.put(R.id.rb_mine, 2);

            if (mStartHome2) {
                fragments.add(HomeIndexFragment.INSTANCE.create()); //Flutter首页-客户经理
            } else if (mStartDistHome) {
                fragments.add(HomeDeliveryFragment.INSTANCE.create()); //配送Flutter首页
            }
            fragments.add(InventoryFragment.INSTANCE.create()); //配送
        } else {
            // Neither the visualization page nor the store permission applies, so its button is
            // removed.
            mVisualizationRb.setVisibility(View.GONE);
            mButtonPositionConfig.put(R.id.rb_index, 0);
            mButtonPositionConfig.put(R.id.rb_inventory, 1);
            mButtonPositionConfig.put(R.id.rb_mine, 2);
            if (mStartHome2) {
                fragments.add(HomeIndexFragment.INSTANCE.create()); //Flutter首页-客户经理
            } else if (mStartDistHome) {
                //配送
                fragments.add(HomeDeliveryFragment.INSTANCE.create()); //配送Flutter首页
            }
            fragments.add(InventoryFragment.INSTANCE.create()); //配送
        }
    }

    private void parseIntent(Intent intent) {
        String data = intent.getDataString();
        if (!TextUtils.isEmpty(data)) {
            if (data.startsWith("czsm://page")) {
                //小程序通用跳转
                NCZRouterUtil.skipNoParamsPage(Uri.decode(data));
            }
        }
    }

    //鉴权有定位权限后开始定位
    private void startLocation() {
        // Both calls go to the same LocationService instance obtained for this activity.
        LocationService.Companion.instance(MenuActivity.this).startLocation(LOCATION_INTERVAL);
        LocationService.Companion.instance(MenuActivity.this).addLocationListener(mLocationChangeListener);
    }

    @Override
    protected void initUI() {
        // Views bound with @BindView are null until ButterKnife.bind runs after setContentView.
        setContentView(R.layout.ac_menu);
        ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            initImmersionBars();
        }
        // 检查更新
        UpdateHelper.checkUpdate(MenuActivity.this, this);
        //获取HMSToken
        HMSPushHelper.getInstance().getHMSToken(this);
    }

    protected void initImmersionBars() {
        mImmersionBars = ImmersionBar.with(this);
        mImmersionBars.fitsSystemWindows(false);
        mImmersionBars.transparentStatusBar();
        mImmersionBars.init();
    }

    @Override
    protected void initData() {
        // mHomePresenter must exist before onResume, which calls getSysConfig on it.
        mHomePresenter = new HomePresenter(TAG, this, this);
        mHomePresenter.getUserInfoForEvent(new HashMap<>());
        mFragments = createFragmentsByRole();
        mAdapter = new ViewPager2Adapter(this, mFragments);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count, at least three, so every page stays alive instead of
        // being recreated when switched.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setCurrentItem(0);
        // Swiping is off, so only the radio buttons and the page extras change pages.
        viewpager.setUserInputEnabled(false);
        //默认首页
        setBottomHomeIcon(true);
        setGuideIfNeed();
    }

    /**
     * Shows the guide only in the manager home layout and only if "home2Guide" is unset. The flag
     * is saved right after the commit, so the guide appears once even if it is never finished;
     * onGuideFinish hides the container.
     */
    private void setGuideIfNeed() {
        //新手引导页
        if (mStartHome2 && !SPUtils.getBoolean(this, "home2Guide", false)) {
            mGuideFl.setVisibility(View.VISIBLE);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            GuideFragment guideFragment = new GuideFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("VisiblePage", mVisiblePage);
            guideFragment.setArguments(bundle);
            transaction.add(R.id.fl_guide, guideFragment);
            transaction.commit();
            SPUtils.saveBoolean(this, "home2Guide", true);
        }
    }

    @Override
    protected void initListener() {
        /*
         * 底部导航栏切换监听
         */
        rg.setOnCheckedChangeListener((group, checkId) -> {
            //改变状态栏字体颜色为黑色
            SystemBarTintManager tintManager = new SystemBarTintManager(mContext);
            tintManager.setStatusBarTintEnabled(true);// 激活状态栏
            tintManager.setStatusBarTintResource(R.color.black);
            // Programmatic checks such as rg.check(mCheckId) are not pressed, so they return here
            // and do not re-navigate. The status bar tint above still runs for them.
            if (!rg.findViewById(checkId).isPressed()) {
                return;
            }
            //根据下标与RadioButton ID映射关系跳转页面
            if (mButtonPositionConfig.containsKey(checkId)) //Fragment
            {
                // Mapped buttons switch the page and become the new restore target.
                viewpager.setCurrentItem(mButtonPositionConfig.get(checkId));
                mCheckId = checkId;
            } else { //WebView加载
                // Reached only for buttons not in the map. The web dashboard opens only in the
                // manager layout with store permission but without visiblePage, which is the only
                // case where rb_visualization is shown but unmapped.
                if (mStartHome2 && !mVisiblePage && mStoreVisibleAuth && checkId == R.id.rb_visualization) {
                    //可视化
                    WebViewActivity.actionStart(this,
                            "", "https://dashboard.example/fp/", false);
                    // Re-checks the previous button after 200 so the highlighted tab matches the
                    // page still shown.
                    mHandler.postDelayed(() -> rg.check(mCheckId), 200);
                } else {  //其他
                    if (checkId == R.id.rb_knowledge) {
                        WebViewActivity.actionStart(this,
                                "", Constants.getJobPerformanceUrl(), true);
                        mHandler.postDelayed(() -> rg.check(mCheckId), 200);
                    }
                }
            }
            //状态栏灰色适配 首页按钮点击采用切换底部图标方式
            if (mCheckId != R.id.rb_index && mCheckId != R.id.rb_home || !mIndexGray) { //老首页或新首页
                setViewNormal(getWindow().getDecorView());
            } else {
                setViewGray(getWindow().getDecorView());
            }
        });

        //I端底部三角变换
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs whenever mStartHome2 is false, which covers both the old and the delivery
                // layouts; the home style is shown only on page 0.
                if (!mStartHome2) {
                    setBottomHomeIcon(position == 0);
                }
            }
        });
    }

    @Override
    public void onNewVersion(UpdateHelper.Version version) {
        UpdateHelper.showNewVersion(MenuActivity.this, version);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LogUtils.d(TAG, "intent=" + intent);
        processData();
        //app默认是SingeTop方式打开
        parseIntent(intent);
    }

    /**
     * Reads the navigation extras and the layout flags from the current intent; it does nothing
     * when there are no extras.
     */
    private void processData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("page")) {
                // A missing or non-int value gives page 0; it is applied only once viewpager is
                // bound, which means onNewIntent calls.
                int page = b.getInt("page", 0);
                //首次创建时页面尚未绑定
                if (viewpager != null) {
                    viewpager.setCurrentItem(page);
                }
            }
            if (b.containsKey("tagMsg")) {
                String tagMsg = b.getString("tagMsg");
                LogUtils.d(TAG, "tagMsg=" + tagMsg);
                // "1" in any case sends the pager to page 0.
                if ("1".equalsIgnoreCase(tagMsg) && viewpager != null) {
                    viewpager.setCurrentItem(0);
                }
            }
            //flutter端首页配置
            if (b.containsKey(START_HOME2)) {
                mStartHome2 = b.getBoolean(START_HOME2, false);
            }
            // mVisiblePage is assigned inside the condition, and only when mStartHome2 is true and
            // VISIBLE_PAGE is present. STORE_VISIBLE_AUTH is read only when that value is false,
            // e.g. visible=false and store=true give mVisiblePage false and mStoreVisibleAuth
            // true.
            if (mStartHome2 && b.containsKey(VISIBLE_PAGE) && !(mVisiblePage = b.getBoolean(VISIBLE_PAGE, false))
                    && b.containsKey(STORE_VISIBLE_AUTH)) { //不可视化再判断门店可视化权限
                mStoreVisibleAuth = b.getBoolean(STORE_VISIBLE_AUTH, false);
            }
            //flutter端配送首页配置
            if (b.containsKey(START_DIST_HOME)) { //启动参数配送Flutter端首页
                mStartDistHome = b.getBoolean(START_DIST_HOME, false);
            }
        }
    }

    /**
     * Only toggles visibility of the dot: any count of 1 or more shows it, and 0 or a negative
     * count hides it. The number itself is not displayed.
     */
    private void setShowRead(int num) {
        if (num < 1) {
            tv_un_read.setVisibility(View.GONE);
        } else {
            tv_un_read.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the unread count and feeds it to setShowRead. When offline it shows a
     * toast and sends nothing. A failed request toasts the error, and a success with null info
     * leaves the badge unchanged.
     */
    private void getNotifyNum() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        mHttpRequest.request(2, Constants.HOME_MESSAGE_QUERY_UNREAD, map, new JsonCallback<TelsarioResponse2<UnReadCount>>() {
            @Override
            public void onFailure(Exception error) {
                showToast(error.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse2<UnReadCount> msg) {
                if (msg.isSuccess()) { //刷新小红点
                    if (msg.getInfo() != null) {
                        setShowRead(msg.getInfo().count);
                    }
                }
            }
        });
    }

    /**
     * 获取对应人员菜单
     */
    private void getAppData() {
        // 查询门户
        RequestParams params = new RequestParams();
        // userId and mAcache are not declared here and come from the base activity.
        params.put("employeeId", userId);
        HttpUtils.post(this, Constants.MENU_MANAGE, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] response) {
                        String content = new String(response);
                        LogUtils.d(TAG, content);
                        try {
                            JSONObject obj = new JSONObject(content);
                            boolean success = obj.optBoolean("success");
                            String info = obj.optString("info");
                            String result = obj.optString("result");
                            // Parses only when success is true and result is non-empty; otherwise
                            // the cached canSaleBilling value is left as it was.
                            if (success && !TextUtils.isEmpty(result)) {
                                List<AppCenterBean> list = new Gson().fromJson(result.trim(),
                                        new TypeToken<ArrayList<AppCenterBean>>() {
                                        }.getType());
                                boolean isContain = isContainSaleBilling(list);
                                LogUtils.d(TAG, "isContain=" + isContain);
                                // Caches whether any menu holds the sale-billing code, for readers
                                // of mAcache.
                                mAcache.put("canSaleBilling", isContain);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] errorResponse, Throwable error) {
                        // Failures are only logged and the cached flag stays unchanged.
                        LogUtils.d(TAG, error.getMessage());
                    }
                });
    }

    /**
     * 判断是否有开单门户
     */
    private boolean isContainSaleBilling(List<AppCenterBean> list) {
        if (list == null)
            return false;
        for (AppCenterBean homeBean : list) {
            if (homeBean.secondList != null) {
                for (MenuBean bean : homeBean.secondList) {
                    if (bean.menuCode != null
                            && bean.menuCode.contains("surperman2:index:saleBilling")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void getUserInfoForEventSuc(@Nullable UserInfoForEventBean response) {
        if (response != null) {
            LogUtils.d(TAG, "response=" + response.toString());
        }
    }

    /**
     * 显示开关配置
     */
    @Override
    public void getSysConfigSuc(List<SysConfigs> configs) {
        if (configs != null) {
            for (SysConfigs config : configs) {
                if (config.getKey().contains("indexGray")) { //是否展示灰度色
                    mIndexGray = config.getValue().equalsIgnoreCase("true");
                }
            }
            if (mIndexGray) {
                setViewGray(getWindow().getDecorView());
            } else {
                setViewNormal(getWindow().getDecorView());
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        LogUtils.d(TAG, msg);
        ToastUtils.show(mContext, msg);
    }

    /**
     * 设置底部图标三角
     */
    private void setBottomHomeIcon(boolean isHome) {
        if (isHome) {
            rb_home.setText("");
            rb_home.setBackground(getResources().getDrawable(R.mipmap.icon_nav_home_presses));
            rb_home.setCompoundDrawables(null, null, null, null);
        } else {
            rb_home.setText(getResources().getString(R.string.h_bottom_nav_home));
            rb_home.setBackground(null);
            Drawable up = getResources().getDrawable(R.drawable.sel_rb_nav_home);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            rb_home.setCompoundDrawables(null, up, null, null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNotifyNum();
        //获取系统开关配置
        mHomePresenter.getSysConfig(new HashMap<>());
        getAppData();
    }

    @Override
    protected void onDestroy() {
        LocationService.Companion.instance(this).stopLocation(); //停止定位
        LocationService.Companion.instance(this).removeLocationChangeListener(mLocationChangeListener);
        HttpUtils.cancelRequest(this);
        mHttpRequest.cancelReqest();
        //取消Handler任务
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Only these three event codes are delivered to receiveEvent.
     */
    @Override
    public EventCode[] registerEventCode() {
        EventCode[] codes = {EventCode.NOTIFICATION_NUM_REFRESH, EventCode.COMMUNICATION_NUM_REFRESH, EventCode.COMMUNICATION_REFRESH};
        return codes;
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case NOTIFICATION_NUM_REFRESH:
            case COMMUNICATION_NUM_REFRESH:  //通讯消息小红点刷新
                // The cast requires the event data for these codes to be an Integer count.
                setShowRead((int) event.getData());
                break;
            case COMMUNICATION_REFRESH: //通讯消息接口调用
                // Requests a fresh count from the server instead of using data sent with the
                // event.
                getNotifyNum();
                break;
        }
    }

    @Override
    public void onGuideFinish() {
        mGuideFl.setVisibility(View.GONE);
    }

    @Override
    public void addGroupNewMessageSuc(Boolean data) {

    }

    @Override
    public void queryIMContactserInfo(IMContactserInfoBean data) {

    }

    @Override
    public void detachFromFlutterEngine() {

    }

    @Nullable
    @Override
    public Activity getAppComponent() {
        // Supplies this activity as the host component for the Flutter embedding.
        return this;
    }
}
