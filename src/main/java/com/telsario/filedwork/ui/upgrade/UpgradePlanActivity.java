/*
 * Lets the user set (page type 1) or modify (page type 2) a customer's upgrade plan: target level,
 * start and finish month, and a sales amount for each month, which is then posted to the server. A
 * caller starts it with actionStart. initData attaches the adapters and calls getBundle, which
 * hands the passed bean to setUI. Each server call goes through postData, whose type number picks
 * the URL, the parameters and how the response updates the screen. The chain is: target level,
 * then start month, then finish month, then monthly rows. Changing an earlier step clears the
 * later ones. Submit is enabled only when the target, start and finish texts are all filled.
 */
package com.telsario.filedwork.ui.upgrade;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HistorySaleBean;
import com.telsario.filedwork.bean.PlanDetail;
import com.telsario.filedwork.bean.UpgradeProgressBean;
import com.telsario.filedwork.bean.UpgradeRecommandCustomer;
import com.telsario.filedwork.bean.request.UpgradeProgressRequest;
import com.telsario.filedwork.common.AmountUtil;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SoftKeyboardStateHelper;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.UpgradeSalesDetailAdapter;
import com.telsario.filedwork.ui.adapter.UpgradeSalesMonthAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.ShapedImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradePlanActivity extends BaseActivity implements UpgradeSalesMonthAdapter.EditTextChangeListener {
    
    
    /**
     * Root view handed to SoftKeyboardStateHelper, whose keyboard-closed callback triggers a
     * server refresh of the target amount.
     */
    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    /**
     * 基本信息
     */
    @BindView(R.id.siv_img)
    ShapedImageView siv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_storage)
    TextView tv_storage;
    /**
     * 当前信息
     */
    @BindView(R.id.tv_current_level)
    TextView tv_current_level;
    /**
     * 历史销售额
     */
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_view_details)
    LinearLayout ll_view_details;
    @BindView(R.id.tv_view_details)
    TextView tv_view_details;
    @BindView(R.id.tv_arrow)
    TextView tv_arrow;
    @BindView(R.id.ll_sale_detail)
    LinearLayout ll_sale_detail;
    @BindView(R.id.lv_view_details)
    MyListView lv_view_details;
    /**
     * 升级记录
     */
    @BindView(R.id.ll_target_level)
    LinearLayout ll_target_level;
    @BindView(R.id.tv_target_level)
    TextView tv_target_level;
    @BindView(R.id.ll_begin_month)
    LinearLayout ll_begin_month;
    @BindView(R.id.tv_begin_month)
    TextView tv_begin_month;
    @BindView(R.id.tv_target_sales_amount)
    TextView tv_target_sales_amount;
    @BindView(R.id.ll_finish_month)
    LinearLayout ll_finish_month;
    @BindView(R.id.tv_finish_month)
    TextView tv_finish_month;
    @BindView(R.id.lv_sale)
    MyListView lv_sale;
    @BindView(R.id.tv_empty_sale)
    TextView tv_empty_sale;
    
    @BindView(R.id.btn_submit)
    Button btn_submit;
    
    /**
     * Start-month picker, built only in the type 0 response handler with the server's allowed
     * range; it stays null otherwise, and the begin-month row then does nothing on click.
     */
    TimePickerView beginTime;
    /**
     * Finish-month picker, rebuilt on every type 2 response so its range matches the current
     * target level and start month.
     */
    TimePickerView finishTime;
    
    SoftKeyboardStateHelper softKeyboardStateHelper = null;
    /**
     * True while the history sales section is expanded; the details row toggles it.
     */
    private boolean isShowDetail = false;
    /**
     * History sales rows, filled by the first type 1 response; later expansions reuse them without
     * posting again while the list is non-empty.
     */
    private List<Object> mDetailList = new ArrayList<>();
    private UpgradeSalesDetailAdapter mUpgradeSalesDetailAdapter = null;
    /**
     * Month rows given to the month adapter by setData, index-aligned with mEditDataList.
     */
    private List<Object> dataList = new ArrayList<>();
    private UpgradeSalesMonthAdapter mUpgradeSalesMonthAdapter = null;
    /**
     * Single-slot array of the avatar URL passed to the image browser; set from the bean image or
     * the type 0 response only when that URL is non-empty.
     */
    String[] headUrl = new String[1];
    /**
     * One map per month row holding the typed amount under "list_item_inputvalue";
     * onEditTextChange sums that key, and rows seed it with their planAmount or "0".
     */
    private List<Map<Object, Object>> mEditDataList = new ArrayList<>();
    
    /**
     * 1 sets a new plan and 2 modifies one; this value is also sent as "type" in the type 3
     * request.
     */
    private int pageType = 1;
    private String cstId = null;
    /**
     * Built with String.valueOf, so a null id becomes the text "null", which the type 3 request
     * filters out before sending currPlanId.
     */
    private String currPlanId = null;
    private String currentLevel = null;
    private String currentLevelName = null;
    /**
     *目标等级id
     */
    private String planLevel = null;

    private String planLevelName = null;
    /**
     * Year-month text from DateUtil.getYearMonth; submit takes the year from the first four
     * characters and the month from index 5 on, so the text must keep a one-character separator at
     * index 4.
     */
    private String startDate = null;
    /**
     * Cleared to null whenever the start month or target level changes, because the monthly rows
     * depend on it.
     */
    private String endDate = null;
    /**
     * Target total as text, first from the bean's planAmount and then replaced by each type 3 or
     * type 5 response; onEditTextChange parses it as a double.
     */
    private String mSalesTargetAmount = null;
    private String mTempEditTotalSaleAmount = null;
    /**
     * Typed total minus target as text; it stays null until a row edit fires onEditTextChange, and
     * a minus sign in it makes submit show the shortfall dialog instead of saving.
     */
    private String mDifferAmount = null;
    
    UpgradeProgressBean mUpgradeProgressBean = null;
    UpgradeRecommandCustomer mUpgradeRecommandCustomer = null;
    /**
     * Gson text of the filled bean, built on submit and sent as "param" by the type 4 save.
     */
    private String json = null;
    /**
     * Gson text of an UpgradeProgressRequest built after the keyboard closes, sent as "param" by
     * the type 5 refresh.
     */
    private String mSaleDetailJson = null;
    private String mUrl = null;
    
    /**
     * Message 0 re-enables submit; submit disables itself and posts this message two seconds
     * later, so repeat taps in that window do nothing.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                btn_submit.setEnabled(true);
            }
        }
    };
    
    /**
     * @param context
     * @param pageType  1、设置升级计划  2、修改升级计划
     * @param progressBean
     */
    public static void actionStart(Context context, int pageType, UpgradeProgressBean progressBean){
        // Packs the page type and the plan bean as extras; getBundle reads them back under the
        // same keys.
        Intent intent = new Intent(context, UpgradePlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putSerializable("UpgradeProgressBean", progressBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds a recommended customer as well; getBundle then replaces the progress bean with a fresh
     * one and fills the screen from the customer through a type 0 request.
     */
    public static void actionStart(Context context, int pageType, UpgradeProgressBean progressBean, UpgradeRecommandCustomer recommandCustomer){
        Intent intent = new Intent(context, UpgradePlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putSerializable("UpgradeProgressBean", progressBean);
        bundle.putSerializable("UpgradeRecommandCustomer", recommandCustomer);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    @Override
    protected void initUI() {
        // The bound views exist only after ButterKnife.bind has run here, so any code that touches
        // them depends on this step.
        setContentView(R.layout.ac_upgrade_plan);
        ButterKnife.bind(this);
    }
    
    @Override
    protected void initData() {
        // Adapters and the edit listener are set up before getBundle, because setUI calls setData
        // on the month adapter and may start a request whose response fills the rows.
        tv_target_sales_amount.setText("目标销售额(元)");
        softKeyboardStateHelper = new SoftKeyboardStateHelper(root);
        tv_left.setVisibility(View.VISIBLE);
        tv_tip.setSelected(true);
        mUpgradeSalesDetailAdapter = new UpgradeSalesDetailAdapter(this);
        lv_view_details.setAdapter(mUpgradeSalesDetailAdapter);
        mUpgradeSalesMonthAdapter = new UpgradeSalesMonthAdapter(this,true);
        lv_sale.setAdapter(mUpgradeSalesMonthAdapter);
        lv_sale.setEmptyView(tv_empty_sale);
        mUpgradeSalesMonthAdapter.setmEditTextChangeListener(this);
        getBundle();
    }
    
    /**
     * Handles the two extras in order: the progress bean first, then the recommended customer.
     * When both are present, setUI runs twice, and the second pass swaps mUpgradeProgressBean for
     * an empty bean that only collects startLevel, category and directshopId. In modify mode the
     * begin-month row is disabled, so the start month cannot be changed.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.containsKey("pageType")) {
                pageType = bundle.getInt("pageType", 1);
                if (pageType == 1){
                    tv_title.setText("设置升级计划");
                }else if (pageType == 2){
                    tv_title.setText("修改升级计划");
                    ll_begin_month.setEnabled(false);
                }
            }
            if (bundle.containsKey("UpgradeProgressBean")) {
                mUpgradeProgressBean = (UpgradeProgressBean)bundle.getSerializable("UpgradeProgressBean");
                LogUtils.d(TAG, "mUpgradeProgressBean="+mUpgradeProgressBean);
                setUI(mUpgradeProgressBean);
            }
            if (bundle.containsKey("UpgradeRecommandCustomer")){
                mUpgradeProgressBean = new UpgradeProgressBean();
                LogUtils.d(TAG, "mUpgradeProgressBean="+mUpgradeProgressBean);
                mUpgradeRecommandCustomer = (UpgradeRecommandCustomer)bundle.getSerializable("UpgradeRecommandCustomer");
                LogUtils.d(TAG, "mUpgradeRecommandCustomer="+mUpgradeRecommandCustomer);
                setUI(mUpgradeRecommandCustomer);
            }
            
        }
    }
    
    /**
     * The argument only picks the branch; the data is read from the matching field, so getBundle
     * assigns that field before calling. The progress branch copies the plan into the working
     * fields and seeds one edit map per plan month. In page type 1 it blanks the target and
     * finish, sets the start to the current month and shows an empty month list. The customer
     * branch leaves the plan fields empty and posts type 0 to fetch the avatar and the allowed
     * start months.
     */
    private void setUI(Object object) {
        if (object instanceof UpgradeProgressBean){
            String imageSrc = mUpgradeProgressBean.imageSrc;
            ImageLoderManager.getInstance().displayImageForView(siv_img,imageSrc, R.drawable.default_bg_telsario);
            if (!TextUtils.isEmpty(imageSrc)){
                headUrl[0] = imageSrc;
            }
            
            cstId = mUpgradeProgressBean.cstId;
            currPlanId = String.valueOf(mUpgradeProgressBean.id);
            currentLevel = String.valueOf(mUpgradeProgressBean.level);
            currentLevelName = mUpgradeProgressBean.levelName;
            planLevel = String.valueOf(mUpgradeProgressBean.planLevel);
            planLevelName = mUpgradeProgressBean.planLevelName;
            // A start month needs both year and month; if either is empty, the current month is
            // used instead.
            if (!TextUtils.isEmpty(mUpgradeProgressBean.startYear) && !TextUtils.isEmpty(mUpgradeProgressBean.startMonth)) {
                startDate = mUpgradeProgressBean.startYear + "-" + mUpgradeProgressBean.startMonth;
            }else {
                startDate = DateUtil.getYearMonth(new Date());
            }
            endDate = mUpgradeProgressBean.endYear + "-" + mUpgradeProgressBean.endMonth;
            mSalesTargetAmount = mUpgradeProgressBean.planAmount;
            
            tv_name.setText(TypeConvertUtil.getString(mUpgradeProgressBean.name, ""));
            tv_level.setText(mUpgradeProgressBean.levelName + "级");
            tv_label.setText(mUpgradeProgressBean.categoryName);
            tv_storage.setText(String.format(getResources().getString(R.string.upgrade_storage), TypeConvertUtil.getString(mUpgradeProgressBean.directshopName, "--")));
            tv_current_level.setText(mUpgradeProgressBean.startLevelName);
            if (1 == pageType){
                tv_target_level.setText("");
                tv_finish_month.setText("");
                planLevel = "";
                startDate = DateUtil.getYearMonth(new Date());
                tv_begin_month.setText(startDate);
            }else {
                tv_target_level.setText(mUpgradeProgressBean.planLevelName);
                tv_finish_month.setText(endDate);
                tv_begin_month.setText(startDate);
            }
            // Before any row edit, the tip shows the full target with a difference of "0".
            tv_tip.setText(String.format(getResources().getString(R.string.upgrade_target_sales_differ), mSalesTargetAmount, "0"));
            
            if (mUpgradeProgressBean.planDetail != null){
                for (int i = 0; i < mUpgradeProgressBean.planDetail.size(); i++) {
                    Map<Object, Object> editMap = new HashMap<>();
                    editMap.put("list_item_inputvalue", TypeConvertUtil.getString(mUpgradeProgressBean.planDetail.get(i).planAmount,"0"));
                    mEditDataList.add(editMap);
                }
                dataList.addAll(mUpgradeProgressBean.planDetail);
            }
            if (1 == pageType){
                dataList.clear();
                mUpgradeSalesMonthAdapter.setData(dataList, mEditDataList);
            }else {
                mUpgradeSalesMonthAdapter.setData(dataList, mEditDataList);
            }
        }else if (object instanceof UpgradeRecommandCustomer){
            cstId = mUpgradeRecommandCustomer.cstId;
            currentLevel = String.valueOf(mUpgradeRecommandCustomer.level);
            currentLevelName = mUpgradeRecommandCustomer.levelName;
            mUpgradeProgressBean.startLevel = mUpgradeRecommandCustomer.level;
            mUpgradeProgressBean.category = mUpgradeRecommandCustomer.category;
            mUpgradeProgressBean.directshopId = mUpgradeRecommandCustomer.directshopId;
            
            tv_name.setText(mUpgradeRecommandCustomer.name);
            tv_level.setText(mUpgradeRecommandCustomer.levelName + "级");
            tv_label.setText(mUpgradeRecommandCustomer.categoryName);
            tv_storage.setText(String.format(getResources().getString(R.string.upgrade_storage),  TypeConvertUtil.getString(mUpgradeRecommandCustomer.directshopName,"——")));
            tv_current_level.setText(mUpgradeRecommandCustomer.levelName);
            postData(0);
        }

        // In page type 1 the finish month is still blank here, so submit starts disabled.
        btnSubmitStatus();
    }
    
    
    
    /**
     * Shows a year and month picker limited to the server's range. Picking a month stores it and
     * clears the finish month and the month rows, since both were derived from the old start.
     */
    private void initBeginTimePickerView(Calendar rangeStart, Calendar rangeEnd) {
        beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                startDate = DateUtil.getYearMonth(date);
                tv_begin_month.setText(DateUtil.getYearMonth(date));
                endDate = null;
                tv_finish_month.setText("");
                mUpgradeSalesMonthAdapter.removeAllData();
            }
        })
                .setTitleText("开始月份").setTitleSize(14)
                .setDate(Calendar.getInstance())
                .setRangDate(rangeStart, rangeEnd)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }
    
    /**
     * Picking a finish month stores it and posts type 3, which returns the per-month sales list
     * and the target for the new span.
     */
    private void initFinishTimePickerView(Calendar rangeStart, Calendar rangeEnd) {
        finishTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                String time = DateUtil.getYearMonth(date);
                tv_finish_month.setText(time);
                endDate = DateUtil.getYearMonth(date);
                postData(3);
                
            }
        })
                .setTitleText("完成月份").setTitleSize(14)
                .setDate(Calendar.getInstance())
                .setRangDate(rangeStart, rangeEnd)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }

    /**
     * Sums each row's "list_item_inputvalue" with AmountUtil.add to two decimals, then stores the
     * total and the total minus the target. Example: target 10000 and rows 3000 and 4000 give a
     * total of 7000.0, and the difference text carries a minus sign. The else branch shows the tip
     * with the minus stripped, so the shortfall reads 3000.0. When the target is not above the
     * total, the tip is hidden.
     */
    @Override
    public void onEditTextChange(List<Map<Object, Object>> listItem) {
        LogUtils.d(TAG, "回调成功");
        double totalAmount = 0;
        if (listItem != null){
            for (int i = 0; i < listItem.size(); i++) {
                String temp = String.valueOf(listItem.get(i).get("list_item_inputvalue"));
                // Each row value must parse as a double; rows seeded from the server default to
                // "0".
                totalAmount = AmountUtil.add(totalAmount, Double.parseDouble(temp),2);
            }
        }
        mTempEditTotalSaleAmount = String.valueOf(totalAmount);
        mDifferAmount = String.valueOf(AmountUtil.subtract(totalAmount, Double.parseDouble(mSalesTargetAmount),2));
        if (-1 == AmountUtil.compareTo(Double.parseDouble(mSalesTargetAmount), totalAmount) || 0 == AmountUtil.compareTo(Double.parseDouble(mSalesTargetAmount), totalAmount)){
            tv_tip.setVisibility(View.GONE);
            tv_tip.setText(String.format(getResources().getString(R.string.upgrade_target_sales_differ2), mSalesTargetAmount, mDifferAmount));
        }else {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(String.format(getResources().getString(R.string.upgrade_target_sales_differ), mSalesTargetAmount, mDifferAmount.replace("-", "")));
        }
        
    }
    
    @Override
    protected void initListener() {
        //返回
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        //大图显示
        siv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headUrl.length != 0){
                    toImageBrower(1, headUrl);
                }
            }
        });
        
        //查看销售详情
        ll_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isShowDetail){
                    if (mDetailList.isEmpty()){
                        postData(1);
                    }
                    ll_sale_detail.setVisibility(View.VISIBLE);
                    isShowDetail = true;
                    tv_view_details.setText("收起");
                    tv_arrow.setRotation(-180);

                }else {
                    ll_sale_detail.setVisibility(View.GONE);
                    isShowDetail = false;
                    tv_view_details.setText("查看销售详情");
                    tv_arrow.setRotation(-90);
                }
                
            }
        });

        //选择目标等级
        ll_target_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("currentLevel", currentLevel); //当前等级
                bundle.putString("currentLevelName", currentLevelName);
                bundle.putString("key", planLevel);  //目标等级
                bundle.putString("value", planLevelName);
                openActivityForResult(LevelSelectActivity.class, bundle, 3000);
            }
        });

        //选择开始月份
        ll_begin_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beginTime != null){
                    beginTime.show();
                }
            }
        });

        //选择完成月份
        ll_finish_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(planLevel)){
                    showToast("请先输入目标等级");
                    return;
                }
                if (TextUtils.isEmpty(startDate)){
                    showToast("请选择开始月份");
                    return;
                }
                postData(2);
                
            }
        });

        //提交
        btn_submit.setOnClickListener(new View.OnClickListener() {
            // A minus in mDifferAmount means the typed months fall short of the target, so only
            // the explanation dialog is shown. Otherwise the button is disabled for two seconds
            // while the bean is filled from the working fields and the adapter's current rows,
            // then serialized and saved with type 4.
            @Override
            public void onClick(View view) {
                if (mDifferAmount != null && mDifferAmount.contains("-")){
                    String text = String.format(getResources().getString(R.string.upgrade_target_sales_dialog), mTempEditTotalSaleAmount, mSalesTargetAmount, mDifferAmount.replace("-", "").trim());
                    ShowDifferDialog(Html.fromHtml(text));
                }else {
                    btn_submit.setEnabled(false);
                    mHandler.sendEmptyMessageDelayed(0, 2000);
                    
                    if (pageType == 1) {  //添加时id为null
                        mUpgradeProgressBean.id = null;
                    }
                    mUpgradeProgressBean.cstId = cstId;
                    mUpgradeProgressBean.level = Integer.parseInt(currentLevel);
                    mUpgradeProgressBean.levelName = currentLevelName;
                    mUpgradeProgressBean.planLevel = Integer.parseInt(planLevel);
                    mUpgradeProgressBean.planLevelName = planLevelName;
                    mUpgradeProgressBean.planAmount = mSalesTargetAmount;
                    // The start and end texts must be non-null year-month strings here; the three
                    // text watchers only enable submit when the finish text is non-empty.
                    mUpgradeProgressBean.startYear = startDate.substring(0, 4);
                    mUpgradeProgressBean.startMonth = startDate.substring(5, startDate.length());
                    mUpgradeProgressBean.endYear = endDate.substring(0, 4);
                    mUpgradeProgressBean.endMonth = endDate.substring(5, endDate.length());
                    mUpgradeProgressBean.planDetail = mUpgradeSalesMonthAdapter.getPlanDetailList();

                    LogUtils.d(TAG, "mUpgradeProgressBean="+mUpgradeProgressBean);
                    Gson gson = new Gson();
                    json = gson.toJson(mUpgradeProgressBean);
                    LogUtils.d(TAG, "json="+json);
                    postData(4);
                }

            }
        });

        // The three watchers recheck submit state on every text change, including the setText
        // calls made by the pickers, by onActivityResult and by setUI.
        tv_target_level.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                btnSubmitStatus();
            }
        });
        tv_begin_month.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                btnSubmitStatus();
            }
        });

        tv_finish_month.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                btnSubmitStatus();
            }
        });
        
        // One second after the keyboard closes, the current target level, end month and row
        // amounts are packed into a request and posted as type 5, so the server can recompute the
        // target after the user has typed amounts.
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeight) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        UpgradeProgressRequest request = new UpgradeProgressRequest();
                        request.planLevel = planLevel;
                        request.endTime = endDate;
                        request.salesDetailModels = mUpgradeSalesMonthAdapter.getPlanDetailList();
                        mSaleDetailJson = gson.toJson(request);
                        LogUtils.d(TAG, "mSaleDetailJson="+mSaleDetailJson);
                        postData(5);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the level selector is acted on; a cancelled selection keeps the
        // previous target.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 3000) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("key")) {
                        // A different level from a non-null previous one invalidates the finish
                        // month and the rows, so both are cleared. An empty previous level, as in
                        // page type 1, also counts as different.
                        if (planLevel != null && !planLevel.equalsIgnoreCase(bundle.getString("key"))) {
                            endDate = null;
                            tv_finish_month.setText("");
                            mUpgradeSalesMonthAdapter.removeAllData();
                        }
                        planLevel = bundle.getString("key");
                    }
                    if (bundle.containsKey("value")) {
                        planLevelName = bundle.getString("value");
                        tv_target_level.setText(planLevelName);
                    }
                }
            }
        }
    }

    /**
     * Every call sends cstId; interfaceType adds the rest. Type 0: init (avatar and start months).
     * Type 1: history sales. Type 2: finish range for target and start. Type 3: monthly sales for
     * the chosen span. Type 4: save the plan JSON. Type 5: refresh from typed rows. mUrl is a
     * field, so each call overwrites it before posting. The response envelope carries success,
     * info, code and result.
     */
    private void postData(final int interfaceType) {
        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        if (interfaceType == 0) {
            mUrl = Constants.UPGRADE_ADD_INIT;
        } else if (interfaceType == 1) {
            mUrl = Constants.UPGRADE_HISTORY_SALES;
        } else if (interfaceType == 2) {
            mUrl = Constants.UPGRADE_PLAN_FINISH_DATE;
            params.put("targetLevel", planLevel);
            params.put("startDate", startDate);
        }else if (interfaceType == 3){
            mUrl = Constants.UPGRADE_MANAGER_SALES_DETAIL;
            params.put("targetLevel", planLevel);
            params.put("startTime", startDate);
            params.put("endTime", endDate);
            params.put("type", pageType);
            if (!TextUtils.isEmpty(currPlanId)){
                if (!"null".equalsIgnoreCase(currPlanId)){
                    params.put("currPlanId", currPlanId);
                }
            }
        } else if(interfaceType == 4){//保存数据
            mUrl = Constants.UPGRADE_MANAGER_SAVE;
            params.put("param", json);
        }else if (interfaceType == 5){
            mUrl = Constants.UPGRADE_REFRESH_LEVEL;
            params.put("param", mSaleDetailJson);
        }
        HttpUtils.post(mUrl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Type 5 runs quietly after the keyboard closes, so it shows no loading dialog;
                // every other type shows one, and onFinish closes it.
                switch (interfaceType) {
                    case 4:
                        showLoadingDialog("正在提交...");
                        break;
                    case 5:
                        break;
                    default:
                        showLoadingDialog("正在刷新...");
                        break;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String resultStr = new String(responseBody);
                LogUtils.d(TAG, resultStr);
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String code = jsonObject.optString("code");
                    String resultForData = jsonObject.optString("result");
                    if (success == true){
                        if (resultForData != null){
                            Gson gson = new Gson();
                            switch (interfaceType){
                                case 0://获取头像/开始月份
                                    JSONObject jsonObjectData = new JSONObject(resultForData);
                                    String imageUrl = jsonObjectData.optString("imageUrl");
                                    /* 客户头像 */
                                    ImageLoderManager.getInstance().displayImageForView(siv_img,imageUrl, R.drawable.ic_my_avatar_default);
                                    if (!TextUtils.isEmpty(imageUrl)){
                                        headUrl[0] = imageUrl;
                                    }

                                    // planStartDate is a JSON array of month texts; its first
                                    // entry becomes the default start, and the first and last
                                    // entries bound the picker. With fewer than two entries no
                                    // picker is built, and the begin-month row stays inert.
                                    String planStartDate = jsonObjectData.optString("planStartDate");
                                    JSONArray jsonArrayForStartDate = new JSONArray(planStartDate);
                                    if (jsonArrayForStartDate.length() >= 2){
                                        String timeStart = jsonArrayForStartDate.get(0) + "";
                                        String timeEnd = jsonArrayForStartDate.get(jsonArrayForStartDate.length() - 1)+ "";
                                        LogUtils.d(TAG, "timeStart="+timeStart +" timeEnd="+timeEnd);
                                        startDate = jsonArrayForStartDate.get(0) + "";
                                        tv_begin_month.setText(timeStart);
                                        initBeginTimePickerView(DateUtil.string2Calendar(timeStart), DateUtil.string2Calendar(timeEnd));
                                    }
                                    break;
                                case 1://历史客户销售额
                                    // Appends to mDetailList instead of replacing it; the click
                                    // handler only requests when the list is empty, which keeps
                                    // the rows from doubling.
                                    List<HistorySaleBean> list = gson.fromJson(resultForData, new TypeToken<ArrayList<HistorySaleBean>>(){}.getType());
                                    if (list != null) {
                                        if (list.size() > 0 ) {
                                            for (HistorySaleBean bean : list) {
                                                mDetailList.add(bean);
                                            }
                                        }
                                    }
                                    mUpgradeSalesDetailAdapter.setData(mDetailList);
                                    break;
                                case 2://获取完成月份
                                    // Same two-entry rule as the start range; with fewer entries
                                    // no finish picker appears.
                                    JSONArray jsonArrayForEdeDate = new JSONArray(resultForData);
                                    if (jsonArrayForEdeDate.length() >= 2){
                                        String timeStart = jsonArrayForEdeDate.get(0) + "";
                                        String timeEnd = jsonArrayForEdeDate.get(jsonArrayForEdeDate.length() - 1)+ "";
                                        LogUtils.d(TAG, "timeStart="+timeStart +" timeEnd="+timeEnd);
                                        initFinishTimePickerView(DateUtil.string2Calendar(timeStart), DateUtil.string2Calendar(timeEnd));
                                        finishTime.show();
                                    }
                                    break;
                                // Type 3 and the type 5 refresh share this path. Each replaces the
                                // target amount and the bean's planDetail. When the list is
                                // non-empty, the adapter's rows and edit data are cleared and the
                                // activity lists refilled, one edit map per month seeded with its
                                // planAmount or "0". setData runs whenever salesList exists, even
                                // if it is empty.
                                case 3://各月份销售金额列表    升级计划销售额对比
                                case 5:
                                    LogUtils.d(TAG, "mUpgradeProgressBean="+mUpgradeProgressBean);

                                    JSONObject jsonObjectForMonth = new JSONObject(resultForData);
                                    mSalesTargetAmount = jsonObjectForMonth.optString("salesTargetAmount");
                                    JSONArray salesList = jsonObjectForMonth.optJSONArray("salesList");
                                    if (salesList != null) {
                                        List<PlanDetail> mList = gson.fromJson(salesList.toString(), new TypeToken<ArrayList<PlanDetail>>() {}.getType());
                                        mUpgradeProgressBean.planDetail = mList;
                                        if (mList != null && mList.size() > 0) {
                                            mUpgradeSalesMonthAdapter.removeAllData();
                                            mUpgradeSalesMonthAdapter.removeEditData();
                                            for (int i = 0; i < mList.size(); i++) {
                                                Map<Object, Object> map = new HashMap<>();
                                                map.put("list_item_inputvalue", TypeConvertUtil.getString(mList.get(i).planAmount, "0"));
                                                mEditDataList.add(map);
                                            }
                                            dataList.addAll(mList);
                                        }
                                         mUpgradeSalesMonthAdapter.setData(dataList, mEditDataList);
                                    }
                                    break;
                                case 4://保存数据
                                    // The save response supplies the customer and plan ids used to
                                    // open the target screen, and this screen then closes.
                                    JSONObject jsonObjectForSave = new JSONObject(resultForData);
                                    cstId = jsonObjectForSave.optString("cstId");
                                    currPlanId = jsonObjectForSave.optString("currPlanId");
                                    UpgradeTargetActivity.actionStart(UpgradePlanActivity.this, cstId, currPlanId);
                                    finish();
                                    break;
                            }
                        }
                    }else {
                        // For the init call, code "4001" opens a dialog that closes the screen
                        // when confirmed; any other failure only shows the server's info text.
                        if (interfaceType == 0){
                            if ("4001".equalsIgnoreCase(code)){
                                ShowNotUpgradeDialog(info);
                            } else {
                                showToast(info);
                            }
                        }else {
                            showToast(info);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    /**
     * Reuses the shared mMaterialDialog. It cannot be dismissed by touching outside, and
     * confirming closes the activity. The dismiss listener nulls the field, so the next call
     * builds a fresh dialog.
     */
    private void ShowNotUpgradeDialog(String text) {
        if (null == mMaterialDialog) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog.setTitle("友情提示")
                .setMessage(text)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpgradePlanActivity.this.finish();
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mMaterialDialog = null;
                    }
                })
                .show();
    }
    
    /**
     * Shows the HTML-formatted shortfall (typed total, target, gap). Confirming only dismisses it,
     * so the user can adjust amounts and submit again.
     */
    private void ShowDifferDialog(Spanned text) {
        if (null == mMaterialDialog) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog.setTitle("友情提示")
                .setMessage(text)
                .setCanceledOnTouchOutside(true)
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mMaterialDialog = null;
                    }
                })
                .show();
    }
    /**
     * Enables submit and sets the main color only when target level, begin month and finish month
     * texts are all non-empty; otherwise it turns gray and disabled. The monthly amounts are not
     * checked here; submit checks them through mDifferAmount.
     */
    private void btnSubmitStatus() {
        if (!TextUtils.isEmpty(getTextEditValue(tv_target_level))
                && !TextUtils.isEmpty(getTextEditValue(tv_begin_month))
                && !TextUtils.isEmpty(getTextEditValue(tv_finish_month))) {
            btn_submit.setBackgroundColor(getResources().getColor(R.color.app_main_color));
            btn_submit.setEnabled(true);
        } else {
            btn_submit.setBackgroundColor(getResources().getColor(R.color.gray));
            btn_submit.setEnabled(false);
        }
    }
    
}
