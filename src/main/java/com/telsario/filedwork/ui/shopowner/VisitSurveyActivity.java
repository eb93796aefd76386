/*
 * Shows one user's visit summaries for a chosen month as a paged, pull-to-refresh list, loaded by
 * POST from the visit/getVisitSurvey endpoint with the user id read from ACache. The month can be
 * stepped back or forward with two buttons or chosen from a year-month picker. Every month change
 * resets currentPage to 1 and calls getData("1"), which replaces the list, while a pull-up calls
 * getData("2") to append the next page. initData must run before initListener, because
 * initListener attaches a listener to the picker that initData creates.
 */
package com.telsario.filedwork.ui.shopowner;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitSurveyBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitSurveyAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拜访概况
 */
public class VisitSurveyActivity extends BaseActivity implements XListView.IXListViewListener {
    public final String TAG = getClass().getSimpleName();

    @BindView(R.id.tv_left) TextView tv_left;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_previous_month) TextView tv_previous_month;
    @BindView(R.id.tv_after_month) TextView tv_after_month;
    @BindView(R.id.tv_date_yearmonth) TextView tv_date_yearmonth;
    @BindView(R.id.xlv) XListView xlv;
    @BindView(R.id.tv_empty) TextView tv_empty;

    private ACache mAcache;
    private String userId;
    /**
     * Sent as the "date" parameter. With the dash stripped it becomes a yyyyMM integer, so months
     * compare in calendar order against the current month.
     */
    private String currentYearMonth;//yyyy-MM
    TimePickerView tpvTime;
    private Handler mHandler;
    /**
     * The adapter is given this same list instance, so clearing or adding to it in getData changes
     * what the list shows once setData is called again.
     */
    private List<VisitSurveyBean> dataList = new ArrayList<>();
    private VisitSurveyAdapter mVisitSurveyAdapter;
    /**
     * One-based page number sent as pageNum; a month change or a pull-down puts it back to 1.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per page, and also the count below which a first page is taken to be the only
     * page.
     */
    private int pageSize = 20;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visit_survey);
        // Views are looked up in the layout that was just set, so binding has to come after
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("拜访概况");
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        currentYearMonth = DateUtil.getYearMonth(new Date());
        tv_date_yearmonth.setText(currentYearMonth);
        // Year-month picker that opens at today's month; with cycling off, the wheels stop at
        // their ends instead of wrapping.
        tpvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        tpvTime.setTitle("时间选择");
        tpvTime.setTime(new Date());
        tpvTime.setCyclic(false);
        tpvTime.setCancelable(false);
        mHandler = new Handler();
        mVisitSurveyAdapter = new VisitSurveyAdapter(this);
        mVisitSurveyAdapter.setData(dataList);
        xlv.setAdapter(mVisitSurveyAdapter);
        // First load for the current month; type "1" clears dataList and refills it.
        getData("1");
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of dataList indexes, so position 1 opens item 0.
                // Position 0 and positions past the last item fail the range check and do nothing.
                position = position - 1;
                if(position >= 0 && position < dataList.size()){
                    Bundle bundle = new Bundle();
                    bundle.putString("currentYearMonth",currentYearMonth);
                    // Only userId comes from the tapped row. The month is passed both as
                    // currentYearMonth and as the text on screen, which hold the same yyyy-MM
                    // value.
                    bundle.putString("userId",dataList.get(position).userId);
                    bundle.putString("date", getTextEditValue(tv_date_yearmonth));
                    openActivity(ShopownerVisitingCustomerActivity.class,bundle);
                }
            }
        });

        tv_previous_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one month back. The next button is greyed only if even the earlier month
                // is not before the current month. When stepping back from the current month or
                // any earlier one, the button is enabled again.
                String beforeMonth = DateUtil.getBeforeOrAfterMonth(currentYearMonth, -1);
                if(Integer.parseInt(beforeMonth.replaceAll("-","")) >= Integer.parseInt(DateUtil.getYearMonth(new Date()).replaceAll("-",""))){
                    tv_after_month.setEnabled(false);
                    tv_after_month.setTextColor(getResources().getColor(R.color.gray));
                }else{
                    tv_after_month.setEnabled(true);
                    tv_after_month.setTextColor(getResources().getColor(R.color.col_title));
                }
                currentYearMonth = beforeMonth;
                tv_date_yearmonth.setText(currentYearMonth);
                xlv.setPullLoadEnable(true);
                currentPage = 1;
                getData("1");
            }
        });

        tv_after_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At or past the current month, the button only greys itself and loads nothing.
                // Otherwise it advances one month and reloads page 1. After it lands on the
                // current month it stays enabled until it is pressed once more.
                if(Integer.parseInt(currentYearMonth.replaceAll("-","")) >= Integer.parseInt(DateUtil.getYearMonth(new Date()).replaceAll("-",""))){
                    tv_after_month.setEnabled(false);
                    tv_after_month.setTextColor(getResources().getColor(R.color.gray));
                }else{
                    tv_after_month.setEnabled(true);
                    tv_after_month.setTextColor(getResources().getColor(R.color.col_title));

                    String afterMonth = DateUtil.getBeforeOrAfterMonth(currentYearMonth, 1);
                    currentYearMonth = afterMonth;
                    tv_date_yearmonth.setText(currentYearMonth);
                    xlv.setPullLoadEnable(true);
                    currentPage = 1;
                    getData("1");
                }
            }
        });

        tv_date_yearmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tpvTime.show();
            }
        });

        tpvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked month is taken as it is, even when it lies after the current month.
                // The next button is greyed for any month at or after now.
                currentYearMonth = DateUtil.getYearMonth(date);
                int currentYM = Integer.parseInt(currentYearMonth.replaceAll("-",""));
                int nowYM = Integer.parseInt(DateUtil.getYearMonth(new Date()).replaceAll("-",""));
                if(currentYM >= nowYM){
                    tv_after_month.setEnabled(false);
                    tv_after_month.setTextColor(getResources().getColor(R.color.gray));
                }else{
                    tv_after_month.setEnabled(true);
                    tv_after_month.setTextColor(getResources().getColor(R.color.col_title));
                }

                tv_date_yearmonth.setText(currentYearMonth);
                xlv.setPullLoadEnable(true);
                currentPage = 1;
                getData("1");
            }
        });

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // After a one-second delay, reloads from page 1 in the same way as a month change.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                xlv.setPullLoadEnable(true);
                currentPage = 1;
                getData("1");
                // onLoad runs as soon as the request is sent, not when its response arrives. The
                // pull indicators can therefore stop while the loading dialog is still showing.
                onLoad();
            }
        }, 1000);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page number goes up before the request is sent. onFailure takes it back
                // when it is above 1.
                currentPage = currentPage + 1;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {
        // Formats the current wall-clock time that is passed to setRefreshTime.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv.stopRefresh();
        xlv.stopLoadMore();
        xlv.setRefreshTime(df.format(new Date()));
    }

    /**
     * 获取列表数据
     */
    private void getData(final String requestType) {
        // With no network, no request is sent and the loading dialog is never shown; a load-more
        // takes back the page it raised. onLoad still stops the pull indicators.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(this, getResources().getString(R.string.error_network));
            if("2".equalsIgnoreCase(requestType)){
                currentPage = currentPage - 1;
            }
            return;
        }
        // Asks for one page: the cached userId, the month as yyyy-MM, the one-based page number
        // and the page size of 20.
        RequestParams params = new RequestParams();
        params.put("userId",userId);
        params.put("date",currentYearMonth);
        params.put("pageNum",currentPage);
        params.put("pageSize",pageSize);
        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/getVisitSurvey", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens when the request starts and closes in onFinish.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset.
                String responseResult = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    // A missing success flag reads as false, and the info text is then shown as a
                    // toast. A body that is not valid JSON is only logged, and the list stays as
                    // it was.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if(success){
                        if("1".equalsIgnoreCase(requestType)){
                            // A type "1" load empties the list before adding rows, so rows from an
                            // earlier month or page never mix with the new ones.
                            dataList.clear();
                            mVisitSurveyAdapter.setData(dataList);
                        }
                        JSONArray arrays = jsonObject.optJSONArray("result");
                        if(arrays != null){
                            if(arrays.length() > 0){
                                Gson gson = new Gson();
                                // Each element of the result array becomes a VisitSurveyBean and
                                // is appended in server order.
                                List<VisitSurveyBean> dataTempList = gson.fromJson(arrays.toString(),
                                        new TypeToken<ArrayList<VisitSurveyBean>>() {}.getType());
                                for(VisitSurveyBean vsb : dataTempList){
                                    dataList.add(vsb);
                                }
                                mVisitSurveyAdapter.setData(dataList);
                                if("1".equalsIgnoreCase(requestType)){
                                    // Only a first page decides here whether more pages exist. For
                                    // example, 12 rows is under 20, so load-more is turned off.
                                    // Exactly 20 rows leaves it on, and a later empty page then
                                    // turns it off with a toast.
                                    if(mVisitSurveyAdapter.getCount() < pageSize){
                                        xlv.setPullLoadEnable(false);
                                    }
                                }
                            }else{
                                if("2".equalsIgnoreCase(requestType)){
                                    T.showShort(VisitSurveyActivity.this,"没有更多数据啦");
                                    xlv.setPullLoadEnable(false);
                                }
                            }
                        }
                        // The empty view is attached only when the list is still empty after a
                        // load while on page 1.
                        if(dataList.size() == 0 && currentPage == 1){
                            xlv.setEmptyView(tv_empty);
                        }
                    }else{
                        T.showShort(VisitSurveyActivity.this,info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG,e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG,error.getMessage());
                T.showShort(VisitSurveyActivity.this,error.getMessage());
                // Pages above 1 are rolled back after a failure, so the next load-more asks for
                // the failed page again.
                if(currentPage > 1){
                    currentPage = (currentPage - 1);
                }
            }
        });
    }
}
