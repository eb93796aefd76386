/*
 * Runs a management board screen. It posts the cached employee id to the board endpoint, fills a
 * function grid from the response's secondList, and builds two tabs, a department list and a task
 * list, from the menu codes in followList. Two copies of the tab radios and underlines, a normal
 * set and a "_top" set, are kept in step through the shared selectBtn field: 0 means the
 * department tab and 1 means the task tab. Pull-to-refresh calls getData again, while load-more
 * pages through getDataDetail or getDataTask and appends to the shared lists the adapters read. A
 * scroll listener shows ll_head1 only once the scroll passes the grid and head heights, and an
 * EventBus Integer event of 8002 reloads the board.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.ui.adapter.FollowScoreAdapter;
import com.telsario.filedwork.ui.adapter.FollowTaskAdapter;
import com.telsario.filedwork.ui.adapter.FunctionVisitAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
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

public class ManagementHomeSixActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used only by selectDefaultTask to queue scrollRunnable on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Scrolls down by the measured height of ll_head_top. It is posted rather than called
     * directly, so it runs after the current main-thread message has finished.
     */
    private Runnable scrollRunnable = new Runnable() {
        public void run() {
            scroller.scrollTo(0, ll_head_top.getHeight());

        }
    };
    /**
     * scoreAdapter shows the flattened rows in newFollowList, and taskAdapter shows
     * menuListFollowTaskList; both lists are refilled in place by the loaders below.
     */
    FollowScoreAdapter scoreAdapter;
    FollowTaskAdapter taskAdapter;
    @BindView(R.id.scroller)
    ObservableScrollView scroller;
    /**
     * Last parsed board response. It is only replaced when "result" is non-empty, so an empty
     * result makes getData reuse the previous response's lists.
     */
    private ManagementHomeBean menuBean;
    /**
     * Last page parsed by getDataDetail; it is set to null before each parse.
     */
    private ArrayList<ManagementHomeBean.FollowDetailListBean> followDetailBeans;
    private int mAlpha = 0;
    @BindView(R.id.ll_head_top)
    LinearLayout ll_head_top;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_left_top)
    TextView tv_left_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    @BindView(R.id.ll_head1)
    LinearLayout ll_head1;
    @BindView(R.id.fl_head)
    FrameLayout fl_head;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.gv_function)
    GridView gv_function;
    @BindView(R.id.lv_follow1)
    MyListView lv_follow;
    @BindView(R.id.lv_task1)
    MyListView lv_task;
    @BindView(R.id.rb_md)
    RadioButton rb_md;
    @BindView(R.id.rb_rw)
    RadioButton rb_rw;
    @BindView(R.id.rb_md_top)
    RadioButton rb_md_top;
    @BindView(R.id.rb_rw_top)
    RadioButton rb_rw_top;
    @BindView(R.id.ll_cs_line)
    LinearLayout ll_cs_line;
    @BindView(R.id.ll_md_line)
    LinearLayout ll_md_line;
    @BindView(R.id.ll_cs_line_top)
    LinearLayout ll_cs_line_top;
    @BindView(R.id.ll_md_line_top)
    LinearLayout ll_md_line_top;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rg_content)
    RadioGroup rg_content;
    @BindView(R.id.rg_content_top)
    RadioGroup rg_content_top;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from ACache in initData and sent as employeeId by getData, getDataDetail and
     * getDataTask.
     */
    private String userId;//用户id
    private ACache mAcache;

    FunctionVisitAdapter functionAdapter = null;

    //九宫格数据
    private ArrayList<MenuBean> menuList = new ArrayList<>();
    /**
     * Copy of the response's followList; its menu codes decide which tabs are visible, and its
     * size (more than one or not) decides whether radios get checked and underlined.
     */
    ArrayList<MenuBean> tabMenuList = new ArrayList<>();
    /**
     * Raw department rows, which accumulate across load-more pages until getData clears them;
     * getFollowValue flattens them into newFollowList.
     */
    private ArrayList<ManagementHomeBean.FollowDetailListBean> menuListFollowDetailList = new ArrayList<>(); //数据
    /**
     * Task rows, which accumulate across load-more pages; the same list object is handed to
     * taskAdapter and indexed by the task click handler.
     */
    private ArrayList<ManagementHomeBean.FollowTaskListBean> menuListFollowTaskList = new ArrayList<>(); //数据
    /**
     * Flattened department rows that scoreAdapter and the department click handler both index by
     * position.
     */
    ArrayList<ManagementHomeBean.NewFollowDetailListBean> newFollowList = new ArrayList<>();


    /**
     * The board call itself delivers the first page, so load-more starts from here. After a
     * refresh curr_page is 1, and the first load-more sends pageNum 2.
     */
    private int curr_page = 1; //页数
    private int page_size = 20; //页行数
    /**
     * Must be empty or an integer string: initData passes any non-empty value to Integer.parseInt,
     * which throws on anything else.
     */
    private String selectTab = "0";
    /**
     * 0 selects the department tab and 1 the task tab. Any other value leaves both radio pairs
     * unchecked in initData, and makes load-more do nothing.
     */
    private int selectBtn;//选中的tab

    /**
     * The caller picks the first tab with "0" or "1", delivered as the "selectTab" extra and
     * parsed in initData.
     */
    public static void actionStart(Context context, String selectTab) {
        Intent intent = new Intent(context, ManagementHomeSixActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("selectTab", selectTab);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_management_home_four);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing bundle or key keeps the default "0", so the department tab is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("selectTab")) {
            selectTab = bundle.getString("selectTab");
        }
        if (TextUtils.isEmpty(selectTab)) {
            selectBtn = 0;
        } else {
            selectBtn = Integer.parseInt(selectTab);
        }
        // The guard matters because EventBus throws if the same subscriber is registered twice;
        // onDestroy undoes this with a matching guarded unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        bg_head.setBackground(getResources().getDrawable(R.mipmap.bg_template_head));
        // The pinned header starts fully transparent, and the scroll listener switches it between
        // 0 and 255. mutate() keeps the alpha change from spreading to other views that share the
        // same drawable state.
        ll_head1.getBackground().mutate().setAlpha(0);
        tv_title.setText("经营看板");
        tv_title.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        tv_left.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_back);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is sized
        // to its minimum dimensions first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_left.setCompoundDrawables(drawable, null, null, null);

        // A transparent selector removes the grid's default press highlight.
        gv_function.setSelector(new ColorDrawable(0));
        // The adapter is only attached to the grid after the first response that carries a
        // non-empty secondList.
        functionAdapter = new FunctionVisitAdapter(ManagementHomeSixActivity.this);

        scoreAdapter = new FollowScoreAdapter(ManagementHomeSixActivity.this);
        // Binding the adapters to the live field lists means later in-place changes to those lists
        // are what they display.
        scoreAdapter.setData(newFollowList);
        lv_follow.setAdapter(scoreAdapter);

        taskAdapter = new FollowTaskAdapter(ManagementHomeSixActivity.this);
        taskAdapter.setData(menuListFollowTaskList);
        lv_task.setAdapter(taskAdapter);
        // Both radio copies are checked so the normal and pinned headers agree. tv_follow is
        // visible only on the department tab, which is also the only tab where its click does
        // anything.
        if (selectBtn == 0) {
            rb_md_top.setChecked(true);
            rb_md.setChecked(true);
            tv_follow.setVisibility(View.VISIBLE);

        } else if (selectBtn == 1) {
            rb_rw_top.setChecked(true);
            rb_rw.setChecked(true);
            tv_follow.setVisibility(View.INVISIBLE);
        }
        getData();

        tv_left_top.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        rb_md_top.setOnClickListener(this);
        rb_rw_top.setOnClickListener(this);
        rb_md.setOnClickListener(this);
        rb_rw.setOnClickListener(this);
    }

    /**
     * Runs on the main thread for any Integer posted to the default bus; only the value 8002
     * triggers a full reload through getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer integer) {
        if (8002 == integer) {
            getData();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left_top:
            case R.id.tv_left:
                finish();
                break;
            // Opens the list screen only while the department tab is selected; on the task tab the
            // click is ignored.
            case R.id.tv_follow:
                if (selectBtn == 0) {
                    StoreListActivity.actionStart(ManagementHomeSixActivity.this);
                }
                break;
            // Each tab reacts the same way from either header copy, so both radio sets drive the
            // same selectBtn switch.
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
        // Retry from the error or no-network state reruns the full board request.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });

        gv_function.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes menuList, which getData fills together with the adapter
                // data. Items whose isUseful is not "1" only show a toast.
                MenuBean menuBean = menuList.get(position);
                if ("1".equalsIgnoreCase(menuBean.isUseful)) {
                    if ("1".equalsIgnoreCase(menuBean.isH5)) {
                        //h5页面
                        Bundle bundle = new Bundle();
                        bundle.putString("title", menuBean.name);
                        bundle.putString("url", menuBean.linkUrl);
                        // Pages flagged isH5 "1" go to WebViewActivity, with the menu's name and
                        // linkUrl as the "title" and "url" extras.
                        IsFirstContext.getIsFirstContext().toPrivacyAuthentication(
                                ManagementHomeSixActivity.this, WebViewActivity.class,
                                bundle);

                    } else {
                        // Native pages are chosen by menuCode, compared case-insensitively; a code
                        // matching none of the four branches does nothing.
                        if ("surperman2:index:manageboard:myTask".equalsIgnoreCase(menuBean.menuCode)) {
                            openActivity(MyTaskActivity.class);
                        } else if ("surperman2:index:manageboard:manageAnalysis".equalsIgnoreCase(menuBean.menuCode)) {
                            ManagementAnlsListActivity.actionStart(ManagementHomeSixActivity.this);
                        } else if ("surperman2:index:manageboard:departmentBoard".equalsIgnoreCase(menuBean.menuCode)) {
                            StoreListActivity.actionStart(ManagementHomeSixActivity.this);
                        } else if ("surperman2:index:manageboard:scoreWeight".equalsIgnoreCase(menuBean.menuCode)) {
                            ScoreWeightHomeActivity.actionStart(ManagementHomeSixActivity.this);
                        }
                    }
                } else {
                    showToast("功能开发中，敬请期待");
                }
            }
        });
        //管店部
        lv_follow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Indexes the flattened newFollowList, the same list scoreAdapter shows, and
                // passes the row position and its parent* fields on.
                ManagementHomeBean.NewFollowDetailListBean detailBean = newFollowList.get(arg2);
                if (detailBean != null) {
                    StoreKanbanActivity.actionStart(ManagementHomeSixActivity.this, arg2, detailBean.parentUrl,
                            detailBean.parentDepartmentId,
                            detailBean.parentDepartmentName, false);
                }
            }
        });
        //看板任务
        lv_task.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Opens the detail screen by the task's id, taken from the same list taskAdapter
                // shows.
                ManagementHomeBean.FollowTaskListBean detailBean = menuListFollowTaskList.get(arg2);
                if (detailBean != null) {
                    TaskDetailActivity.actionStart(ManagementHomeSixActivity.this, detailBean.id);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // getData is asynchronous, so both page counters are reset before its response
                // arrives, and finishRefresh ends the animation at once. For example, after two
                // load-mores curr_page is 3; a refresh resets it to 1, so the next load-more asks
                // for page 2 again.
                getData();
                curr_page = 1;
                task_page = 1;
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {//加载更多
                // Pages only the tab in selectBtn. Passing false makes the loader advance its
                // counter by one and show the no-more toast on an empty page. finishLoadmore runs
                // immediately, without waiting for the request.
                if (selectBtn == 0) {
                    getDataDetail(false);
                } else if (1 == selectBtn) {
                    getDataTask(false);
                }

                refreshLayout.finishLoadmore();
            }
        });

        scroller.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // Any scroll of the content turns pull-to-refresh back on.
                refreshLayout.setEnabled(true);
            }
        });
        scroller.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Example: a 400px grid and a 200px head give contentHeight 600. For y from 0 to
                // 599 the header is GONE and transparent; from 600 on it is VISIBLE and opaque.
                // The first and last branches act alike, so the 50px mark does not change the
                // result.
                int contentHeight = gv_function.getHeight() + fl_head.getHeight();
                int mHeadHeights = 50;
                if (y >= mHeadHeights && y < contentHeight) {
                    ll_head1.setVisibility(View.GONE);
                    ll_head1.getBackground().mutate().setAlpha(0);
                } else if (y >= contentHeight) {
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
     * 获取经营看板
     */
    private void getData() {
        // With no network the status shows No_Network, no request is sent, and every list keeps
        // its current contents.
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
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success is shown for any HTTP success before the body is checked. A body with
                // success false switches the status to Error further down.
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String followDepartment = jsonObject.optString("result");
                    if (success) {
                        // An empty "result" skips parsing, so menuBean still holds the previous
                        // response from here on.
                        if (!TextUtils.isEmpty(followDepartment)) {
                            followDepartment = followDepartment.trim();
                            Gson gson = new Gson();
                            menuBean = gson.fromJson(followDepartment, ManagementHomeBean.class);
                        }
                        // The grid is only replaced when secondList has items; otherwise the
                        // earlier grid items and menuList stay as they were.
                        if (menuBean != null && menuBean.secondList != null && !menuBean.secondList.isEmpty()) {
                            menuList.clear();
                            menuList.addAll(menuBean.secondList);
                            functionAdapter.setData(menuBean.secondList);
                            gv_function.setAdapter(functionAdapter);
                        }

                        // Tabs are rebuilt from scratch on every board load.
                        tabMenuList.clear();
                        if (menuBean != null && menuBean.followList != null && !menuBean.followList.isEmpty()) {
                            tabMenuList.addAll(menuBean.followList);
                        }
                        // Clearing here makes a refresh replace the department rows rather than
                        // append to pages that were loaded before.
                        menuListFollowDetailList.clear();
                        if (!tabMenuList.isEmpty()) {
                            // Stops at the first followDepartment entry. Every entry before it
                            // hides the department radios, list and underlines, and finding the
                            // code makes the radios visible again. Example: with followList
                            // [followTask, followDepartment], i=0 hides the controls and i=1 shows
                            // them and breaks. If the code is absent, they all stay hidden.
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                if ("surperman2:index:manageboard:followDepartment".equalsIgnoreCase(tabMenuList.get(i).menuCode)) {
                                    fl_head.setVisibility(View.VISIBLE);
                                    rb_md.setText(tabMenuList.get(i).name);
                                    rb_md_top.setText(tabMenuList.get(i).name);
                                    rb_md.setVisibility(View.VISIBLE);
                                    rb_md_top.setVisibility(View.VISIBLE);

                                    // Sets the department radios' checked state and underline
                                    // visibility for the current selectBtn and tab count.
                                    selectDefaultStore();
                                    if (menuBean.followDetailList != null && !menuBean.followDetailList.isEmpty()) {
                                        menuListFollowDetailList.addAll(menuBean.followDetailList);
                                    } else {
                                        selectDefaultStore();
                                    }
                                    // The list-or-empty choice is only made here when the
                                    // department tab is the selected one.
                                    if (selectBtn == 0) {
                                        if (!menuListFollowDetailList.isEmpty()) {
                                            lv_task.setVisibility(View.GONE);
                                            lv_follow.setVisibility(View.VISIBLE);
                                            ll_empty.setVisibility(View.GONE);
                                        } else {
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

                                }
                            }
                            // Rebuilds newFollowList even when no department tab exists; the
                            // flattened list is then empty.
                            refreshUI();
                            // Task rows are cleared only on this path. When followList is empty,
                            // the rows from an earlier load are kept.
                            menuListFollowTaskList.clear();
                            // The bound uses followList, which has the same size as tabMenuList
                            // because tabMenuList was just filled from it.
                            for (int i = 0; i < menuBean.followList.size(); i++) {
                                if ("surperman2:index:manageboard:followTask".equalsIgnoreCase(tabMenuList.get(i).menuCode)) {
                                    fl_head.setVisibility(View.VISIBLE);
                                    rb_rw.setText(tabMenuList.get(i).name);
                                    rb_rw_top.setText(tabMenuList.get(i).name);
                                    rb_rw.setVisibility(View.VISIBLE);
                                    rb_rw_top.setVisibility(View.VISIBLE);
                                    selectDefaultTask();
                                    if (menuBean.followTaskList != null && !menuBean.followTaskList.isEmpty()) {
                                        menuListFollowTaskList.addAll(menuBean.followTaskList);
                                    }

                                    if (selectBtn == 1) {
                                        if (!menuListFollowTaskList.isEmpty()) {
                                            lv_task.setVisibility(View.VISIBLE);
                                            lv_follow.setVisibility(View.GONE);
                                            ll_empty.setVisibility(View.GONE);
                                        } else {
                                            lv_task.setVisibility(View.GONE);
                                            lv_follow.setVisibility(View.GONE);
                                            ll_empty.setVisibility(View.VISIBLE);
                                        }

                                    }
                                    break;
                                } else {
                                    // Entries before the followTask code hide the task radios,
                                    // list and underline. The ll_md_line pair is the task tab's
                                    // underline, as setTaskTop shows.
                                    lv_task.setVisibility(View.GONE);
                                    rb_rw.setVisibility(View.GONE);
                                    rb_rw_top.setVisibility(View.GONE);
                                    ll_md_line.setVisibility(View.GONE);
                                    ll_md_line_top.setVisibility(View.GONE);
                                    taskAdapter.setData(menuListFollowTaskList);
                                    lv_task.setAdapter(taskAdapter);

                                }
                            }
                        } else {
                            // With no tabs at all, the empty view shows for selectBtn 0 or 1 after
                            // resetting that tab's radios, and is hidden for any other value.
                            if (selectBtn == 1) {
                                selectDefaultTask();
                                ll_empty.setVisibility(View.VISIBLE);
                            } else if (selectBtn == 0) {
                                selectDefaultStore();
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // The server's info text is shown as the error message.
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
                // Network or HTTP failures show the error message and switch to the Error state,
                // leaving every list as it was.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    /**
     * setAdapter, not a notify call, is used, so the list view is rebuilt from the freshly
     * flattened rows.
     */
    private void refreshUI() {
        scoreAdapter.setData(getFollowValue());
        lv_follow.setAdapter(scoreAdapter);
    }

    /**
     * Copies each department's id, name, score and url into parent* fields, and joins its nested
     * secondList lists into one. For example, [[a, b], [c]] becomes [a, b, c]. It returns the
     * newFollowList field itself, so the adapter and click handler keep sharing one list.
     */
    private ArrayList<ManagementHomeBean.NewFollowDetailListBean> getFollowValue() {
        newFollowList.clear();
        for (ManagementHomeBean.FollowDetailListBean bean : menuListFollowDetailList) {
            ArrayList<KeyValueBean> checkedItem = new ArrayList<>();
            ManagementHomeBean.NewFollowDetailListBean newBean = new ManagementHomeBean.NewFollowDetailListBean();
            newBean.parentDepartmentId = bean.departmentId;
            newBean.parentDepartmentName = bean.departmentName;
            newBean.parentScore = bean.score;
            newBean.parentUrl = bean.url;

            if (bean.secondList != null && bean.secondList.size() > 0) {
                for (int i = 0; i < bean.secondList.size(); i++) {
                    for (int j = 0; j < bean.secondList.get(i).size(); j++) {
                        checkedItem.add(bean.secondList.get(i).get(j));
                    }
                }
                newBean.secondList.addAll(checkedItem);

            }
            newFollowList.add(newBean);
        }

        return newFollowList;
    }

    /**
     * 获取管店部列表
     */
    private void getDataDetail(boolean c) {
        if (!CommonUtils.isNetworkAvailable()) {
            // The early return comes before the page counter changes, so the same page is asked
            // for on the next try.
            showToast("网络连接失败，请检查网络配置");
            if (c) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        if (c) {
            curr_page = 2;
        } else {
            curr_page += 1;
        }

        RequestParams params = new RequestParams();
        params.put("employeeId", userId);  //员工id
        params.put("pageSize", page_size);
        params.put("pageNum", curr_page);
        HttpUtils.post(this, Constants.FOLLOW_DEPARTMENT_DETAILLIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog covers only this paging request; onFinish closes it after both
                // success and failure.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // A successful page also clears any error or no-network state left by an earlier
                // board load.
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String followDepartment = jsonObject.optString("result");
                    if (success) {
                        followDetailBeans = null;
                        if (!TextUtils.isEmpty(followDepartment) && !"null".equalsIgnoreCase(followDepartment)) {
                            followDepartment = followDepartment.trim();
                            Gson gson = new Gson();
                            followDetailBeans = gson.fromJson(followDepartment, new TypeToken<ArrayList<ManagementHomeBean.FollowDetailListBean>>() {
                            }.getType());
                        }
                        // followDetailBeans is cleared before each parse, so an empty "result"
                        // appends nothing.
                        if (followDetailBeans != null && !followDetailBeans.isEmpty()) {
                            // New rows are appended to the raw list, and refreshUI then flattens
                            // the whole list again, not only the new page.
                            menuListFollowDetailList.addAll(followDetailBeans);
                            refreshUI();
                        } else {
                            // An empty page only shows the no-more toast and keeps the counter.
                            // Example: if page 3 comes back empty, curr_page stays 3 and the next
                            // load-more asks for page 4.
                            if (!c) {
                                showToast("没有更多数据啦");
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
                // Only the HTTP status code reaches the user here, while the error message goes to
                // the log.
                showToast("statusCode:" + statusCode);
                // Rolls the counter back so the next load-more asks for the same page again. It
                // never goes below 1, the board's own page, so a failed page 2 is asked for again.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    /**
     * Last page parsed by getDataTask; it is set to null before each parse.
     */
    private ArrayList<ManagementHomeBean.FollowTaskListBean> followTaskListBean;
    /**
     * Separate from curr_page so each tab pages on its own. Like curr_page, it starts at 1 because
     * the board call supplies the first page, and a refresh resets it.
     */
    private int task_page = 1; //看板任务页数

    /**
     * 获取看板任务列表
     */
    private void getDataTask(boolean c) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (c) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        if (c) {
            task_page = 2;
        } else {
            task_page += 1;
        }

        RequestParams params = new RequestParams();
        params.put("employeeId", userId);  //员工id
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
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String followDepartment = jsonObject.optString("result");
                    if (success) {
                        followTaskListBean = null;
                        if (!TextUtils.isEmpty(followDepartment) && !"null".equalsIgnoreCase(followDepartment)) {
                            followDepartment = followDepartment.trim();
                            Gson gson = new Gson();
                            followTaskListBean = gson.fromJson(followDepartment, new TypeToken<ArrayList<ManagementHomeBean.FollowTaskListBean>>() {
                            }.getType());
                        }
                        // followTaskListBean is cleared before each parse, so an empty or "null"
                        // "result" appends nothing.
                        if (followTaskListBean != null && !followTaskListBean.isEmpty()) {
                            menuListFollowTaskList.addAll(followTaskListBean);
                            // Rebinding makes the list view redraw with all the accumulated task
                            // rows.
                            taskAdapter.setData(menuListFollowTaskList);
                            lv_task.setAdapter(taskAdapter);
                        } else {
                            if (!c) {
                                showToast("没有更多数据啦");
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
                // Mirrors the department rollback, so a failed page is asked for again on the next
                // load-more.
                if (task_page > 1) {
                    task_page--;
                }
                LogUtils.d("当前页=" + task_page);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard pairs with the one in initData, so the bus stops delivering 8002 events to a
        // destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only on the department tab with more than one followList entry are the radios checked and
     * the ll_cs_line pair shown. With a single tab, or on the task tab, the radios are unchecked
     * and the underlines made INVISIBLE, so they keep their layout space.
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

    /**
     * Like selectDefaultStore, but for the task radios and the ll_md_line pair. On the task tab it
     * also posts scrollRunnable, so the screen scrolls past ll_head_top once the current message
     * has finished.
     */
    private void selectDefaultTask() {
        if (selectBtn == 1) {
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
     * Sets selectBtn before anything else, so the next load-more pages departments. With one tab
     * the underlines become GONE instead of INVISIBLE. notifyDataSetChanged redraws from
     * newFollowList, and the empty view plus tv_follow show when no department rows are loaded.
     */
    private void setStoreContent() {
        selectBtn = 0;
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
        scoreAdapter.notifyDataSetChanged();
        lv_task.setVisibility(View.GONE);
        if (menuListFollowDetailList.isEmpty()) {
            tv_follow.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }

    }

    /**
     * Switches to the task list and sets selectBtn to 1, so the next load-more pages tasks.
     * tv_follow is hidden only when the task list is empty. With more than one tab the ll_md_line
     * pair underlines the task radios; with one tab every underline becomes GONE.
     */
    private void setTaskTop() {
        lv_task.setVisibility(View.VISIBLE);
        lv_follow.setVisibility(View.GONE);
        if (menuListFollowTaskList.isEmpty()) {
            tv_follow.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }

        selectBtn = 1;
        if (tabMenuList.size() > 1) {
            rb_rw.setChecked(true);
            rb_rw_top.setChecked(true);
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
