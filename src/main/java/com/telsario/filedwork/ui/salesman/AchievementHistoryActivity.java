/*
 * Shows a salesperson's performance history as a list of records with a line chart of monthly
 * totals in the list header. initUI inflates the layout and binds the views. initData creates the
 * adapter, attaches the chart header and calls getData; initListener uses that adapter, so it
 * needs initData to have run first. getData posts to the history endpoint, parses the
 * success/info/result envelope, hands reverseList to the adapter and list to refreshUI, which
 * turns each month into one chart point and one axis label. Pull-to-refresh and the loading
 * layout's reload button both call getData again.
 */
package com.telsario.filedwork.ui.salesman;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AchievementHistoryBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.MarkerViewLineChartUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.AchievementHistoryAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业绩历史记录
 */
public class AchievementHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Records shown in the list; each successful response replaces this reference with the parsed
     * bean's reverseList rather than filling the list created here.
     */
    private ArrayList<AchievementHistoryBean.AchievementListBean> dataList = new ArrayList<>();
    /**
     * Points for the chart, replaced by the bean's list on each successful response; refreshUI
     * draws nothing while this is empty.
     */
    private ArrayList<AchievementHistoryBean.AchievementListBean> chartDataList = new ArrayList<>();
    private AchievementHistoryAdapter mAdapter = null;
    private AchievementHistoryBean achievementBean;
    /**
     * Line chart inside the list header; it is assigned in setHeader and stays null until then.
     */
    private LineChart chart;

    /**
     * Binding looks views up by id in the content view, so it must come after setContentView.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_achievement_history);
        ButterKnife.bind(this);
    }

    /**
     * The header, and with it the chart, is set before getData so the chart exists when the
     * asynchronous response reaches refreshUI.
     */
    @Override
    protected void initData() {
        tv_title.setText("业绩历史记录");
        tv_left.setVisibility(View.VISIBLE);
        mAdapter = new AchievementHistoryAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        setHeader(rv);
        getData();
        rv.setAdapter(mAdapter);
    }

    /**
     * Inflating with the RecyclerView as parent but not attaching gives the header layout params
     * while the adapter, not the RecyclerView, owns it as the header row.
     */
    private void setHeader(RecyclerView view) {
        View header = LayoutInflater.from(this).inflate(R.layout.header_achievement_history, view, false);
        chart = (LineChart) header.findViewById(R.id.chart);
        initLineChart();
        mAdapter.setHeaderView(header);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old records are dropped before the new request. finishRefresh runs right after
                // getData starts the request, so the spinner stops before the response arrives.
                if (!dataList.isEmpty()) {
                    dataList.clear();
                }
                getData();
                refreshlayout.finishRefresh();
            }
        });
        // Reached from the no-network or error state of the loading layout; retries the same
        // request.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();

            }
        });
    }

    /**
     * Builds a value string and an axis label for each month in chartDataList, then styles the
     * chart and sets the data. Each performanceMonth must contain a hyphen and a year of at least
     * two characters, or split or substring throws.
     */
    private void refreshUI() {
        if (chartDataList.isEmpty()) {
            return;
        }
        List<String> yList = new ArrayList<>();
        final List<String> xList = new ArrayList<>();
        for (int i = 0; i < chartDataList.size(); i++) {
            // Values are kept as text here and parsed back to float in setCharDataList1, so each
            // must be numeric text.
            yList.add(i, TypeConvertUtil.getString(chartDataList.get(i).staffAllPerformance, "0"));
            String[] strs = chartDataList.get(i).performanceMonth.split("-");
            // Keeps the last two digits of the year and the month, so a value in YYYY-MM form
            // becomes the label YY/MM.
            xList.add(strs[0].substring(2, strs[0].length()) + "/" + strs[1]);
        }
        LineData data = setCharDataList1(yList);
        // The font file must be present in the app's assets, or createFromAsset throws.
        Typeface tf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        // no description text
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        MarkerViewLineChartUtils mv = new MarkerViewLineChartUtils(this, R.layout.line_chart_custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tf);
        if (!xList.isEmpty()) {
            // Forcing the count to the number of points gives each month exactly one label. For
            // example, 6 points give 6 labels at x = 0..5.
            xAxis.setLabelCount(xList.size(), true);
        }
        xAxis.setDrawGridLines(false); //<!--不显示网格坐标-->
        xAxis.setDrawAxisLine(true);//<!--显示X坐标轴-->
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {    //<!--X轴自定义值-->
                // Entry x values are list indices, so value i maps to xList[i]. The modulo keeps
                // larger values within the list: with 6 labels, 7 maps to index 1.
                int index = (int) value % xList.size();
                return xList.get(index);
            }
        });
        // These settings apply to the left axis, which is then hidden below; setAxisMinimum(0f)
        // keeps the data range from starting below zero.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setZeroLineColor(Color.rgb(61, 141, 242));
        leftAxis.setTypeface(tf);
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);//<!--0做整个数据显示的最小值-->
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.red));
        leftAxis.setGridLineWidth(1f);
        chart.getAxisRight().setEnabled(false); //<!--不显示右侧坐标-->
        chart.getAxisLeft().setEnabled(false); // <!--不显示左侧坐标-->
        // set data
        chart.setData(data);
        // Draws the line progressively along the x axis over 750 ms.
        chart.animateX(750);
    }

    /**
     * Sets the interaction, axis and description settings once, from setHeader, before any data
     * exists. The description is set and then disabled, so no description text is shown.
     */
    private void initLineChart() {
        chart.setDragEnabled(true);//是否可以拖动
        chart.setDoubleTapToZoomEnabled(true);//双击面板放大

        chart.setTouchEnabled(true);//启动整个图表的触摸
        //是否可以缩放
        chart.setScaleEnabled(true);//缩放
        chart.setDrawGridBackground(true);//是否显示图表的绘图区背景（绘图区为图表内容绘制区）true背景深色，false背景无
        //背景边框
        chart.setDrawBorders(false);
        Description descrip = new Description();
        descrip.setText("图表描述niu");
        descrip.setTextColor(Color.BLUE);
        chart.setDescription(descrip);
        chart.getDescription().setEnabled(false);
        setChartX();
        setChartY();
    }

    private void setChartX() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//不显示网格
        xAxis.setGridColor(getResources().getColor(R.color.green));//网格竖线的颜色
        xAxis.setGridLineWidth(5f);  //设置网格竖线时的宽度
        // refreshUI overrides this once data arrives by forcing the label count to the number of
        // points.
        xAxis.setLabelCount(12);//x轴最多显示的个数
    }

    /**
     * Hides both y axes and keeps zero as the lower bound of the plotted values.
     */
    private void setChartY() {
        YAxis yAxis = chart.getAxisLeft();

        chart.getAxisRight().setEnabled(false); //<!--不显示右侧坐标-->
        chart.getAxisLeft().setEnabled(false); // <!--不显示左侧坐标-->

        yAxis.setAxisMinimum(0f);//<!--0做整个数据显示的最小值-->

        yAxis.setDrawGridLines(true);
    }

    /**
     * Turns each string into an Entry with x equal to its index and y equal to its parsed float.
     * For example, "12.5" and "0" become (0, 12.5) and (1, 0). Float.parseFloat throws on empty or
     * non-numeric text. The result is a single smooth, filled line with no circles or value
     * labels.
     */
    private LineData setCharDataList1(List<String> sqllist) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < sqllist.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(sqllist.get(i))));
        }
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawCircles(false);

        set1.setLineWidth(3f);
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.rgb(61, 141, 242));

        set1.setColor(Color.rgb(61, 141, 242));

        set1.setDrawFilled(true);
        //setDrawFilled(true)之后
        set1.setFillColor(getResources().getColor(R.color.app_main_color50));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        return new LineData(dataSets);
    }

    private void setCharDataList() {
        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < 6; i++) {
            float val = (float) (Math.random() * 15) + 50;
            values.add(new Entry(i, val));
        }


        // create a dataset and give it a type
        LineDataSet set = new LineDataSet(values, "");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighLightColor(getResources().getColor(R.color.app_main_color));
        set.setDrawValues(true);
        set.setValueTextSize(12f);

        // create a data object with the datasets
        LineData data = new LineData(set);
        chart.setData(data);
    }

    /**
     * With no network it shows a toast and the no-network state and sends nothing. Otherwise it
     * posts to the history endpoint with no parameters.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        String url = Constants.PERFORMANCE_QUERY_HISTORY;
        HttpUtils.post(this, url, params, new AsyncHttpResponseHandler() {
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
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The success state is set before parsing, so it also stays shown when the body is
                // not valid JSON or success is false.
                ll_loading.setStatus(LoadingLayout.Success);
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optBoolean returns false when the flag is absent, so a missing flag leads to
                    // the info toast.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // optString never returns null, so this always parses. A missing result
                        // gives "" and Gson yields null, in which case nothing more is done.
                        if (result != null) {
                            Gson gson = new Gson();
                            achievementBean = gson.fromJson(result.trim(), AchievementHistoryBean.class);
                        }
                        if (achievementBean == null) {
                            return;
                        }
                        //历史记录list
                        if(!dataList.isEmpty()) {
                            dataList.clear();
                        }
                        // The adapter gets the bean's reverseList directly, so dataList and the
                        // adapter's data start from the same list reference.
                        dataList = achievementBean.reverseList;
                        mAdapter.setData(dataList);

                        //图表数据list
                        if(!chartDataList.isEmpty()) {
                            chartDataList.clear();
                        }
                        // Chart data comes from the bean's list. This is a separate list from the
                        // one shown in the rows, and refreshUI redraws the chart from it.
                        chartDataList = achievementBean.list;
                        refreshUI();
                    } else {
                        // Shows the server's message; optString gives an empty string if info is
                        // missing.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Shows the error state, from which the reload button retries; the HTTP status
                // code goes into a toast.
                ll_loading.setStatus(LoadingLayout.Error);
                LogUtils.d(TAG, error.getMessage());
                showToast("statusCode=" + statusCode);
            }
        });

    }

}
