/*
 * Displays an application center in two parts: a horizontal strip that previews the user's own
 * apps and, below it, a list of function groups. getData posts the employee id to the menu
 * endpoint and moves the LoadingLayout through its loading, success, error and no-network states.
 * It parses the "result" array into AppCenterBean items stored in appCenterBean. refreshUI then
 * splits that list: entry 0 feeds the app strip and mDatasApp, and each later entry goes into
 * mDataFunction for the function list. The edit button passes both full lists to the app
 * management screen, and leaving the screen notifies the home refresh listener before finishing.
 */
package com.telsario.filedwork.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AppCenterBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.ui.adapter.MyAppAdapter;
import com.telsario.filedwork.ui.adapter.MyFunctionAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppCenterActivity extends BaseActivity {

    /**
     * This static flag is shared across instances; when it is set to true, the next onResume
     * clears it and reloads once.
     */
    public static Boolean isFefresh = false;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rv_myapp)
    RecyclerView rv_myapp;
    @BindView(R.id.rv)
    MyListView rv;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private ACache mAcache;

    /**
     * mDatasApp holds every app from entry 0's secondList, while the strip shows at most seven
     * items; the full list is what the management screen receives.
     */
    private ArrayList<MenuBean> mDatasApp = new ArrayList<>();
    private ArrayList<AppCenterBean> mDataFunction = new ArrayList<>();
    /**
     * Holds the last parsed server list between loads; refreshUI reads it.
     */
    List<AppCenterBean> appCenterBean;

    private MyAppAdapter myAppAdapter = null;
    private MyFunctionAdapter myFunctionAdapter = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_app_center);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before loading, so setting it once causes one reload, not one per
        // resume.
        if (isFefresh) {
            isFefresh = false;
            getData();
        }
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("应用中心");
        myAppAdapter = new MyAppAdapter(this);
        myFunctionAdapter = new MyFunctionAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_myapp.setLayoutManager(linearLayoutManager);
        // The function adapter is bound to mDataFunction here, and refreshUI later changes that
        // same list in place.
        myFunctionAdapter.setData(mDataFunction);
        rv.setAdapter(myFunctionAdapter);
        getData();

    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> onBackPress());

        // The touch listener returns true for every event it receives, so RecyclerView's own touch
        // handling, scrolling included, does not run for those events.
        rv_myapp.setOnTouchListener((v, event) -> true);
        rv_myapp.setOnClickListener(view -> AppManagementANewctivity.actionStart(AppCenterActivity.this, mDatasApp, mDataFunction));
        tv_edit.setOnClickListener(view -> AppManagementANewctivity.actionStart(AppCenterActivity.this, mDatasApp, mDataFunction));
        // The LoadingLayout's reload action retries the same request.
        ll_loading.setOnReloadListener(view -> getData());
    }

    @Override
    public void onBackPressed() {
        // System back and the title's left button both go through onBackPress, so both notify the
        // home screen.
        onBackPress();
    }

    private void onBackPress() {
        // The listener is fetched from the HomeLocalRefresh singleton and called with 1 only when
        // one is registered; finish runs either way.
        if (HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener() != null) {
            HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener().refresh(1);
        }
        finish();
    }

    public void refreshUI() {
        // With a null or empty list nothing on screen changes.
        if (appCenterBean != null && !appCenterBean.isEmpty()) {
            // mDataFunction is the adapter's own list, so it is cleared first on each call to keep
            // groups from piling up across reloads.
            if (!mDataFunction.isEmpty()) {
                mDataFunction.clear();
            }
            for (int i = 0; i < appCenterBean.size(); i++) {
                // Entry 0 holds the user's own apps; every other entry is a function group.
                if (i == 0) {
                    if (!mDatasApp.isEmpty()) {
                        mDatasApp.clear();
                    }
                    if (appCenterBean.get(i).secondList != null) {
                        mDatasApp.addAll(appCenterBean.get(i).secondList);
                    }
                    // Builds the strip preview. A secondList of 4 yields those 4 items. One of
                    // exactly 6 yields those 6, because j never reaches 6. One of 10 yields items
                    // 0 to 5 plus a blank MenuBean, seven in all, and items 7 to 9 are dropped.
                    // When j is 6 the list already holds six items, so inserting at index 6
                    // appends.
                    ArrayList<MenuBean> menuBeans = new ArrayList<>();
                    if (appCenterBean.get(i).secondList != null) {
                        if (appCenterBean.get(i).secondList.size() < 6) {
                            menuBeans.addAll(appCenterBean.get(i).secondList);
                        } else {
                            for (int j = 0; j < appCenterBean.get(i).secondList.size(); j++) {
                                if (j < 6) {
                                    menuBeans.add(appCenterBean.get(i).secondList.get(j));
                                } else if (6 == j) {
                                    menuBeans.add(6, new MenuBean());
                                }
                            }
                        }
                    }
                    myAppAdapter.setData(menuBeans);
                    // The strip is rebound to its adapter on each refresh, after its data has been
                    // replaced.
                    rv_myapp.setAdapter(myAppAdapter);
                } else {
                    mDataFunction.add(appCenterBean.get(i));
                    // This check runs right after an add, so the list is shown and the empty text
                    // hidden.
                    if (mDataFunction.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        tv_empty.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                    // setData runs once per function group, each time with the same list.
                    myFunctionAdapter.setData(mDataFunction);
                }
            }
        }
    }

    private void getData() {
        //判断网络是否可用
        if (!CommonUtils.isNetworkAvailable()) {
            // Offline, the layout shows its no-network state and no request is sent; the reload
            // listener can retry.
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        final RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", userId);
        HttpUtils.post(this, Constants.MENU_MANAGE, requestParams, new AsyncHttpResponseHandler() {

            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success is set before parsing, so it stays for an empty result and changes only
                // when the server reports success false.
                ll_loading.setStatus(LoadingLayout.Success);
                String string = new String(responseBody);
                LogUtils.d(TAG, string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // An empty result string leaves appCenterBean as the previous load left
                        // it, so the check below sees the earlier list.
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            appCenterBean = gson.fromJson(result.trim(),
                                    new TypeToken<ArrayList<AppCenterBean>>() {
                                    }.getType());
                        }
                        if (appCenterBean != null && appCenterBean.size() > 0) {
                            refreshUI();
                        } else {
                            // With no entries, the layout's error text and background are set for
                            // an empty center while its status stays Success.
                            ll_loading.setErrorText("您还没有可用的功能！");
                            ll_loading.setBackground(getResources().getDrawable(R.mipmap.empty));
                        }
                    } else {
                        showToast(info);
                        ll_loading.setStatus(LoadingLayout.Error);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the layout keeps the Success state set above.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Request failures toast the throwable's message and switch the layout to its
                // error state.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }
}
