/*
 * Screen for starting a temporary visit: the user picks a customer and a visit type, then submits
 * to open one of two follow-on screens. Tapping any of the three customer-select views blanks the
 * shared-preference keys name, address and cstId and opens CustomSelectActivity. onActivityResult
 * reads those keys back into the text views and customerId. Tapping the type view posts to the
 * visit-type endpoint, fills visitTypeBeans and shows an action sheet that sets visitTag to 1 or
 * 2. Submit checks name, address and type label in that order, then routes on visitTag.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitTypeBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTemporaryVisitActivity extends BaseActivity {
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

    TimePickerView tpvTime;
    /**
     * Set to this activity in initData, so other code can reach the running screen through this
     * static field.
     */
    public static NewTemporaryVisitActivity instance = null;

    /**
     * Holds the visit types from the last successful query. It is cleared and refilled on each
     * success, and showDialog builds its menu from it.
     */
    private List<VisitTypeBean> visitTypeBeans = new ArrayList<VisitTypeBean>();
    private VisitTypeBean visitTypeBean;

    /**
     * Chosen visit type: -1 means none, and 1 or 2 are the only values showDialog stores. Submit
     * only starts a screen for 1 or 2.
     */
    private Integer visitTag = -1;
    /**
     * Filled from the cstId preference when a customer is chosen. It stays null until then and is
     * passed on at submit.
     */
    String customerId;

    @Override
    protected void initUI()
    {
        // The layout must be set before bind, and the bound fields are used in initData and
        // initListener, so this setup has to run before them.
        setContentView(R.layout.ac_new_visit_temporary);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        instance=this;

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("新建临时拜访");

        // The picker is configured for year, month and day, starts at today, does not wrap, and
        // cannot be dismissed by cancel.
        tpvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        tpvTime.setTitle("时间选择器");
        tpvTime.setTime(new Date());
        tpvTime.setCyclic(false);
        tpvTime.setCancelable(false);
    }

    @Override
    protected void initListener()
    {
        bt_submit_visit_plan.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each check returns early with a toast, so only the first missing item is
                // reported: name, then address, then type.
                String cstName = tv_visit_plan_name.getText().toString().trim();
                if(TextUtils.isEmpty(cstName)) {
                    showToast("请选择拜访客户！");
                    return;
                }
                String cstAddress = tv_visit_plan_address.getText().toString().trim();
                if(TextUtils.isEmpty(cstAddress)) {
                    showToast("客户地址不能为空哦！");
                    return;
                }
                // Despite its name, this view holds the visit-type label that showDialog sets, not
                // a time.
                String visit_plan_timeselect = tv_visit_plan_timeselect.getText().toString().trim();
                if (TextUtils.isEmpty(visit_plan_timeselect))
                {
                    showToast("请选择拜访类型！");
                } else {
                    // If the label is filled but visitTag is neither 1 nor 2, neither branch runs
                    // and nothing happens. Type 1 sends the customer id under the extra key cstId,
                    // and type 2 sends it under customerId; visitType is the tag as a string, for
                    // example "1".
                    if (1 == visitTag) {
                        Intent in = new Intent(NewTemporaryVisitActivity.this, VisitingNew2LogActivity.class);
                        in.putExtra("visitType", "" + String.valueOf(visitTag.intValue()));
                        in.putExtra("cstId", customerId);
                        in.putExtra("tag", "NewTemporaryVisitActivity");
                        startActivity(in);
                    } else if (2 == visitTag) {
                        Intent in = new Intent(NewTemporaryVisitActivity.this, VisitingNewInformationActivity.class);
                        in.putExtra("visitType", "" + String.valueOf(visitTag.intValue()));
                        in.putExtra("customerId", customerId);
                        in.putExtra("tag", "NewTemporaryVisitActivity");
                        startActivity(in);
                    }
                }
            }
        });

        tv_left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_visit_plan_customselect.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewTemporaryVisitActivity.this, CustomSelectActivity.class);

                // Blanking the keys before launch lets onActivityResult tell a real choice, with a
                // non-empty address, from leftovers of an earlier pick.
                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "name", "");
                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "address", "");
                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "cstId", "");

                // SEL_CUSTOM must match the request code checked in onActivityResult. All three
                // customer-select entry points use the same value.
                startActivityForResult(intent, RequestCode.SEL_CUSTOM);
            }
        });

        ly_customer_select.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same launch as the customer-select text above, with the keys blanked the same
                // way.
                Intent intent = new Intent(NewTemporaryVisitActivity.this, CustomSelectActivity.class);

                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "name", "");
                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "address", "");
                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "cstId", "");

                startActivityForResult(intent, RequestCode.SEL_CUSTOM);
            }
        });

        ly_customer_result.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the shown result reopens the picker, so the user can change the
                // customer.
                Intent intent = new Intent(NewTemporaryVisitActivity.this, CustomSelectActivity.class);

                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "name", "");
                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "address", "");
                SPUtils.saveStringData(NewTemporaryVisitActivity.this, "cstId", "");

                startActivityForResult(intent, RequestCode.SEL_CUSTOM);
            }
        });

        tv_visit_plan_timeselect.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The type list is fetched again on every tap and is not cached.
                getData();
            }
        });
    }


    private void getData() {
        // 检查是否联网
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        // The POST has no parameters. The reply is expected as a JSON object with success, info
        // and result, where result is a JSON array held as a string.
        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/queryvisitType", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // The body is decoded with the platform default charset.
                String responseResult = new String(response);
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);

                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        // If result is not a valid array, this throws a JSONException. It is only
                        // printed, so no dialog or toast appears.
                        JSONArray jsonArray = new JSONArray(result);
                        if (!visitTypeBeans.isEmpty()) {
                            visitTypeBeans.clear();
                        }
                        // Each array element becomes one VisitTypeBean through Gson. For example,
                        // a result of two objects gives two beans and a two-item action sheet.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Gson gson = new Gson();
                            visitTypeBean = gson.fromJson(jsonArray.optString(i), VisitTypeBean.class);//json转java对象
                            visitTypeBeans.add(visitTypeBean);
                        }
                        showDialog();
                    } else {
                        // When success is false, the server's info text is shown as the message.
                        T.showShort(NewTemporaryVisitActivity.this, info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // Network or HTTP failure shows the throwable's message as a toast.
                T.showShort(NewTemporaryVisitActivity.this, e.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is a cancel from the picker. The shared-preference keys were blanked
        // before launch, so an empty address means nothing was chosen and the select row stays
        // visible. A customer shown earlier stays in the text views, and customerId is taken
        // only with a chosen customer, so the earlier one's id stays with them.
        if ((resultCode == RESULT_CANCELED) && (requestCode == RequestCode.SEL_CUSTOM)) {
            String name = SPUtils.getStringData(this, "name", "");
            String address = SPUtils.getStringData(this, "address", "");

            if (TextUtils.isEmpty(address)) {
                ly_customer_select.setVisibility(View.VISIBLE);
            } else {
                customerId=SPUtils.getStringData(this, "cstId", "");
                ly_customer_select.setVisibility(View.GONE);
                ly_customer_result.setVisibility(View.VISIBLE);
                tv_visit_plan_name.setText(name);
                tv_visit_plan_address.setText(address);
            }

        } else if ((resultCode == RESULT_OK) && (requestCode == RequestCode.SEL_CUSTOM)) {
            // On OK, all three keys are taken as they are, even if empty, and the result row
            // replaces the select row.
            String name = SPUtils.getStringData(this, "name", "");
            String address = SPUtils.getStringData(this, "address", "");
            customerId=SPUtils.getStringData(this, "cstId", "");

            ly_customer_select.setVisibility(View.GONE);
            ly_customer_result.setVisibility(View.VISIBLE);
            tv_visit_plan_name.setText(name);
            tv_visit_plan_address.setText(address);
        }
    }

    /**
     * Each menu item carries the bean's name as its label and the bean's id as mResId. The click
     * handler reads that id back to decide the type.
     */
    private void showDialog() {
        final ArrayList<DialogMenuItem> dialogMenuItems = new ArrayList<>();
        for (int i = 0; i < visitTypeBeans.size(); i++) {
            DialogMenuItem dialogMenuItem = new DialogMenuItem(visitTypeBeans.get(i).name, visitTypeBeans.get(i).id);
            dialogMenuItems.add(dialogMenuItem);
        }

        final ActionSheetDialog dialog = new ActionSheetDialog(NewTemporaryVisitActivity.this, dialogMenuItems, null);
        // The title size is set before show, and the item color is set after it.
        dialog.titleTextSize_SP(14.5f).show();
        dialog.itemTextColor(getResources().getColor(R.color.gray));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resetting first means a pick with an id other than 1 or 2 clears visitTag but
                // leaves the label's earlier text in place. Submit then passes its empty check but
                // starts nothing.
                visitTag = -1;
                if (dialogMenuItems.get(position).mResId == 1) {
                    tv_visit_plan_timeselect.setText(dialogMenuItems.get(position).mOperName);
                    visitTag = dialogMenuItems.get(position).mResId;
                } else if (dialogMenuItems.get(position).mResId == 2) {
                    tv_visit_plan_timeselect.setText(dialogMenuItems.get(position).mOperName);
                    visitTag = dialogMenuItems.get(position).mResId;
                }
                dialog.dismiss();
            }
        });
    }
}
