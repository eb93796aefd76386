/*
 * Drives a management board home screen for the logged-in employee. One POST fetches the board
 * configuration, which fills a function grid and decides which of two tabs, followed stores and
 * followed tasks, are visible and what they show first. Later pages of the active tab come from
 * separate paged POSTs that append to the same lists. initUI binds the views, initData reads the
 * starting tab, registers for events and calls getData, and initListener wires the clicks,
 * pull-to-refresh, load-more and the scroll-driven header. The shared field selectBtn (0 stores, 1
 * tasks) decides which list is shown and paged, and the size of tabMenuList decides whether the
 * tab indicator lines appear.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import com.telsario.filedwork.ui.adapter.FollowTaskAdapter;
import com.telsario.filedwork.ui.adapter.FunctionVisitAdapter;
import com.telsario.filedwork.ui.adapter.ManagementHomeAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.scoreweight.FollowStoreFragment;
import com.telsario.filedwork.ui.scoreweight.ScoreWeightHomeActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.ObservableScrollView;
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

//经营看板首页-new
public class ManagementHomeFourActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pull-to-refresh reloads the whole board, and load-more fetches the next page of whichever
     * tab selectBtn points at.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built once in initData. It is attached to the grid only after a response with a non-empty
     * secondList.
     */
    FunctionVisitAdapter functionAdapter = null;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.gv_function)
    GridView gv_function;
    /**
     * Grid click positions index into this list, so it must hold the same entries, in the same
     * order, as the grid adapter's data.
     */
    private ArrayList<MenuBean> menuList = new ArrayList<>();

    /**
     * Last parsed board response. If a later response has an empty result, this keeps the earlier
     * value and getData reuses it.
     */
    private ManagementHomeBean menuBean;
    /**
     * Read from ACache in initData and sent as employeeId on every request here. A null value is
     * passed straight through to the request.
     */
    private String userId;
    private ACache mAcache;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.lv_follow1)
    MyListView lv_follow;
    /**
     * Both tab buttons exist twice, one in the scrolling content and one in the top bar. Each
     * state change sets the pair together so the two copies match.
     */
    @BindView(R.id.lv_task1)
    MyListView lv_task;
    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    @BindView(R.id.rb_md)
    RadioButton rb_md;
    @BindView(R.id.rb_md_top)
    RadioButton rb_md_top;
    @BindView(R.id.rb_rw_top)
    RadioButton rb_rw_top;
    @BindView(R.id.rb_rw)
    RadioButton rb_rw;
    /**
     * Holds the board's followList entries. Their menuCodes decide which tabs are shown, and
     * size() > 1 means both tabs are present and need indicator lines.
     */
    ArrayList<MenuBean> tabMenuList = new ArrayList<>();
    ManagementHomeAdapter homeAdapter;
    FollowTaskAdapter taskAdapter;
    /**
     * Store rows behind lv_follow. getData replaces them with the first page, and getDataDetail
     * appends later pages.
     */
    private ArrayList<ManagementHomeBean.FollowDetailListBean> menuListFollowDetailList = new ArrayList<>();
    /**
     * Task rows behind lv_task, filled the same way as the store rows by getData and getDataTask.
     */
    private ArrayList<ManagementHomeBean.FollowTaskListBean> menuListFollowTaskList = new ArrayList<>();
    /**
     * Holds only the most recent page parsed by getDataDetail. It is reset to null before each
     * parse.
     */
    private ArrayList<ManagementHomeBean.FollowDetailListBean> followDetailBeans;
    private ArrayList<ManagementHomeBean.FollowTaskListBean> followTaskListBean;
    /**
     * Last store page requested. It starts at 1, and getDataDetail raises it before each call, so
     * the first load-more asks for page 2.
     */
    private int curr_page = 1;
    /**
     * Same paging counter as curr_page, for the task list.
     */
    private int task_page = 1;
    /**
     * Page size sent with every paged request.
     */
    private int page_size = 20;
    /**
     * Active tab: 0 for stores, 1 for tasks. Other values leave both tabs unselected, and
     * load-more then does nothing.
     */
    private int selectBtn;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.img_bg)
    ImageView img_bg;

    @BindView(R.id.scroller)
    ObservableScrollView scroller;
    @BindView(R.id.rg_content)
    RadioGroup rg_content;

    @BindView(R.id.ll_md_line)
    LinearLayout ll_md_line;

    @BindView(R.id.ll_cs_line)
    LinearLayout ll_cs_line;

    @BindView(R.id.view_top)
    View view_top;

    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.fl_head)
    FrameLayout fl_head;

    @BindView(R.id.ll_head1)
    LinearLayout ll_head1;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    public FollowStoreFragment followStoreFragment;
    private int mAlpha = 0;
    @BindView(R.id.ll_head_top)
    LinearLayout ll_head_top;
    @BindView(R.id.rg_content_top)
    RadioGroup rg_content_top;
    @BindView(R.id.ll_md_line_top)
    LinearLayout ll_md_line_top;

    @BindView(R.id.ll_cs_line_top)
    LinearLayout ll_cs_line_top;
    @BindView(R.id.ll_listup)
    LinearLayout ll_listup;

    @BindView(R.id.tv_left_top)
    TextView tv_left_top;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Tab index as text from the starting Intent. The default "0" opens the store tab.
     */
    private String selectTab = "0";
    private Handler handler = new Handler();
    /**
     * Scrolls the content down by the height of ll_head_top, so the tab row sits at the top. It is
     * posted through handler so it runs on a later main-loop pass, after the current layout work.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            scroller.scrollTo(0, ll_head_top.getHeight());
        }
    };

    /**
     * selectTab should be "0" or "1". initData parses it with Integer.parseInt, which throws on
     * non-numeric text, while an empty or null value falls back to tab 0.
     */
    public static void actionStart(Context context, String selectTab) {
        Intent intent = new Intent(context, ManagementHomeFourActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("selectTab", selectTab);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it.
        setContentView(R.layout.ac_management_home_four);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // An Intent without the key keeps the default "0". A key holding null leaves selectTab
        // null, which the isEmpty check below maps to 0.
        if (extras != null && extras.containsKey("selectTab")) {
            selectTab = extras.getString("selectTab");
        }
        if (TextUtils.isEmpty(selectTab)) {
            selectBtn = 0;
        } else {
            selectBtn = Integer.parseInt(selectTab);
        }

        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        bg_head.setBackground(getResources().getDrawable(R.mipmap.bg_template_head));
        // The header starts fully transparent, and the scroll listener later switches it between
        // alpha 0 and 255. mutate() gives this view its own drawable state, so the alpha change
        // does not reach other views sharing the same background resource.
        ll_head1.getBackground().mutate().setAlpha(0);
        tv_title.setText("经营看板");
        tv_title.setTextColor(Color.argb(255, 255, 255, 255));
        tv_left.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_back);
        // setCompoundDrawables draws only within the drawable's own bounds, so the bounds are set
        // to the icon's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_left.setCompoundDrawables(drawable, null, null, null);

        gv_function.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 设置一个透明的颜色，以禁用点击效果
        functionAdapter = new FunctionVisitAdapter(this);
        homeAdapter = new ManagementHomeAdapter(this);
        // Both list adapters are attached to their still-empty row lists, so later data only needs
        // to be added to those lists.
        homeAdapter.setData(menuListFollowDetailList);
        lv_follow.setAdapter(homeAdapter);

        taskAdapter = new FollowTaskAdapter(this);
        taskAdapter.setData(menuListFollowTaskList);
        lv_task.setAdapter(taskAdapter);

        // Pre-checks the starting tab before any data arrives. The follow link stays visible only
        // on the store tab, and only there does its click do anything.
        if (selectBtn == 0) {
            rb_md_top.setChecked(true);
            rb_md.setChecked(true);
            tv_follow.setVisibility(View.VISIBLE);
        } else if (selectBtn == 1) {
            rb_rw_top.setChecked(true);
            rb_rw.setChecked(true);
            tv_follow.setVisibility(View.INVISIBLE);
        }
        // Loading the board happens here, before the click listeners below are attached.
        getData();

        tv_left_top.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        rb_md_top.setOnClickListener(this);
        rb_rw_top.setOnClickListener(this);
        rb_md.setOnClickListener(this);
        rb_rw.setOnClickListener(this);
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer code) {
        // Any other Integer posted on the default EventBus reaches this method and is ignored.
        // Only 8002 reloads the board.
        if (8002 == code) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
            case R.id.tv_left_top:
                finish();
                break;

            case R.id.tv_follow:
                // The follow link opens the store list only while the store tab is active. On the
                // task tab the click is ignored.
                if (selectBtn == 0) {
                    StoreListActivity.actionStart(this);
                }
                break;

            //选择门店  选择任务
            case R.id.rb_md:
            case R.id.rb_md_top:
                setStoreContent();
                break;
            case R.id.rb_rw:
            case R.id.rb_rw_top:
                setTaskTop();
                break;
        }
    }

    @Override
    protected void initListener() {
        // The reload action of the loading layout's error and no-network states re-runs the full
        // board request.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
        //———————————————————————————————————————经营看板跳转——————————————————————————————————————————
        gv_function.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps into menuList, which getData fills alongside the adapter. Entries
                // whose isUseful is not "1" only show a toast.
                MenuBean menuBean = menuList.get(position);
                if ("1".equalsIgnoreCase(menuBean.isUseful)) {
                    // An isH5 item opens a web page, with its name as title and linkUrl as
                    // address, through IsFirstContext's toPrivacyAuthentication. Otherwise
                    // menuCode selects a native screen, and unknown codes do nothing.
                    if ("1".equalsIgnoreCase(menuBean.isH5)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", menuBean.name);
                        bundle.putString("url", menuBean.linkUrl);
                        IsFirstContext.getIsFirstContext().toPrivacyAuthentication(ManagementHomeFourActivity.this, WebViewActivity.class, bundle);
                    } else if ("surperman2:index:manageboard:myTask".equalsIgnoreCase(menuBean.menuCode)) {  //我的任务
                        openActivity(MyTaskActivity.class);
                    } else if ("surperman2:index:manageboard:manageAnalysis".equalsIgnoreCase(menuBean.menuCode)) {  //经营分析
                        ManagementAnlsListActivity.actionStart(ManagementHomeFourActivity.this);
                    } else if ("surperman2:index:manageboard:departmentBoard".equalsIgnoreCase(menuBean.menuCode)) {  //单店看板
                        StoreListActivity.actionStart(ManagementHomeFourActivity.this);
                    } else if ("surperman2:index:manageboard:scoreWeight".equalsIgnoreCase(menuBean.menuCode)) {  //积分配置
                        ScoreWeightHomeActivity.actionStart(ManagementHomeFourActivity.this);
                    }
                } else {
                    showToast("功能开发中，敬请期待");
                }
            }
        });
        //———————————————————————————————————————关注门店点击进入详情页面——————————————————————————————————————————
        lv_follow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position, url, departmentId and departmentName are passed on to
                // the store board screen, along with false.
                ManagementHomeBean.FollowDetailListBean bean = menuListFollowDetailList.get(position);
                if (bean != null) {
                    StoreKanbanActivity.actionStart(ManagementHomeFourActivity.this, position, bean.url, bean.departmentId, bean.departmentName, false);
                }
            }
        });

        //———————————————————————————————————————关注任务页面点击进入我的任务详情页面——————————————————————————————————————————
        lv_task.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every non-null task row opens the same MyTaskActivity. Nothing from the row is
                // passed along.
                ManagementHomeBean.FollowTaskListBean bean = menuListFollowTaskList.get(position);
                if (bean != null) {
                    openActivity(MyTaskActivity.class);
                }
            }
        });

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getData only sends the request and returns at once, so the page counters are
                // reset before its response arrives. finishRefresh also runs right away and does
                // not wait for that response.
                getData();
                curr_page = 1;
                task_page = 1;
                refreshLayout.finishRefresh();
            }
        });

        //上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more follows selectBtn. With any other value it only stops the load-more
                // animation.
                if (selectBtn == 0) {
                    getDataDetail(false);
                } else if (1 == selectBtn) {
                    getDataTask(false);
                }
                // The load-more indicator is stopped as soon as the request is sent. The loading
                // dialog from getDataDetail or getDataTask covers the wait.
                ManagementHomeFourActivity.this.refreshLayout.finishLoadmore();
            }
        });

        //滑动监听
        scroller.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Every scroll change re-enables pull-to-refresh.
                refreshLayout.setEnabled(true);
            }
        });
        //监听滚动
        scroller.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView who, int x, int y, int oldx, int oldy) {
                // The sticky header appears only once the scroll offset passes the board header
                // plus the function grid. For example, with fl_head 200px and the grid 300px,
                // height is 500: y = 520 shows it opaque, while y = 30 or y = 300 hides it.
                int titleHeight = fl_head.getHeight();
                int gvHeight = gv_function.getHeight();
                int height = gvHeight + titleHeight;
                if (y >= 50 && y < height) {
                    ll_head1.setVisibility(View.GONE);
                    ll_head1.getBackground().mutate().setAlpha(0);
                } else if (y >= height) {
                    ll_head1.setVisibility(View.VISIBLE);
                    ll_head1.getBackground().mutate().setAlpha(255);
                } else {
                    ll_head1.setVisibility(View.GONE);
                    ll_head1.getBackground().mutate().setAlpha(0);
                }
            }
        });
    }

    /**
     * Loads the whole board in one request. The response fills the grid, picks the visible tabs
     * from followList, and replaces both lists with their first pages. It does not change
     * curr_page or task_page.
     */
    private void getData() {
        //判断网络是否可用
        if (!CommonUtils.isNetworkAvailable()) {
            // When offline, the no-network state is shown and no request is made. That state's
            // reload action calls this method again.
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        HttpUtils.post(this, Constants.MANAGE_BOARD, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The status becomes Success before parsing starts. A JSONException is only logged
                // and leaves it at Success.
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(bytes);
                LogUtils.d(TAG, json);

                try {
                    JSONObject response = new JSONObject(json);
                    // The body is an envelope: success flags the outcome, info carries the message
                    // shown on failure, and result holds the board object as JSON text.
                    boolean success = response.optBoolean("success");
                    String info = response.optString("info");
                    String result = response.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            menuBean = gson.fromJson(result.trim(), ManagementHomeBean.class);
                        }
                        // An empty secondList leaves the grid and menuList as they were, so grid
                        // positions still match the old data.
                        if (menuBean == null || null == menuBean.secondList || menuBean.secondList.isEmpty()) {
                        } else {
                            menuList.clear();
                            menuList.addAll(menuBean.secondList);
                            functionAdapter.setData(menuBean.secondList);
                            gv_function.setAdapter(functionAdapter);
                        }
                        tabMenuList.clear();
                        if (menuBean == null || null == menuBean.followList || menuBean.followList.isEmpty()) {
                        } else {
                            tabMenuList.addAll(menuBean.followList);
                        }

                        // With no follow tabs at all, the current tab's selection helper runs and
                        // the empty view shows for tab 0 or 1.
                        if (tabMenuList.isEmpty()) {
                            if (selectBtn == 1) {
                                selectDefaultTask();
                                ll_empty.setVisibility(View.VISIBLE);
                            } else if (selectBtn == 0) {
                                selectDefaultStore();
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                            }
                        } else {
                            // The loop stops at the first followDepartment entry. That entry shows
                            // the store tab with its name and replaces the store rows with
                            // followDetailList. Each non-matching entry before it hides the store
                            // tab and its list, so the store tab stays hidden when there is no
                            // match.
                            for (int i1 = 0; i1 < tabMenuList.size(); i1++) {
                                if ("surperman2:index:manageboard:followDepartment".equalsIgnoreCase(tabMenuList.get(i1).menuCode)) {
                                    fl_head.setVisibility(View.VISIBLE);
                                    rb_md.setText(tabMenuList.get(i1).name);
                                    rb_md_top.setText(tabMenuList.get(i1).name);
                                    rb_md.setVisibility(View.VISIBLE);
                                    rb_md_top.setVisibility(View.VISIBLE);
                                    selectDefaultStore();
                                    menuListFollowDetailList.clear();
                                    if (null == menuBean.followDetailList || menuBean.followDetailList.isEmpty()) {
                                        selectDefaultStore();
                                    } else {
                                        menuListFollowDetailList.addAll(menuBean.followDetailList);
                                    }
                                    // List visibility is decided here only when the store tab is
                                    // active. The task loop below decides it for tab 1.
                                    if (selectBtn == 0) {
                                        if (!menuListFollowDetailList.isEmpty()) {  //展示关注门店
                                            lv_task.setVisibility(View.GONE);
                                            lv_follow.setVisibility(View.VISIBLE);
                                            ll_empty.setVisibility(View.GONE);
                                        } else {//关注门店无数据
                                            lv_task.setVisibility(View.GONE);
                                            lv_follow.setVisibility(View.GONE);
                                            ll_empty.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                } else {
                                    lv_follow.setVisibility(View.GONE);
                                    rb_md.setVisibility(View.GONE);
                                    rb_md_top.setVisibility(View.GONE);
                                    ll_cs_line.setVisibility(View.GONE);
                                    ll_cs_line_top.setVisibility(View.GONE);
                                    homeAdapter.setData(menuListFollowDetailList);
                                    lv_follow.setAdapter(homeAdapter);
                                }
                            }
                            // This loop counts over menuBean.followList but reads tabMenuList,
                            // which was filled from followList just above, so both have the same
                            // size. It mirrors the store loop for the followTask code and
                            // followTaskList.
                            for (int i2 = 0; i2 < menuBean.followList.size(); i2++) {
                                if ("surperman2:index:manageboard:followTask".equalsIgnoreCase(tabMenuList.get(i2).menuCode)) {
                                    fl_head.setVisibility(View.VISIBLE);
                                    rb_rw.setText(tabMenuList.get(i2).name);
                                    rb_rw_top.setText(tabMenuList.get(i2).name);
                                    rb_rw.setVisibility(View.VISIBLE);
                                    rb_rw_top.setVisibility(View.VISIBLE);
                                    selectDefaultTask();
                                    menuListFollowTaskList.clear();
                                    if (null == menuBean.followTaskList || menuBean.followTaskList.isEmpty()) {
                                    } else {
                                        menuListFollowTaskList.addAll(menuBean.followTaskList);
                                    }
                                    if (selectBtn == 1) {
                                        if (!menuListFollowTaskList.isEmpty()) {  //展示跟进任务
                                            lv_task.setVisibility(View.VISIBLE);
                                            lv_follow.setVisibility(View.GONE);
                                            ll_empty.setVisibility(View.GONE);
                                        } else {//跟进任务无数据
                                            lv_task.setVisibility(View.GONE);
                                            lv_follow.setVisibility(View.GONE);
                                            ll_empty.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                } else {
                                    lv_task.setVisibility(View.GONE);
                                    rb_rw.setVisibility(View.GONE);
                                    rb_rw_top.setVisibility(View.GONE);
                                    // A non-matching entry also hides ll_md_line, the indicator
                                    // that setTaskTop shows for the task tab.
                                    ll_md_line.setVisibility(View.GONE);
                                    ll_md_line_top.setVisibility(View.GONE);
                                    taskAdapter.setData(menuListFollowTaskList);
                                    lv_task.setAdapter(taskAdapter);
                                }
                            }
                        }
                    } else {
                        // A response with success false shows its info text and switches the
                        // loading layout to its error state, whose reload calls getData again.
                        showToast(info);
                        ll_loading.setStatus(LoadingLayout.Error);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // On a transport failure the throwable's message is both logged and shown as a
                // toast.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    //获取详情数据
    private void getDataDetail(boolean isRefresh) {
        // Offline, no page step has been taken yet, so only a refresh shows the no-network state.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        // Page 1 arrives inside the board response, so paging starts at 2. A refresh sets 2
        // directly, and a load-more adds one, for example 1 to 2 or 2 to 3.
        if (isRefresh) {
            curr_page = 2;
        } else {
            curr_page = curr_page + 1;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("pageSize", page_size);
        params.put("pageNum", curr_page);
        HttpUtils.post(this, Constants.FOLLOW_DEPARTMENT_DETAILLIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish, which runs after both success and
                // failure.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(bytes);
                LogUtils.d(TAG, json);

                try {
                    JSONObject response = new JSONObject(json);
                    boolean success = response.optBoolean("success");
                    String info = response.optString("info");
                    String result = response.optString("result");
                    if (success) {
                        followDetailBeans = null;
                        // A JSON null result reaches here as the text "null" and is skipped rather
                        // than parsed.
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            Gson gson = new Gson();
                            followDetailBeans = gson.fromJson(result.trim(), new TypeToken<ArrayList<ManagementHomeBean.FollowDetailListBean>>() {
                            }.getType());
                        }
                        // An empty page leaves curr_page at the number already requested, so the
                        // next load-more asks for the page after it. The "no more data" toast
                        // appears only for load-more.
                        if (null == followDetailBeans || followDetailBeans.isEmpty()) {
                            if (!isRefresh) {
                                showToast("没有更多数据啦");
                            }
                        } else {
                            // New rows are appended after the existing ones, and the adapter is
                            // handed the list again and re-attached.
                            menuListFollowDetailList.addAll(followDetailBeans);
                            homeAdapter.setData(menuListFollowDetailList);
                            lv_follow.setAdapter(homeAdapter);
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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // The toast shows only the status code, while the log gets the throwable's
                // message.
                showToast("statusCode:" + i);
                // A failed page is stepped back, but never below 1. With curr_page at 2, a failure
                // returns it to 1, so the next load-more retries page 2.
                if (curr_page > 1) {
                    curr_page = curr_page - 1;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    /**
     * This mirrors getDataDetail for the followed-task list, with its own task_page counter.
     */
    private void getDataTask(boolean isRefresh) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        // Same page rule as the store list: a refresh sets 2, and a load-more adds one to
        // task_page.
        if (isRefresh) {
            task_page = 2;
        } else {
            task_page = task_page + 1;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("pageSize", page_size);
        params.put("pageNum", task_page);
        HttpUtils.post(this, Constants.FOLLOW_TASKLIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(bytes);
                LogUtils.d(TAG, json);

                try {
                    JSONObject response = new JSONObject(json);
                    boolean success = response.optBoolean("success");
                    String info = response.optString("info");
                    String result = response.optString("result");
                    if (success) {
                        // Cleared before parsing, so an empty or "null" result counts as an empty
                        // page and not as the previous page.
                        followTaskListBean = null;
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            Gson gson = new Gson();
                            followTaskListBean = gson.fromJson(result.trim(), new TypeToken<ArrayList<ManagementHomeBean.FollowTaskListBean>>() {
                            }.getType());
                        }
                        if (null == followTaskListBean || followTaskListBean.isEmpty()) {
                            if (!isRefresh) {
                                showToast("没有更多数据啦");
                            }
                        } else {
                            // Task pages are appended after the rows that getData loaded.
                            menuListFollowTaskList.addAll(followTaskListBean);
                            taskAdapter.setData(menuListFollowTaskList);
                            lv_task.setAdapter(taskAdapter);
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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast("statusCode:" + i);
                // Same step-back rule as the store list, floored at 1.
                if (task_page > 1) {
                    task_page = task_page - 1;
                }
                LogUtils.d("当前页=" + task_page);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription from initData, so onEventMain is no longer called
        // after the screen is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Checks and underlines the store tab only when it is the active tab and two or more follow
     * tabs exist. Otherwise the store buttons are unchecked and their line becomes INVISIBLE,
     * which still takes layout space.
     */
    private void selectDefaultStore() {
        if (selectBtn == 0) {
            if (tabMenuList.size() > 1) {
                rb_md.setChecked(true);
                rb_md_top.setChecked(true);
                ll_cs_line.setVisibility(View.VISIBLE);
                ll_cs_line_top.setVisibility(View.VISIBLE);
            } else {
                rb_md.setChecked(false);
                rb_md_top.setChecked(false);
                ll_cs_line.setVisibility(View.INVISIBLE);
                ll_cs_line_top.setVisibility(View.INVISIBLE);
            }
        } else {
            rb_md.setChecked(false);
            rb_md_top.setChecked(false);
            ll_cs_line.setVisibility(View.INVISIBLE);
            ll_cs_line_top.setVisibility(View.INVISIBLE);
        }
    }

    private void selectDefaultTask() {
        if (selectBtn == 1) {
            // On the task tab, the tab row is first scrolled to the top through scrollRunnable,
            // then checked and underlined when two or more follow tabs exist.
            handler.post(scrollRunnable);
            if (tabMenuList.size() > 1) {
                rb_rw.setChecked(true);
                rb_rw_top.setChecked(true);
                ll_md_line.setVisibility(View.VISIBLE);
                ll_md_line_top.setVisibility(View.VISIBLE);
            } else {
                rb_rw.setChecked(false);
                rb_rw_top.setChecked(false);
                ll_md_line.setVisibility(View.INVISIBLE);
                ll_md_line_top.setVisibility(View.INVISIBLE);
            }
        } else {
            rb_rw.setChecked(false);
            rb_rw_top.setChecked(false);
            ll_md_line.setVisibility(View.INVISIBLE);
            ll_md_line_top.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 门店置顶
     */
    private void setStoreContent() {
        // selectBtn is set before anything else, so the next load-more fetches store pages. Both
        // copies of the store button are kept checked.
        selectBtn = 0;
        // With two or more follow tabs, the store tab's ll_cs_line shows and the task line is
        // hidden but keeps its space. With a single tab, both lines become GONE and the button is
        // left unchecked.
        if (tabMenuList.size() > 1) {
            rb_md.setChecked(true);
            rb_md_top.setChecked(true);
            ll_cs_line.setVisibility(View.VISIBLE);
            ll_cs_line_top.setVisibility(View.VISIBLE);
            ll_md_line.setVisibility(View.INVISIBLE);
            ll_md_line_top.setVisibility(View.INVISIBLE);
        } else {
            rb_md.setChecked(false);
            rb_md_top.setChecked(false);
            ll_cs_line.setVisibility(View.GONE);
            ll_cs_line_top.setVisibility(View.GONE);
            ll_md_line.setVisibility(View.GONE);
            ll_md_line_top.setVisibility(View.GONE);
        }
        lv_follow.setVisibility(View.VISIBLE);
        homeAdapter.notifyDataSetChanged();
        lv_task.setVisibility(View.GONE);
        // An empty store list shows the empty view and brings back the follow link, which
        // setTaskTop may have hidden.
        if (menuListFollowDetailList.isEmpty()) {
            tv_follow.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * 任务置顶
     */
    private void setTaskTop() {
        // The task list is shown and the store list hidden first. An empty task list also hides
        // the follow link, since that link only works on the store tab.
        lv_task.setVisibility(View.VISIBLE);
        lv_follow.setVisibility(View.GONE);
        if (menuListFollowTaskList.isEmpty()) {
            tv_follow.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
        // From here on, load-more fetches task pages, until setStoreContent sets selectBtn back to
        // 0.
        selectBtn = 1;
        if (tabMenuList.size() > 1) {
            rb_rw.setChecked(true);
            rb_rw_top.setChecked(true);
            // The indicator lines swap: ll_md_line marks the task tab and ll_cs_line goes
            // INVISIBLE. With one tab, all four lines become GONE.
            ll_cs_line.setVisibility(View.INVISIBLE);
            ll_md_line.setVisibility(View.VISIBLE);

            ll_cs_line_top.setVisibility(View.INVISIBLE);
            ll_md_line_top.setVisibility(View.VISIBLE);
        } else {
            rb_rw.setChecked(false);
            rb_rw_top.setChecked(false);

            ll_cs_line.setVisibility(View.GONE);
            ll_cs_line_top.setVisibility(View.GONE);

            ll_md_line.setVisibility(View.GONE);
            ll_md_line_top.setVisibility(View.GONE);
        }
    }
}
