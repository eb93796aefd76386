/*
 * Builds a visit screen with a grid of function menus and a monthly ranking list, each filled from
 * its own POST request keyed by the user id cached in ACache. initData builds the month picker and
 * both adapters, then starts the menu request and the ranking request for the current month.
 * Picking another month re-runs only the ranking request. Both requests drive the single shared
 * LoadingLayout, so its final status depends on which response comes back last. Grid taps branch
 * on fields of the tapped MenuBean to open a web page, one of two native pages, or a toast.
 */
package com.telsario.filedwork.ui.visit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.bean.VisitRankingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.ui.adapter.FunctionVisitAdapter;
import com.telsario.filedwork.ui.adapter.RankingVisitAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitHomeActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in initUI through
     * VisitHomeActivity_ViewBinding, so they stay null until that call.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gv_function)
    NoScrollGridView gv_function;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.lv_ranking)
    MyListView lv_ranking;
    @BindView(R.id.tv_date)
    TextView tv_date;
    private ACache mAcache;
    /**
     * Sent as employeeId in both requests; if nothing is cached under "userId", the requests carry
     * whatever ACache returns for a missing key.
     */
    private String userId;
    private FunctionVisitAdapter functionVisitAdapter = null;
    private RankingVisitAdapter rankingVisitAdapter = null;
    /**
     * Last menu list parsed from the server. Grid clicks index into it by position, so it must be
     * the same list handed to functionVisitAdapter. It stays null until a successful response with
     * a non-empty result.
     */
    private ArrayList<MenuBean> menuList;
    private ArrayList<VisitRankingBean> visitList;
    /**
     * Built once in initTimePickerView and only shown on tv_date clicks.
     */
    TimePickerView tpvTime;

    @Override
    protected void initUI() {
        // The content view must be set before bind, because the binding looks views up under the
        // window's decor view.
        setContentView(R.layout.ac_visit_ranking);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("拜访");
        // The picker must exist before tv_date becomes clickable, since its click handler calls
        // tpvTime.show().
        initTimePickerView();
        gv_function.setSelector(new ColorDrawable(Color.TRANSPARENT));
        functionVisitAdapter = new FunctionVisitAdapter(this);
        rankingVisitAdapter = new RankingVisitAdapter(this);
        getData();
        // The text of tv_date is also the month sent to the server, so the label and the ranking
        // query always match.
        tv_date.setText(DateUtil.getNowMonthFormat(new Date(System.currentTimeMillis())));
        getvisitRankingReport(getTextEditValue(tv_date));
    }

    /**
     *日期选择控件
     */
    private void initTimePickerView() {
        //取当前日期来作为最大的时间边界
        Calendar rightBoundary = Calendar.getInstance();
        Calendar leftBoundary = Calendar.getInstance();
        // The parsing below treats the first four characters as the year and the next two as the
        // month. For example, a month part of "07" becomes 6 after the -1, because Calendar months
        // start at 0.
        String nowMonth = DateUtil.getNowMonth();
        //设置时间区间左边界
        leftBoundary.set(2010, 0, 1);
        //设置时间区间右边界
        rightBoundary.set(Integer.parseInt(nowMonth.substring(0,4)),
                Integer.parseInt(nowMonth.substring(4,6))-1, 1);

        // On confirm, the picked month is written to tv_date and the ranking is fetched again with
        // that text. The menu grid is not reloaded.
        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_date.setText(DateUtil.getNowMonthFormat(date));
                getvisitRankingReport(getTextEditValue(tv_date));

            }
        }).setTitleText("选择月份").setTitleSize(14).setSubCalSize(14)
                .setDate(Calendar.getInstance())
                .setRangDate(leftBoundary, rightBoundary)  // 设置时间区间
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setCancelColor(getResources().getColor(R.color.col_666))// 取消按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.app_main_color_text))// 选中项文字颜色
                .setSubmitColor(getResources().getColor(R.color.app_main_color_text))// 确定按钮文字颜色
                .build();
    }


    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reload only repeats the menu request; the ranking list is not fetched again.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {

            @Override
            public void onReload(View v) {
                getData();
            }
        });

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tpvTime.show();
            }
        });

        gv_function.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on menuList still being the list the adapter shows. A refresh that
                // returns a different list between display and tap would shift positions.
                MenuBean menuBean = menuList.get(position);
                String isUseful = menuBean.isUseful;
                // Only entries with isUseful "1" (compared case-insensitively) open anything; all
                // others just show a toast.
                if ("1".equalsIgnoreCase(isUseful)) {
                    String isH5 = menuBean.isH5;
                    if("1".equalsIgnoreCase(isH5)){
                        Bundle bundle = new Bundle();
                        bundle.putString("title", menuBean.name);
                        bundle.putString("url", menuBean.linkUrl);
                        // An analytics event is sent only when the entry names one; an empty
                        // burialPoint skips it.
                        if (!TextUtils.isEmpty(menuBean.burialPoint)) {
                            MobclickAgent.onEvent(VisitHomeActivity.this, menuBean.burialPoint);
                        }
                        // The title and url go in the bundle, and toPrivacyAuthentication is given
                        // WebViewActivity as the page to open.
                        IsFirstContext.getIsFirstContext().toPrivacyAuthentication(VisitHomeActivity.this, WebViewActivity.class,bundle);
                    }else {
                        // Native entries whose code matches neither branch do nothing when tapped.
                        String menuCode = menuBean.menuCode;
                        if ("surperman2:index:visit:situation".equalsIgnoreCase(menuCode)) {//拜访情况
                            JumpUtil.jumpToTargetpage(VisitHomeActivity.this, menuBean);
                        } else if ("surperman2:index:visit:myvisit".equalsIgnoreCase(menuCode)) {//我的拜访
                            if (!TextUtils.isEmpty(menuBean.burialPoint)) {
                                MobclickAgent.onEvent(VisitHomeActivity.this, menuBean.burialPoint);
                            }
                            MyVisitActivity.actionStart(VisitHomeActivity.this,"2");
                        }
                    }
                } else {//开发中
                    showToast("功能开发中，敬请期待");
                }
            }
        });

    }

    /**
     * Posts employeeId to CUSTOMER_VISIT and, on success, parses the "result" JSON array into
     * menuList and attaches the adapter to the grid. The network check returns early with status 3
     * and sends no request.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(3);
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", userId);
        HttpUtils.post(this, Constants.CUSTOMER_VISIT, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(4);
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The status is set before parsing, so a JSONException leaves this status in place
                // and is only logged.
                ll_loading.setStatus(0);
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // optBoolean yields false when "success" is missing, so a reply without that
                    // key takes the error branch and shows "info".
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // An empty result keeps the previous menuList (null on the first load),
                        // and that list is still passed to the adapter.
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            menuList = gson.fromJson(result, new TypeToken<ArrayList<MenuBean>>() {
                            }.getType());
                        }
                        functionVisitAdapter.setData(menuList);
                        gv_function.setAdapter(functionVisitAdapter);

                    } else {
                        showToast(info);
                        ll_loading.setStatus(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Any transport or HTTP error message is both logged and toasted, and the layout
                // is set to status 2, which the reload button then retries.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(2);
            }
        });
    }

    /**
     * Same request-and-parse flow as getData, posting employeeId plus the month text to
     * VISIT_RANKING_REPORT and filling lv_ranking. It is called once from initData and again on
     * each picker confirm.
     */
    private void getvisitRankingReport(String yearMonth) {
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(3);
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", userId);
        requestParams.put("date", yearMonth);
        HttpUtils.post(this, Constants.VISIT_RANKING_REPORT, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(4);
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(0);
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // As with the menu, an empty result reuses the previous visitList, so the
                        // list keeps showing the last month that returned data.
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            visitList = gson.fromJson(result, new TypeToken<ArrayList<VisitRankingBean>>() {
                            }.getType());
                        }
                        rankingVisitAdapter.setData(visitList);
                        lv_ranking.setAdapter(rankingVisitAdapter);

                    } else {
                        showToast(info);
                        // This request shares ll_loading with the menu request, so a ranking error
                        // here also replaces the loading layout's status for the menu grid.
                        ll_loading.setStatus(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(2);
            }
        });
    }
}
