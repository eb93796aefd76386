/*
 * Shows one customer's upgrade-plan details and lets the user set, edit or leave that plan.
 * actionStart passes the customer id and plan id as extras, and initData or onNewIntent reads them
 * and calls getData, which posts them to the upgrade-detail endpoint. A successful reply is parsed
 * into upgradeProgressBean, and refreshUI then fills every view from it. refreshUI also stores the
 * plan's start and end months, which timeIsHalf later reads when the edit button or the quit
 * action has to decide whether the plan may still be changed. Leaving the plan posts to a second
 * endpoint and closes the screen when the server reports success.
 */
package com.telsario.filedwork.ui.upgrade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.UpgradeProgressBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.UpgradeSalesMonthAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.MyScrollView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views are bound by ButterKnife in initUI, so BaseActivity must call initUI before initData
 * and initListener, which touch the fields bound here.
 */
public class UpgradeTargetActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_start_month)   //开始月份
    TextView tv_start_month;
    @BindView(R.id.tv_end_month)    //结束月份
    TextView tv_end_month;
    @BindView(R.id.tv_top_describe)   //顶部描述
    TextView tv_top_describe;
    @BindView(R.id.tv_default_leveldes)
    TextView tv_default_leveldes;    //默认等级情况
    @BindView(R.id.pb_finished)     // 完成进度条
    ProgressBar pb_finished;
    @BindView(R.id.tv_cmpletion_progress)   //完成进度 或  完成率
    TextView tv_cmpletion_progress;
    @BindView(R.id.tv_edit_plan_submit)
    TextView tv_edit_plan_submit;
    @BindView(R.id.tv_sales_details)
    TextView tv_sales_details;
    @BindView(R.id.lv_sale)
    MyListView lv_sale;
    @BindView(R.id.my_scroll)    //滚动
    MyScrollView my_scroll;
    @BindView(R.id.ly_top_describe)
    LinearLayout ly_top_describe;
    @BindView(R.id.ly_sales_details)
    LinearLayout ly_sales_details;
    @BindView(R.id.ly_what_this)
    LinearLayout ly_what_this;

    /**
     * The extras store this as a string; getData and getUpgradeOut parse it with Long.parseLong
     * before sending it.
     */
    private String customerId;    //客户id
    @BindView(R.id.tv_target_sales_amount)
    TextView tv_target_sales_amount;   //目标销售额
    @BindView(R.id.tv_finished_level)
    TextView tv_finished_level;
    /**
     * Backing list for the six-month sales list, refilled from upgradeProgressBean.planDetail on
     * each refreshUI.
     */
    private List<Object> dataList = new ArrayList<>();
    private UpgradeSalesMonthAdapter mUpgradeSalesMonthAdapter = null;
    private ACache mAcache;
    /**
     * The "0" default is replaced in initData by the cached "highestLevel" value; editPlan and
     * showTips compare the parsed number with 3.
     */
    private String highestLevels = "0"; //最高可升的等级数
    @BindView(R.id.tv_finish_month)
    TextView tv_finish_month;
    @BindView(R.id.ly_cmpletion_progress)
    LinearLayout ly_cmpletion_progress;

    /**
     * One shared yyyy-MM formatter, used to format the current month in timeIsHalf and to parse
     * both arguments in countMonths.
     */
    @SuppressLint("SimpleDateFormat")   // 年月格式
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    /**
     * The plan id arrives as a string; getData sends it only when it is non-empty and is not the
     * text "null".
     */
    private String currPlanId;

    /**
     * Builds the launch intent; the keys "cstId" and "currPlanId" must match the ones read back in
     * initData and onNewIntent.
     */
    public static void actionStart(Context context, String cstid, String currPlanId) {
        Intent intent = new Intent(context, UpgradeTargetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstid);
        bundle.putString("currPlanId", currPlanId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_upgrade_target);
        ButterKnife.bind(this);
    }

    /**
     * When the activity is brought back with a new intent, the ids are read again and the details
     * are reloaded. A key missing from the new extras leaves the previous id in place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(TAG, "onNewIntent----执行了");
        // setIntent makes later getIntent calls return this intent rather than the one the
        // activity was first started with.
        setIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("cstId")) {
                this.customerId = extras.getString("cstId");
            }
            if (extras.containsKey("currPlanId")) {
                this.currPlanId = extras.getString("currPlanId");
            }
        }
        getData();
    }

    @Override
    protected void initData() {
        // The scroll content and the set/edit button stay hidden until refreshUI has a parsed
        // reply to show.
        my_scroll.setVisibility(View.GONE);    //刚开始没请求数据 不显示滚动控件
        tv_edit_plan_submit.setVisibility(View.GONE);    //一开始 编辑升级计划按钮也是隐藏的 只有请求过数据时才显示
        mAcache = ACache.get(this);    //获取缓存
        // May be null when nothing was cached; editPlan and showTips then use "3" as the fallback
        // value passed to TypeConvertUtil.getString.
        highestLevels = mAcache.getAsString("highestLevel");   //获取最高可升等级数目
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("cstId")) {
                this.customerId = extras.getString("cstId");
            }
            if (extras.containsKey("currPlanId")) {
                this.currPlanId = extras.getString("currPlanId");
            }
        }
        tv_target_sales_amount.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);    // 显示右边
        tv_target_sales_amount.setPadding(0, 0, 40, 0);
        //标题
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("升级计划详情");
        //退出计划
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("退出升级");
        tvRight.setCompoundDrawables(null, null, null, null);
        tvRight.setPadding(0, 0, 30, 0);
        tvRight.setTextColor(getResources().getColor(R.color.app_main_color));
        // The right title button is stretched to the full bar height and sized to its text so the
        // quit label fills the tap area.
        ViewGroup.LayoutParams layoutParams = tvRight.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvRight.setLayoutParams(layoutParams);


        //销售详情
        tv_sales_details.setText("查看近6个月销售详情");


        ly_top_describe.setVisibility(View.GONE);
        tv_default_leveldes.setVisibility(View.GONE);
        // The adapter must exist before getData is called, because refreshUI calls removeAllData
        // and setData on it as soon as a reply arrives.
        mUpgradeSalesMonthAdapter = new UpgradeSalesMonthAdapter(this);
        mUpgradeSalesMonthAdapter.setData(dataList);
        lv_sale.setAdapter(mUpgradeSalesMonthAdapter);
        getData();
    }

    /**
     * Called from getData's success callback with a freshly parsed bean, and does nothing while no
     * bean is present. It fills the header, builds the start and end months, and then picks one of
     * two layouts: the plan-in-progress layout or the no-plan layout.
     */
    public void refreshUI() { //刷新界面
        if (upgradeProgressBean == null) {
            return;
        }
        // Views hidden in initData are shown only here, so the edit button can be tapped only
        // after a successful load.
        tv_edit_plan_submit.setVisibility(View.VISIBLE);
        my_scroll.setVisibility(View.VISIBLE);
        tv_customer_name.setText(TypeConvertUtil.getString(upgradeProgressBean.name, "——"));    // 客户名
        // Empty fields hide their tag views entirely rather than leaving blank labels.
        if (!TextUtils.isEmpty(upgradeProgressBean.levelName)) {    //客户等级
            tv_level.setText(upgradeProgressBean.levelName + "级");
            tv_level.setVisibility(View.VISIBLE);
        } else {
            tv_level.setText("");
            tv_level.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(upgradeProgressBean.categoryName)) {   // 客户品类
            tv_label.setText(upgradeProgressBean.categoryName);
            tv_label.setVisibility(View.VISIBLE);
        } else {
            tv_label.setText("");
            tv_label.setVisibility(View.GONE);
        }
        tv_ownership_warehouse.setText("归属仓：" + TypeConvertUtil.getString(upgradeProgressBean.directshopName, "——"));    //归属仓

        //这里是升级开始月份数据处理
        StringBuilder stringBuilder = new StringBuilder();
        // The year and month come back as separate strings. A one-digit month gets a leading zero,
        // so year "2024" with month "3" gives "2024-03" and month "11" gives "2024-11". An empty
        // month leaves only "2024-".
        stringBuilder.append(TypeConvertUtil.getString(upgradeProgressBean.startYear, ""));
        stringBuilder.append("-");
        if (!TextUtils.isEmpty(upgradeProgressBean.startMonth) && upgradeProgressBean.startMonth.length() > 1) {  //两位月份直接拼接
            stringBuilder.append(TypeConvertUtil.getString(upgradeProgressBean.startMonth, ""));
        } else {
            if (!TextUtils.isEmpty(upgradeProgressBean.startMonth)) {  //一位月份前补0
                stringBuilder.append("0" + TypeConvertUtil.getString(upgradeProgressBean.startMonth, ""));
            }
        }
        // Kept in a field because timeIsHalf reads it later to compare months.
        startDate1 = stringBuilder.toString();
        tv_start_month.setText(startDate1);   //开始月份   年月格式
        //这里是升级结束月份时间数据处理
        stringBuilder = new StringBuilder();
        stringBuilder.append(TypeConvertUtil.getString(upgradeProgressBean.endYear, ""));
        stringBuilder.append("-");
        if (!TextUtils.isEmpty(upgradeProgressBean.endMonth) && upgradeProgressBean.endMonth.length() > 1) {//两位月份直接拼接
            stringBuilder.append(TypeConvertUtil.getString(upgradeProgressBean.endMonth, ""));
        } else {
            if (!TextUtils.isEmpty(upgradeProgressBean.endMonth)) {  //一位月份前补0
                stringBuilder.append("0" + TypeConvertUtil.getString(upgradeProgressBean.endMonth, ""));
            }
        }
        // stringBuilder still holds this end month afterwards and is reused below for the
        // completion-month text.
        endDate1 = stringBuilder.toString();

        tv_end_month.setText(endDate1);   //结束月份 年月格式


        if (!TextUtils.isEmpty(upgradeProgressBean.levelName)) {
            // The "already upgraded" note appears only for a system plan. The plan must raise the
            // level, and the current level must be above the level at the start. For example,
            // start 1, plan 3, current 2 shows it; current 1 does not.
            if (1 == upgradeProgressBean.isSystem) { //选择的系统升级
                int startLevel = upgradeProgressBean.startLevel;//期初等级整数
                int endLevel = upgradeProgressBean.planLevel;//计划最终等级整数
                int Level = upgradeProgressBean.level;//当前等级整数
                if (endLevel - startLevel > 0 && startLevel < Level) {//计划升级且当前等级已高于期初等级
                    tv_finished_level.setText("(已升为" + upgradeProgressBean.levelName + "级)");
                } else {
                    tv_finished_level.setText("");
                }
            } else {
                tv_finished_level.setText("");
            }
        } else {
            tv_finished_level.setText("");
        }
        // Selecting the TextView starts its marquee scrolling, which only runs while the view is
        // selected.
        tv_top_describe.setSelected(true);//跑马灯效果
        // This branch handles a system plan that has not started (status 0) or is running (status
        // 1). The else-if handles statuses 2 and 3 or a non-system plan. A system plan with any
        // other status matches neither branch, and those views keep whatever they showed before.
        if ((0 == upgradeProgressBean.planStatus || 1 == upgradeProgressBean.planStatus) && 1 == upgradeProgressBean.isSystem) {
            tv_default_leveldes.setVisibility(View.GONE);
            tv_edit_plan_submit.setText("编辑升级计划");  //按钮
            ly_cmpletion_progress.setVisibility(View.VISIBLE); //有计划 显示进度条和 完成率或计划未开始
            if (1 == upgradeProgressBean.planStatus) {
                ly_top_describe.setVisibility(View.GONE); //顶部预警不显示
                if (!TextUtils.isEmpty(upgradeProgressBean.schedule)) {
                    // Any percent sign is stripped before parsing, with 0 as the fallback. The
                    // value is then scaled by 100, so a schedule of "0.5" displays as 50.0% and
                    // sets the progress bar to 50.
                    float schedulePercent = TypeConvertUtil.stringToFloat(upgradeProgressBean.schedule.replaceAll("%", ""), 0);
                    schedulePercent = schedulePercent * 100;
                    tv_cmpletion_progress.setText("升级完成率" + schedulePercent + "%");  //完成率
                    pb_finished.setProgress((int) schedulePercent);  //设置进度条进度

                }
                // A warningStatus of 0 shows the warning banner with the sales gap and the
                // explanation link. A value of 1 hides the banner, and any other value leaves it
                // as it was.
                if (0 == upgradeProgressBean.warningStatus) {//预警
                    ly_what_this.setVisibility(View.VISIBLE);    //预警时显示'这是什么'
                    ly_top_describe.setVisibility(View.VISIBLE); //预警时顶部信息显示
                    // The resource string is a format pattern that takes warningSales, and its
                    // result is rendered as HTML so the markup in the tip is styled.
                    String tips = String.format(getResources().getString(R.string.grade_progress_warning_tips), upgradeProgressBean.warningSales);
                    tv_top_describe.setText(Html.fromHtml(tips));   //顶部信息设置控件内容
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_upgrad_warning);    //设置'!'号显示
                    // setCompoundDrawables only draws a drawable that has bounds, so the icon is
                    // given its own minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_top_describe.setCompoundDrawables(drawable, null, null, null);   //设置"!"
                    tv_top_describe.setTextColor(getResources().getColor(R.color.col_star));
                } else if (1 == upgradeProgressBean.warningStatus) {  //不预警
                    ly_top_describe.setVisibility(View.GONE);  //顶部信息不显示
                }
            } else if (0 == upgradeProgressBean.planStatus) { //未开始
                ly_top_describe.setVisibility(View.VISIBLE);
                ly_what_this.setVisibility(View.GONE);        //不显示'这是什么'
                // Unlike the start-month field above, this uses the raw month without padding,
                // such as "2024年3月".
                String startTime = upgradeProgressBean.startYear + "年" + upgradeProgressBean.startMonth + "月";
                String text = "本计划从" + startTime + "开始，本月销售目标点击销售详情查看";
                tv_top_describe.setText(text);    //顶部信息设置其内容
                pb_finished.setProgress(0);
                tv_cmpletion_progress.setText("计划未开始");
            }

            // The start and target lines show the amount with a currency sign and fall back to a
            // dash when the server sent no amount. Both use size 17 for the amount and the level
            // name.
            String targeText = TextUtils.isEmpty(upgradeProgressBean.realityAmount) ? "——" :  //realityAmount 没值返回默认 ，有值 获取 值
                    ("￥" + TypeConvertUtil.getString(upgradeProgressBean.realityAmount));
            SpannableStringBuilder spannableStringBuilder0 = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.yes_plan_grade_progress_start), targeText, getResources().getColor(R.color.col_first), 17, upgradeProgressBean.startLevelName, getResources().getColor(R.color.col_first), 17);
            tv_current_level.setText(spannableStringBuilder0);  //当期等级
            String targeText1 = TextUtils.isEmpty(upgradeProgressBean.planAmount) ? "——" :
                    ("￥" + TypeConvertUtil.getString(upgradeProgressBean.planAmount));
            SpannableStringBuilder spannableStringBuilder20 = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.yes_plan_grade_progress_end), targeText1, getResources().getColor(R.color.bt_3d8df2), 17, upgradeProgressBean.planLevelName, getResources().getColor(R.color.bt_3d8df2), 17);
            tv_target_grade.setText(spannableStringBuilder20);
            // stringBuilder here is the end year-month built above, which fills the
            // completion-month format.
            tv_finish_month.setText(Html.fromHtml(String.format(getResources().getString(R.string.grade_progress_complete_month), stringBuilder))); //达成月份
        } else if (2 == upgradeProgressBean.planStatus || 3 == upgradeProgressBean.planStatus || 0 == upgradeProgressBean.isSystem) {   //显示“设置升级计划” 不显示顶部预警
            tv_edit_plan_submit.setText("设置升级计划");
            ly_top_describe.setVisibility(View.GONE);
            ly_cmpletion_progress.setVisibility(View.GONE);
            tv_default_leveldes.setVisibility(View.VISIBLE);//默认等级情况
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder1(String.format(getResources().getString(R.string.no_plan_grade_progress_start), upgradeProgressBean.startLevelName), upgradeProgressBean.startLevelName, getResources().getColor(R.color.col_first), 17);
            tv_current_level.setText(spannableStringBuilder);
            SpannableStringBuilder spannableStringBuilder2 = SpannableStringBuilderUtil.getSpannableStringBuilder1(String.format(getResources().getString(R.string.no_plan_grade_progress_end), upgradeProgressBean.planLevelName), upgradeProgressBean.planLevelName, getResources().getColor(R.color.bt_3d8df2), 17);
            tv_target_grade.setText(spannableStringBuilder2);
        }
        // The adapter's list is cleared first, and then planDetail from the new bean is appended
        // and handed back to the adapter.
        mUpgradeSalesMonthAdapter.removeAllData();  //清空升级详情
        dataList.addAll(upgradeProgressBean.planDetail);
        mUpgradeSalesMonthAdapter.setData(dataList);
    }

    private String startDate1;
    private String endDate1;

    /**
     * Written by getData's success callback and read by refreshUI and the plan buttons, which pass
     * it on to UpgradePlanActivity.
     */
    UpgradeProgressBean upgradeProgressBean = null;

    /**
     * Loads the plan details. Without a network it only shows a toast, so no request is made and
     * nothing changes.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("cstId", Long.parseLong(customerId));
        // The literal text "null" is treated like an empty value, so no plan id is sent for it.
        // Otherwise the id is sent as an int.
        if (!TextUtils.isEmpty(currPlanId) && !"null".equalsIgnoreCase(currPlanId)) {
            requestParams.put("currPlanId", Integer.parseInt(currPlanId));
        }
        // The loading dialog opens in onStart and closes in onFinish, so it is dismissed after
        // either success or failure.
        HttpUtils.post(this, Constants.UPGRADE_DEATIL, requestParams, new AsyncHttpResponseHandler() {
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
            public void onSuccess(int statusCode, final Header[] headers, byte[] responseBody) {
                String DATAGETALLORDERS = new String(responseBody);
                LogUtils.d(TAG, DATAGETALLORDERS);
                try {
                    // The reply is a JSON envelope made of success, info and result. The result
                    // text is parsed again by Gson into the bean.
                    JSONObject jsonObject = new JSONObject(DATAGETALLORDERS);
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String data = jsonObject.optString("result");
                    if (isSuccess) {
                        Gson gson = new Gson();
                        // refreshUI runs only after the bean has been replaced, so the views
                        // always show the latest reply.
                        upgradeProgressBean = gson.fromJson(data.trim(), UpgradeProgressBean.class);
                        refreshUI();
                    } else {
                        // On a failed reply the previous bean and views are left unchanged, and
                        // only the server's info text is shown.
                        showToast(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport failures show the exception message as a short toast.
                LogUtils.d(TAG, error.getMessage());
                T.showShort(UpgradeTargetActivity.this, error.getMessage());
            }
        });
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //退出升级
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTips();
            }
        });
        //这是什么
        ly_what_this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTips1();
            }
        });

        // 按钮文字为"设置升级计划"时进入设置，为"编辑升级计划"时进入编辑
        tv_edit_plan_submit.setOnClickListener(new View.OnClickListener() {
            // The action depends on the label refreshUI gave the button. "Set" opens
            // UpgradePlanActivity in mode 1 and "edit" goes through editPlan, which uses mode 2.
            @Override
            public void onClick(View view) {
                if ("设置升级计划".equalsIgnoreCase(getTextEditValue(tv_edit_plan_submit))) {
                    UpgradePlanActivity.actionStart(UpgradeTargetActivity.this, 1, upgradeProgressBean);
                } else if ("编辑升级计划".equalsIgnoreCase(getTextEditValue(tv_edit_plan_submit))) {
                    editPlan();
                }
            }
        });
        //销售详情
        ly_sales_details.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

               // Only the customer id is passed; SalesDetailsActivity loads the monthly sales on
               // its own.
               SalesDetailsActivity.actionStart(UpgradeTargetActivity.this, customerId);
            }
        });
    }

    /*
    *  最高可升等级小于3时直接进入编辑升级计划界面；
    *  等于3时，计划已过半则提示通知店长处理，否则进入编辑升级计划界面。
     */
    private void editPlan() {
        // highestLevels comes from the cache. A value above 3 matches neither branch below, and
        // nothing happens.
        Integer highest = Integer.parseInt(TypeConvertUtil.getString(highestLevels, "3"));
        if (highest < 3) {
            UpgradePlanActivity.actionStart(UpgradeTargetActivity.this, 2, upgradeProgressBean);
        } else if (highest == 3) {
            // timeIsHalf must run first because it sets isHalf from startDate1, endDate1 and
            // today's month.
            timeIsHalf();
            if (isHalf) {
                CommonUtils.showDialog3("\n升级计划已过半，如需变更请通知店长处理", UpgradeTargetActivity.this);
            } else {
                UpgradePlanActivity.actionStart(UpgradeTargetActivity.this, 2, upgradeProgressBean);
            }
        }
    }

    /**
     * Shared state between timeIsHalf, which writes it, and editPlan, which reads it straight
     * afterwards.
     */
    Boolean isHalf = false;//当前是否过半的状态。

    /**
     * Decides whether the plan has reached its halfway month. It relies on startDate1 and endDate1
     * having been set by refreshUI.
     */
    private void timeIsHalf() {
        // Both ends are counted, so a plan from "2024-01" to "2024-06" spans 6 months.
        int totalCount = countMonths(startDate1, endDate1);//总共几个月。

        String currenTime = sdf.format(new Date());//当前月
        // count also counts both ends, so a plan starting this month gives 1. That case, and a
        // plan starting later, is handled next, so the threshold check never sees it.
        int count = countMonths(startDate1, currenTime);//开始月到当前月的月数（含首尾）。
        // Compares yyyy-MM strings directly. This only orders the months right when startDate1
        // came out of refreshUI with a zero-padded month, such as "2024-03".
        if (startDate1.compareTo(currenTime) >= 0) {//计划开始月是当前月或之后，视为未过半
            isHalf = false;
            return;
        }

        int half = 0;
        // An odd length rounds the half up and an even one takes exactly half, so 5 months gives 3
        // and 6 months gives 3.
        if (totalCount % 2 == 1) {//为奇数，向下取整+1
            half = totalCount / 2 + 1;
        } else {//否则，保留一半。
            half = totalCount / 2;
        }
        // Reaching the halfway month counts as past half. With a 2024-01 to 2024-06 plan and today
        // in 2024-03, count is 3 and half is 3, so isHalf becomes true.
        if (count >= half) {
            isHalf = true;//过半
        } else {
            isHalf = false;//没过半。
        }


    }

    /**
     * Explains the warning banner: a shortfall in earlier months has to be made up in the months
     * that remain.
     */
    public void showTips1() {

        String tip = "本次升级前期，未能正常完成月目标销售额，因此需要将差额部分在剩余月份补齐，否则即使完成剩余月份目标，仍可能无法升级，或可通知店长修改升级计划。";
        CommonUtils.showDialog2("\n" + tip, UpgradeTargetActivity.this, true);
    }

    /**
     * Handles the quit button. Below level 3 the user confirms in a dialog, at 3 they are told to
     * pass the request to the store manager, and above 3 nothing happens.
     */
    public void showTips() {
        //最高可升等级小于3时可确认移出，等于3时需店长处理
        Integer highest = Integer.parseInt(TypeConvertUtil.getString(highestLevels, "3"));
        if (highest < 3) {
            NormalDialog dialog = new NormalDialog(UpgradeTargetActivity.this);
            dialog.content("确定要将客户移出客户升级？").show();
            // The left button only closes the dialog. The right button sends the quit request and
            // then closes the dialog.
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {//left btn click listener
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {//right btn click listener
                        @Override
                        public void onBtnClick() {
                            getUpgradeOut();
                            dialog.dismiss();
                        }
                    });


        } else if (highest == 3) {
            CommonUtils.showDialog3("\n需要移出客户升级，请将名单提至店长处理。", UpgradeTargetActivity.this);
        }

    }

    /**
     * Posts the quit request with the same network check and loading dialog as getData. Here
     * currPlanId is sent as the string it was received as.
     */
    private void getUpgradeOut() {// 退出升级
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("cstId", Long.parseLong(customerId));
        requestParams.put("currPlanId", currPlanId);
        HttpUtils.post(this, Constants.UPGRADE_QUIT, requestParams, new AsyncHttpResponseHandler() {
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
            public void onSuccess(int statusCode, final Header[] headers, byte[] responseBody) {
                String DATAGETALLORDERS = new String(responseBody);
                LogUtils.d(TAG, DATAGETALLORDERS);
                try {
                    JSONObject jsonObject = new JSONObject(DATAGETALLORDERS);
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    jsonObject.optString("result");
                    // The server's info text is shown for both outcomes, and the screen is closed
                    // only when the server reports success.
                    showToast(info);
                    if (isSuccess) {
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(UpgradeTargetActivity.this, error.getMessage());
            }
        });
    }

    /**
     * 计算两个年月之间的月份数（含首尾两个月）
     *
     * @param date1 年月，格式 yyyy-MM
     * @param date2 年月，格式 yyyy-MM
     * @return 月份数
     * @throws ParseException
     */
    public int countMonths(String date1, String date2) throws ParseException {
        // The throws clause names the imported HTTP client ParseException. The
        // java.text.ParseException thrown by sdf.parse is caught below and only printed.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(sdf.parse(date1));
            c2.setTime(sdf.parse(date2));
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // Years are converted to months and the absolute value is taken, so the argument order
        // does not matter. For "2023-11" and "2024-02", the year difference is -1 and the month
        // difference is 9, giving |-12 + 9| + 1 = 4.
        int year = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
        int month = c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
        return Math.abs(year * 12 + month) + 1;
    }
}
