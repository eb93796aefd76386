/*
 * Shows one customer's upgrade-plan progress. initData reads the customer and plan ids from the
 * launching intent, sets up the title-bar buttons and the sales list, then calls getData. getData
 * posts the ids to the server; a successful reply is parsed into upgradeProgressBean, and
 * refreshUI fills the views from it and ends by calling setLineChart to plot actual against target
 * monthly sales. The bean is the shared state behind every view. It stays null until a reply
 * parses, and the navigation and sales-detail listeners do nothing while it is null.
 */
package com.telsario.filedwork.ui.upgrade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.PlanDetail;
import com.telsario.filedwork.bean.UpgradeProgressBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.MarkerViewLineChartUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.UpgradeSaleAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.MyScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initUI, initData and initListener are overrides of BaseActivity. The fields bound below are
 * usable only after initUI has called ButterKnife.bind.
 */
public class UpgradeProgressDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;

    @BindView(R.id.tv_level)
    TextView tv_level;

    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_ownership_warehouse)
    TextView tv_ownership_warehouse;
    @BindView(R.id.tv_current_level)
    TextView tv_current_level;
    @BindView(R.id.tv_target_grade)
    TextView tv_target_grade;
    @BindView(R.id.tv_top_describe)
    TextView tv_top_describe;
    @BindView(R.id.tv_cmpletion_progress)
    TextView tv_cmpletion_progress;
    @BindView(R.id.tv_finish_month)
    TextView tv_finish_month;
    @BindView(R.id.tv_end_month)
    TextView tv_end_month;
    @BindView(R.id.tv_start_month)
    TextView tv_start_month;
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.tv_default_leveldes)
    TextView tv_default_leveldes;
    @BindView(R.id.ly_top_describe)
    LinearLayout ly_top_describe;
    @BindView(R.id.ly_cmpletion_progress)
    LinearLayout ly_cmpletion_progress;
    @BindView(R.id.ly_chart_head)
    LinearLayout ly_chart_head;
    @BindView(R.id.ly_line_chart)
    LinearLayout ly_line_chart;
    @BindView(R.id.ly_what_this)
    LinearLayout ly_what_this;
    @BindView(R.id.ly_sales_details)
    LinearLayout ly_sales_details;
    @BindView(R.id.xlv_sale_history)
    MyListView xlv_sale_history;
    @BindView(R.id.pb_finished)
    ProgressBar pb_finished;
    @BindView(R.id.my_scroll)
    MyScrollView my_scroll;
    @BindView(R.id.tv_right2)
    TextView tv_right2;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * This view is bound with an id from the easeui library's R class, so the layout must contain
     * a view carrying that id.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_finished_level)
    TextView tv_finished_level;
    /**
     * Taken from the "cstId" extra. getData parses it with Long.parseLong, so it must be a numeric
     * string when the request is built.
     */
    private String customerId;
    /**
     * Optional plan id. getData sends it only when it is non-empty and not the literal text
     * "null".
     */
    private String currPlanId;
    private UpgradeSaleAdapter upgradeSaleAdapter = null;
    /**
     * Stays null until a successful response parses. refreshUI then rewrites some of its amount
     * fields into display strings in place.
     */
    UpgradeProgressBean upgradeProgressBean = null;
    /**
     * Empty list handed to the adapter so the sale-history list has a backing list before any data
     * arrives.
     */
    List<PlanDetail> dataList = new ArrayList<>();

    /**
     * The extra keys "cstId" and "currPlanId" must match the keys initData looks up. A null
     * currPlanId is allowed and is simply not sent.
     */
    public static void actionStart(Context context, String customerId, String currPlanId) {
        Intent intent = new Intent(context, UpgradeProgressDetailsActivity.class);
        Bundle data = new Bundle();
        data.putString("cstId", customerId);
        data.putString("currPlanId", currPlanId);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_upgrade_progress_details);
        // Binding must come after setContentView, because ButterKnife looks the annotated ids up
        // in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The scroll content stays hidden until refreshUI receives a non-null bean and makes it
        // visible.
        my_scroll.setVisibility(View.GONE);
        mAcache = ACache.get(this);
        Bundle data = getIntent().getExtras();
        // With no extras, customerId stays null and the Long.parseLong call in getData throws, so
        // callers should launch through actionStart.
        if (data != null) {
            if (data.containsKey("cstId")) {
                customerId = data.getString("cstId");
            }
            if (data.containsKey("currPlanId")) {
                currPlanId = data.getString("currPlanId");
            }
        }
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("升级进度详情");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setPadding(40, 0, 40, 0);
        // setCompoundDrawables draws a drawable only if its bounds are set, so each icon gets its
        // intrinsic minimum size first.
        Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_upgrade_plan);
        drawableRight.setBounds(0, 0,
                drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        // The plan icon goes on the left of tvRight. The history icon below goes on the right of
        // tv_right2.
        tvRight.setCompoundDrawables(drawableRight, null, null, null);
        // The existing params are edited in place and set again so that both buttons fill the
        // title-bar height and wrap their width.
        ViewGroup.LayoutParams layoutParams = tvRight.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvRight.setLayoutParams(layoutParams);
        tv_right2.setVisibility(View.VISIBLE);
        tv_right2.setPadding(40, 0, 40, 0);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_upgrade_history);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right2.setCompoundDrawables(null, null, drawable, null);
        ViewGroup.LayoutParams layoutParams2 = tv_right2.getLayoutParams();
        layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right2.setLayoutParams(layoutParams2);
        upgradeSaleAdapter = new UpgradeSaleAdapter(this,1);
        upgradeSaleAdapter.setData(dataList);
        xlv_sale_history.setAdapter(upgradeSaleAdapter);
        // The request is sent last, after every view and the adapter are ready for refreshUI to
        // fill.
        getData();
    }


    /**
     * Runs once per successful reply. A null bean, for example when Gson is given an empty result
     * string, hides only the plan button and leaves the content hidden.
     */
    public void refreshUI() {
        if (upgradeProgressBean == null) {
            tvRight.setVisibility(View.GONE);
            return;
        }
        tvRight.setVisibility(View.VISIBLE);
        my_scroll.setVisibility(View.VISIBLE);
        tv_customer_name.setText(TypeConvertUtil.getString(upgradeProgressBean.name, "——"));

        if (!TextUtils.isEmpty(upgradeProgressBean.levelName)) {
            tv_level.setText(upgradeProgressBean.levelName + "级");
            tv_level.setVisibility(View.VISIBLE);
        } else {
            tv_level.setText("");
            tv_level.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(upgradeProgressBean.categoryName)) {
            tv_label.setText(upgradeProgressBean.categoryName);
            tv_label.setVisibility(View.VISIBLE);
        } else {
            tv_label.setText("");
            tv_label.setVisibility(View.GONE);
        }
        tv_ownership_warehouse.setText("归属仓：" + TypeConvertUtil.getString(upgradeProgressBean.directshopName, "——"));

        // Builds "year-month" with a two-digit month: month "3" becomes "03", month "11" is kept
        // as is, and an empty month leaves the year followed by a bare "-".
        StringBuilder start_Month = new StringBuilder();
        String start_Year = TypeConvertUtil.getString(upgradeProgressBean.startYear, "");
        start_Month.append(start_Year).append("-");
        if (!TextUtils.isEmpty(upgradeProgressBean.startMonth) && upgradeProgressBean.startMonth.length() > 1) {
            start_Month.append(TypeConvertUtil.getString(upgradeProgressBean.startMonth, ""));
        } else if (!TextUtils.isEmpty(upgradeProgressBean.startMonth)) {
            start_Month.append("0" + TypeConvertUtil.getString(upgradeProgressBean.startMonth, ""));
        }
        tv_start_month.setText(start_Month.toString());

        StringBuilder end_Month = new StringBuilder();
        String end_Year = TypeConvertUtil.getString(upgradeProgressBean.endYear, "");
        end_Month.append(end_Year).append("-");
        if (!TextUtils.isEmpty(upgradeProgressBean.endMonth) && upgradeProgressBean.endMonth.length() > 1) {
            end_Month.append(TypeConvertUtil.getString(upgradeProgressBean.endMonth, ""));
        } else if (!TextUtils.isEmpty(upgradeProgressBean.endMonth)) {
            end_Month.append("0" + TypeConvertUtil.getString(upgradeProgressBean.endMonth, ""));
        }
        tv_end_month.setText(end_Month.toString());
        //显示已升级
        if (TextUtils.isEmpty(upgradeProgressBean.levelName) || 1 != upgradeProgressBean.isSystem) {
            tv_finished_level.setText("");
        } else {
            int start = upgradeProgressBean.startLevel;
            int plan = upgradeProgressBean.planLevel;
            int current = upgradeProgressBean.level;
            // The "already upgraded" note needs a level name, isSystem 1, a plan above the start
            // level, and a current level above the start level. For example, start 2, plan 4 and
            // current 3 shows it; current 2 hides it.
            if (plan - start > 0 && start < current) {
                tv_finished_level.setText("(已升为" + upgradeProgressBean.levelName + "级)");
            } else {
                tv_finished_level.setText("");
            }
        }
        //计划状态  0：未开始，1：执行中，2：已完成，3：已结束
        if (TextUtils.isEmpty(upgradeProgressBean.planStatus + "")) {
            upgradeProgressBean.planStatus = 0;
        }
        tv_top_describe.setSelected(true);
        // Plans with status 0 or 1 and isSystem 1 show the progress block. Status 2 or 3, or
        // isSystem 0, shows the prompt to make a plan. Any other combination, such as status 0
        // with isSystem 2, matches neither branch, so those views keep their layout state.
        if (
                (upgradeProgressBean.planStatus == 0 || upgradeProgressBean.planStatus == 1) &&
                        1 == upgradeProgressBean.isSystem) {
            tv_default_leveldes.setVisibility(View.GONE);
            ly_cmpletion_progress.setVisibility(View.VISIBLE);
            if (upgradeProgressBean.planStatus == 1) {
                if (!TextUtils.isEmpty(upgradeProgressBean.schedule)) {
                    // The schedule is read as a fraction after any "%" is stripped. "0.45" gives
                    // 45.0, shown as "升级完成率45.0%", and the bar gets 45. Unparseable text counts as
                    // 0.
                    float finish = TypeConvertUtil.stringToFloat(upgradeProgressBean.schedule.replaceAll("%", ""), 0.0F);
                    float finishs = finish * 100;
                    tv_cmpletion_progress.setText("升级完成率" + finishs + "%");
                    // The int cast truncates, so 45.6 sets the bar to 45.
                    pb_finished.setProgress((int) finishs);
                    tv_cmpletion_progress.setTextColor(getResources().getColor(R.color.app_main_color));
                }
                // Only status 0 shows the warning; status 1 hides the banner. Other values leave
                // the banner as it was.
                if (upgradeProgressBean.warningStatus == 0) {
                    //预警状态  1：正常，0：预警
                    ly_what_this.setVisibility(View.VISIBLE);
                    ly_top_describe.setVisibility(View.VISIBLE);
                    // The warning banner fills the warningSales value into an HTML string
                    // resource. ly_what_this is shown only in this case, and tapping it opens
                    // showTips.
                    tv_top_describe.setText(Html.fromHtml(String.format(getResources().getString(R.string.grade_progress_warning_tips), upgradeProgressBean.warningSales)));
                    Drawable warningDrawable = getResources().getDrawable(R.mipmap.icon_upgrad_warning);
                    warningDrawable.setBounds(0, 0,
                            warningDrawable.getMinimumWidth(), warningDrawable.getMinimumHeight());
                    tv_top_describe.setCompoundDrawables(warningDrawable, null, null, null);
                    tv_top_describe.setTextColor(getResources().getColor(R.color.col_star));
                } else if ((upgradeProgressBean.warningStatus == 1)) {
                    ly_top_describe.setVisibility(View.GONE);
                }
            } else if (upgradeProgressBean.planStatus == 0) {
                pb_finished.setProgress(0);
                tv_cmpletion_progress.setTextColor(getResources().getColor(R.color.col_fd7822));
                tv_cmpletion_progress.setText("计划未开始");
            }
            // The bean's own amount fields are overwritten with display text, so after this they
            // hold "——" or a "￥"-prefixed string rather than the raw value.
            if (TextUtils.isEmpty(upgradeProgressBean.realityAmount)) {
                upgradeProgressBean.realityAmount = "——";
            } else {
                upgradeProgressBean.realityAmount = "￥" + TypeConvertUtil.getString(upgradeProgressBean.realityAmount);
            }
            //有升级计划的时，高亮显示“当前升级目标”
            SpannableStringBuilder s = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.yes_plan_grade_progress_start), upgradeProgressBean.realityAmount, getResources().getColor(R.color.col_first), 17, upgradeProgressBean.startLevelName, getResources().getColor(R.color.col_first), 17);
            tv_current_level.setText(s);
            upgradeProgressBean.planAmount = "￥" + TypeConvertUtil.getString(upgradeProgressBean.planAmount);
            SpannableStringBuilder s2 = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.yes_plan_grade_progress_end), upgradeProgressBean.planAmount, getResources().getColor(R.color.bt_3d8df2), 17, upgradeProgressBean.planLevelName, getResources().getColor(R.color.bt_3d8df2), 17);
            tv_target_grade.setText(s2);
            // Reuses the end year-month built above as the completion month in the HTML template.
            tv_finish_month.setText(Html.fromHtml(String.format(getResources().getString(R.string.grade_progress_complete_month), end_Month.toString())));
        } else if ((upgradeProgressBean.planStatus == 2 || upgradeProgressBean.planStatus == 3) ||
                upgradeProgressBean.isSystem == 0) {
            //计划已完成或已结束，或 isSystem 为 0 时提示制定升级计划
            tv_default_leveldes.setVisibility(View.VISIBLE);
            // The prompt branch hides the progress block and swaps the banner to the tips icon and
            // orange text. Both level lines here are formatted from the level names only, without
            // amounts.
            ly_top_describe.setVisibility(View.VISIBLE);
            ly_what_this.setVisibility(View.GONE);
            tv_top_describe.setText("请尽快通知店长及时制定升级计划～");
            Drawable warningDrawable = getResources().getDrawable(R.mipmap.icon_tips_detials);
            warningDrawable.setBounds(0, 0,
                    warningDrawable.getMinimumWidth(), warningDrawable.getMinimumHeight());
            tv_top_describe.setCompoundDrawables(warningDrawable, null, null, null);
            tv_top_describe.setTextColor(getResources().getColor(R.color.tv_fa7822));
            ly_cmpletion_progress.setVisibility(View.GONE);
            SpannableStringBuilder s = SpannableStringBuilderUtil.getSpannableStringBuilder1(String.format(getResources().getString(R.string.no_plan_grade_progress_start), upgradeProgressBean.startLevelName), upgradeProgressBean.startLevelName, getResources().getColor(R.color.col_first), 17);
            tv_current_level.setText(s);
            SpannableStringBuilder s2 = SpannableStringBuilderUtil.getSpannableStringBuilder1(String.format(getResources().getString(R.string.no_plan_grade_progress_end), upgradeProgressBean.planLevelName), upgradeProgressBean.planLevelName, getResources().getColor(R.color.bt_3d8df2), 17);
            tv_target_grade.setText(s2);
        }
        // A missing or empty planDetail hides the list header and leaves the adapter unchanged, so
        // the list keeps its earlier data, which is the empty dataList at first.
        if (upgradeProgressBean.planDetail == null || upgradeProgressBean.planDetail.size() <= 0) {
            ly_chart_head.setVisibility(View.GONE);
        } else {
            ly_chart_head.setVisibility(View.VISIBLE);
            upgradeSaleAdapter.setData(upgradeProgressBean.planDetail);
        }
        // Called on every refresh. The chart reads only bean.lineChart, so it is redrawn
        // independently of the plan branches above.
        setLineChart();
    }

    /**
     * Builds two series whose x value is the list index and whose y value is Float.parseFloat of
     * each string. Every entry must therefore be numeric text; setLineChart substitutes "0" for
     * missing amounts so that nulls never reach the parse.
     */
    private LineData generateDataLine(List<String> realityAmount, List<String> planAmount) {
        // 一个LineDataSet就是一条线，第一个参数是x轴的值，第二个是y轴的值
        //realityAmount
        ArrayList<Entry> e1 = new ArrayList<Entry>();
        for (int i = 0; i < realityAmount.size(); i++) {
            e1.add(new Entry(i, Float.parseFloat(realityAmount.get(i))));
        }
        ArrayList<Entry> e2 = new ArrayList<Entry>();
        for (int i = 0; i < planAmount.size(); i++) {
            e2.add(new Entry(i, Float.parseFloat(planAmount.get(i))));
        }
        LineDataSet d1 = new LineDataSet(e1, "实际销售额");
        d1.setValueTextColor(Color.rgb(153, 153, 153));
        d1.setLineWidth(1);//折线宽度
        d1.setCircleRadius(3.5f);// 显示的圆形大小
        d1.setDrawValues(false);//是否在点上绘制Value
        d1.setHighLightColor(Color.rgb(142, 223, 222));//按击后，十字交叉线的颜色
        d1.setColor(Color.rgb(142, 223, 222));// 显示颜色
        d1.setCircleColor(Color.rgb(142, 223, 222));// 圆形的颜色
        LineDataSet d2 = new LineDataSet(e2, "目标销售额");
        d2.setValueTextColor(Color.rgb(153, 153, 153));
        d2.setLineWidth(1);//折线宽度
        d2.setCircleRadius(3.5f);// 显示的圆形大小
        d2.setColor(Color.rgb(61, 141, 242));// 显示颜色
        d2.setCircleColor(Color.rgb(61, 141, 242));// 圆形的颜色
        d2.setHighLightColor(Color.rgb(61, 141, 242));//按击后，十字交叉线的颜色
        d2.setDrawValues(false);//是否在点上绘制Value
        // The target series is added first and the actual series second, so the target line is
        // drawn first and the actual line over it.
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d2);
        sets.add(d1);
        return new LineData(sets);
    }

    /**
     * 获取升级进度数据
     */
    private void getData() {
        // Without a network, a toast is shown and no request or loading dialog is started.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", Long.parseLong(customerId));
        // A literal "null" string is filtered out as well as empty text, since extras built from a
        // null-valued object can carry that text. When sent, the value must fit Integer.parseInt.
        if (!TextUtils.isEmpty(currPlanId)&&!"null".equalsIgnoreCase(currPlanId)) {
            params.put("currPlanId", Integer.parseInt(currPlanId));
        }
        // onStart shows the loading dialog and onFinish closes it. onFinish runs after both
        // success and failure.
        HttpUtils.post(this, Constants.UPGRADE_DEATIL, params, new AsyncHttpResponseHandler() {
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
                // The reply is decoded with the platform default charset.
                String response = new String(bytes);
                LogUtils.d(TAG, response);
                try {
                    // Expected envelope: a success flag, an info message, and the payload in
                    // "result" as JSON text, which Gson maps to the bean.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        upgradeProgressBean = gson.fromJson(result.trim(), UpgradeProgressBean.class);
                        refreshUI();
                    } else {
                        // On a server-reported failure the bean keeps its previous value and only
                        // the info text is shown.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Transport failures show the throwable's message as a short toast. No retry is
                // attempted.
                LogUtils.d(TAG, throwable.getMessage());
                T.showShort(UpgradeProgressDetailsActivity.this,throwable.getMessage());
            }
        });
    }

    private void setLineChart() {
        List<UpgradeProgressBean.LineChart> lineChartList = new ArrayList<>();
        // With no chart points the whole chart block is hidden and nothing is configured.
        if (upgradeProgressBean.lineChart != null && upgradeProgressBean.lineChart.size() > 0) {
            ly_line_chart.setVisibility(View.VISIBLE);
            lineChartList.addAll(upgradeProgressBean.lineChart);
            List<String> realityAmount = new ArrayList<>();
            List<String> planAmount = new ArrayList<>();
            final List<String> xValueList = new ArrayList<>();  // x轴的标识
            for (int i = 0; i < lineChartList.size(); i++) {
                realityAmount.add(i, TypeConvertUtil.getString(lineChartList.get(i).realityAmount, "0"));
                planAmount.add(i, TypeConvertUtil.getString(lineChartList.get(i).planAmount, "0"));
                // Each label drops the first two characters of the year and appends "/" and the
                // month. A four-digit year keeps its last two digits, so with month 7 the label
                // ends in "/7". Year must be at least two characters long, or substring throws.
                xValueList.add(lineChartList.get(i).year.substring(2, lineChartList.get(i).year.length()) + "/" + lineChartList.get(i).month);
            }
            LineData mLineData = generateDataLine(realityAmount, planAmount);
            // The font file must be present in the app's assets, otherwise createFromAsset fails.
            Typeface tf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

            // no description text
            line_chart.getDescription().setEnabled(false);
            line_chart.setDrawGridBackground(false);

            // The marker view appears when a point is tapped. setChartView lets it keep itself
            // inside the chart's bounds.
            MarkerViewLineChartUtils mv = new MarkerViewLineChartUtils(this, R.layout.line_chart_custom_marker_view);
            mv.setChartView(line_chart); // For bounds control
            line_chart.setMarker(mv); //显示toast


            XAxis xAxis = line_chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(tf);
            xAxis.setDrawGridLines(false);// no grid lines
            xAxis.setDrawAxisLine(true);
            //自定义x轴文字 String类型
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Maps an x index back to its label. The modulo wraps out-of-range values:
                    // with 3 labels, value 4 gives index 1. The cast truncates fractional values.
                    return xValueList.get((int) value % xValueList.size());
                }
            });

            YAxis leftAxis = line_chart.getAxisLeft();
            leftAxis.setTypeface(tf);
            // Asks for about five left-axis labels without forcing the count, and pins the axis
            // minimum at zero so both lines start from a zero baseline.
            leftAxis.setLabelCount(5, false);
            leftAxis.setAxisMinimum(0f);
            YAxis rightAxis = line_chart.getAxisRight();
            rightAxis.setEnabled(false);
            // add data
            line_chart.setData(mLineData);
            // Setting the data and then animating the x axis over 750 ms draws the lines in from
            // left to right.
            line_chart.animateX(750); //动画时间
        } else {
            ly_line_chart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History opens only after data has loaded, because it needs the customer name,
                // warehouse and category from the bean.
                if(upgradeProgressBean!=null) {
                    UpgradeRecordDetailsActivity.actionStart(UpgradeProgressDetailsActivity.this, customerId, upgradeProgressBean.name, upgradeProgressBean.directshopName, upgradeProgressBean.categoryName);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(upgradeProgressBean!=null) {
                    // The target page receives the bean's id as a string next to the customer id.
                    UpgradeTargetActivity.actionStart(UpgradeProgressDetailsActivity.this, customerId, String.valueOf(upgradeProgressBean.id));
                }
            }
        });

        ly_what_this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTips();
            }
        });
        ly_sales_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                if (upgradeProgressBean != null) {
                    String salesDetailUrl = upgradeProgressBean.salesDetailH5Url;
                    // An empty sales-detail URL shows a toast instead of opening the web view. The
                    // web page reads the URL from the "url" key.
                    if (TextUtils.isEmpty(salesDetailUrl)) {
                        showToast("未配置！");
                        return;
                    }
                    data.putString("url", salesDetailUrl);
                    openActivity(WebViewActivity.class, data);

                }

            }
        });
    }

    /**
     * Explains the warning: earlier monthly shortfalls must be made up in the remaining months, or
     * the plan changed, before the upgrade can succeed.
     */
    public void showTips() {
        CommonUtils.showDialog2("\n本次升级前期，未能正常完成月目标销售额，因此需要将差额部分在剩余月份补齐，否则即使完成剩余月份目标，仍可能无法升级，或可通知店长修改升级计划。"
            ,this, true);
    }


}
