/*
 * Shows one month of customers not yet visited, as a paged pull-to-refresh list under a month
 * header. The month text in tv_date_yearmonth drives every fetch. The previous and next buttons,
 * the month picker, onResume, lazyload, onRefresh and onLoadMore all read or set that text, store
 * it in the cache under "dateTime", and then call getData. getData posts to visit/list: with
 * selType "1" it resets to page 1 and replaces dataList, and with "2" it appends the page that
 * onLoadMore has already advanced curr_page to. A response with a non-empty visitModelList also
 * passes the two visit counts to the host activity.
 */
package com.telsario.filedwork.ui.visit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.NotVisitAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未拜访客户页面
 */
public class NotVisitFragment extends BaseLazyFragment implements XListView.IXListViewListener {

    public static final String TAG = "NotVisitFragment";
    //基本控件
    private View view;
    /**
     * Set in init by casting the host activity, so the host must be a VisitingCustomerActivity or
     * the cast throws ClassCastException; getData uses it to report the visit counts.
     */
    private VisitingCustomerActivity mVisitingCustomerActivity;
    @BindView(R.id.ry_head)
    RelativeLayout ry_head;
    @BindView(R.id.tv_previous_month)
    TextView tv_previous_month;
    @BindView(R.id.tv_after_month)
    TextView tv_after_month;
    @BindView(R.id.tv_date_yearmonth)
    TextView tv_date_yearmonth;
    @BindView(R.id.xlv_notvisit_list)
    XListView xlv_notvisit_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    /**
     * True from the end of init until lazyload's first load runs, so lazyload fetches at most once
     * after the view is built.
     */
    private boolean isPrepared;

    //时间控件
    TimePickerView tpvTime;
    //分页
    private int curr_page = 1;
    /**
     * Serves both as the requested page size and as the threshold for load-more, which onSuccess
     * enables when dataList holds at least page_size rows (size > page_size - 1).
     */
    private int page_size = 20;
    //时间
    private String dateTime;
    /**
     * Formats the header month and the current month, which is then compared with the header text.
     * The header must keep exactly this form, or the string comparison and the Integer.parseInt in
     * the previous-month handler stop working.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    //缓存
    private ACache mAcache;
    //数据数据
    private List<VisitListBean> dataList = new ArrayList<>();
    /**
     * Holds a reference to dataList, which getData changes in place and then passes back through
     * setData to redraw the rows.
     */
    NotVisitAdapter notVisitAdapter;
    //延时任务
    private Handler mHandler;
    //用户ID
    private String userId;
    //员工ID
    private String employeeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the container attaches the view itself.
        view = inflater.inflate(R.layout.fragment_not_visit, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    /**
     * Must run after ButterKnife.bind because it configures the bound views; it ends by marking
     * the view prepared and trying the lazy first load.
     */
    private void init() {
        //初始化Activity
        mVisitingCustomerActivity = (VisitingCustomerActivity) getActivity();
        //初始化Cache
        mAcache = ACache.get(getActivity());
        //获取userID
        userId = mAcache.getAsString("userId");
        employeeId = mAcache.getAsString("employeeId");
        //初始化时间控件
        tpvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
        //设置title
        tpvTime.setTitle("时间选择器");
        //设置当前时间
        tpvTime.setTime(new Date());
        //不循环
        tpvTime.setCyclic(false);
        //点击空白处是否消失
        tpvTime.setCancelable(false);
        //初始化当前页时间
        tv_date_yearmonth.setText(sdf.format(new Date()));
        //xlistview设置是否可以刷新
        xlv_notvisit_list.setPullRefreshEnable(true);
        // Load-more stays off until a response fills at least page_size rows.
        xlv_notvisit_list.setPullLoadEnable(false);
        //xlistview设置监听
        xlv_notvisit_list.setXListViewListener(this);
        //显示头部
        ry_head.setVisibility(View.VISIBLE);
        //初始化handler
        mHandler = new Handler();
        //初始化adapter
        notVisitAdapter = new NotVisitAdapter(getActivity());
        // The adapter and the fragment share this one list, so clearing or appending to dataList
        // is what changes the rows.
        notVisitAdapter.setData(dataList);
        xlv_notvisit_list.setAdapter(notVisitAdapter);
        //初始化页面
        isPrepared = true;
        // Fetches now only if the base class already reports the fragment visible; otherwise the
        // load waits for a later lazyload call.
        lazyload();
    }

    private void addListener() {
        // Opens the search screen instead of editing text here; the "tag" extra tells that screen
        // which list started the search.
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "NotVisitFragment");
                openActivity(VisitSearchActivity.class, bundle);
            }
        });
        //选择时间
        tv_previous_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //比较现在的时间和当前选择的时间
                int year = Integer.parseInt(tv_date_yearmonth.getText().toString().trim().replaceAll("-", ""));
                int nowYear = Integer.parseInt(sdf.format(new Date()).replaceAll("-", ""));
                // The next-month button is grayed and disabled only when the shown month is after
                // the current month; otherwise it is re-enabled, because stepping back leaves room
                // to move forward.
                if (year > nowYear) {
                    tv_after_month.setTextColor(getResources().getColor(R.color.gray));
                    tv_after_month.setEnabled(false);
                } else {
                    tv_after_month.setEnabled(true);
                    tv_after_month.setTextColor(getResources().getColor(R.color.col_title));
                }
                //时间改变
                tv_date_yearmonth.setText(DateUtil.getBeforeOrAfterMonth(tv_date_yearmonth.getText().toString().trim(), -1));
                dateTime = tv_date_yearmonth.getText().toString().trim();
                // Each fetch path stores the month it is about to request under "dateTime" in the
                // cache.
                mAcache.put("dateTime", dateTime);
                // "1" reloads from page 1, replacing the rows the previous month had loaded.
                getData("1", dateTime);
            }
        });
        tv_after_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String date = tv_date_yearmonth.getText().toString().trim();
                // At the current month a tap only grays the button and fetches nothing, so this
                // button never moves the header past the current month.
                if (date.equalsIgnoreCase(sdf.format(new Date()))) {
                    tv_after_month.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv_after_month.setTextColor(getResources().getColor(R.color.col_title));
                    // Moves one month forward, then stores and fetches that month from page 1.
                    tv_date_yearmonth.setText(DateUtil.getBeforeOrAfterMonth(tv_date_yearmonth.getText().toString().trim(), 1));
                    dateTime = tv_date_yearmonth.getText().toString().trim();
                    mAcache.put("dateTime", dateTime);
                    getData("1", dateTime);
                }
            }
        });
        tv_date_yearmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tpvTime.show();
            }
        });
        // A picked month replaces the header text and reloads page 1 for it without the next-month
        // check.
        tpvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                //时间改变
                tv_date_yearmonth.setText(DateUtil.getYearMonth(date));
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("1", dateTime);
            }
        });
    }

    /**
     * Only defers to the base class; nothing is fetched from here.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // init fills the header, so it is normally not empty here, and the empty branch falls back
        // to the current month. Every resume refetches page 1, which resets paging and the list.
        if (TextUtils.isEmpty(tv_date_yearmonth.getText().toString().trim())) {
            dateTime = sdf.format(new Date());
            mAcache.put("dateTime", dateTime);
            getData("1", dateTime);
        } else {
            dateTime = tv_date_yearmonth.getText().toString().trim();
            mAcache.put("dateTime", dateTime);
            getData("1", dateTime);
        }
    }

    @Override
    protected void lazyload() {
        // isVisible comes from the base class. Both flags must be true, so calls made before init
        // or while the fragment is hidden do nothing.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            if (TextUtils.isEmpty(tv_date_yearmonth.getText().toString().trim())) {
                dateTime = sdf.format(new Date());
                mAcache.put("dateTime", dateTime);
                getData("1", dateTime);
            } else {
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("1", dateTime);
            }
            // Cleared so that later visibility changes do not repeat the first load; onResume
            // still reloads on each resume.
            isPrepared = false;
        }
    }

    /**
     * 获取数据
     *
     * @param date
     */
    private void getData(final String selType, String date) {
        // With no network nothing is requested and the empty view shows a no-network icon and
        // message. For load-more, the page increment made in onLoadMore is undone, so the next
        // attempt asks for the same page.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_network);
            tv_empty.setCompoundDrawables(null, dra, null, null);
            tv_empty.setText("当前网络不可用");
            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
            //如果没网之间加载空布局
            xlv_notvisit_list.setEmptyView(tv_empty);
            if ("2".equalsIgnoreCase(selType)) {
                curr_page--;
            }
        } else {
            //重新加载时从第一页开始
            if ("1".equalsIgnoreCase(selType)) {
                // A reload always starts from page 1; a load-more keeps the page that onLoadMore
                // set.
                curr_page = 1;
            }
            RequestParams params = new RequestParams();
            // The server's userId parameter is filled with the cached employeeId, not with the
            // userId field.
            params.put("userId", employeeId);
            params.put("isVisit", "2");
            // The same month string goes to both visitPlanDate and visitCountDate, so the rows and
            // the counts cover the same month.
            params.put("visitPlanDate", date);
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            params.put("visitCountDate", date);

            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/list", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The dialog opens when the request starts and closes in onFinish, whatever
                    // the outcome.
                    showLoadingDialog("正在刷新...");


                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // Expects a JSON object with success, info and result, where result is
                        // itself a JSON string holding visitModelList and the two counts.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            if ("1".equalsIgnoreCase(selType)) {
                                // A page-1 reload clears the old rows before the new ones are
                                // parsed, so the list is emptied even if the result then turns out
                                // to be empty.
                                dataList.clear();
                                notVisitAdapter.setData(dataList);
                            }
                            if (TextUtils.isEmpty(result)) {
                                xlv_notvisit_list.setEmptyView(tv_empty);
                            } else {
                                JSONObject jsonObject1 = new JSONObject(result);
                                //加空布局
                                if (TextUtils.isEmpty(jsonObject1.optString("visitModelList"))) {
                                    xlv_notvisit_list.setEmptyView(tv_empty);
                                } else {
                                    //更新拜访数量
                                    mVisitingCustomerActivity.getCount(jsonObject1.optString("noVisitCount"), jsonObject1.optString("visitCount"));
                                    JSONArray jsonArray = new JSONArray(jsonObject1.optString("visitModelList"));
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Each array element wraps the record under
                                            // "customerVisit", and Gson maps that inner JSON into
                                            // a VisitListBean.
                                            String details = jsonArray.getJSONObject(i).optString("customerVisit");
                                            Gson gson = new Gson();
                                            VisitListBean visitListBean = gson.fromJson(details, VisitListBean.class);
                                            dataList.add(visitListBean);
                                        }
                                        notVisitAdapter.setData(dataList);
                                        // Counts all rows loaded so far, not just this page. For
                                        // example, 20 rows after page 1 enable load-more, while 13
                                        // rows disable it.
                                        if (dataList.size() > page_size - 1) {
                                            xlv_notvisit_list.setPullLoadEnable(true);
                                        } else {
                                            xlv_notvisit_list.setPullLoadEnable(false);
                                        }
                                        // After a reload, the empty view is set only when no rows
                                        // were added.
                                        if ("1".equalsIgnoreCase(selType)) {
                                            if (notVisitAdapter.getCount() == 0) {
                                                xlv_notvisit_list.setEmptyView(tv_empty);
                                            }
                                        }
                                    } else {
                                        xlv_notvisit_list.setEmptyView(tv_empty);
                                        // An empty page on load-more ends paging with a "no more
                                        // data" toast; curr_page keeps its advanced value on this
                                        // path.
                                        if ("2".equalsIgnoreCase(selType)) {
                                            com.telsario.filedwork.common.T.showShort(getActivity(), "没有更多数据");
                                            xlv_notvisit_list.setPullLoadEnable(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            // When success is false, the server's info text is shown, and a
                            // load-more rolls curr_page back so the page can be retried.
                            showToast(info);
                            if ("2".equalsIgnoreCase(selType)) {
                                curr_page--;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // A network or HTTP failure shows the message with the status code, and a
                    // load-more rolls the page back as in the other failure paths.
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage() + ":" + statusCode);
                    if ("2".equalsIgnoreCase(selType)) {
                        curr_page--;
                    }
                }
            });

        }


    }

    /**
     * 侦听下拉刷新
     */
    @Override
    public void onRefresh() {
        // Waits one second before refetching page 1 of the shown month.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("1", dateTime);
                // Stops the pull animation as soon as the request starts rather than when it
                // finishes; the loading dialog covers the wait.
                onLoad();
            }
        }, 1000);
    }

    /**
     * 侦听上拉刷新
     */
    @Override
    public void onLoadMore() {
        // Waits one second, then asks for the next page of the shown month.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances the page before requesting it. If that request fails or the network is
                // down, getData steps curr_page back, so the next load-more asks for it again.
                curr_page++;
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("2", dateTime);
                onLoad();
            }
        }, 1000);
    }

    /**
     * Ends both the refresh header and the load-more footer animations and stamps the header with
     * the current time as "yyyy-MM-dd HH:mm:ss".
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_notvisit_list.stopRefresh();
        xlv_notvisit_list.stopLoadMore();
        xlv_notvisit_list.setRefreshTime(df.format(new Date()));
    }
}
