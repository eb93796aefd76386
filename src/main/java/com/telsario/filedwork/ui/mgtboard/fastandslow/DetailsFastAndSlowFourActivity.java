/*
 * Shows one dealer store's product rows as a paged list, in one of two modes picked by the type
 * extra: 1 loads from STORE_PRODUCT_ANALYZE_DETAIL (快慢流) and 2 loads from STORE_PRODUCT_SLOW
 * (呆滞品). initUI binds the views, initData reads the extras, builds the breadcrumb and starts the
 * first load, and initListener wires back, sort, item click, reload, refresh and load-more. Both
 * loaders share pageNum, pageSize and customSort. A refresh resets to page one and replaces the
 * rows, while load-more moves to the next page and appends to the accumulated list. Picking an
 * option in the sort popup stores its key in customSort and reloads from page one.
 */
package com.telsario.filedwork.ui.mgtboard.fastandslow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.DetailsFastAndSlowBean;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.DetailsFastAndSlowAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.RecycleViewDivider;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 四级各经销店-快慢流/滞销品详情
 */
public class DetailsFastAndSlowFourActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    //返回
    @BindView(R.id.tv_left)
    TextView tv_left;
    //页面标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //二级条件
    @BindView(R.id.tv_info)
    TextView tv_info;
    //排序
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.tv_select)
    TextView tv_select;
    //列表刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    /**
     * Serves both modes. It is created in initData and receives either fastSlow or slowModelList,
     * so initListener, which registers its item click, needs initData to have run first.
     */
    DetailsFastAndSlowAdapter mAdapter;
    /**
     * 跳转详情时传递参数
     *
     * @param context
     */
    public static void actionStart(Context context, String departmentId, String dateTime, String productIds, String brandIds, Integer types,
                                   String itemLabels, String productNames, String brandNames) {
        // The bundle keys are singular ("productId", "brandId", "type"…) even though the
        // parameters are plural, and initData reads back exactly these keys. putInt unboxes types,
        // so the caller has to pass a non-null value.
        Intent intent = new Intent(context, DetailsFastAndSlowFourActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("departmentId", departmentId);
        bundle.putString("dateTime", dateTime);
        bundle.putString("productId", productIds);
        bundle.putString("brandId", brandIds);
        bundle.putInt("type", types);
        bundle.putString("itemLabel", itemLabels);
        bundle.putString("productName", productNames);
        bundle.putString("brandName", brandNames);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * These fields are filled from the extras in initData and sent unchanged as request
     * parameters. They stay null when a key is absent.
     */
    String departmentId;
    String dateTime;
    String productId;
    String brandId;
    Integer type;
    String itemLabel;
    String productName;
    String brandName;
    /**
     * The accumulated rows for type 1. Each successful page is appended here, and the whole list
     * is handed to mAdapter.
     */
    ArrayList<DetailsFastAndSlowBean> fastSlow = new ArrayList<>();//快慢流
    /**
     * Only the page most recently parsed by getData. It is replaced on every response.
     */
    List<DetailsFastAndSlowBean> fastSlowModel = new ArrayList<>();
    /**
     * Only the page most recently parsed by getStoreProductSlow.
     */
    ArrayList<DetailsFastAndSlowBean> slowModel = new ArrayList<>();
    /**
     * The accumulated rows for type 2, the counterpart of fastSlow.
     */
    ArrayList<DetailsFastAndSlowBean> slowModelList = new ArrayList<>();

    /**
     * Sent as pageSize on every request, so each page asks for up to 20 rows.
     */
    private int pageSize = 20;
    /**
     * A 1-based page counter shared by both loaders. Only one loader runs on a given screen
     * because type does not change after initData.
     */
    private int pageNum = 1;


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_details_fast_slow_four);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // With no extras at all, every field stays null. The containsKey checks keep an absent key
        // from overwriting a field.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("departmentId")) {
                departmentId = extras.getString("departmentId");
            }
            if (extras.containsKey("dateTime")) {
                dateTime = extras.getString("dateTime");
            }
            if (extras.containsKey("productId")) {
                productId = extras.getString("productId");
            }
            if (extras.containsKey("brandId")) {
                brandId = extras.getString("brandId");
            }
            if (extras.containsKey("type")) {
                type = extras.getInt("type");
            }
            if (extras.containsKey("itemLabel")) {
                itemLabel = extras.getString("itemLabel");
            }
            if (extras.containsKey("productName")) {
                productName = extras.getString("productName");
            }
            if (extras.containsKey("brandName")) {
                brandName = extras.getString("brandName");
            }
        }

        // Shows the back control, which initListener wires to finish().
        tv_left.setVisibility(View.VISIBLE);
        tv_select.setText("排序");
        //单独下拉
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        //列表
        mAdapter = new DetailsFastAndSlowAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.col_eb)));
        // Fills the seven sort options before the popup can be opened.
        getMenuData();

        // Builds the breadcrumb from the non-empty parts only. For example, itemLabel "A", an
        // empty productName and brandName "B" give "A > B > 商品明细". If itemLabel is empty, the text
        // starts with " > ".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(itemLabel)) {
            sb.append(itemLabel);
        }
        if (!TextUtils.isEmpty(productName)) {
            sb.append(" > ");
            sb.append(productName);
        }
        if (!TextUtils.isEmpty(brandName)) {
            sb.append(" > ");
            sb.append(brandName);
        }
        sb.append(" > " + "商品明细");
        tv_info.setText(sb.toString());
        // The type decides both the title and the loader. Any value other than 1 or 2 sets no
        // title and loads nothing.
        if (1 == type) {//快慢流
            tv_title.setText("快慢流详情");
            getData(true);
        } else if (2 == type) {//滞销品
            tv_title.setText("呆滞品详情");
            getStoreProductSlow(true);
        }
    }

    /**
     * Holds the sort options. The position of each entry equals its key, which the popup's click
     * handler relies on.
     */
    private List<Object> mOneKVList = new ArrayList<>();
    /**
     * Created once in initData and reused by every popup, so it keeps its data and selected key
     * between openings.
     */
    private KeyValueAdapter mOneKeyValueAdapter = null;

    private void getMenuData() {
        // Produces keys "0" to "6" in order, each as the string of its index. Key "0" is the
        // default sort, which matches the initial customSort.
        for (int i = 0; i < 7; i++) {
            KeyValueBean timeDataBean = new KeyValueBean();
            if (i == 0) {
                timeDataBean.key = "0";
                timeDataBean.value = "默认排序";
            } else if (i == 1) {
                timeDataBean.key = "1";
                timeDataBean.value = "按周转天数降序";
            } else if (i == 2) {
                timeDataBean.key = "2";
                timeDataBean.value = "按周转天数升序";
            } else if (i == 3) {
                timeDataBean.key = "3";
                timeDataBean.value = "按库存数降序";
            } else if (i == 4) {
                timeDataBean.key = "4";
                timeDataBean.value = "按库存数升序";
            } else if (i == 5) {
                timeDataBean.key = "5";
                timeDataBean.value = "按库存金额降序";
            } else if (i == 6) {
                timeDataBean.key = "6";
                timeDataBean.value = "按库存金额升序";

            }
            // Appends on each call, so calling getMenuData more than once would duplicate the
            // options.
            mOneKVList.add(timeDataBean);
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
        //排序
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDownPop(v);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType, Object o) {
                DetailsFastAndSlowBean model = (DetailsFastAndSlowBean) o;
                //url 存在时打开商品详情
                if (!TextUtils.isEmpty(model.url)) {
                    String detailUrl = model.url + "?accId=" + model.skuId;
                    WebViewActivity.actionStart(DetailsFastAndSlowFourActivity.this, "商品详情", detailUrl);
                }
            }
        });
        // Retries from page one with the current sort, in whichever mode the screen is in.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (1 == type) {
                    getData(true);
                } else if (2 == type) {
                    getStoreProductSlow(true);
                }
            }
        });

        // finishRefresh runs as soon as the request is queued, not when it returns. The progress
        // shown during the load comes from ll_loading instead.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (1 == type) {
                    getData(true);
                } else if (2 == type) {
                    getStoreProductSlow(true);
                }
                refreshLayout.finishRefresh();
            }
        });
        // Load-more asks for the next page. finishLoadmore likewise returns right away, before the
        // response arrives.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                if (1 == type) {
                    getData(false);
                } else if (2 == type) {
                    getStoreProductSlow(false);
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * The sort key sent as customSort by both loaders. It starts at "0" and is changed only by the
     * popup's click handler.
     */
    String customSort = "0";

    /**
     * 各经销店快慢流详情接口
     */
    private void getData(boolean refresh) {
        // A refresh restarts at page 1. Load-more increments first, so after page 3 has loaded the
        // request asks for page 4.
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // With no network, a refresh shows the No_Network overlay. A load-more undoes its
        // increment instead, so with pageNum 4 the counter returns to 3 and the next try asks for
        // page 4 again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (refresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                pageNum--;
            }
            return;
        }
        // Unlike the slow API, this request sends itemLabel and sends productId under its own
        // name.
        RequestParams rp = new RequestParams();
        rp.put("departmentId", departmentId);
        rp.put("dateTime", dateTime);
        rp.put("itemLabel", itemLabel);
        rp.put("customSort", customSort);
        rp.put("productId", productId);
        rp.put("brandId", brandId);
        rp.put("pageNo", pageNum);
        rp.put("pageSize", pageSize);
        HttpUtils.post(this, Constants.STORE_PRODUCT_ANALYZE_DETAIL, rp, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The full-screen loading overlay appears only on a refresh. A load-more keeps the
                // current rows visible.
                if (refresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Set before parsing, so the Empty or Error states set below replace it.
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(responseBody);
                try {
                    JSONObject obj = new JSONObject(json);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String result = obj.optString("result");
                    if (success) {
                        // On a refresh, the old rows are dropped before the new page is appended,
                        // so page one replaces what was shown instead of stacking under it.
                        if (refresh && !fastSlow.isEmpty()) {
                            fastSlow.clear();
                        }
                        Gson gson = new Gson();
                        if (result != null) {//有数据
                            fastSlowModel = gson.fromJson(result, new TypeToken<List<DetailsFastAndSlowBean>>() {
                            }.getType());
                            // An empty page on load-more only shows a toast. On a refresh it shows
                            // the Empty overlay only when the adapter currently holds no rows,
                            // which is checked before setData runs below.
                            if (fastSlowModel != null && !fastSlowModel.isEmpty()) {
                                for (DetailsFastAndSlowBean data : fastSlowModel) {
                                    fastSlow.add(data);
                                }
                            } else {
                                if (!refresh) {
                                    showToast("没有更多数据啦");
                                } else {
                                    if (mAdapter.getItemCount() == 0) {
                                        ll_loading.setStatus(LoadingLayout.Empty);
                                    }
                                }
                            }
                            // Passes the whole accumulated list, not just the new page, so the
                            // adapter always shows every page loaded so far.
                            mAdapter.setData(fastSlow);
                        } else {
                            ll_loading.setStatus(LoadingLayout.Empty);
                            if (!refresh) {
                                showToast("没有更多数据");
                            }
                        }
                    } else {
                        // The server rejected the request: its info text is shown. The Error
                        // overlay replaces the list only on a refresh, so a failed load-more
                        // leaves the existing rows visible.
                        showToast(info);
                        if (refresh) {
                            ll_loading.setStatus(LoadingLayout.Error);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is only printed. The overlay stays at the Success state set
                    // above, and the rows are unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //出错
                ll_loading.setStatus(LoadingLayout.Error);
                showToast(error.getMessage());
                if (pageNum > 1) {
                    pageNum--;
                }
                LogUtils.d("当前页=" + pageNum);
            }
        });
    }



    /**
     * 各经销店滞品详情查询API
     */
    private void getStoreProductSlow(boolean refresh) {
        // Uses the same paging steps as getData: page 1 on a refresh, an increment on load-more.
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Follows the same no-network rule as getData: the No_Network overlay on a refresh, and
        // the increment undone on load-more.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (refresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                pageNum--;
            }
            return;
        }
        // This API receives productId under the name thirdClassId and gets no itemLabel. The other
        // parameters match getData.
        RequestParams rp = new RequestParams();
        rp.put("departmentId", departmentId);
        rp.put("dateTime", dateTime);
        rp.put("thirdClassId", productId);
        rp.put("customSort", customSort);
        rp.put("brandId", brandId);
        rp.put("pageNo", pageNum);
        rp.put("pageSize", pageSize);
        HttpUtils.post(this, Constants.STORE_PRODUCT_SLOW, rp, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (refresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(responseBody);
                try {
                    JSONObject obj = new JSONObject(json);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String result = obj.optString("result");
                    if (success) {
                        // Clearing on a refresh keeps a new sort or a reload from appending onto
                        // the previous results.
                        if (refresh && !slowModelList.isEmpty()) {
                            slowModelList.clear();
                        }
                        Gson gson = new Gson();
                        if (result != null) {//有数据
                            slowModel = gson.fromJson(result, new TypeToken<List<DetailsFastAndSlowBean>>() {
                            }.getType());
                            // Follows the same empty-page handling as getData: a toast on
                            // load-more, and on a refresh the Empty overlay only when the adapter
                            // holds no rows.
                            if (slowModel != null && !slowModel.isEmpty()) {
                                for (DetailsFastAndSlowBean data : slowModel) {
                                    slowModelList.add(data);
                                }
                            } else {
                                if (!refresh) {
                                    showToast("没有更多数据啦");
                                } else {
                                    if (mAdapter.getItemCount() == 0) {
                                        ll_loading.setStatus(LoadingLayout.Empty);
                                    }
                                }
                            }
                            // Hands the adapter the full accumulated slow-moving list.
                            mAdapter.setData(slowModelList);
                        } else {
                            ll_loading.setStatus(LoadingLayout.Empty);
                            if (!refresh) {
                                showToast("没有更多数据");
                            }
                        }
                    } else {
                        // The server's info message is shown. The Error overlay is used only on a
                        // refresh.
                        showToast(info);
                        if (refresh) {
                            ll_loading.setStatus(LoadingLayout.Error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //出错
                ll_loading.setStatus(LoadingLayout.Error);
                showToast(error.getMessage());
                if (pageNum > 1) {
                    pageNum--;
                }
                LogUtils.d("当前页=" + pageNum);
            }
        });
    }




    /****************************************公共样式********************************************************************************************/

    /**
     * PopupWindow
     */
    private CommonPopupWindow popupWindow;
    /**
     * The key of the last option picked. It is passed to the adapter each time the popup opens so
     * the adapter can mark it, and it stays null until the first pick.
     */
    private String mOnekeySelected;

    /**
     * 一级下拉
     *
     * @param view
     */
    public void showDownPop(View view) {
        //已在显示时不再重复弹出
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new popup is built on every opening at half the screen height. This activity is
        // registered as its view interface, and its getChildView fills the list.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeight() / 2)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true).create();
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        //单独下拉
        if (layoutResId == R.layout.popwindow_menu) {
            // Only the popwindow_menu layout is handled, and it is the only layout that
            // showDownPop builds.
            ListView lv_pop = (ListView) view.findViewById(R.id.lv_pop);
            lv_pop.setDivider(getResources().getDrawable(R.color.col_eb));
            lv_pop.setDividerHeight(1);
            // The shared adapter gets the same option list each time, plus the currently selected
            // key.
            mOneKeyValueAdapter.setData(mOneKVList);
            mOneKeyValueAdapter.setKey(mOnekeySelected);
            lv_pop.setAdapter(mOneKeyValueAdapter);
            lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes straight into mOneKVList, and that entry's key equals
                    // the position.
                    KeyValueBean data = (KeyValueBean) mOneKVList.get(position);
                    mOnekeySelected = data.key;
                    // After any pick, the sort label switches to the highlight colour and the
                    // arrow icon.
                    tv_select.setTextColor(getResources().getColor(R.color.col_5677fb));
                    setViewDrawable(DetailsFastAndSlowFourActivity.this, tv_select, R.mipmap.icon_arrow);
                    // All seven branches do the same thing: show the option's text, store its key
                    // as customSort and reload from page one. For example, position 3 sends
                    // customSort "3".
                    if (position == 0) {
                        tv_select.setText(data.value);
                        customSort = data.key;
                        if (1 == type) {
                            getData(true);
                        } else if (2 == type) {
                            getStoreProductSlow(true);
                        }
                    } else if (position == 1) {
                        tv_select.setText(data.value);
                        customSort = data.key;
                        if (1 == type) {
                            getData(true);
                        } else if (2 == type) {
                            getStoreProductSlow(true);
                        }
                    } else if (position == 2) {
                        tv_select.setText(data.value);
                        customSort = data.key;
                        if (1 == type) {
                            getData(true);
                        } else if (2 == type) {
                            getStoreProductSlow(true);
                        }
                    } else if (position == 3) {
                        tv_select.setText(data.value);
                        customSort = data.key;
                        if (1 == type) {
                            getData(true);
                        } else if (2 == type) {
                            getStoreProductSlow(true);
                        }
                    } else if (position == 4) {
                        tv_select.setText(data.value);
                        customSort = data.key;
                        if (1 == type) {
                            getData(true);
                        } else if (2 == type) {
                            getStoreProductSlow(true);
                        }
                    } else if (position == 5) {
                        tv_select.setText(data.value);
                        customSort = data.key;
                        if (1 == type) {
                            getData(true);
                        } else if (2 == type) {
                            getStoreProductSlow(true);
                        }
                    } else if (position == 6) {
                        tv_select.setText(data.value);
                        customSort = data.key;
                        if (1 == type) {
                            getData(true);
                        } else if (2 == type) {
                            getStoreProductSlow(true);
                        }
                    }
                    // The popup closes after every pick, so the next tap on the sort row builds a
                    // new one.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }
}
