/*
 * Shows a paged list of trainings for one project whose id arrives as an intent extra. Three
 * dropdown filters (sort, training target, training file) are built from string arrays, and each
 * entry's key is its array index. Picking an entry stores the key, restarts at page 1 and posts
 * the filters with the page to PROJECT_TRAIN_LIST. Pull-to-refresh, load-more and the reload
 * button all go through getData, which shares curr_page and dataList with the response handler.
 * Tapping a row opens TrainDetailActivity for that training.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.MyTrainingAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.projectonline.TrainDetailActivity;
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
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 项目-培训列表
 */
public class TrainingListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    String isShowAdd;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.by_head)
    AppBarLayout by_head;
    @BindView(R.id.view_left)
    View view_left;
    @BindView(R.id.view_right)
    View view_right;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.img_open)
    ImageView img_open;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    /**
     * Cache obtained in initData and read once there for the stored userId.
     */
    private ACache mAcache;

    /**
     * Extra key shared by actionStart and initData for passing the project id.
     */
    public static final String PROJECT_ID = "projectId";

    /**
     * Accumulates rows across pages. It is handed to the adapter in initData and again after each
     * page that returns rows.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private MyTrainingAdapter mAdapter = null;
    private String projectId;
    /**
     * Page sent as pageNum. It starts at 1, is reset by every refresh and is incremented before
     * each load-more request.
     */
    private int curr_page = 1;
    private int page_size = 20;

    //筛选
    private CommonPopupWindow popupWindow;

    /**
     * Entries for the three filter menus, filled once by getMenuData. Each key is the entry's
     * index as a string.
     */
    private List<Object> mOneKVList = new ArrayList<>();
    private List<Object> mTwoKVList = new ArrayList<>();
    private List<Object> mThreeKVList = new ArrayList<>();
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;
    private KeyValueAdapter mThreeKeyValueAdapter = null;
    /**
     * Selected filter keys. Each stays null until the user picks an entry, and getData sends "0"
     * (the first entry's key) while it is null.
     */
    private String mOnekeySelected;
    private String mTwokeySelected;
    private String mThreekeySelected;
    /**
     * Which dropdown is open: 1 sort, 2 training target, 3 training file. It is set before
     * showDownPop and read both when the popup list is set up and when an entry is picked.
     */
    private int type = 1;
    private String userId;
    MyTrainingBean mMyTraining = null;

    /**
     * Starts the list for one project, passing the id as the PROJECT_ID extra that initData reads
     * back.
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, TrainingListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PROJECT_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_my_training);
        // Binding fills the @BindView fields, so it must run before initData touches any view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // A missing bundle or key leaves projectId null.
        if (extras != null) {
            if (extras.containsKey(PROJECT_ID)) {
                projectId = extras.getString(PROJECT_ID);
            }
        }
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");


        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("培训列表");
        // Hides the expand icon, app bar and side views, and shows the third filter cell, so the
        // screen has a title bar and three filter cells above the list.
        img_open.setVisibility(View.GONE);
        ll_three.setVisibility(View.VISIBLE);
        by_head.setVisibility(View.GONE);
        view_left.setVisibility(View.GONE);
        view_right.setVisibility(View.GONE);
        ll_menu.setBackgroundColor(getResources().getColor(R.color.white));


        // initListener registers listeners on mAdapter, so it depends on these adapters existing.
        mAdapter = new MyTrainingAdapter(this);
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);
        mThreeKeyValueAdapter = new KeyValueAdapter(this);

        // Fills the three menu lists before any dropdown can open.
        getMenuData();
        // All three labels start grey with the default icon; picking an entry recolors only that
        // label.
        tv_three.setTextColor(getResources().getColor(R.color.col_666));
        tv_two.setTextColor(getResources().getColor(R.color.col_666));
        tv_one.setTextColor(getResources().getColor(R.color.col_666));
        setViewDrawable(this, tv_one, R.mipmap.icon_visit_black);
        setViewDrawable(this, tv_two, R.mipmap.icon_visit_black);
        setViewDrawable(this, tv_three, R.mipmap.icon_visit_black);

        LinearLayoutManager mLManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mLManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new DividerItemDecoration(this, 1));

        // The adapter gets the same list that successful responses append to.
        mAdapter.setData(dataList);
        // First load: page 1 with every filter sent as "0".
        getData(true);

    }

    /**
     * Builds KeyValueBean entries from three string arrays, keyed by array index; an array of
     * three labels yields keys "0", "1" and "2". The lists are never cleared, so a second call
     * would duplicate every entry.
     */
    private void getMenuData() {
        //排序
        String[] stringLv = getResources().getStringArray(R.array.training_list_sort);
        for (int i = 0; i < stringLv.length; i++) {
            KeyValueBean menuBean = new KeyValueBean();
            menuBean.key = i + "";
            menuBean.value = stringLv[i];
            mOneKVList.add(menuBean);
        }

        //培训对象
        String[] stringTwo = getResources().getStringArray(R.array.my_training_target);
        for (int i = 0; i < stringTwo.length; i++) {
            KeyValueBean menuBean = new KeyValueBean();
            menuBean.key = i + "";
            menuBean.value = stringTwo[i];
            mTwoKVList.add(menuBean);
        }

        //培训文件
        String[] stringThree = getResources().getStringArray(R.array.training_file_sort);
        for (int i = 0; i < stringThree.length; i++) {
            KeyValueBean menuBean = new KeyValueBean();
            menuBean.key = i + "";
            menuBean.value = stringThree[i];
            mThreeKVList.add(menuBean);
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
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type must be set before showDownPop, because getChildView and the popup's click
                // handler use it to choose the list.
                type = 1;
                showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                // Rows are cast to MyTranListBean, the type that onSuccess adds to dataList.
                MyTrainingBean.MyTranListBean bean = (MyTrainingBean.MyTranListBean) o;
                if (bean != null) {
                    TrainDetailActivity.actionStart(TrainingListActivity.this, bean.getTrainId(), false);
                }
            }
        });
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload starts again from page 1.
                getData(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh runs right after the asynchronous request is started, so the pull
                // indicator closes before the response arrives. The loading dialog covers the
                // wait.
                getData(true);
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances curr_page; if the device is offline the page stays as it was.
                getData(false);
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * 获取数据
     *
     * @param isRefresh
     */
    public void getData(boolean isRefresh) {
        // Offline: a refresh shows the error state (status 3); a load-more leaves the page as it
        // is, as it was not yet increased on this path.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(3);
            }
            return;
        }
        // Worked example: with pages 1 and 2 shown, a load-more sends pageNum 3 with pageSize 20.
        // A refresh always sends pageNum 1.
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page++;
        }
        RequestParams requestParams = new RequestParams();
        // After the user picks the third sort entry, sort is sent as "2".
        requestParams.put("sort", mOnekeySelected == null ? "0" : mOnekeySelected);
        requestParams.put("targetType", mTwokeySelected == null ? "0" : mTwokeySelected);
        requestParams.put("isHaveFile", mThreekeySelected == null ? "0" : mThreekeySelected);
        requestParams.put("projectId", projectId);
        requestParams.put("pageNum", curr_page);
        requestParams.put("pageSize", page_size);

        // onStart and onFinish bracket the request with the loading dialog, whether it succeeds or
        // fails.
        HttpUtils.post(this, Constants.PROJECT_TRAIN_LIST, requestParams, new AsyncHttpResponseHandler() {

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
                // Sets status 0 on any HTTP success, before the body is parsed.
                ll_loading.setStatus(0);
                // Decodes the body with the platform default charset.
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optBoolean returns false and optString returns "" for absent fields. A body
                    // without success is therefore treated as a failure and toasts an empty text.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    JSONArray jsonArray = jsonObject.optJSONArray("result");
                    if (success) {
                        // A refresh empties the adapter first, so page 1 replaces the list, while
                        // a load-more appends to it.
                        if (isRefresh) {
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (jsonArray != null && jsonArray.length() > 0) {
                                // Gson maps the result array to MyTranListBean objects through the
                                // TypeToken's generic list type.
                                List<MyTrainingBean.MyTranListBean> mlists = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<MyTrainingBean.MyTranListBean>>() {
                                }.getType());
                            if (mlists != null && mlists.size() > 0) {
                                for (MyTrainingBean.MyTranListBean listBean : mlists) {
                                    dataList.add(listBean);
                                }
                                // Passes the whole accumulated list each time, not only the new
                                // page.
                                mAdapter.setData(dataList);
                            }
                        } else {
                            // An empty result sets status 1 only when no rows are shown, so an
                            // empty later page leaves earlier rows visible.
                            if (mAdapter.getItemCount() == 0) {
                                ll_loading.setStatus(1);
                            }
                        }
                    } else {
                        // When success is false, the server's info text is shown and the list is
                        // left unchanged.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the list and the status set above remain.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                // The loading status is not changed here, so the list keeps whatever it already
                // showed.
                LogUtils.d(TAG, throwable.getMessage());
                showToast("statusCode:" + statusCode);
                // A failed request steps the page back above page 1, so a failed page 2 load
                // leaves curr_page at 1.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    /**
     * Opens a full-width dropdown below the tapped filter cell. While a popup is showing, further
     * calls return early, so only one is open at a time. All three callers pass WRAP_CONTENT as
     * the height.
     */
    public void showDownPop(View view, int height) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new popup is built for each opening. setViewOnclickListener(this) registers this
        // activity as the ViewInterface whose getChildView fills the list.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
    }

    /**
     * Handles only popwindow_menu. type chooses which list and adapter the ListView shows, and the
     * saved key is passed to setKey.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popwindow_menu) {
            ListView listView = (ListView) view.findViewById(R.id.lv_pop);
            listView.setDivider(getResources().getDrawable(R.color.col_eb));
            listView.setDividerHeight(1);
            if (type == 1) {
                mOneKeyValueAdapter.setData(mOneKVList);
                mOneKeyValueAdapter.setKey(mOnekeySelected);
                listView.setAdapter(mOneKeyValueAdapter);
            } else if (type == 2) {
                mTwoKeyValueAdapter.setData(mTwoKVList);
                mTwoKeyValueAdapter.setKey(mTwokeySelected);
                listView.setAdapter(mTwoKeyValueAdapter);
            } else {
                mThreeKeyValueAdapter.setData(mThreeKVList);
                mThreeKeyValueAdapter.setKey(mThreekeySelected);
                listView.setAdapter(mThreeKeyValueAdapter);
            }
            // Reads type at click time and indexes the matching list by position, which lines up
            // with the adapter that was given that same list above.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LogUtils.d(TAG, "type  " + type);
                    if (type == 1) {
                        KeyValueBean menuBean = (KeyValueBean) mOneKVList.get(position);
                        tv_one.setText(menuBean.value);
                        // Stores the entry's index key for the next request, then recolors the
                        // label and swaps its icon.
                        mOnekeySelected = menuBean.key;
                        tv_one.setTextColor(getResources().getColor(R.color.app_main_color_start));
                        setViewDrawable(TrainingListActivity.this, tv_one, R.mipmap.icon_arrow);

                    } else if (type == 2) {
                        KeyValueBean menuBean = (KeyValueBean) mTwoKVList.get(position);
                        tv_two.setText(menuBean.value);
                        mTwokeySelected = menuBean.key;
                        tv_two.setTextColor(getResources().getColor(R.color.app_main_color_start));
                        setViewDrawable(TrainingListActivity.this, tv_two, R.mipmap.icon_arrow);
                    } else if (type == 3) {
                        KeyValueBean menuBean = (KeyValueBean) mThreeKVList.get(position);
                        tv_three.setText(menuBean.value);
                        mThreekeySelected = menuBean.key;
                        tv_three.setTextColor(getResources().getColor(R.color.app_main_color_start));
                        setViewDrawable(TrainingListActivity.this, tv_three, R.mipmap.icon_arrow);
                    }
                    // Any pick reloads from page 1 with all current filter keys, even when the
                    // entry was already selected, and then closes the popup.
                    getData(true);
                    if (popupWindow != null)
                        popupWindow.dismiss();
                }
            });
        }
    }
}
