/*
 * Shows a paged list of analysis messages for the current user, fetched from a list endpoint with
 * the chosen sort and type filter keys, a page number and a fixed page size. initData reads an
 * optional "sort" extra and the cached user id, sets up the adapter and loads the first page.
 * initListener hooks up pull-to-refresh, load-more, reload, the two filter drop-downs and item
 * taps. A tap on an unread item marks it read locally and calls postData, which updates that row
 * once the server confirms; the tap also caches ids, posts the id on EventBus and opens a detail
 * screen chosen by the analysis type. pageNum is shared state that getData resets or advances and
 * steps back when a request can't be sent or fails.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ManagementAnlsBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.ManagementAnlsListAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.GrossProfitAchievedActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.InventoryTurnoverDaysActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.ReceivableTurnoverDaysActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.SalesReachActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.SkuStockDetailPgActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.StoreOperationActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.StoreOperationFixedActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.ZhScoureDeatilActivity;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 经营分析列表
 */
public class ManagementAnlsListActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_management)
    RecyclerView rv_management;

    /**
     * Read once in initData from the cache and sent as employeeId with every list request.
     */
    private String userId;
    private ACache mAcache;
    /**
     * Backing list given to the adapter through setData; each successful page's beans are appended
     * here.
     */
    private ArrayList<Object> mAnlsList = new ArrayList<>();
    private ManagementAnlsListAdapter mManagementAnlsListAdapter = null;
    /**
     * Each filter key is the index, as a string, of the chosen entry in its string array, so "0"
     * is the first entry; the sort key is sent as createTimeSort and the type key as anatype.
     */
    private String mKeySelectedMenuSort = "0";
    private String mKeySelectedMenuType = "0";
    /**
     * A new popup is built every time its menu is opened; these fields only hold the most recent
     * one.
     */
    private PopupWindowMenu mPopupWindowSort = null;
    private PopupWindowMenu mPopupWindowType = null;
    private int pageSize = 20;  //每页条数
    /**
     * 1-based: getData sets it to 1 on refresh, increments it before a load-more, and decrements
     * it when a load-more can't be sent or a request fails above page 1.
     */
    private int pageNum = 1;    //当前页码

    /**
     * Opens the list with both filters at key "0".
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ManagementAnlsListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The sort value becomes the initial sort key, sent as createTimeSort and preselected when the
     * sort menu opens.
     */
    public static void actionStart(Context context, String sort) {
        Intent intent = new Intent(context, ManagementAnlsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sort", sort);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, since binding looks up every annotated
        // field by id in it.
        setContentView(R.layout.ac_management_anls_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Extras are null when the activity was started through the no-argument actionStart, hence
        // the check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("sort")) {
                mKeySelectedMenuSort = bundle.getString("sort");
            }
        }
        tv_title.setText("经营分析");
        tv_left.setVisibility(View.VISIBLE);

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        mManagementAnlsListAdapter = new ManagementAnlsListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_management.setLayoutManager(layoutManager);
        rv_management.setAdapter(mManagementAnlsListAdapter);
        rv_management.addItemDecoration(new DividerItemDecoration(this, 1));

        // The first load runs as a refresh, so it requests page 1 and shows the loading status.
        getData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
                // HttpUtils.post hands the result to a response handler, so the indicator is
                // closed right after the request is sent rather than when the page arrives.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false);
                refreshLayout.finishLoadmore();
            }
        });
        // Reload after an error or no-network status starts again from page 1.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData(true);
            }
        });
        mManagementAnlsListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                // The adapter is only filled with beans parsed in getData, so the cast matches
                // those items.
                ManagementAnlsBean bean = (ManagementAnlsBean) o;
                String messageId = bean.getId();

                // Only items flagged "0" are marked; the bean is changed in place before the
                // server answers, and postData writes it back at this position once the update
                // succeeds.
                if ("0".equalsIgnoreCase(bean.getIsRead())) {
                    bean.setIsRead("1");
                    postData(position, messageId, bean);
                }

                String type = bean.getAnalysisType();
                // The cached table type is the analysis type plus 10; for type "3" this stores
                // "13".
                int mTempTableType = TypeConvertUtil.stringToInt(type, 0) + 10;
                mAcache.put("tempTableType", String.valueOf(mTempTableType));
                mAcache.put("messageId", bean.getId());

                // The message id goes out as a String event on the default EventBus.
                EventBus.getDefault().post(bean.getId());

                // 按分析类型打开对应的详情页
                switch (type) {
                    case "1":
                        StoreOperationActivity.actionStart(ManagementAnlsListActivity.this,
                                bean.getId(), bean.getUserId(), bean.getUrl());
                        break;
                    case "2":
                        StoreOperationFixedActivity.actionStart(ManagementAnlsListActivity.this,
                                bean.getId(), bean.getUserId(), bean.getUrl());
                        break;
                    case "3":
                        SkuStockDetailPgActivity.actionStart(ManagementAnlsListActivity.this, bean.getId(),
                                bean.getUrl());
                        break;
                    case "4":
                        InventoryTurnoverDaysActivity.actionStart(ManagementAnlsListActivity.this, bean.getId());
                        break;
                    case "5":
                        SalesReachActivity.actionStart(ManagementAnlsListActivity.this, bean.getId(), bean.getUrl());
                        break;
                    case "6":
                        GrossProfitAchievedActivity.actionStart(ManagementAnlsListActivity.this, bean.getId(), bean.getUrl());
                        break;
                    case "7":
                        ReceivableTurnoverDaysActivity.actionStart(ManagementAnlsListActivity.this, bean.getId());
                        break;
                    case "8":
                        ZhScoureDeatilActivity.actionStart(ManagementAnlsListActivity.this, bean.getId(), bean.getUrl());
                        break;
                }
            }
        });
        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindowMenuSort();
            }
        });
        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindowMenuType();
            }
        });
    }

    /**
     * Builds one entry per string in the sort array, keyed by its index, and shows a new popup
     * below ll_root_menu with the current key preselected; the menu's text and arrow views are
     * handed to the popup.
     */
    private void showPopupWindowMenuSort() {
        List<Object> dataList = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.management_anls_sort);
        for (int i = 0; i < strings.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = "" + i;
            keyValueBean.value = strings[i];
            dataList.add(keyValueBean);
        }

        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(ManagementAnlsListActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(dataList)
                .setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean keyValueBean) {
                // A new sort key restarts from page 1, so pages loaded under the old key are
                // replaced.
                mKeySelectedMenuSort = keyValueBean.key;
                getData(true);
            }

            @Override
            public void onShadowClick() {

            }
        });

    }

    /**
     * Same as the sort menu, but for the type array and mKeySelectedMenuType, sent as anatype.
     */
    private void showPopupWindowMenuType() {
        List<Object> dataList = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.management_anls_type);
        for (int i = 0; i < strings.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = "" + i;
            keyValueBean.value = strings[i];
            dataList.add(keyValueBean);
        }

        mPopupWindowType = new PopupWindowMenu.Builder()
                .setContext(ManagementAnlsListActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(dataList)
                .setKeySelected(mKeySelectedMenuType)
                .setTvMenu(tv_menu_two)
                .setIvArrow(iv_menu_two)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowType.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean keyValueBean) {
                // Changing the type also reloads from page 1.
                mKeySelectedMenuType = keyValueBean.key;
                getData(true);
            }

            @Override
            public void onShadowClick() {

            }
        });

    }

    /**
     * isRefresh true requests page 1 and replaces the list; false requests the next page and
     * appends it. Example: with two pages loaded pageNum is 2, load-more makes it 3, and if the
     * network is down it drops back to 2.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // The page number has already moved when this check runs, which is why the offline branch
        // undoes it for load-more.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            // An offline refresh shows the no-network status; pageNum stays at 1.
            if (isRefresh) ll_loading.setStatus(LoadingLayout.No_Network);
            else pageNum--;
            return;
        }
        // Both filter keys and the page go with every request, so a load-more keeps the current
        // filters.
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("createTimeSort", mKeySelectedMenuSort);
        params.put("anatype", mKeySelectedMenuType);
        params.put("pageNo", pageNum);    //页码
        params.put("pageSize", pageSize);   //每页条数

        HttpUtils.post(this, Constants.MGTBOARD_MSG_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading status is shown only for a refresh, so a load-more leaves the
                // current rows visible.
                if (isRefresh) ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Set before the body is parsed, so it is Success even when the body reports
                // failure or can't be parsed.
                ll_loading.setStatus(LoadingLayout.Success);

                String result = new String(bytes);
                LogUtils.d(TAG, result);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    // optBoolean gives false when "success" is missing, so such a body takes the
                    // else branch and shows info, which optString turns into "" when absent.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // optString returns the result field as JSON text, which Gson then parses into
                    // a list of beans.
                    String data = jsonObject.optString("result");
                    if (success) {
                        // On refresh the adapter is cleared; it holds mAnlsList itself (setData
                        // keeps the list it is given), so mAnlsList is emptied before the new page
                        // is added.
                        if (isRefresh) {
                            mManagementAnlsListAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (data != null) {
                            List<ManagementAnlsBean> mArrayList = gson.fromJson(data, new TypeToken<List<ManagementAnlsBean>>() {
                            }.getType());
                            // Each parsed bean is appended in server order, and the whole list is
                            // then handed to the adapter.
                            if (mArrayList != null && !mArrayList.isEmpty()) {
                                for (Object b : mArrayList) {
                                    mAnlsList.add(b);
                                }
                            } else if (!isRefresh) showToast("没有更多数据啦");
                            mManagementAnlsListAdapter.setData(mAnlsList);
                        } else {
                            if (!isRefresh) showToast("没有更多数据");
                        }
                        // The empty status appears only when the adapter ends with no rows, for
                        // example when a refresh returns an empty page.
                        if (mManagementAnlsListAdapter.getItemCount() == 0) {
                            ll_loading.setStatus(LoadingLayout.Empty);
                        }

                    } else {
                        // On a reported failure the list and pageNum are left as they were and
                        // only the server's info is shown.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
                // Only a refresh switches to the error status; a failed load-more keeps the rows
                // already shown.
                if (isRefresh) ll_loading.setStatus(LoadingLayout.Error);
                // The page is stepped back when it is above 1, so a failed load-more is retried
                // with the same page.
                if (pageNum > 1) {
                    pageNum--;
                }
                LogUtils.d("当前页=" + pageNum);
            }
        });
    }

    /**
     * Marks one message read on the server; position and the bean already flagged read are kept so
     * the row is updated only after a successful reply.
     */
    private void postData(final int position, final String messageId, final ManagementAnlsBean managementAnlsBean) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
        }
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);

        // The update request sends only the message id.
        HttpUtils.post(this, Constants.MGTBOARD_MSG_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                String result = new String(bytes);
                LogUtils.d(TAG, result);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String data = jsonObject.optString("result");
                    if (success) {
                        // Replaces the row at the position captured when the item was tapped with
                        // the bean flagged read.
                        mManagementAnlsListAdapter.modifyData(position, managementAnlsBean);
                        // The home refresh is optional and runs only when a listener is registered
                        // with HomeLocalRefresh.
                        if (HomeLocalRefresh.getInstance(ManagementAnlsListActivity.this).getOnHomeLocalRefreshListener() != null)
                            HomeLocalRefresh.getInstance(ManagementAnlsListActivity.this).getOnHomeLocalRefreshListener().refresh(5);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // On failure the row is not updated through modifyData; only the message is logged
                // and shown.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }



}
