/*
 * Shows the inventory turnover days analysis for one message: a summary header and a paged,
 * sortable product list loaded from the server. The messageId comes from the launching intent and
 * is posted to the endpoint with the sort key and page numbers. initData creates the list adapter
 * and the sort options and starts the first load; initListener then wires refresh, load more,
 * reload, the sort popup and row taps, and it needs mAdapter to exist already. getData is the only
 * loader: a refresh resets to page 1 and replaces the rows, while load more steps the page and
 * appends. Picking a sort option stores its key and reloads, so every later request carries that
 * key.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.InventoryTurnoverDaysBean;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.adapter.InventoryTurnoverDaysAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.RecycleViewDivider;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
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
 * 存货周转天数
 */
public class InventoryTurnoverDaysActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_jsry)
    TextView tv_jsry;
    @BindView(R.id.tv_fsyy)
    TextView tv_fsyy;
    @BindView(R.id.tv_table)
    TextView tv_table;
    @BindView(R.id.ly_head)
    LinearLayout ly_head;
    @BindView(R.id.ly_table)
    LinearLayout ly_table;
    @BindView(R.id.lv_score)
    RecyclerView lv_score;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private InventoryTurnoverDaysAdapter mAdapter;
    /**
     * Rows gathered across all loaded pages; it holds only ListKucunZzVoBean items, which the row
     * click handler casts back by position.
     */
    private ArrayList<Object> turnoverDaysList = new ArrayList<>();
    /**
     * Latest parsed response; setValue reads the header numbers and message details from it.
     */
    private InventoryTurnoverDaysBean turnoverDaysBean;
    /**
     * Sent as pageSize on every request.
     */
    private int pageSize = 20;
    /**
     * Page numbers start at 1; getData moves this before sending, and a request that cannot be
     * sent or that fails moves it back.
     */
    private int pageNum = 1;
    private String messageId;
    /**
     * Sort options shown in the popup, in the same order as its rows.
     */
    private List<Object> mOneKVList = new ArrayList<>();
    /**
     * Key of the chosen sort option, sent as sortType; "0" is the first option in mOneKVList.
     */
    private String mOnekeySelected = "0";
    private KeyValueAdapter mOneKeyValueAdapter = null;
    /**
     * Kept so showDownPop can refuse to open a second popup while one is showing.
     */
    private CommonPopupWindow popupWindow;
    private android.os.Handler handler = new Handler();

    //进入当前activity
    public static void actionStart(Context context, String messageId) {
        // initData reads the id back under the same "messageId" key.
        Intent intent = new Intent(context, InventoryTurnoverDaysActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_mgboard_inventory_turnover_days);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without the extra, messageId stays null and requests are still made with it.
        if (bundle != null && bundle.containsKey("messageId")) {
            messageId = bundle.getString("messageId");
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("分析详情");
        mAdapter = new InventoryTurnoverDaysAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_score.setLayoutManager(layoutManager);
        lv_score.setAdapter(mAdapter);
        // Draws a separator in col_eb between the vertical list rows.
        lv_score.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.col_eb)));
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        getMenuData();
        getData(true);
    }

    /**
     * Builds the five sort options with keys "0" to "4" equal to their positions; the popup click
     * handler looks options up by position, so the order here must match the popup rows.
     */
    private void getMenuData() {
        KeyValueBean keyValueBean = null;
        for (int i = 0; i < 5; i++) {
            keyValueBean = new KeyValueBean();
            if (i == 0) {
                keyValueBean.key = "0";
                keyValueBean.value = "默认排序";
            } else if (i == 1) {
                keyValueBean.key = "1";
                keyValueBean.value = "按SKU数降序";
            } else if (i == 2) {
                keyValueBean.key = "2";
                keyValueBean.value = "按SKU数升序";
            } else if (i == 3) {
                keyValueBean.key = "3";
                keyValueBean.value = "按库存总金额降序";
            } else if (i == 4) {
                keyValueBean.key = "4";
                keyValueBean.value = "按库存总金额升序";
            }
            mOneKVList.add(keyValueBean);
        }
    }


    /**
     * Fills the header from turnoverDaysBean; an empty value or the literal text "null" is shown
     * as 0, so "null" for turnDay_benci shows "0" followed by 天.
     */
    private void setValue() {
        if (turnoverDaysBean == null) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(turnoverDaysBean.turnDay_benci) && !"null".equalsIgnoreCase(turnoverDaysBean.turnDay_benci)) {
            sb.append(turnoverDaysBean.turnDay_benci);
        } else {
            sb.append("0");
        }
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount1),
                sb.toString(), getResources().getColor(R.color.col_fd7822), 20, "天", getResources().getColor(R.color.col_fd7822), 13);
        tv_top.setText(spannableStringBuilder);
        sb = new StringBuffer();
        // The day unit is added inside this string, unlike the current value above, where it is
        // passed as a separately styled suffix.
        if (!TextUtils.isEmpty(turnoverDaysBean.last_turnDay) && !"null".equalsIgnoreCase(turnoverDaysBean.last_turnDay)) {
            sb.append(turnoverDaysBean.last_turnDay);
            sb.append("天");
        } else {
            sb.append("0天");
        }
        SpannableStringBuilder spannableStringBuilder1 = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount),
                "上月：", getResources().getColor(R.color.col_fd7822), 12, sb.toString(), getResources().getColor(R.color.col_fd7822), 13);
        tv_bottom.setText(spannableStringBuilder1);

        // When the response has no message details, the name, type, time, receiver and reason
        // views keep their earlier text.
        if (turnoverDaysBean.analysisMessage == null) {
            return;
        }
        tv_name.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.name, ""));
        StringBuffer buffer = new StringBuffer();
        // Type "1" and type "2" each get a fixed label; any other type leaves the view empty.
        if ("1".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            buffer.append("系统发送");
        } else if ("2".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            buffer.append("用户预设");
        }
        tv_type.setText(buffer.toString());
        tv_time.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.createTime, ""));
        tv_jsry.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.receiveUser, ""));
        tv_fsyy.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.reason, ""));
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header is collapsed first, then the sort popup drops down below the tapped view.
        ly_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMenuToTopShow();
                showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData(true);
            }
        });
        // The pull-to-refresh spinner closes at once, without waiting for the response; the
        // loading layout shows the request state instead.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more steps pageNum and appends the rows; the footer is closed right away,
                // as with refresh.
                getData(false);
                refreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // The position indexes turnoverDaysList, which the adapter also displays.
                if (!turnoverDaysList.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("messageId", messageId);
                    InventoryTurnoverDaysBean.ListKucunZzVoBean bean = (InventoryTurnoverDaysBean.ListKucunZzVoBean) turnoverDaysList.get(position);
                    bundle.putString("proId", bean.proId);
                    bundle.putString("proName", bean.proName);
                    openActivity(BrandDetailsActivity.class, bundle);
                }
            }
        });
    }

    //设置头布局为向上滑动显示
    private void setMenuToTopShow() {
        // The casts need appbar to sit in a CoordinatorLayout with an AppBarLayout.Behavior,
        // otherwise this throws. An offset of minus the full scroll range leaves the header fully
        // collapsed.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setTopAndBottomOffset(-appbar.getTotalScrollRange());
    }

    /**
     * 获取数据
     *
     * @param isRefresh 是否刷新
     */
    private void getData(final boolean isRefresh) {
        // A refresh always restarts at page 1, while load more asks for the next page, e.g. 2
        // becomes 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                // With no network a refresh shows the no-network state, while a load more only
                // undoes the page step, e.g. page 3 goes back to 2.
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                pageNum -= 1;
            }
            return;
        }
        // The current sort key is sent with every page, so all pages follow the same order.
        RequestParams params = new RequestParams();
        params.put("sortType", mOnekeySelected);
        params.put("messageId", messageId);
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        HttpUtils.post(this, Constants.ANASYS_STOCK_TRUN_DAYS, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (isRefresh) {
                    // The full-screen loading state is shown only on refresh so paging keeps
                    // the current list visible.
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The status is set to Success before parsing, so a response with success false or
                // with broken JSON still leaves the success state showing.
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(bytes);
                LogUtils.d(TAG, json);
                try {
                    JSONObject response = new JSONObject(json);
                    boolean success = response.optBoolean("success");
                    String info = response.optString("info");
                    String result = response.optString("result");
                    if (success) {
                        // Old rows are cleared only after a successful refresh response, so a
                        // failed refresh keeps the list that is on screen.
                        if (isRefresh && !turnoverDaysList.isEmpty()) {
                            turnoverDaysList.clear();
                        }
                        Gson gson = new Gson();
                        if (result != null) {
                            // setValue runs before the row check, so the header updates even when
                            // the page has no rows.
                            turnoverDaysBean = gson.fromJson(result.trim(), InventoryTurnoverDaysBean.class);
                            setValue();
                            // An empty page during load more only shows a toast and leaves pageNum
                            // on the empty page. On a refresh, the empty state is shown only when
                            // the adapter holds no rows.
                            if (turnoverDaysBean == null || turnoverDaysBean.listKucunZzVo.isEmpty()) {
                                if (!isRefresh) {
                                    showToast("没有更多数据啦");
                                } else if (mAdapter.getItemCount() == 0) {
                                    ll_loading.setStatus(LoadingLayout.Empty);
                                }
                            } else {
                                for (InventoryTurnoverDaysBean.ListKucunZzVoBean bean : turnoverDaysBean.listKucunZzVo) {
                                    turnoverDaysList.add(bean);
                                }
                            }
                            // The same list object is passed each time, now holding every page
                            // loaded since the last refresh.
                            mAdapter.setData(turnoverDaysList);
                        } else if (!isRefresh) {
                            showToast("没有更多数据");
                        }
                    } else {
                        // The server's info text is shown when it reports success false.
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // JSON errors are only logged; no message is shown to the user.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // The error state is shown for failed refreshes and failed load-more requests
                // alike.
                ll_loading.setStatus(LoadingLayout.Error);
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
                // roll back the page that failed to load so it is requested again
                if (pageNum > 1) {
                    // e.g. a failed load of page 3 returns pageNum to 2, while a failed refresh
                    // stays at 1.
                    pageNum -= 1;
                }
                LogUtils.d("当前页=" + pageNum);
            }
        });
    }

    public void showDownPop(View id, int popHeight) {
        // While the popup is showing, further taps are ignored, so popups never stack.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Passing this as the view listener makes the builder call getChildView, which fills the
        // popup's list. The popup fills the screen width and uses the given height.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, popHeight)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(id);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the sort menu layout is set up here; other layouts are ignored.
        if (layoutResId == R.layout.popwindow_menu) {
            ListView listView = (ListView) view.findViewById(R.id.lv_pop);
            listView.setDivider(getResources().getDrawable(R.color.col_eb));
            listView.setDividerHeight(1);
            mOneKeyValueAdapter.setData(mOneKVList);
            // Passes the current key so the adapter can mark the chosen option.
            mOneKeyValueAdapter.setKey(mOnekeySelected);
            listView.setAdapter(mOneKeyValueAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                    // The row position indexes mOneKVList, which has the same order as the
                    // adapter's rows.
                    KeyValueBean bean = (KeyValueBean) mOneKVList.get(position);
                    tv_table.setText(bean.value);
                    tv_table.setTextColor(getResources().getColor(R.color.col_5677fb));
                    setViewDrawable(InventoryTurnoverDaysActivity.this, tv_table, R.mipmap.icon_arrow);
                    // The key is stored before getData so the refresh request carries the new
                    // sortType.
                    mOnekeySelected = bean.key;
                    getData(true);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destroy, sends the "AnalysisDetailsTotal" event with the inherited userId and
        // departmentName fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "AnalysisDetailsTotal", map);
    }
}
