/*
 * Shows a paginated list of training records for one employee, loaded from the server, with two
 * drop-down filters for sort order and target. The employee id comes from the launch Intent, or
 * from the cache under the same key. initData builds the filter lists and adapters and requests
 * page one, and initListener routes back, add, filter, item, reload, pull-to-refresh and load-more
 * actions to getData or to other screens. getData posts the current filter keys and page, appends
 * the returned items to dataList and fills the header through refreshUi. A filter choice passes
 * through the shared type field: the click handler sets it, showDownPop opens the popup, and
 * getChildView reads it to pick the list and apply the selection.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.MyTrainingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.MyTrainingAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.projectonline.TrainDetailActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTrainingActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;


    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;

    @BindView(R.id.img_open)
    ImageView img_open;

    /**
     * Raw isShowAdd value from the last response that carried a result object; only "1" (compared
     * ignoring case) makes the add button visible.
     */
    String isShowAdd;

    /**
     * Used both as the Intent extra key and as the cache key, so both sources of the user id share
     * this one name.
     */
    public static final String USER_ID = "userId";

    private ACache mAcache;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * Backing list for mAdapter; getData appends each page's items here and hands the list back to
     * the adapter.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private MyTrainingAdapter mAdapter = null;
    /**
     * Page number of the most recent request: reset to 1 on refresh, incremented on load-more and
     * stepped back when a request fails.
     */
    private int curr_page = 1;
    private int page_size = 20;
    private CommonPopupWindow popupWindow;
    private List<Object> mOneKVList = new ArrayList<>();
    private List<Object> mTwoKVList = new ArrayList<>();
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;
    /**
     * Selects the filter popup: 1 means sort and any other value means target in getChildView,
     * while the item handler acts only on 1 and 2.
     */
    private int type = 1;

    /**
     * Passes userId as an extra, so initData takes it in preference to the cached value.
     */
    public static void actionStart(Context context, String userId) {
        Intent intent = new Intent(context, MyTrainingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_my_training);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        mAcache = ACache.get(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A bundle without this key falls back to the cache, the same as a missing bundle.
            if (bundle.containsKey(USER_ID)) {
                userId = bundle.getString(USER_ID);
            } else {
                userId = mAcache.getAsString(USER_ID);
            }
        } else {
            userId = mAcache.getAsString(USER_ID);
        }

        tv_left.setVisibility(View.VISIBLE);

        tv_title.setText("我的培训");

        mAdapter = new MyTrainingAdapter(this);
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);

        // The filter lists must be filled before any popup opens, because getChildView and the
        // item handler index into them by position.
        getMenuData();
        tv_two.setTextColor(getResources().getColor(R.color.col_666));
        tv_one.setTextColor(getResources().getColor(R.color.col_666));
        setViewDrawable(this, tv_one, R.mipmap.icon_visit_black);
        setViewDrawable(this, tv_two, R.mipmap.icon_visit_black);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);// 布局管理器。
        rv.setAdapter(mAdapter);// 设置Adapter
        // 分割线
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter.setData(dataList);
        // The first load is a refresh, so it starts at page 1 and sets the loading layout to its
        // no-network state when offline.
        this.getData(true);
    }


    private void getMenuData() {
        String[] mot = this.getResources().getStringArray(R.array.my_training_sort);
        for (int i = 0; i < mot.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            // Keys are array positions written as strings, so the third entry gets key "2".
            // getData sends this key as sort or target, so the array order defines the codes sent
            // to the server.
            bean.key = "" + i;
            bean.value = mot[i];
            mOneKVList.add(bean);
        }

        String[] tmt = this.getResources().getStringArray(R.array.my_training_target);
        for (int i = 0; i < tmt.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = "" + i;
            bean.value = tmt[i];
            mTwoKVList.add(bean);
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
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(FillTrainingActivity.class);
            }
        });
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type must be set before showDownPop, because the popup's contents are built from
                // it in getChildView.
                type = 1;
                showDownPop(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                showDownPop(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {

                // Rows come from dataList, which getData fills only with MyTranListBean objects,
                // so the cast matches what was added.
                MyTrainingBean.MyTranListBean mMyTrainingListBean = (MyTrainingBean.MyTranListBean) o;
                if (mMyTrainingListBean != null) {
                    TrainDetailActivity.actionStart(MyTrainingActivity.this, mMyTrainingListBean.getTrainId(),false);
                }
            }
        });

        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
                // finishRefresh runs right after the request is posted rather than when it
                // completes; the loading dialog shown in onStart covers the wait.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false);
                // As with refresh, the load-more indicator ends before the response arrives.
                refreshLayout.finishLoadmore();
            }
        });
    }

    MyTrainingBean mMyTraining = null;

    @SuppressLint("SetTextI18n")
    private void refreshUi() {
        // Nothing is shown until a response containing myTranList has been parsed into
        // mMyTraining.
        if (mMyTraining == null) {
            return;
        }
        tv_name.setText(TypeConvertUtil.getString(mMyTraining.getUserName(), ""));

        // Compares the cached id, not the userId this screen was opened with, against the
        // response's userId, ignoring case. On a match the title is the fixed own-training text;
        // otherwise it is the user name plus a suffix, so a userName of A gives "A的培训".
        String userID = mAcache.getAsString(USER_ID);
        if (userID != null && userID.equalsIgnoreCase(mMyTraining.getUserId())) {
            tv_title.setText("我的培训");
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(TypeConvertUtil.getString(mMyTraining.getUserName(), ""));
            sb.append("的培训");
            tv_title.setText(sb.toString());
        }
        tv_warehouse.setText(TypeConvertUtil.getString(mMyTraining.getDepartmentName(), ""));
        tv_total.setText(TypeConvertUtil.getString(mMyTraining.getTrainNum(), "0"));

    }

    private String mOnekeySelected;
    private String mTwokeySelected;


    public void getData(final boolean isRefresh) {
        // When offline, nothing is sent and curr_page stays unchanged; only a refresh switches the
        // loading layout to no-network, so a failed load-more shows just the toast.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }

        // For example, after two load-mores curr_page is 3, and a pull-to-refresh sets it back to
        // 1.
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page++;
        }
        RequestParams params = new RequestParams();
        // An unselected filter is sent as "0", the key of the first entry in each array.
        params.put("sort", mOnekeySelected == null ? "0" : mOnekeySelected);
        params.put("target", mTwokeySelected == null ? "0" : mTwokeySelected);
        params.put("employeeId", userId);

        params.put("pageNum", curr_page);
        params.put("pageSize", page_size);

        // The call is asynchronous; onStart and onFinish bracket each request with the loading
        // dialog, whether it succeeds or fails.
        HttpUtils.post(this, Constants.TRAIN_MY_TRAIN_LIST, params, new AsyncHttpResponseHandler() {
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
                // Set before parsing, so a body that is not valid JSON still leaves the layout in
                // its success state, with the error only logged.
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject resultJson = new JSONObject(result);
                    boolean success = resultJson.optBoolean("success");
                    String respContent = resultJson.optString("info");
                    // optString gives an empty string when result is absent, which skips all the
                    // list handling below.
                    String data = resultJson.optString("result");
                    if (success) {
                        if (isRefresh) {
                            // Clearing happens only after a successful response, so the old rows
                            // stay on screen until one arrives.
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();

                        if (!TextUtils.isEmpty(data)) {
                            JSONObject mSubData = new JSONObject(data);

                            isShowAdd = mSubData.optString("isShowAdd");
                            if ("1".equalsIgnoreCase(isShowAdd)) {
                                img_open.setVisibility(View.VISIBLE);
                            } else {
                                img_open.setVisibility(View.GONE);
                            }
                            // Without a myTranList array, neither the header nor the list is
                            // updated, though the add-button visibility above has already changed.
                            JSONArray jsonArray = mSubData.optJSONArray("myTranList");
                            if (jsonArray != null) {
                                // The header bean is parsed from the whole result object, while
                                // the rows are parsed separately from the array.
                                mMyTraining = gson.fromJson(data.trim(), MyTrainingBean.class);
                                Type listType = new TypeToken<ArrayList<MyTrainingBean.MyTranListBean>>() {
                                }.getType();
                                List<MyTrainingBean.MyTranListBean> lists = gson.fromJson(jsonArray.toString(), listType);
                                if (lists != null && lists.size() > 0) {
                                    for (MyTrainingBean.MyTranListBean mMyTrainingListBean : lists) {
                                        dataList.add(mMyTrainingListBean);
                                    }
                                    // Only a non-empty page reaches the adapter, so an empty later
                                    // page leaves the existing rows as they are.
                                    mAdapter.setData(dataList);
                                }
                                refreshUi();
                            }

                            // Shows the empty state whenever the adapter holds no rows after a
                            // response that carried a result object, for example a refresh that
                            // got an empty page.
                            if (mAdapter.getItemCount() == 0) {
                                ll_loading.setStatus(LoadingLayout.Empty);
                            }

                        }
                    } else {
                        // A false success flag shows the server's info text and changes neither
                        // the list nor curr_page.
                        showToast(respContent);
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
                // Rolls back the page increment above page 1, so the next load-more asks for the
                // failed page again.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    /**
     * 显示下拉菜单
     *
     * @param view
     * @param height
     */
    public void showDownPop(View view, int height) {
        // Returns while a popup is showing, so tapping either header cannot open a second one over
        // it.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // setViewOnclickListener(this) has the popup call getChildView with its popwindow_menu
        // view, and that is where the list is filled.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow.showAsDropDown(view);

    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the popwindow_menu layout is handled; any other layout id is ignored.
        switch (layoutResId) {
            case R.layout.popwindow_menu:
                ListView listView = (ListView) view.findViewById(R.id.lv_pop);
                listView.setDivider(getResources().getDrawable(R.color.col_eb));
                listView.setDividerHeight(1);

                if (type == 1) {
                    mOneKeyValueAdapter.setData(mOneKVList);
                    // Passing the current key lets the adapter mark the chosen row; the key is
                    // null until the first pick.
                    mOneKeyValueAdapter.setKey(mOnekeySelected);
                    listView.setAdapter(mOneKeyValueAdapter);
                } else {
                    mTwoKeyValueAdapter.setData(mTwoKVList);
                    mTwoKeyValueAdapter.setKey(mTwokeySelected);
                    listView.setAdapter(mTwoKeyValueAdapter);
                }

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LogUtils.d(TAG, "type  " + type);
                        if (type == 1) {
                            // position indexes the same list the adapter was given, so it maps
                            // straight to the bean and its key.
                            KeyValueBean mKV = (KeyValueBean) mOneKVList.get(position);
                            tv_one.setText(mKV.value);
                            mOnekeySelected = mKV.key;
                            tv_one.setTextColor(getResources().getColor(R.color.app_main_color_start));
                            setViewDrawable(MyTrainingActivity.this, tv_one, R.mipmap.icon_arrow);
                        } else if (type == 2) {
                            KeyValueBean mKV = (KeyValueBean) mTwoKVList.get(position);
                            tv_two.setText(mKV.value);
                            mTwokeySelected = mKV.key;
                            tv_two.setTextColor(getResources().getColor(R.color.app_main_color_start));
                            setViewDrawable(MyTrainingActivity.this, tv_two, R.mipmap.icon_arrow);
                        }
                        // Any pick reloads from page 1 with both current keys, so the other
                        // filter's earlier choice is kept.
                        getData(true);

                        if (popupWindow != null)
                            popupWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }
}
