/*
 * Shows a management dashboard screen: a grid of function menu entries above a list of followed
 * stores, both filled from one dashboard request, with more store pages fetched on load-more.
 * initUI inflates the layout and binds views, and initData registers on EventBus, reads the user
 * id from ACache and starts getData. initListener wires clicks, pull-to-refresh, load-more and the
 * scroll effect on the title bar. getData and getDataDetail share menuListFollowDetailList, the
 * backing list of homeAdapter, and curr_page, the paging cursor: getData replaces the list and
 * getDataDetail appends to it. The activity stays on EventBus until onDestroy, and an Integer
 * event of 8002 reloads the dashboard.
 */
package com.telsario.filedwork.ui.mgtboard;

import static android.graphics.Color.argb;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.ui.adapter.FunctionVisitAdapter;
import com.telsario.filedwork.ui.adapter.ManagementHomeAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.scoreweight.FollowStoreFragment;
import com.telsario.filedwork.ui.scoreweight.ScoreWeightHomeActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.telsario.filedwork.widget.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ViewPager.OnPageChangeListener with empty callbacks, so page changes trigger nothing
 * here.
 */
public class ManagementHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.scroller)
    ObservableScrollView scroller;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.gv_function)
    NoScrollGridView gv_function;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.lv_follow)
    MyListView lv_follow;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    /**
     * Value from 0 to 255 derived from the scroll position in the scroll listener; it only selects
     * the title text and the tv_right background, and is never applied as a view alpha.
     */
    private int mAlpha = 0;
    FunctionVisitAdapter functionAdapter = null;
    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    ManagementHomeAdapter homeAdapter;
    public FollowStoreFragment followStoreFragment;
    /**
     * Mirrors the grid adapter's data, so a clicked grid position indexes the same MenuBean the
     * cell shows.
     */
    private ArrayList<MenuBean> menuList = new ArrayList<>();
    /**
     * Shared with homeAdapter and the list click handler: getData clears and refills it, and
     * getDataDetail appends later pages to it.
     */
    private ArrayList<ManagementHomeBean.FollowDetailListBean> menuListFollowDetailList = new ArrayList<>();

    /**
     * Last parsed dashboard response, kept across calls; a success with an empty result string
     * re-applies the previous response.
     */
    private ManagementHomeBean menuBean;
    private ArrayList<ManagementHomeBean.FollowDetailListBean> followDetailBeans;
    private String userId;
    private ACache mAcache;
    /**
     * Page of the followed-store list last asked for; 1 stands for the rows carried by the
     * dashboard response, so the first load-more increments to 2 before posting.
     */
    private int curr_page = 1;
    private int page_size = 20;
    private Boolean isRefreshTemp = false;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_management_home);//设置布局文件
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The isRegistered check avoids EventBus rejecting a second registration of the same
        // subscriber if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAcache = ACache.get(this);
        // The cached id is sent as employeeId by both requests below.
        userId = mAcache.getAsString("userId");

        bg_head.setBackground(getResources().getDrawable(R.mipmap.bg_template_head));
        tv_title.setText("经营看板");
        tv_title.setTextColor(argb(255, 255, 255, 255));
        tv_left.setVisibility(View.VISIBLE);
        Drawable drawableNormal = getResources().getDrawable(R.mipmap.icon_back);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
        tv_left.setCompoundDrawables(drawableNormal, null, null, null);
        homeAdapter = new ManagementHomeAdapter(this);
        functionAdapter = new FunctionVisitAdapter(this);
        /*关注门店数据*/
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer integer) {
        // Only an Integer equal to 8002 reloads the dashboard; any other Integer posted on the bus
        // is ignored. MAIN thread mode is needed because getData touches views.
        if (8002 == integer) {
            getData();
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreListActivity.actionStart(ManagementHomeActivity.this);
            }
        });
        gv_function.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuBean bean = menuList.get(position);
                // An entry marked usable opens: H5 entries go through the IsFirstContext privacy
                // check to WebViewActivity with title and url in the bundle, and native entries
                // dispatch on menuCode, where any other code does nothing. Entries not marked
                // usable only show the in-development toast.
                if ("1".equalsIgnoreCase(bean.isUseful)) {
                    if ("1".equalsIgnoreCase(bean.isH5)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.name);
                        bundle.putString("url", bean.linkUrl);
                        IsFirstContext.getIsFirstContext().toPrivacyAuthentication(ManagementHomeActivity.this, WebViewActivity.class, bundle);
                    } else {
                        if ("surperman2:index:manageboard:departmentBoard".equalsIgnoreCase(bean.menuCode)) {
                            StoreListActivity.actionStart(ManagementHomeActivity.this);
                        } else if ("surperman2:index:manageboard:scoreWeight".equalsIgnoreCase(bean.menuCode)) {
                            ScoreWeightHomeActivity.actionStart(ManagementHomeActivity.this);
                        }
                    }
                } else {
                    showToast("功能开发中，敬请期待");
                }
            }
        });
        lv_follow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into menuListFollowDetailList because homeAdapter was
                // given that same list; the position and the row's url, department id and name are
                // passed on with false as the last flag.
                ManagementHomeBean.FollowDetailListBean itemBean = menuListFollowDetailList.get(position);
                if (itemBean != null) {
                    StoreKanbanActivity.actionStart(ManagementHomeActivity.this, position, itemBean.url, itemBean.departmentId, itemBean.departmentName, false);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is asynchronous, so curr_page is already back at 1 when its response
                // arrives. The refresh indicator closes at once, not when the data lands.
                getData();
                curr_page = 1;
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // getDataDetail(false) increments curr_page and posts; the load-more indicator
                // closes immediately while the loading dialog covers the request.
                getDataDetail(false);
                refreshLayout.finishLoadmore();
            }
        });


        scroller.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Any scroll change of the scroller re-enables the refresh layout.
                refreshLayout.setEnabled(true);
            }
        });
        scroller.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView view, int l, int t, int oldl, int oldt) {
                // Scroll distance at which the title bar switches fully: the grid's height plus 50
                // px.
                int throd = gv_function.getHeight() + 50;
                if (throd == 0) {
                    throd = 500;
                }
                if (view.getScrollY() < 50) {
                    mAlpha = 0;
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("经营看板");
                    tv_title.setTextColor(argb(255, 255, 255, 255));
                } else if (view.getScrollY() >= throd) {
                    mAlpha = 255;
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("关注门店");
                    tv_title.setTextColor(argb(255, 255, 255, 255));
                } else {
                    // Between 50 and throd the value ramps linearly. With a grid 450 px tall,
                    // throd is 500, and scrollY 275 gives (275 - 50) * 255 / 450 = 127 in integer
                    // math.
                    mAlpha = (view.getScrollY() - 50) * 255 / (throd - 50);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("关注门店");
                    tv_title.setTextColor(argb(255, 255, 255, 255));
                }
                // This block overwrites the title set above, so the followed-stores title stays
                // only when mAlpha reaches 255, at or past throd. At 0 tv_right gets the drawable
                // background, and above 0 it gets a plain color (argb 0,0,0,0 in the middle
                // range).
                if (mAlpha <= 0) {
                    tv_right.setBackground(getResources().getDrawable(R.drawable.bg_cust_look_addfollow));
                    tv_title.setText("经营看板");
                    tv_title.setTextColor(argb(255, 255, 255, 255));
                } else if (mAlpha >= 255) {
                    tv_right.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tv_title.setText("关注门店");
                    tv_title.setTextColor(argb(255, 255, 255, 255));
                } else {
                    tv_right.setBackgroundColor(argb(0, 0, 0, 0));
                    tv_title.setText("经营看板");
                    tv_title.setTextColor(argb(255, 255, 255, 255));
                }
            }
        });
    }

    /**
     * 经营看板列表
     */
    private void getData() {
        // Offline, no request is made and only the loading layout shows the no-network state;
        // unlike getDataDetail, no toast appears.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        HttpUtils.post(this, Constants.MANAGE_BOARD, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading layout covers the page from request start until onSuccess or
                // onFailure sets another state.
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success is set before parsing, so a JSONException leaves the old content on
                // screen and is only logged.
                ll_loading.setStatus(LoadingLayout.Success);
                String string = new String(responseBody);
                LogUtils.d(TAG, string);
                try {
                    JSONObject object = new JSONObject(string);
                    boolean issuccess = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (issuccess) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            menuBean = gson.fromJson(result.trim(), ManagementHomeBean.class);
                        }
                        // The grid is updated only when secondList has entries, and an empty list
                        // leaves the previous menu in place. menuList is refilled alongside the
                        // adapter so click positions stay aligned.
                        if (menuBean != null && menuBean.secondList != null && !menuBean.secondList.isEmpty()) {
                            menuList.clear();
                            menuList.addAll(menuBean.secondList);
                            functionAdapter.setData(menuBean.secondList);
                            gv_function.setAdapter(functionAdapter);
                        }
                        if (menuBean != null && menuBean.followList != null && !menuBean.followList.isEmpty()) {
                            // The first followList entry's menuCode decides the list visibility,
                            // but the followDetailList block below sets lv_follow's visibility
                            // again, and that outcome is what stays.
                            if (!"surperman2:index:manageboard:followDepartment".equalsIgnoreCase(menuBean.followList.get(0).menuCode)) {
                                lv_follow.setVisibility(View.GONE);
                            } else {
                                lv_follow.setVisibility(View.VISIBLE);
                            }
                        }
                        // A non-empty followDetailList replaces the whole followed-store list
                        // (page 1) and hides the empty view. Otherwise the empty view, whose click
                        // opens the store list, is shown in place of the list.
                        if (menuBean != null && menuBean.followDetailList != null && !menuBean.followDetailList.isEmpty()) {
                            ll_empty.setVisibility(View.GONE);
                            lv_follow.setVisibility(View.VISIBLE);
                            if (!menuListFollowDetailList.isEmpty()) {
                                menuListFollowDetailList.clear();
                            }
                            menuListFollowDetailList.addAll(menuBean.followDetailList);
                            homeAdapter.setData(menuListFollowDetailList);
                            // The adapter is reassigned after each setData so the list rebinds to
                            // the refreshed rows.
                            lv_follow.setAdapter(homeAdapter);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            lv_follow.setVisibility(View.GONE);
                        }
                    } else {
                        // A success flag of false shows the server's info text and switches to the
                        // error state.
                        showToast(info);
                        ll_loading.setStatus(LoadingLayout.Error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The throwable's message is both logged and shown as a toast.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    /**
     * 关注门店列表
     */
    private void getDataDetail(boolean isRefresh) {
        // Offline, no page step has been taken yet, so only a refresh shows the no-network state.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        // A refresh restarts at page 2 because page 1 comes with the dashboard response, while a
        // load-more steps forward, e.g. from 3 to 4. The page moves before posting so onFailure
        // can undo it.
        if (isRefresh) {
            curr_page = 2;
        } else {
            curr_page++;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("pageSize", page_size);
        params.put("pageNum", curr_page);
        HttpUtils.post(this, Constants.FOLLOW_DEPARTMENT_DETAILLIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // A blocking dialog is used here instead of the loading layout; onFinish closes it
                // after both success and failure.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Setting Success clears any earlier error or no-network state, even for a
                // load-more.
                ll_loading.setStatus(LoadingLayout.Success);
                String string = new String(responseBody);
                LogUtils.d(TAG, string);
                try {
                    JSONObject object = new JSONObject(string);
                    boolean issuccess = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (issuccess) {
                        // drop the previous page so an empty result is not appended again
                        followDetailBeans = null;
                        // A literal "null" result string counts as no data, the same as an empty
                        // one.
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic element type, so Gson builds
                            // FollowDetailListBean items rather than maps.
                            followDetailBeans = gson.fromJson(result.trim(), new TypeToken<ArrayList<ManagementHomeBean.FollowDetailListBean>>() {
                            }.getType());
                        }
                        if (followDetailBeans != null && !followDetailBeans.isEmpty()) {
                            // New rows go after those placed in the shared list by getData or
                            // earlier pages.
                            menuListFollowDetailList.addAll(followDetailBeans);
                            homeAdapter.setData(menuListFollowDetailList);
                            lv_follow.setAdapter(homeAdapter);
                        } else {
                            // On an empty page a load-more tells the user there is no more data,
                            // while a refresh stays silent. curr_page stays advanced either way,
                            // so the next load-more asks for the page after it.
                            if (!isRefresh) {
                                showToast(getResources().getString(R.string.no_data));
                            }
                        }
                    } else {
                        showToast(info);
                        ll_loading.setStatus(LoadingLayout.Error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast("statusCode:" + statusCode);
                // Rolls the page back after a failed request so the same page is asked for again.
                // It never drops below 1, the dashboard's own page.
                if (curr_page > 1) {
                    curr_page -= 1;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering 8002 events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * The three page-change callbacks required by the interface are left empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 装载fragments的适配器
     */
    class MainPageAdpter extends FragmentStatePagerAdapter {
        public MainPageAdpter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Serves fragments from the outer fragments list by position; getCount reports 0 while
         * that list is null.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * An empty destroyItem skips FragmentStatePagerAdapter's removal and state saving, so
         * pages scrolled away stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
