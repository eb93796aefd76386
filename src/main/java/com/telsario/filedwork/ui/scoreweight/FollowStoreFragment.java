/*
 * Shows the current user's followed stores. On view creation it reads the user id from the cache,
 * registers with the default EventBus and posts the employee id to the management-board endpoint,
 * and the reply fills a shared list that backs the adapter. Three EventBus handlers run on the
 * main thread and refill, extend or reload that same list: one takes a whole ManagementHomeBean,
 * one a JSON string of detail items, and one an integer trigger. Tapping an item opens the store
 * board for that entry, and tapping the empty view opens the store list.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.ManagementHomeAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.mgtboard.StoreKanbanActivity;
import com.telsario.filedwork.ui.mgtboard.StoreListActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理看板中关注门店的fragment
 */
public class FollowStoreFragment extends BaseLazyFragment {

    /**
     * Log tag passed to LogUtils for the raw response body and for errors.
     */
    public static final String TAG = "FollowStoreFragment";
    private ManagementHomeAdapter
            homeAdapter;

    private View view;
    /**
     * Backing list for the adapter. Every load clears or appends to this one instance, so a
     * position in the list view maps directly to an index here in the item click handler.
     */
    private ArrayList<ManagementHomeBean.FollowDetailListBean> menuListFollowDetailList = new ArrayList<>();
    /**
     * Shared instance handed out by getInstance. Once set it stays set, so later calls return the
     * same fragment.
     */
    public static FollowStoreFragment fragment;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.lv_score)
    MyListView lv_follow;
    /**
     * Last parsed server payload, kept across requests. A success with an empty "result" does not
     * reassign it, so the previous payload is checked again.
     */
    private ManagementHomeBean menuBean;
    private ArrayList<ManagementHomeBean.FollowDetailListBean> followDetailBeans;
    private ACache mAcache;
    /**
     * Employee id read from ACache in init and sent as the only request parameter.
     */
    private String userId;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    /**
     * Creates the shared instance on the first call and returns it on every call after that.
     */
    public static FollowStoreFragment getInstance(){
        if(fragment==null){
            fragment=new FollowStoreFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first so ButterKnife can bind the annotated views before init
        // touches them.
        view = inflater.inflate(R.layout.fragment_follow_store, container, false);
        ButterKnife.bind(this,view);
        init();
        addListener();
        return view;
    }



    /**
     * The adapter must be created and attached before getData runs, because the response handler
     * calls setData on homeAdapter.
     */
    private void init() {
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        // The guard avoids a second registration when the view is recreated for the same fragment,
        // since EventBus throws for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeAdapter = new ManagementHomeAdapter(getActivity());
        homeAdapter.setData(menuListFollowDetailList);
        lv_follow.setAdapter(homeAdapter);
        getData();
    }

    private void addListener() {
        ll_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreListActivity.actionStart(getActivity());
            }
        });

        lv_follow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i goes straight into the backing list, which lines up because the adapter
                // was given this same list.
                ManagementHomeBean.FollowDetailListBean followDetailBean = menuListFollowDetailList.get(i);
                if (followDetailBean != null) {
                    // Passes the click position, the item's url, department id and department
                    // name, and false as the last argument.
                    StoreKanbanActivity.actionStart(getActivity(), i, followDetailBean.url, followDetailBean.departmentId, followDetailBean.departmentName, false);
                }
            }
        });
    }

    /**
     * Parsed items are appended to the current list without clearing it first, so each accepted
     * string event adds to what is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(String result) {

        // A string is parsed only if it is non-empty, contains "secondList" and is not the literal
        // "null". For example, "" or "NULL" is ignored.
        if (!TextUtils.isEmpty(result) && result.contains("secondList") && !"null".equalsIgnoreCase(result)) {
            Gson gson = new Gson();
            followDetailBeans = gson.fromJson(result.trim(), new TypeToken<ArrayList<ManagementHomeBean.FollowDetailListBean>>() {
            }.getType());
            if (followDetailBeans != null && !followDetailBeans.isEmpty()) {
                menuListFollowDetailList.addAll(followDetailBeans);
                // After the notify call, the data is set again and the adapter re-attached so the
                // list view redraws with the appended items.
                homeAdapter.notifyDataSetChanged();
                homeAdapter.setData(menuListFollowDetailList);
                lv_follow.setAdapter(homeAdapter);
            }
        }
    }

    /**
     * Replaces the list with the bean's follow details. A null bean, a null list or an empty list
     * shows the empty view and hides the list instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ManagementHomeBean bean) {
        if (bean != null && bean.followDetailList != null && !bean.followDetailList.isEmpty()) {
            ll_empty.setVisibility(View.GONE);
            lv_follow.setVisibility(View.VISIBLE);
            if (!menuListFollowDetailList.isEmpty()) {
                menuListFollowDetailList.clear();
            }
            menuListFollowDetailList.addAll(bean.followDetailList);
            homeAdapter.setData(menuListFollowDetailList);
            lv_follow.setAdapter(homeAdapter);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            lv_follow.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer number) {
        // Only the value 6 reloads from the server; any other integer event does nothing here.
        if (6 == number) {
            getData();
        }
    }

    @Override
    protected void lazyload() {

    }

    /**
     * Posts employeeId to the management-board endpoint and applies the reply the same way as the
     * bean event: it either replaces the list or shows the empty view.
     */
    private void getData() {
        // Without a network, the loading layout gets status 3 and no request is sent.
        if(!CommonUtils.isNetworkAvailable()){
            ll_loading.setStatus(3);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        HttpUtils.post(getActivity(), Constants.MANAGE_BOARD, params, new AsyncHttpResponseHandler() {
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
                // The success status is set before parsing, so a JSON error leaves that status
                // showing and the list unchanged.
                ll_loading.setStatus(LoadingLayout.Success);
                // The body is decoded with the platform default charset.
                String responseStr = new String(responseBody);
                LogUtils.d(TAG, responseStr);
                try {
                    JSONObject object = new JSONObject(responseStr);
                    // optBoolean and optString return false and "" for missing keys, so a reply
                    // without "success" takes the failure branch.
                    boolean success = object.optBoolean("success");
                    String message = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            menuBean = gson.fromJson(result.trim(), ManagementHomeBean.class);
                        }
                        if(menuBean!=null&&menuBean.followDetailList!=null&&!menuBean.followDetailList.isEmpty()){
                            ll_empty.setVisibility(View.GONE);
                            lv_follow.setVisibility(View.VISIBLE);
                            if (!menuListFollowDetailList.isEmpty()) {
                                menuListFollowDetailList.clear();
                            }
                            menuListFollowDetailList.addAll(menuBean.followDetailList);
                            homeAdapter.setData(menuListFollowDetailList);
                            lv_follow.setAdapter(homeAdapter);
                        }else {
                            ll_empty.setVisibility(View.VISIBLE);
                            lv_follow.setVisibility(View.GONE);
                        }
                    } else {
                        // Server-reported failure: shows the "info" text and switches the loading
                        // layout to its error state.
                        showToast(message);
                        ll_loading.setStatus(LoadingLayout.Error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport or HTTP failure: logs and shows the throwable's message and puts the
                // layout in the error state.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });

    }
}
