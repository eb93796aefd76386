/*
 * Shows one analysis message, looked up by the messageId that actionStart puts in the intent.
 * initData reads that id, builds the two page views, attaches a pager adapter over them and calls
 * getData. getData posts the id and, on a usable answer, hands the parsed bean to setValue, which
 * fills the head and both pages. The radio group and the pager drive each other: a tap moves the
 * pager, and a swipe re-checks the matching button through showPage. The loading layout reports no
 * network, loading, success or error, and its reload action calls getData again.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ReceivableTurnoverDaysBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应收周转天数: an analysis message of the management board. The head shows this period's
 * receivable turnover days against last month's and the message (who it went to and why); the two
 * pages below show this month's and last month's plan and gross profit achievement, business
 * volume and score.
 */
public class ReceivableTurnoverDaysActivity extends BaseActivity {
    /**
     * All views below are filled in by ButterKnife.bind in initUI and are null until then.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.rg_template)
    RadioGroup rg_template;
    @BindView(R.id.rb_parameter)
    RadioButton rb_parameter;
    @BindView(R.id.rb_store)
    RadioButton rb_store;
    @BindView(R.id.ll_cs_line)
    LinearLayout ll_cs_line;
    @BindView(R.id.ll_md_line)
    LinearLayout ll_md_line;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Stays null when the intent has no "messageId" extra, and is posted as it is.
     */
    private String messageId;
    /**
     * Index 0 holds this month's figures and index 1 last month's, matching
     * rb_parameter/ll_cs_line and rb_store/ll_md_line in showPage.
     */
    private final TextView[] mPages = new TextView[2];

    public static void actionStart(Context context, String messageId) {
        Intent intent = new Intent(context, ReceivableTurnoverDaysActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_mgboard_receivable_turnover_days);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // getExtras() can be null, for example when the screen is started without actionStart.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("messageId")) {
            messageId = bundle.getString("messageId");
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("分析详情");
        // The pages must exist before the adapter is set, because instantiateItem adds these same
        // views rather than creating new ones.
        for (int i = 0; i < mPages.length; i++) {
            mPages[i] = new TextView(this);
            mPages[i].setPadding(40, 30, 40, 30);
            // Adds 16 px between lines, with a multiplier of 1.
            mPages[i].setLineSpacing(16, 1);
            mPages[i].setTextColor(getResources().getColor(R.color.management_text));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity works because instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A view can have only one parent, so this relies on destroyItem removing the page
                // before it is instantiated again.
                container.addView(mPages[position]);
                return mPages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Sets the starting state to page 0: rb_parameter checked and only its underline visible.
        showPage(0);
        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        ll_loading.setOnReloadListener(v -> getData());
        // Any checked id other than rb_store maps to page 0. When showPage re-checks a button
        // after a swipe, this asks for the page already shown, so the two listeners settle after
        // one round.
        rg_template.setOnCheckedChangeListener((group, checkedId) -> viewPager.setCurrentItem(checkedId == R.id.rb_store ? 1 : 0));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    private void showPage(int position) {
        (position == 0 ? rb_parameter : rb_store).setChecked(true);
        // INVISIBLE rather than GONE keeps the space, so the row does not shift when the page
        // changes.
        ll_cs_line.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        ll_md_line.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void getData() {
        // Returns without a request, and the No_Network state's reload action retries.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        HttpUtils.post(this, Constants.ANASYS_RECEIVABLE_TRUN_DAYS, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Set before parsing, so a success=false answer or bad JSON still leaves the
                // success state, with only a toast or a log line.
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject response = new JSONObject(json);
                    String result = response.optString("result");
                    // optString gives "" for a missing "result", so both a false flag and an empty
                    // result lead to the info toast.
                    if (response.optBoolean("success") && !result.isEmpty()) {
                        setValue(new Gson().fromJson(result.trim(), ReceivableTurnoverDaysBean.class));
                    } else {
                        showToast(response.optString("info"));
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ll_loading.setStatus(LoadingLayout.Error);
                showToast(error.getMessage());
            }
        });
    }

    /**
     * A null bean leaves every view unchanged.
     */
    private void setValue(ReceivableTurnoverDaysBean bean) {
        if (bean == null) {
            return;
        }
        tv_top.setText(SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount1),
                TypeConvertUtil.getString(bean.turnover_days_beici, "0"), getResources().getColor(R.color.management_highlight), 20,
                "天", getResources().getColor(R.color.management_highlight), 13));
        tv_bottom.setText("上月：" + TypeConvertUtil.getString(bean.turnover_days_last, "0") + "天");
        // Same layout for both pages, fed with this month's fields for page 0 and last month's for
        // page 1.
        mPages[0].setText(page(bean.sales_reach_beici, bean.gross_reach_beici, bean.month_stock_sku_count, bean.monthScore));
        mPages[1].setText(page(bean.sales_reach_last, bean.gross_reach_last, bean.last_stock_sku_count, bean.LastmonthScore));
        ReceivableTurnoverDaysBean.AnalysisMessageBean message = bean.analysisMessage;
        // With no message part, the numbers above are still shown but the name, type, time,
        // receiver and reason stay blank.
        if (message == null) {
            return;
        }
        tv_name.setText(TypeConvertUtil.getString(message.name, ""));
        // "1" means system-sent and "2" user-preset; any other value, or null, gives an empty
        // label, and the literal-first equals avoids a null check.
        tv_type.setText("1".equals(message.type) ? "系统发送" : "2".equals(message.type) ? "用户预设" : "");
        tv_time.setText(TypeConvertUtil.getString(message.createTime, ""));
        tv_jsry.setText(TypeConvertUtil.getString(message.receiveUser, ""));
        tv_fsyy.setText(TypeConvertUtil.getString(message.reason, ""));
    }

    /**
     * Builds four lines; for example ("95", "80", "120", "8") gives 计划达成率：95%, 毛利达成率：80%,
     * 业务量（月末SKU数）：120, 得分：8, each missing value passing "0" as its fallback.
     */
    private String page(String salesReach, String grossReach, String skuCount, String score) {
        return "计划达成率：" + TypeConvertUtil.getString(salesReach, "0") + "%\n"
                + "毛利达成率：" + TypeConvertUtil.getString(grossReach, "0") + "%\n"
                + "业务量（月末SKU数）：" + TypeConvertUtil.getString(skuCount, "0") + "\n"
                + "得分：" + TypeConvertUtil.getString(score, "0");
    }
}
