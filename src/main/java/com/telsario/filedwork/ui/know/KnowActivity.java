/*
 * Shows a paged, filterable course list. initData sets up a three-column drop-down menu, requests
 * the subject and type options for its second and third columns, and loads page 1 into the
 * RecyclerView. Refresh, reload and every menu pick reset currentPage to 1 and call getData("1"),
 * which clears dataList2 before appending; load-more increments currentPage and calls
 * getData("2"), which only appends. sortField, subjectId and type persist between requests, so
 * each page is fetched with the last chosen filters. Tapping a row posts a view count and opens
 * the row's link in WebViewActivity, and a successful post bumps that row's counter in place.
 */
package com.telsario.filedwork.ui.know;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KnowListBean;
import com.telsario.filedwork.bean.KnowSubject;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.KnowList2Adapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jayfang.dropdownmenu.DropDownMenu;
import com.jayfang.dropdownmenu.OnMenuSelectedListener;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学识中心列表
 */

public class KnowActivity extends BaseActivity{

    public final String TAG = getClass().getSimpleName();
    /**
     * Read once in initData to get the userId sent with every list request.
     */
    private ACache mAcache;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.menu)
    DropDownMenu mMenu;
    /**
     * Stays null until initData creates it, and initListener attaches the item click listener to
     * it, so initData has to run before initListener.
     */
    private KnowList2Adapter mAdapter = null;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing rows shared by getData and the click listener; adapter positions are used directly
     * as indexes into this list, so both must hold the same rows in the same order.
     */
    private ArrayList<KnowListBean> dataList2 = new ArrayList<>();

    /**
     * Column order here (0 sort, 1 speciality, 2 type) is the same index that onSelected receives
     * as ColumnIndex and the order in which getSubjectList adds arrays to items.
     */
    final String[] strings = {"排序", "专业筛选", "类型筛选"};
    /**
     * Filled in getSubjectList's success path with one array per menu column, then handed to
     * mMenu.
     */
    List<String[]> items = new ArrayList<>();

    // 下拉菜单子项的选择
    private int sort_index;// 排序的选择序号
    private int specialities_index;// 专业的选择序号
    private int type_index;// 类型的选择序号

    /**
     * Starts empty and is replaced by the parsed subject list; getId reads its subjects and types
     * by menu row index, which lines up because the menu rows are built from these same lists in
     * the same order.
     */
    private KnowSubject mKnowSubject;
    private List<String> specialitiesList = new ArrayList<>();// 专业的类型
    private List<String> typeList = new ArrayList<>();// 筛选类型
    /**
     * One-based page number, sent as a string together with pageSize (15 rows per page).
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * sortField, subjectId and type start empty and are sent as empty parameters until a menu row
     * sets them.
     */
    private String sortField = "";
    private String subjectId = "";
    private String userId;

    private String type = "";


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_know);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // The title extra is optional; without it the layout's own title text stays.
        if (null != extras && extras.containsKey("title")) {
            tv_title.setText(extras.getString("title"));
        }

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        tv_left.setVisibility(View.VISIBLE);

        mKnowSubject = new KnowSubject();

        // Three columns to match the three default titles in strings.
        mMenu.setmMenuCount(3);
        mMenu.setmShowCount(7);
        mMenu.setShowCheck(true);
        mMenu.setmMenuTitleTextSize(14);
        mMenu.setmMenuTitleTextColor(Color.parseColor("#666666"));
        mMenu.setmMenuListTextSize(14);
        mMenu.setmMenuListTextColor(Color.parseColor("#666666"));
        mMenu.setmMenuBackColor(Color.WHITE);
        mMenu.setmMenuPressedBackColor(Color.WHITE);
        mMenu.setmMenuPressedTitleTextColor(getResources().getColor(R.color.app_main_color));
        mMenu.setmCheckIcon(R.mipmap.icon_filter_tick);
        mMenu.setmUpArrow(R.drawable.arrow_up);
        mMenu.setmDownArrow(R.drawable.arrow_down);
        mMenu.setDefaultMenuTitle(strings);
        mMenu.setShowDivider(false);
        mMenu.setmMenuListBackColor(getResources().getColor(R.color.white));
        mMenu.setmMenuListSelectorRes(R.color.white);// 无点击效果
        mMenu.setmArrowMarginTitle(10);// 三角形跟字之间的间距

        // 设置adapter
        mAdapter = new KnowList2Adapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);

        // 获取专业和类型的筛选下拉列表
        getSubjectList();

        getData("1");// 初始化加载

        rv.setAdapter(mAdapter);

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
                currentPage = 1;
                getData("1");
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The load-more indicator is likewise closed immediately; getData's onFailure
                // steps currentPage back if this page fails.
                currentPage++;// 跳到下一页
                getData("2");// 加载更多(不用清除数据列表)
                refreshLayout.finishLoadmore();
            }
        });
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload starts over from page 1 and reloads with clearing, type "1".
                currentPage = 1;
                getData("1");
            }
        });
        // 子项点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // 调用浏览次数接口
                postViewCount(dataList2.get(position), dataList2.get(position).courseId, position);

                // 详情
                Bundle bundle = new Bundle();
                bundle.putString("url", dataList2.get(position).subjectLink);
                bundle.putString("title", dataList2.get(position).courseName);
                openActivity(WebViewActivity.class, bundle);

            }
        });

        // 下拉菜单的选择事件
        mMenu.setMenuSelectedListener(new OnMenuSelectedListener() {

            @Override
            public void onSelected(View listview, int RowIndex,
                                   int ColumnIndex) {

                Log.i(TAG, "select " + ColumnIndex + " column and "
                        + RowIndex + " row");
                if (ColumnIndex == 0) {// 排序
                    sort_index = RowIndex;
                    if (sort_index == 0) {
                        sortField = "1";
                    } else if (sort_index == 1) {
                        sortField = "2";
                    }
                } else if (ColumnIndex == 1) {// 专业
                    specialities_index = RowIndex;
                    subjectId = getId(1, specialities_index, mKnowSubject);
                } else {// 类型
                    type_index = RowIndex;
                    type = getId(2, type_index, mKnowSubject);
                }
                currentPage = 1;
                getData("1");
            }
        });

    }



    /*******************************
     * 根据名称获取id
     *******************************/
    private String getId(int position, int index, KnowSubject subject) {
        String id = "";
        if(position == 1){
            id = subject.subjects.get(index).subjectId;
        }else if(position == 2){
            id = subject.types.get(index).id;
        }
        return id;
    }

    /*******************************
     * 获取专业和类型的筛选下拉列表
     *******************************/
    private void getSubjectList() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(KnowActivity.this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        HttpUtils.post(this, Constants.KNOW_SUBJECTLIST, params, new AsyncHttpResponseHandler() {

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
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] response) {
                String responseString = new String(response);
                try {
                    JSONObject jObject = new JSONObject(responseString);
                    boolean success = jObject.optBoolean("success");
                    String info = jObject.optString("info");
                    String result = jObject.optString("result");
                    if (success) {
                        Gson mGson = new Gson();
                        if (result != null) {
                            mKnowSubject = mGson.fromJson(result.trim(), KnowSubject.class);
                            // Names are appended in response order, which is what keeps menu row
                            // indexes aligned with mKnowSubject for getId.
                            for (KnowSubject.Subject item : mKnowSubject.subjects) {
                                specialitiesList.add(item.subjectName);
                            }
                            for (KnowSubject.Type item : mKnowSubject.types) {
                                typeList.add(item.name);
                            }
                        }
                        // The sort column comes from a fixed string array resource, the other two
                        // from the server lists just collected.
                        items.add(getResources().getStringArray(R.array.know_sort));
                        items.add(specialitiesList.toArray(new String[specialitiesList.size()]));
                        items.add(typeList.toArray(new String[typeList.size()]));

                        mMenu.setmMenuItems(items);
                        mMenu.setIsDebug(false);

                    } else {
                        T.showShort(KnowActivity.this, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(KnowActivity.this, "statusCode:" + statusCode);

            }
        });
    }

    /*******************************
     * 1-初始化加载/刷新 2-加载更多
     *******************************/
    private void getData(final String requestType) {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(KnowActivity.this, getResources().getString(R.string.error_network));
            // Offline, the status is switched and the method returns without sending a request or
            // changing currentPage.
            ll_loading.setStatus(3);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("currentPage", "" + currentPage);
        params.put("pageSize", "" + pageSize);
        params.put("sortField", sortField);
        params.put("subjectId", subjectId);
        params.put("type", type);
        HttpUtils.post(this, Constants.KNOW_VIDEOLIST, params, new AsyncHttpResponseHandler() {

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
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] response) {
                // Success status is set before parsing, so later branches can still switch it to
                // Empty.
                ll_loading.setStatus(LoadingLayout.Success);
                String responseString = new String(response);
                try {
                    JSONObject jObject = new JSONObject(responseString);
                    boolean success = jObject.optBoolean("success");
                    String info = jObject.optString("info");
                    String result = jObject.optString("result");
                    if (success) {
                        if ("1".equalsIgnoreCase(requestType)) {
                            dataList2.clear();
                        }
                        Gson mGson = new Gson();
                        // The result field is itself a JSON object whose rows array holds the list
                        // items.
                        JSONObject jObject1 = new JSONObject(result);
                        if (null != jObject1.optJSONArray("rows")) {
                            // An empty rows array adds no rows. For load-more this means the end
                            // was reached, and currentPage stays advanced past it; an empty first
                            // page clears the list and shows the Empty status below.
                            if (jObject1.optJSONArray("rows").length() > 0) {
                                // Gson converts the rows array straight into KnowListBean objects,
                                // which are appended after any rows kept from earlier pages.
                                ArrayList<KnowListBean> tempList = mGson.fromJson(jObject1.optJSONArray("rows").toString(), new TypeToken<ArrayList<KnowListBean>>() {
                                }.getType());
                                for (KnowListBean mfinancialListTemp : tempList) {
                                    dataList2.add(mfinancialListTemp);
                                }
                                mAdapter.setData(dataList2);// 刷新

                                if (mAdapter.getItemCount() == 0) {
                                    ll_loading.setStatus(LoadingLayout.Empty);
                                }

                            } else {
                                if ("2".equalsIgnoreCase(requestType)) {
                                    T.showShort(KnowActivity.this, "没有更多数据啦");
                                }
                            }
                        }

                        // Only page 1 shows the Empty status when no rows exist; for example, a
                        // refresh whose filters match nothing clears the list, passes the empty
                        // list to the adapter and shows Empty.
                        if (dataList2.size() == 0) {
                            switch (currentPage) {
                                case 1:
                                    mAdapter.setData(dataList2);
                                    ll_loading.setStatus(LoadingLayout.Empty);
                                    break;

                                default:

                                    break;
                            }

                        }

                    } else {
                        T.showShort(KnowActivity.this, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(KnowActivity.this, error.getMessage());
                // Rows already on screen stay visible after a failed request; Error is shown only
                // when there is nothing to show.
                ll_loading.setStatus(dataList2.isEmpty() ? LoadingLayout.Error : LoadingLayout.Success);
                // Stepping back makes the next load-more request the same page again: if page 3
                // fails, currentPage returns to 2 and the next load-more asks for 3 again; page 1
                // is never lowered.
                if (currentPage > 1) {
                    currentPage--;// 刷新出错，当前页复位
                }
                LogUtils.d("当前页=" + currentPage);
            }
        });
    }

    /*******************************
     * 调用浏览次数接口
     *******************************/
    private void postViewCount(final KnowListBean knowListBeanTemp, String courseId, final int position) {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(KnowActivity.this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("courseId", courseId);
        HttpUtils.post(this, Constants.KNOW_VIEWVIDEO, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] response) {
                String responseString = new String(response);
                try {
                    JSONObject jObject = new JSONObject(responseString);
                    boolean success = jObject.optBoolean("success");
                    String info = jObject.optString("info");
                    if (success) {
                        // 返回成功,改变之前的视图
                        int changeTemp = Integer.parseInt(knowListBeanTemp.pageViewcount) + 1;
                        knowListBeanTemp.pageViewcount = String.valueOf(changeTemp);
                        mAdapter.modifyData(position, knowListBeanTemp);// 刷新

                    } else {
                        T.showShort(KnowActivity.this, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(KnowActivity.this, error.getMessage());
            }
        });
    }
}
