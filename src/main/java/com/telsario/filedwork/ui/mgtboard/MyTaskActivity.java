/*
 * Shows a paged list of tasks fetched from the server, filtered by a sort menu, a reaching-state
 * menu, a three-level region/area/department picker and a right-side drawer of warning and execute
 * status choices. initData reads the page type from the intent extras (1 for the user's own tasks,
 * 2 for a department's tasks), adjusts the header and calls getData(true). initListener wires
 * every control so that applying a choice stores it in a field and reloads page one through
 * getData, whose response refreshUI appends to the list and writes into the header counts. The
 * picker and the drawer each keep pending choices apart from the applied ones that getData sends,
 * copying them over only on submit. getArea loads each picker level on demand into the shared list
 * fields and adapters.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MyTaskBean;
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.bean.DepartmentBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.librarypublic.widgets.ToggleRadioButton;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.MyTaskListAdapter;
import com.telsario.filedwork.ui.adapter.ThreeAreaAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * 类描述 我的任务界面
 * </pre>
 */
public class MyTaskActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    /**
     * Anchor below which both the sort and the reaching-state dropdowns are shown.
     */
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;

    /**
     * Menu one opens the sort dropdown, two the reaching-state dropdown, three the region picker
     * and four toggles the right drawer; each label and arrow is recoloured or rotated while its
     * popup is open.
     */
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;

    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;

    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;

    @BindView(R.id.ll_menu_four)
    LinearLayout ll_menu_four;
    @BindView(R.id.tv_menu_four)
    TextView tv_menu_four;
    @BindView(R.id.iv_menu_four)
    ImageView iv_menu_four;

    /**
     * Pull-down calls getData(true) and pull-up calls getData(false).
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.rv_task)
    RecyclerView rv_task;
    /**
     * Overlay whose status getData and refreshUI switch between Loading, Success, Empty and
     * No_Network; its reload action calls getData(true).
     */
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_username)
    TextView tv_username;
    /**
     * Only visible on page type 1; refreshUI fills it from the response.
     */
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;//部门名称
    /**
     * Only visible on page type 2, where it takes the place of the user name and department pair.
     */
    @BindView(R.id.tv_department_name2)
    TextView tv_department_name2;//部门名称
    @BindView(R.id.iv_avater)
    CircleImageView iv_avater;

    /**
     * The four counts are written by refreshUI from the response after every successful load.
     */
    @BindView(R.id.tv_ongoing_count)
    TextView tv_ongoing_count;
    @BindView(R.id.tv_finished_count)
    TextView tv_finished_count;
    @BindView(R.id.tv_unfinished_count)
    TextView tv_unfinished_count;
    @BindView(R.id.tv_warning_count)
    TextView tv_warning_count;
    /**
     * This divider and the execution block are hidden on page type 2.
     */
    @BindView(R.id.view_right_divider)
    View view_right_divider;
    @BindView(R.id.ll_impl_situation)
    LinearLayout ll_impl_situation;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Shown only on page type 2.
     */
    @BindView(R.id.ll_unfinished)
    LinearLayout ll_unfinished;

    //右侧抽屉布局
    @BindView(R.id.dl_mytask_list)
    DrawerLayout dl_mytask_list;
    @BindView(R.id.tv_tasklist_cancel)
    TextView tv_tasklist_cancel;
    @BindView(R.id.tv_tasklist_submit)
    TextView tv_tasklist_submit;
    /**
     * Drawer choice for warning status; its listener stores the pending value in
     * mTempWarningStatus.
     */
    @BindView(R.id.rg_warning_status)
    RadioGroup rg_warning_status;
    @BindView(R.id.trb_no_warning)
    ToggleRadioButton trb_no_warning;
    @BindView(R.id.trb_warning)
    ToggleRadioButton trb_warning;
    /**
     * Drawer choice for execute status, visible only on page type 1, which is also the only type
     * that sends executeStatus.
     */
    @BindView(R.id.rg_impl_situation)
    RadioGroup rg_impl_situation;
    @BindView(R.id.trb_my_finished)
    ToggleRadioButton trb_my_finished;
    @BindView(R.id.trb_my_unfinished)
    ToggleRadioButton trb_my_unfinished;

    private ACache mAcache;
    /**
     * Read from the cache in initData; sent as employeeId for tasks, as userId for area queries
     * and with the analytics event.
     */
    private String userId;

    /**
     * Each page's tasks are appended here in refreshUI, and the whole list is handed to the
     * adapter after every load.
     */
    private ArrayList<Object> mMyTaskList = new ArrayList<>();
    private MyTaskListAdapter mMyTaskListAdapter;

    /**
     * Both dropdowns are rebuilt on each menu click; the fields only hold the latest one.
     */
    private PopupWindowMenu mPopupWindowSort = null;
    private PopupWindowMenu mPopupWindowReachingState = null;//达标状况
    private CommonPopupWindow mCommonPopupWindow = null;

    /**
     * One-based page counter: set to 1 on refresh, incremented before a load-more and stepped back
     * when that load-more cannot go out or fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Applied sort key, the string index of an entry in R.array.mytask_sort; "0" selects the first
     * entry.
     */
    private String mSort = "0";
    /**
     * Applied reaching-state key, the string index of an entry in R.array.mytask_reaching_state.
     */
    private String mStatus = "0";
    /**
     * Applied value sent as warningStatus; it changes only when the drawer's submit copies the
     * pending value in.
     */
    private String mWarningStatus = null;//预警状态  0 查询不预警数据，1 查询预警数据，null 查询全部。
    private String mExecuteStatus = null;//执行状态  0 已完成，1 未完成，null  查询全部。

    /**
     * Applied region id sent as regionId; the picker's submit copies it from mRegionNameSelected.
     */
    private String mRegionId = "-1";
    private String mAreaId = null;
    /**
     * Applied department id; it can be preset from the departmentId extra before the first load.
     */
    private String mDepartmentId = null;
    /**
     * Pending region choice; it holds the areaId of an entry in the first column. A "-1" entry
     * clears the columns below it.
     */
    private String mRegionNameSelected = "-1";
    /**
     * Pending area choice: null while no region or the "-1" region is chosen, "-1" right after a
     * real region is clicked, otherwise an areaId from the second column.
     */
    private String mAreaNameSelected = null;
    /**
     * Pending department choice, following the same null / "-1" / id pattern as the area one, one
     * level lower.
     */
    private String mDepartmentNameSelected = null;
    /**
     * Label of the most recently clicked entry at any level; submit writes it into the third menu.
     */
    private String mTempAreaMenu = "全部大区";
    /**
     * Pending drawer value set by the radio listener; submit copies it into mWarningStatus.
     */
    private String mTempWarningStatus = null;//预警状态  0 查询不预警数据，1 查询预警数据，null 查询全部。
    private String mTempExecuteStatus = null;//执行状态  0 已完成，1 未完成，null  查询全部。

    /**
     * Columns of the picker: regions and areas as AreaBean, departments as DepartmentBean; getArea
     * replaces each list wholesale.
     */
    private List<Object> mThreeAreaList1 = new ArrayList<>();
    private List<Object> mThreeAreaList2 = new ArrayList<>();
    private List<Object> mThreeAreaList3 = new ArrayList<>();

    /**
     * Created once in initData and reused whenever the popup is rebuilt, so each keeps its data
     * and highlighted key between openings.
     */
    private ThreeAreaAdapter mThreeAreaAdapter1 = null;
    private ThreeAreaAdapter mThreeAreaAdapter2 = null;
    private ThreeAreaAdapter mThreeAreaAdapter3 = null;

    /**
     * Extras key for the page type.
     */
    public static final String PAGE_TYPE = "pageType";

    /**
     * Chooses the request URL, the header layout and the analytics event name.
     */
    private int mPageType = 1;//1.我的任务页面 2.部门任务列表页面

    /**
     * Starts without extras, so the page type stays at its default of 1.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyTaskActivity.class));
    }

    /**
     * The same bundle goes in as the extras and as the startActivity options argument.
     */
    public static void actionStart(Context context, int pageType) {
        Intent intent = new Intent(context, MyTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        intent.putExtras(bundle);
        context.startActivity(intent, bundle);
    }

    /**
     * Writes PAGE_TYPE into the caller's bundle; that bundle may also carry the departmentId and
     * departmentName extras read in initData.
     */
    public static void actionStart(Context context, int pageType, Bundle bundle) {
        Intent intent = new Intent(context, MyTaskActivity.class);
        bundle.putInt(PAGE_TYPE, pageType);
        intent.putExtras(bundle);
        context.startActivity(intent, bundle);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_my_task);
        // Fills every @BindView field, so nothing may touch those views before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports one analytics event on destroy, named by page type; page types other than 1 and
        // 2 report nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);//ID
        map.put("departmentName", departmentName);
        if (mPageType == 1) {
            MobclickAgent.onEventObject(this, "myTaskList", map);
        } else if (mPageType == 2) {
            MobclickAgent.onEventObject(this, "departmentTaskList", map);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();//接收跳转传过来的值
        // Extras are optional; without them the page type stays 1 and no department is preset.
        if (bundle != null) {
            if (bundle.containsKey(PAGE_TYPE)) {
                mPageType = bundle.getInt(PAGE_TYPE, 1);
            }
            // A department passed in here is already applied when getData(true) runs at the end of
            // this method.
            if (bundle.containsKey("departmentId")) {
                mDepartmentId = bundle.getString("departmentId");//部门ID
            }
            if (bundle.containsKey("departmentName")) {//部门名称
                tv_menu_three.setText(TypeConvertUtil.getString(bundle.getString("departmentName"), "关联部门"));
            }
        }
        // Type 1 shows the user's name and the execute-status filter; type 2 swaps in the
        // department header and the unfinished count and hides execution.
        if (mPageType == 1) {
            tv_username.setVisibility(View.VISIBLE);
            tv_department_name.setVisibility(View.VISIBLE);
            tv_department_name2.setVisibility(View.GONE);

            ll_unfinished.setVisibility(View.GONE);

            tv_title.setText(getResources().getString(R.string.title_mytask));
            iv_avater.setImageDrawable(getResources().getDrawable(R.drawable.visit_head));

            view_right_divider.setVisibility(View.VISIBLE);
            ll_impl_situation.setVisibility(View.VISIBLE);
            rg_impl_situation.setVisibility(View.VISIBLE);

        } else if (mPageType == 2) {
            tv_username.setVisibility(View.GONE);
            tv_department_name.setVisibility(View.GONE);
            tv_department_name2.setVisibility(View.VISIBLE);

            ll_unfinished.setVisibility(View.VISIBLE);

            tv_title.setText(getResources().getString(R.string.title_department_task));
            iv_avater.setImageDrawable(getResources().getDrawable(R.mipmap.ic_department_avater));

            view_right_divider.setVisibility(View.GONE);
            ll_impl_situation.setVisibility(View.GONE);
            rg_impl_situation.setVisibility(View.GONE);
        }

        tv_left.setVisibility(View.VISIBLE);

        // userId has to be read before the getData call below, which sends it.
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        //关联列表
        mMyTaskListAdapter = new MyTaskListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_task.setLayoutManager(linearLayoutManager);
        rv_task.setAdapter(mMyTaskListAdapter);
        rv_task.addItemDecoration(new DividerItemDecoration(this, 1));

        mThreeAreaAdapter1 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter2 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter3 = new ThreeAreaAdapter(this);

        // First load, using the filters set from the extras above.
        getData(true);
    }

    @Override
    protected void initListener() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // collapsedFraction is how much of the app bar has collapsed: 0 when fully open and 1
                // when fully collapsed (verticalOffset = -totalScrollRange). Only the fully
                // collapsed bar turns white.
                float collapsedFraction = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                if (collapsedFraction == 1) {
                    appbar.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    appbar.setBackgroundColor(getResources().getColor(R.color.col_f7));
                }
            }
        });
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The cast relies on the adapter holding only items that refreshUI took from
        // getFollowTaskList.
        mMyTaskListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object itemData) {
                MyTaskBean.MyTask myTask = (MyTaskBean.MyTask) itemData;
                TaskDetailActivity.actionStart(MyTaskActivity.this, myTask.getId());
            }
        });

        // The spinner is finished straight away while the request is still in flight; on refresh
        // the loading overlay covers the wait.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        // Load-more also finishes its spinner at once; getData(false) moves to the next page.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false);
                MyTaskActivity.this.refreshLayout.finishLoadmore();
            }
        });

        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData(true);
            }
        });

        //====关联排序
        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing the app bar first places the menu row at the top, so the dropdown
                // opens below the visible row.
                setMenuToTopShow();
                showPopupWindowMenuSort();
            }
        });
        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMenuToTopShow();
                showPopupWindowMenuReachingState();
            }
        });
        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMenuToTopShow();
                //设置向上旋转
                iv_menu_three.setRotation(180);
                tv_menu_three.setTextColor(getResources().getColor(R.color.col_main));
                iv_menu_three.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_blue));

                // Regions are fetched only while the first column is empty; the request is
                // asynchronous, so the popup can open before data arrives and getArea fills the
                // adapter later.
                if (mThreeAreaList1.isEmpty()) {
                    getArea(1);
                }
                // The picker popup takes half the screen height.
                int height = CommonUtils.getScreenHeight() / 2;
                showAreaPop(v, height);
            }
        });

        ll_menu_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_mytask_list.isDrawerOpen(GravityCompat.END)) {
                    dl_mytask_list.closeDrawer(GravityCompat.END);
                } else {
                    dl_mytask_list.openDrawer(GravityCompat.END);
                }
            }
        });

        // Opening and closing both reset the radio buttons to the applied values, so the drawer
        // always shows what the list was loaded with.
        dl_mytask_list.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                rightSideState();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                rightSideState();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        rg_warning_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // clearCheck reports -1, which maps to null, meaning every record is fetched.
                if (checkedId != -1) {
                    switch (checkedId){
                        case R.id.trb_no_warning:
                            mTempWarningStatus = "0";
                            break;
                        case R.id.trb_warning:
                            mTempWarningStatus = "1";
                            break;
                    }
                } else {
                    mTempWarningStatus = null;
                }
            }
        });
        rg_impl_situation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId){
                        case R.id.trb_my_finished:
                            mTempExecuteStatus = "0";
                            break;
                        case R.id.trb_my_unfinished:
                            mTempExecuteStatus = "1";
                            break;
                    }
                } else {
                    mTempExecuteStatus = null;
                }
            }
        });

        // Cancel puts the pending temp choices back to the applied mWarningStatus and
        // mExecuteStatus, which stay as they were, and the list is reloaded with them.
        tv_tasklist_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_mytask_list.isDrawerOpen(GravityCompat.END)) {
                    dl_mytask_list.closeDrawer(GravityCompat.END);

                    //恢复已应用的选择
                    mTempWarningStatus = mWarningStatus;
                    mTempExecuteStatus = mExecuteStatus;
                    getData(true);
                }
            }
        });

        // Submit makes the pending drawer choices the applied ones and reloads page one.
        tv_tasklist_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_mytask_list.isDrawerOpen(GravityCompat.END)) {
                    dl_mytask_list.closeDrawer(GravityCompat.END);

                    mWarningStatus = mTempWarningStatus;
                    mExecuteStatus = mTempExecuteStatus;
                    getData(true);
                }
            }
        });
    }

    /**
     * Mirrors the applied warning and execute values onto the drawer buttons; null or empty clears
     * a group, and values other than "0" and "1" leave its buttons as they are.
     */
    private void rightSideState() {
        if (!TextUtils.isEmpty(mWarningStatus)) {
            if ("0".equalsIgnoreCase(mWarningStatus)) {
                trb_no_warning.setChecked(true);
                trb_warning.setChecked(false);
            } else if ("1".equalsIgnoreCase(mWarningStatus)) {
                trb_no_warning.setChecked(false);
                trb_warning.setChecked(true);
            }
        } else {
            rg_warning_status.clearCheck();
        }

        if (!TextUtils.isEmpty(mExecuteStatus)) {
            if ("0".equalsIgnoreCase(mExecuteStatus)) {
                trb_my_finished.setChecked(true);
                trb_my_unfinished.setChecked(false);
            } else if ("1".equalsIgnoreCase(mExecuteStatus)) {
                trb_my_finished.setChecked(false);
                trb_my_unfinished.setChecked(true);
            }
        } else {
            rg_impl_situation.clearCheck();
        }
    }

    // 使appBar隐藏
    private void setMenuToTopShow() {
        // The casts require the app bar to sit in a CoordinatorLayout with an
        // AppBarLayout.Behavior; an offset of minus the total scroll range is the fully collapsed
        // position.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setTopAndBottomOffset(-appbar.getTotalScrollRange());
        // White matches the colour the offset listener uses for the fully collapsed bar.
        appbar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    //排序
    private void showPopupWindowMenuSort() {
        // Keys are the string indexes "0", "1" and so on, so with three entries picking the third
        // sets mSort to "2".
        List<Object> rankList = new ArrayList<>();
        String[] strRankArray = getResources().getStringArray(R.array.mytask_sort);
        for (int i = 0; i < strRankArray.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = ("" + i);
            keyValueBean.value = (strRankArray[i]);
            rankList.add(keyValueBean);
        }

        PopupWindowMenu.Builder builder = new PopupWindowMenu.Builder();
        // setKeySelected highlights the currently applied sort in the new popup.
        mPopupWindowSort = builder
                .setContext(this)
                .setWidth(RelativeLayout.LayoutParams.MATCH_PARENT)
                .setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT)
                .setDataList(rankList)
                .setKeySelected(mSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean item) {
                // Picking an item applies it at once and reloads from page one.
                mSort = item.key;
                getData(true);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    //达标状况
    private void showPopupWindowMenuReachingState() {
        // Built the same way as the sort menu, keyed by string index.
        List<Object> payList = new ArrayList<>();
        String[] strPayArray = getResources().getStringArray(R.array.mytask_reaching_state);
        for (int i = 0; i < strPayArray.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = ("" + i);
            keyValueBean.value = (strPayArray[i]);
            payList.add(keyValueBean);
        }

        PopupWindowMenu.Builder builder = new PopupWindowMenu.Builder();
        mPopupWindowReachingState = builder
                .setContext(this)
                .setWidth(RelativeLayout.LayoutParams.MATCH_PARENT)
                .setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT)
                .setDataList(payList)
                .setKeySelected(mStatus)
                .setTvMenu(tv_menu_two)
                .setIvArrow(iv_menu_two)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowReachingState.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean item) {
                // The chosen key is sent as status on the reload.
                mStatus = item.key;
                getData(true);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    //弹出三级地区选择
    public void showAreaPop(View v, int height) {
        // Prevents stacking a second picker while one is already showing.
        if (mCommonPopupWindow != null) {
            if (mCommonPopupWindow.isShowing()) {
                return;
            }
        }

        // Passing this activity as the view interface makes getChildView wire up the inflated
        // popwindow_area layout.
        mCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_area)
                .setWidthAndHeight(RelativeLayout.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        mCommonPopupWindow.showAsDropDown(v);
        // Closing the picker in any way restores the third menu's arrow and colour.
        mCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setOpenPopupWindow(0, false);
            }
        });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popwindow_area) {
            ListView lv_pop_area1 = view.findViewById(R.id.lv_pop_area1);//第一列
            ListView lv_pop_area2 = view.findViewById(R.id.lv_pop_area2);//第二列
            ListView lv_pop_area3 = view.findViewById(R.id.lv_pop_area3);//第三列
            TextView tv_pop_area_cancel = view.findViewById(R.id.tv_pop_area_cancel);
            TextView tv_pop_area_submit = view.findViewById(R.id.tv_pop_area_submit);

            mThreeAreaAdapter1.setKey(mRegionNameSelected);
            mThreeAreaAdapter1.setData(mThreeAreaList1);
            lv_pop_area1.setAdapter(mThreeAreaAdapter1);

            // Columns two and three get their adapters only once they have data; the first column
            // always does.
            if (!mThreeAreaList2.isEmpty()) {
                // Column one highlights the pending region, while columns two and three highlight
                // the applied mAreaId and mDepartmentId.
                mThreeAreaAdapter2.setKey(mAreaId);
                mThreeAreaAdapter2.setData(mThreeAreaList2);
                lv_pop_area2.setAdapter(mThreeAreaAdapter2);
            }
            if (!mThreeAreaList3.isEmpty()) {
                mThreeAreaAdapter3.setKey(mDepartmentId);
                mThreeAreaAdapter3.setData(mThreeAreaList3);
                lv_pop_area3.setAdapter(mThreeAreaAdapter3);
            }

            // Backgrounds: no region chosen leaves both lower columns white; a region alone shades
            // both col_fa; a region plus an area shades column three col_f5.
            if (!TextUtils.isEmpty(mRegionNameSelected) && !"-1".equalsIgnoreCase(mRegionNameSelected)) {
                if (!TextUtils.isEmpty(mAreaNameSelected) && !"-1".equalsIgnoreCase(mAreaNameSelected)) {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_f5));
                } else {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                }
            } else {
                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.white));
            }
            //第一级-大区
            lv_pop_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AreaBean areaBean = (AreaBean) mThreeAreaList1.get(position);
                    LogUtils.d(TAG, "大区ID= " + areaBean.areaId);

                    // Clicking the region that is already selected does nothing.
                    if (mRegionNameSelected.equalsIgnoreCase(areaBean.areaId))
                        return;
                    mRegionNameSelected = areaBean.areaId;//目前选择的大区ID
                    mTempAreaMenu = areaBean.areaName;

                    mThreeAreaAdapter1.setKey(mRegionNameSelected);

                    //由于大区变了，所以要把区域和门店信息给清除；
                    mThreeAreaAdapter2.removeAllData();
                    mThreeAreaAdapter3.removeAllData();
                    mAreaNameSelected = null;
                    mDepartmentNameSelected = null;

                    if ("-1".equalsIgnoreCase(areaBean.areaId)) {
                        mAreaNameSelected = null;
                        mDepartmentNameSelected = null;
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                        lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        // "-1" marks the area column as waiting for a choice; getArea(2) is
                        // asynchronous, so the adapter is attached now and the response replaces
                        // its data later.
                        mAreaNameSelected = "-1";
                        getArea(2);//地区信息
                        mThreeAreaAdapter2.setKey(mAreaNameSelected);
                        mThreeAreaAdapter2.setData(mThreeAreaList2);
                        lv_pop_area2.setAdapter(mThreeAreaAdapter2);

                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                        lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    }
                }
            });


            //第二级-地区
            lv_pop_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AreaBean areaBean = (AreaBean) mThreeAreaList2.get(position);
                    LogUtils.d(TAG, "区域ID= " + areaBean.areaId);

                    if (mAreaNameSelected.equalsIgnoreCase(areaBean.areaId))
                        return;
                    mAreaNameSelected = areaBean.areaId;//目前选择的地区ID
                    mTempAreaMenu = areaBean.areaName;

                    mThreeAreaAdapter2.setKey(mAreaNameSelected);
                    mThreeAreaAdapter3.removeAllData();

                    // The "-1" area clears the department column and leaves no department choice.
                    if ("-1".equalsIgnoreCase(areaBean.areaId)) {
                        mDepartmentNameSelected = null;
                        lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    } else {
                        // Department choice waits at "-1" until getArea(3) returns and an entry is
                        // clicked.
                        mDepartmentNameSelected = "-1";
                        getArea(3);//获取门店信息
                        mThreeAreaAdapter3.setKey(mDepartmentNameSelected);
                        mThreeAreaAdapter3.setData(mThreeAreaList3);
                        lv_pop_area3.setAdapter(mThreeAreaAdapter3);
                        lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_f5));
                    }
                }
            });

            //第三级-门店
            lv_pop_area3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    DepartmentBean departmentBean = (DepartmentBean) mThreeAreaList3.get(position);
                    LogUtils.d(TAG, "门店ID= " + departmentBean.departmentId);

                    // No early return here: clicking the selected department again just sets the
                    // same key.
                    mDepartmentNameSelected = departmentBean.departmentId;//目前选择的门店ID
                    mTempAreaMenu = departmentBean.departmentName;
                    mThreeAreaAdapter3.setKey(mDepartmentNameSelected);
                }
            });

            tv_pop_area_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCommonPopupWindow != null) {
                        if (mCommonPopupWindow.isShowing()) {
                            mCommonPopupWindow.dismiss();
                        }
                    }
                }
            });

            // Applies all three pending levels and the label together, then reloads page one;
            // dismissing the popup triggers the arrow reset.
            tv_pop_area_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.d(TAG, "大区id=" + mRegionNameSelected +
                            "区域id=" + mAreaNameSelected +
                            "门店id=" + mDepartmentNameSelected);

                    mRegionId = mRegionNameSelected;
                    mAreaId = mAreaNameSelected;
                    mDepartmentId = mDepartmentNameSelected;
                    tv_menu_three.setText(mTempAreaMenu);

                    getData(true);//获取数据

                    if (mCommonPopupWindow != null) {
                        if (mCommonPopupWindow.isShowing()) {
                            mCommonPopupWindow.dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * Only the call with menu 0 and isOpen false has an effect: it restores the third menu's
     * closed look.
     */
    private void setOpenPopupWindow(int menu, boolean isOpen) {
        if (menu == 0 && !isOpen) {
            iv_menu_three.setRotation(0);
            tv_menu_three.setTextColor(getResources().getColor(R.color.col_666));
            iv_menu_three.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_gray));
        }
    }

    /**
     * On load-more, an empty or missing page only shows a toast; on refresh it leaves the list
     * that getData already cleared. Each successful call re-sends the accumulated list and, if a
     * bean came back, rewrites the header fields and counts.
     */
    private void refreshUI(boolean isRefresh, MyTaskBean myTaskBean) {
        if (myTaskBean == null || myTaskBean.getFollowTaskList() == null || myTaskBean.getFollowTaskList().isEmpty()) {
            if (!isRefresh) {
                showToast("没有更多数据");
            }
        } else {
            for (Object task : myTaskBean.getFollowTaskList()) {
                mMyTaskList.add(task);
            }
        }
        mMyTaskListAdapter.setData(mMyTaskList);

        if (myTaskBean != null) {
            if (mPageType == 1) {
                tv_username.setText(TypeConvertUtil.getString(myTaskBean.getUserName(), ""));
                tv_department_name.setText(TypeConvertUtil.getString(myTaskBean.getDepartmentName(), ""));
            } else if (mPageType == 2) {
                tv_department_name2.setText(TypeConvertUtil.getString(myTaskBean.getDepartmentName(), ""));
            }

            tv_ongoing_count.setText(TypeConvertUtil.getString(myTaskBean.getOnGoingCount(), ""));
            tv_warning_count.setText(TypeConvertUtil.getString(myTaskBean.getWarningCount(), ""));
            tv_finished_count.setText(TypeConvertUtil.getString(myTaskBean.getFinishedCount(), ""));
            tv_unfinished_count.setText(TypeConvertUtil.getString(myTaskBean.getUnFinishedCount(), ""));
        }

        // After a refresh, a toast reports the server's total count.
        if (isRefresh && myTaskBean != null)
            showShortBootmToast(MyTaskActivity.this, "共" + myTaskBean.getCount() + "条结果");

        // Only an empty adapter switches the overlay to Empty; otherwise it stays at Success from
        // onSuccess.
        if (mMyTaskListAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * 获取三级地区
     *
     * @param interfacee 1：大区  2：地区  3：门店
     */
    private void getArea(final int interfacee) {
        // Level 1 sends no parent; level 2 sends the pending region as parentId; level 3 sends the
        // pending area as areaId. The type is always "1".
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("type", "1");
        String AREA_QUERY_ALL = null;
        if (interfacee == 1) {
            AREA_QUERY_ALL = Constants.AREA_QUERY_BIGAREA;
        } else if (interfacee == 2) {
            params.put("parentId", mRegionNameSelected);
            AREA_QUERY_ALL = Constants.AREA_QUERY_AREA;
        } else if (interfacee == 3) {
            params.put("areaId", mAreaNameSelected);
            AREA_QUERY_ALL = Constants.AREA_QUERY_DEPARTMENT;
        }
        // Snapshot of the region at request time: if region A is clicked and then B before A's
        // areas arrive, A's response no longer matches and is dropped.
        final String requestRegion = mRegionNameSelected;

        HttpUtils.post(AREA_QUERY_ALL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // Decoded with the platform default charset.
                String response = new String(bytes);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonResult = new JSONObject(response);
                    // optBoolean yields false and optString yields "" when a key is missing, so a
                    // missing result is skipped by the emptiness check below.
                    boolean success = jsonResult.optBoolean("success");
                    String info = jsonResult.optString("info");
                    String result = jsonResult.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result) && result != null) {
                            if (interfacee == 1) {//大区信息
                                // Level 1 also re-applies the pending region key so the highlight
                                // survives the data swap.
                                mThreeAreaList1 = gson.fromJson(result, new TypeToken<ArrayList<AreaBean>>() {
                                }.getType());
                                mThreeAreaAdapter1.setKey(mRegionNameSelected);
                                mThreeAreaAdapter1.setData(mThreeAreaList1);
                            } else if (interfacee == 2 && TextUtils.equals(requestRegion, mRegionNameSelected)) {//区域信息
                                mThreeAreaList2 = gson.fromJson(result, new TypeToken<ArrayList<AreaBean>>() {
                                }.getType());
                                mThreeAreaAdapter2.setData(mThreeAreaList2);
                            } else if (interfacee == 3) {//门店信息
                                mThreeAreaList3 = gson.fromJson(result, new TypeToken<ArrayList<DepartmentBean>>() {
                                }.getType());
                                mThreeAreaAdapter3.setData(mThreeAreaList3);
                            }
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Failures only show the message with the HTTP status; the lists are left
                // untouched.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage() + ":" + statusCode);
            }
        });
    }

    /**
     * true reloads page one, replacing the list on success; false asks for the next page and
     * appends it.
     */
    private void getData(final boolean isRefresh) {//刷新 true
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Offline, a refresh shows the No_Network overlay and a load-more undoes its increment, so
        // page 3 becomes 4 and then goes back to 3.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                pageNum--;
            }
            return;
        }

        // With loopj's RequestParams a null string value is not added, so a filter left at null is
        // missing from the request.
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("sort", mSort);
        params.put("status", mStatus);
        params.put("regionId", mRegionId);
        params.put("areaId", mAreaId);
        params.put("departmentId", mDepartmentId);
        params.put("warningStatus", mWarningStatus);

        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        String url = null;
        // Only page type 1 sends executeStatus; other page types leave the URL null.
        if (mPageType == 1) {
            url = Constants.MY_TASKLIST;
            params.put("executeStatus", mExecuteStatus);
        } else if (mPageType == 2) {
            url = Constants.DEPARMENT_TASKLIST;
        }

        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The overlay only covers the screen on refresh, so a load-more keeps the list
                // visible.
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // Set before parsing, so a reply with success false still clears the loading
                // overlay.
                ll_loading.setStatus(LoadingLayout.Success);

                String response = new String(bytes);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonResult = new JSONObject(response);
                    boolean success = jsonResult.optBoolean("success");
                    String info = jsonResult.optString("info");
                    String result = jsonResult.optString("result");
                    if (success) {
                        // Rows are only cleared once a successful reply arrives, so a failed
                        // refresh keeps the old list.
                        if (isRefresh) {
                            mMyTaskListAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        // optString never returns null; for an empty result Gson returns null,
                        // which refreshUI handles.
                        if (result != null) {
                            MyTaskBean myTaskBean = gson.fromJson(result, MyTaskBean.class);
                            refreshUI(isRefresh, myTaskBean);
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
                // A failed refresh swaps the Loading overlay back to Success so the previous rows
                // stay visible.
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Success);
                }
                // After a failed load-more the page counter is stepped back.
                if (!isRefresh) {
                    pageNum--;
                }
                LogUtils.d("当前页=" + pageNum);
            }
        });
    }
}
