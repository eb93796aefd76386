/*
 * Screen for creating a planned visit: it takes the customer and date from the launching intent's
 * extras or lets the user pick them, checks that the date is not before today, then posts the plan
 * to the server. initUI inflates and binds the views. initData reads cached user fields and the
 * extras, decides which customer panel to show, and builds the date picker. The customer selector
 * activity hands its choice back through shared preferences rather than the result intent, so each
 * launch first blanks those keys and onActivityResult reads them back. A successful post sets the
 * static refresh flag and closes the screen.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.bean.VisitTypeBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 新建拜访计划
 */
public class NewVisitPlanActivity extends BaseActivity {

    /**
     * Formats today's date as year-month-day so the submit check can split it on '-' and compare
     * the parts with those of the chosen date.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Also handed to HttpRequest in initData as its tag.
     */
    public final static String TAG = "NewVisitPlanActivity";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_visit_plan_timeselect)
    TextView tv_visit_plan_timeselect;
    @BindView(R.id.tv_visit_plan_customselect)
    TextView tv_visit_plan_customselect;
    @BindView(R.id.tv_visit_plan_name)
    TextView tv_visit_plan_name;
    @BindView(R.id.tv_visit_plan_address)
    TextView tv_visit_plan_address;
    @BindView(R.id.tv_visit_plan_next)
    TextView tv_visit_plan_next;
    @BindView(R.id.ly_customer_select)
    LinearLayout ly_customer_select;
    @BindView(R.id.ly_customer_result)
    LinearLayout ly_customer_result;
    @BindView(R.id.bt_submit_visit_plan)
    Button bt_submit_visit_plan;
    /**
     * Customer details filled from the extras or from the selector's preferences; of these, only
     * customerId and customerName reach the submit request.
     */
    String branchName;
    String customerName;
    String customerAddress;
    String customerId;
    String customerLabel;
    String customerContact;
    String customerPhone;
    String customerImg;
    String category;
    /**
     * Built once in initTimePickerView; its callback writes the picked day into
     * tv_visit_plan_timeselect, and that text is the date that gets validated and submitted.
     */
    TimePickerView tpvTime;
    private ACache mAcache;
    /**
     * Static, so it outlives this screen; it is set true after a successful submit, and nothing in
     * this class resets it.
     */
    public static Boolean isPlanRefresh = false;
    private String userId;
    private String createName;
    private String departmentId;
    private String departmentName;
    /**
     * The value "1" hides the customer chooser when no customer is preset.
     */
    private String type;
    private CustomerDetailBean.Customer cust;
    private List<VisitTypeBean> visitTypeBeans = new ArrayList<>();
    /**
     * Optional preset date from the "time" extra, expected as yyyy-MM-dd; it pre-fills the date
     * text and the picker's start day.
     */
    private String visitDate;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_new_visit_plan);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
    }

    private HttpRequest mHttpRequest;

    @Override
    protected void initData() {
        // User and department values are read from the cache here but are not put into the submit
        // request.
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        createName = mAcache.getAsString("name");
        departmentId = mAcache.getAsString("departmentId");
        departmentName = mAcache.getAsString("departmentName");
        mHttpRequest = new HttpRequest(TAG);
        // Extras are optional and each key is read only when present, so an absent key leaves its
        // field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            if (bundle.containsKey("cust")) {
                cust = (CustomerDetailBean.Customer) bundle.getSerializable("cust");
            }
            if (bundle.containsKey("cstId")) {
                customerId = bundle.getString("cstId");
            }
            if (bundle.containsKey("cstName")) {
                customerName = bundle.getString("cstName");

            }
            if (bundle.containsKey("address")) {
                customerAddress = bundle.getString("address");
            }
            if (bundle.containsKey("time")) {
                visitDate = bundle.getString("time");
            }
        }
        // The customer counts as preset only when both name and address are non-empty; then the
        // result panel shows them, it is disabled, and the next arrow is hidden while keeping its
        // space.
        if (!TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(customerAddress)) {
            ly_customer_select.setVisibility(View.GONE);
            ly_customer_result.setVisibility(View.VISIBLE);
            ly_customer_result.setEnabled(false);
            tv_visit_plan_name.setText(customerName);
            tv_visit_plan_address.setText(customerAddress);
            tv_visit_plan_next.setVisibility(View.INVISIBLE);
        } else {
            // The literal-first equalsIgnoreCase keeps a null type safe; any type other than "1",
            // null included, shows the chooser.
            if ("1".equalsIgnoreCase(type)) {
                ly_customer_select.setVisibility(View.GONE);
            } else {
                ly_customer_select.setVisibility(View.VISIBLE);
            }
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("新建拜访计划");
        // Runs after the extras are read so that visitDate can seed the picker.
        initTimePickerView();
    }

    private void initTimePickerView() {
        // Stays null unless the preset date parses; null makes the picker start at the current
        // time.
        Calendar calendar = null;
        if (!TextUtils.isEmpty(visitDate)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            // On a parse failure the calendar stays null, but the raw preset text is still shown
            // in the date field.
            try {
                date = format.parse(visitDate);
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tv_visit_plan_timeselect.setText(visitDate);
        }
        // The type array keeps only the year, month and day columns, so the picked value carries
        // no time of day.
        tpvTime = new TimePickerBuilder(this, (date, v) -> tv_visit_plan_timeselect.setText(DateUtil.getYearMonthDay(date))).setTitleText("时间选择")
                .setDate(calendar == null ? Calendar.getInstance() : calendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

    }

    @Override
    protected void initListener() {
        bt_submit_visit_plan.setOnClickListener(v -> {
            // An empty date blocks the submit before any parsing.
            String time = getTextEditValue(tv_visit_plan_timeselect);
            if (TextUtils.isEmpty(time)) {
                showToast("请选择计划拜访时间！");
                return;
            }
            String currentTime = df.format(new Date());
            String[] chooseTimes = time.split("-");
            String[] currentTimes = currentTime.split("-");
            // Compares year, then month, then day as integers, rejecting only a day before today:
            // a pick in the current year and month with a smaller day fails, a pick in an earlier
            // month of the current year fails whatever its day, a later year passes, and today
            // itself passes.
            if (Integer.parseInt(chooseTimes[0]) == Integer.parseInt(currentTimes[0])) {
                if (Integer.parseInt(chooseTimes[1]) == Integer.parseInt(currentTimes[1])) {
                    if (Integer.parseInt(chooseTimes[2]) < Integer.parseInt(currentTimes[2])) {
                        showToast("计划拜访时间不能晚于当前时间！");
                        return;
                    }
                } else if (Integer.parseInt(chooseTimes[1]) < Integer.parseInt(currentTimes[1])) {
                    showToast("计划拜访时间不能晚于当前时间！");
                    return;
                }
            } else if (Integer.parseInt(chooseTimes[0]) < Integer.parseInt(currentTimes[0])) {
                showToast("计划拜访时间不能晚于当前时间！");
                return;
            }
            // Reached only when the date passes all the checks above.
            postAddCustomerData();
        });
        tv_left.setOnClickListener(v -> finish());
        // All three customer entry points blank the selector's preference keys before launching
        // it, so onActivityResult can tell a fresh pick from an empty address.
        tv_visit_plan_customselect.setOnClickListener(v -> {
            Intent intent = new Intent(NewVisitPlanActivity.this, CustomSelectActivity.class);
            SPUtils.saveStringData(NewVisitPlanActivity.this, "name", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "address", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "cstId", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "category", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "contacter", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "contacterMobile", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "imageSrc", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "category", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "branchName", "");
            // Request code PLAN_SEL_CUSTOM must match the check in onActivityResult.
            startActivityForResult(intent, RequestCode.PLAN_SEL_CUSTOM);
        });
        // Same launch as the text link above; this one is the empty chooser panel.
        ly_customer_select.setOnClickListener(v -> {
            Intent intent = new Intent(NewVisitPlanActivity.this, CustomSelectActivity.class);
            SPUtils.saveStringData(NewVisitPlanActivity.this, "name", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "address", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "cstId", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "category", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "contacter", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "contacterMobile", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "imageSrc", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "category", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "branchName", "");
            startActivityForResult(intent, RequestCode.PLAN_SEL_CUSTOM);
        });
        // Lets the user pick again from the filled result panel.
        ly_customer_result.setOnClickListener(v -> {
            Intent intent = new Intent(NewVisitPlanActivity.this, CustomSelectActivity.class);
            SPUtils.saveStringData(NewVisitPlanActivity.this, "name", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "address", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "cstId", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "category", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "contacter", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "contacterMobile", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "imageSrc", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "category", "");
            SPUtils.saveStringData(NewVisitPlanActivity.this, "branchName", "");
            startActivityForResult(intent, RequestCode.PLAN_SEL_CUSTOM);
        });
        tv_visit_plan_timeselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker built in initTimePickerView.
                tpvTime.show();
            }
        });
    }

    // 新增计划拜访
    private void postAddCustomerData() {
        // With no network the request is not sent and the screen stays open.
        if (CommonUtils.isNetworkAvailable() == false) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // The date text and the current customer id and name go in as they stand; if no customer
        // was chosen, both values are null.
        Map map = new HashMap();
        map.put("visitDate", getTextEditValue(tv_visit_plan_timeselect));
        map.put("customerId", customerId);
        map.put("customerName", customerName);
        mHttpRequest.request(2, Constants.VISIT_ADD_PLAN, map,
                new JsonCallback<TelsarioResponse2<Boolean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // The exception text is shown as is, and the screen stays open so the user
                        // can retry.
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<Boolean> response) {
                        // Code 0 is success; any other code shows the server's message and keeps
                        // the screen open.
                        if (response.getCode() == 0) {
                            // Set before finish so the flag is already true when this screen
                            // closes.
                            isPlanRefresh = true;
                            showToast("提交成功");
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 0 is RESULT_CANCELED. The values are still read from preferences, and an empty
        // address means nothing was picked, so the selector is shown again. An earlier pick is
        // kept in that case, along with its id and name.
        if (resultCode == RESULT_CANCELED && requestCode == RequestCode.PLAN_SEL_CUSTOM) {
            if (TextUtils.isEmpty(SPUtils.getStringData(NewVisitPlanActivity.this, "address", ""))) {
                if (TextUtils.isEmpty(customerAddress)) {
                    ly_customer_select.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A cancelled return with a stored address still adopts that pick, reading the same
            // keys as the OK branch.
            customerId = SPUtils.getStringData(NewVisitPlanActivity.this, "cstId", "");
            customerLabel = SPUtils.getStringData(NewVisitPlanActivity.this, "category", "");
            customerContact = SPUtils.getStringData(NewVisitPlanActivity.this, "contacter", "");
            customerPhone = SPUtils.getStringData(NewVisitPlanActivity.this, "contacterMobile", "");
            customerImg = SPUtils.getStringData(NewVisitPlanActivity.this, "imageSrc", "");
            customerName = SPUtils.getStringData(NewVisitPlanActivity.this, "name", "");
            customerAddress = SPUtils.getStringData(NewVisitPlanActivity.this, "address", "");
            branchName = SPUtils.getStringData(NewVisitPlanActivity.this, "branchName", "");
            if (TextUtils.isEmpty(customerAddress)) {
                ly_customer_select.setVisibility(View.VISIBLE);
                return;
            }
            // Swaps the chooser panel for the result panel showing the picked name and address.
            ly_customer_select.setVisibility(View.GONE);
            ly_customer_result.setVisibility(View.VISIBLE);
            tv_visit_plan_name.setText(customerName);
            tv_visit_plan_address.setText(customerAddress);

        } else if (resultCode == RESULT_OK && requestCode == RequestCode.PLAN_SEL_CUSTOM) {
            // The OK branch does not check the address, so it shows the result panel even if the
            // stored values are empty.
            customerName = SPUtils.getStringData(NewVisitPlanActivity.this, "name", "");
            customerAddress = SPUtils.getStringData(NewVisitPlanActivity.this, "address", "");
            customerId = SPUtils.getStringData(NewVisitPlanActivity.this, "cstId", "");
            customerLabel = SPUtils.getStringData(NewVisitPlanActivity.this, "category", "");
            customerContact = SPUtils.getStringData(NewVisitPlanActivity.this, "contacter", "");
            customerPhone = SPUtils.getStringData(NewVisitPlanActivity.this, "contacterMobile", "");
            customerImg = SPUtils.getStringData(NewVisitPlanActivity.this, "imageSrc", "");
            branchName = SPUtils.getStringData(NewVisitPlanActivity.this, "branchName", "");
            ly_customer_select.setVisibility(View.GONE);
            ly_customer_result.setVisibility(View.VISIBLE);
            tv_visit_plan_name.setText(customerName);
            tv_visit_plan_address.setText(customerAddress);
        }
    }


}
