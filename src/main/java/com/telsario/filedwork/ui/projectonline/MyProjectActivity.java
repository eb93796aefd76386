/*
 * Shows a paged list of the user's projects fetched by a POST request, filtered by a sort choice
 * and a status choice picked from a drop-down menu. initData builds both menu lists from string
 * arrays, sets up the RecyclerView and loads page 1. Tapping either filter tab sets type and opens
 * the shared pop-up, whose getChildView callback fills it with the matching list. Choosing an
 * entry stores its key in mOnekeySelected or mTwokeySelected and reloads from page 1 through
 * getData, which sends both keys with curr_page and page_size. The last parsed response is kept in
 * myProjectBean, which supplies the audit link for the right title button, and item taps open each
 * project's detail link in a web view.
 */
package com.telsario.filedwork.ui.projectonline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.MyProjectBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.MyProjectAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.newwebview.BaseWebViewActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 我的项目
 * </pre>
 */
public class MyProjectActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    //排序和状态菜单选中的key
    private String mOnekeySelected, mTwokeySelected;
    //弹窗类型 1是排序 2是状态
    private int type = 1;
    /**
     * KeyValue数据
     */
    private List<Object> mOneKVList = new ArrayList<>();
    private List<Object> mTwoKVList = new ArrayList<>();
    //筛选
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;

    /**
     * Only one pop-up is tracked here. showDownPop replaces it only when it is null or no longer
     * showing, and both a menu pick and a background tap dismiss it through this field.
     */
    private CommonPopupWindow popupWindow;

    //recyclerView的数据源
    private ArrayList<Object> dataList = new ArrayList<>();
    private MyProjectAdapter mAdapter = null;

    //当前页,第一页为1
    private int curr_page = 1;
    //每页数量
    private int page_size = 20;

    /**
     * Stays null until a successful response with a non-empty result, so the right title button
     * does nothing before the first page has loaded.
     */
    private MyProjectBean myProjectBean;

    /**
     * Read for userId and departmentName for the analytics events, and written under pageParam
     * before each web view is opened.
     */
    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_my_project);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("我的项目");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("待审批");
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));

        tv_two.setTextColor(getResources().getColor(R.color.col_666));
        tv_one.setTextColor(getResources().getColor(R.color.col_666));
        setViewDrawable(this, tv_one, R.mipmap.icon_visit_black);
        setViewDrawable(this, tv_two, R.mipmap.icon_visit_black);
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);
        // Fills both menu lists once, before either tab can open the pop-up that shows them.
        getMenuData();

        mAcache = ACache.get(this);
        mAdapter = new MyProjectAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new DividerItemDecoration(this, 1));
        // Passing true resets curr_page to 1 and makes the success handler clear the adapter
        // before it appends.
        getData(true);
    }

    /**
     * 下拉显示pop
     *
     * @param view
     * @param windowHeight 弹窗高度
     */
    public void showDownPop(View view, int windowHeight) {
        // A second tap while the menu is open does not stack another window.
        // setViewOnclickListener(this) hands this activity in as the ViewInterface whose
        // getChildView fills the layout, reading type to pick the list.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popwindow_menu)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAsDropDown(view);
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        tv_right.setOnClickListener(v -> {
            if (myProjectBean != null) {
                String auditUrl = myProjectBean.getAuditUrl();
                // pageParam is overwritten with an empty JSON object even when there is no audit
                // link, so a projectId stored by an earlier item click is not left in the cache.
                mAcache.put("pageParam", "{}");
                if (!TextUtils.isEmpty(auditUrl)) {
                    String userId = mAcache.getAsString("userId");
                    String departmentName = mAcache.getAsString("departmentName");
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", userId);
                    map.put("departmentName", departmentName);
                    MobclickAgent.onEventObject(MyProjectActivity.this, "WaitCheckClick", map);
                    BaseWebViewActivity.actionStart(MyProjectActivity.this, "", auditUrl);
                }
            }
        });
        ll_one.setOnClickListener(v -> {
            type = 1;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_two.setOnClickListener(v -> {
            type = 2;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });

        mAdapter.setOnItemClickListener((position, data) -> {
            // The tapped position indexes dataList, so the adapter's rows must keep the same order
            // as dataList.
            MyProjectBean.ProjectBean bean = (MyProjectBean.ProjectBean) dataList.get(position);
            String detailUrl = bean.getDetailUrl();
            if (!TextUtils.isEmpty(detailUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", detailUrl);

                Map<String, Object> map = new HashMap<>();
                map.put("projectId", bean.getId());
                Gson gson = new Gson();
                String json = gson.toJson(map);
                // For an id of 42, this stores a JSON object such as {"projectId":42} under
                // pageParam before the detail page is opened.
                mAcache.put("pageParam", json);

                String userId = mAcache.getAsString("userId");
                String departmentName = mAcache.getAsString("departmentName");
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put("userId", userId);
                eventParams.put("departmentName", departmentName);
                MobclickAgent.onEventObject(MyProjectActivity.this, "ProjectInfoPage", eventParams);

                BaseWebViewActivity.actionStart(MyProjectActivity.this, "", detailUrl);
            }
        });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the menu layout is handled. The same two adapters are reused on every opening and
        // are handed the list and the currently stored key each time.
        if (layoutResId == R.layout.popwindow_menu) {
            ListView listView = (ListView) view.findViewById(R.id.lv_pop);
            View view_bg = view.findViewById(R.id.view_bg);
            listView.setDivider(getResources().getDrawable(R.color.col_eb));
            listView.setDividerHeight(1);
            if (type == 1) {
                mOneKeyValueAdapter.setData(mOneKVList);
                mOneKeyValueAdapter.setKey(mOnekeySelected);
                listView.setAdapter(mOneKeyValueAdapter);
            } else {
                mTwoKeyValueAdapter.setData(mTwoKVList);
                mTwoKeyValueAdapter.setKey(mTwokeySelected);
                listView.setAdapter(mTwoKeyValueAdapter);
            }
            // type is read when the entry is tapped, and the position indexes the same list given
            // to the adapter above.
            listView.setOnItemClickListener((parent, view1, position, id) -> {
                LogUtils.d(TAG, "type  " + type);
                // The chosen entry's key replaces the stored one and the tab label shows its text.
                // The reload that follows sends both stored keys, so choosing a status keeps the
                // chosen sort.
                if (type == 1) {
                    KeyValueBean keyValueBean = (KeyValueBean) mOneKVList.get(position);
                    tv_one.setText(keyValueBean.value);
                    mOnekeySelected = keyValueBean.key;
                    tv_one.setTextColor(getResources().getColor(R.color.app_main_color_start));
                    setViewDrawable(this, tv_one, R.mipmap.icon_arrow);
                } else if (type == 2) {
                    KeyValueBean keyValueBean = (KeyValueBean) mTwoKVList.get(position);
                    tv_two.setText(keyValueBean.value);
                    mTwokeySelected = keyValueBean.key;
                    tv_two.setTextColor(getResources().getColor(R.color.app_main_color_start));
                    setViewDrawable(this, tv_two, R.mipmap.icon_arrow);
                }
                //刷新数据
                getData(true);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            view_bg.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * 排序和状态
     */
    private void getMenuData() {
        String[] units = getResources().getStringArray(R.array.my_project_sort);
        // Keys are the array positions as strings, so a three-entry array yields keys "0", "1" and
        // "2". While nothing is chosen, getData sends "0", the same key as the first entry.
        for (int i = 0; i < units.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = i + "";
            bean.value = units[i];
            mOneKVList.add(bean);
        }
        String[] orders = getResources().getStringArray(R.array.my_project_status);
        for (int i = 0; i < orders.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = i + "";
            bean.value = orders[i];
            mTwoKVList.add(bean);
        }
    }


    private void getData(boolean isFresh) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            // On a refresh the empty-network state is shown; a load-more leaves the page as it is,
            // since it was not yet advanced here.
            if (isFresh)
                ll_loading.setStatus(3); //无网络
            return;
        }
        //获取网络数据
        if (isFresh) {
            // Example: after two load-mores curr_page is 3. A refresh sets it back to 1, while
            // onFailure steps a failed page 3 back to 2.
            curr_page = 1;
        } else {
            curr_page += 1;
        }

        RequestParams params = new RequestParams();
        params.add("sort", mOnekeySelected == null ? "0" : mOnekeySelected);
        params.add("status", mTwokeySelected == null ? "0" : mTwokeySelected);
        params.add("pageNum", curr_page + "");
        params.add("pageSize", page_size + "");

        // onStart and onFinish show and close the loading dialog around each request, whatever its
        // result.
        HttpUtils.post(this, Constants.PROJECT_DATE_LIST, params, new AsyncHttpResponseHandler() {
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
                // The content state is set as soon as any response arrives, before the body is
                // checked. A reply with success false therefore leaves the list visible and only
                // shows a toast, and unparsable JSON only logs.
                ll_loading.setStatus(0); //成功
                String responseResult = new String(responseBody);
                LogUtils.e(TAG, "responseResult--->" + responseResult);
                try {
                    JSONObject object = new JSONObject(responseResult);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        // Only a refresh clears the adapter. A load-more appends the new page's
                        // items to dataList and hands it to the adapter again.
                        if (isFresh) {
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result)) {
                            //已经分页
                            myProjectBean = gson.fromJson(result, MyProjectBean.class);
                            // result is a JSON string nested inside the outer object. An empty
                            // project list adds nothing, and the empty state then shows only if
                            // the adapter has no rows at all.
                            List<MyProjectBean.ProjectBean> myProjectList = myProjectBean.getMyProjectList();
                            if (myProjectList != null && myProjectList.size() > 0) {
                                for (MyProjectBean.ProjectBean bean : myProjectList) {
                                    dataList.add(bean);
                                }
                                mAdapter.setData(dataList);
                            }

                            if (mAdapter.getItemCount() == 0) {
                                ll_loading.setStatus(1); //空数据
                            }
                        } else {
                            ll_loading.setStatus(1); //空数据
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, leaving the list and curr_page as they stood
                    // after the request was sent.
                    e.printStackTrace();
                    LogUtils.e(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast("statusCode:" + statusCode);

                // Pages above 1 are stepped back, so the next load-more asks for the failed page
                // again.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }

        });
    }
}
