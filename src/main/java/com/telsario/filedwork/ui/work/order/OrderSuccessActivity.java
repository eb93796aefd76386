/*
 * Shows the confirmation screen after an order is submitted: initUI inflates the layout and binds
 * views, initData reads the order id, payment type and price from the launching intent and fills
 * the labels, and initListener wires the buttons. The three order values live in fields shared by
 * initData, onNewIntent and the copy and detail handlers. The left title button, the right "完成"
 * button, the return-home button and the system back key all go through backHome, which hands
 * MenuActivity and a page of 0 to openActivityAndCloseThis.
 */
package com.telsario.filedwork.ui.work.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_return_home)
    TextView tv_return_home;
    /**
     * A new clip is built on each copy tap; the field only holds it long enough to pass it to the
     * clipboard.
     */
    private ClipData mClipData;
    private ClipboardManager mClipboardManager;
    /**
     * Payment code kept as a string; initData gives "1" and "2" their own labels and shows any
     * other value as it is.
     */
    private String payStyle;
    private String orderId;
    private String orderPrice;


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_order_success);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // Fetched once here and reused by the copy handler.
        mClipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        tv_title.setText("提交成功");
        tv_right.setVisibility(View.VISIBLE);
        Bundle extras = this.getIntent().getExtras();
        // Without extras all three fields stay null.
        if (extras != null) {
            if (extras.containsKey("payType")) {
                payStyle = extras.getString("payType");
            }
            if (extras.containsKey("totalPayPrice")) {
                orderPrice = extras.getString("totalPayPrice");
            }
            if (extras.containsKey("businessId")) {
                orderId = extras.getString("businessId");
            }
            // When flat keys and a "jsonBean" payload are both present, the JSON values win
            // because they are read last; optString returns "" for a missing key, so a payload
            // without "orderPrice" replaces a price read from "totalPayPrice" with an empty
            // string.
            if (extras.containsKey("jsonBean")) {
                String orderString = extras.getString("jsonBean");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(orderString);
                    orderId = jsonObject.optString("orderId");
                    payStyle = jsonObject.optString("payStyle");
                    orderPrice = jsonObject.optString("orderPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Turns the title bar's right view into a text button: drawables cleared, full height,
        // wrapped width and 20 pixels of right padding.
        tv_right.setText("完成");
        tv_right.setTextSize(14);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        tv_right.setCompoundDrawables(null, null, null, null);
        ViewGroup.LayoutParams lp = tv_right.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setPadding(0, 0, 20, 0);
        // The params object was changed in place and is set again so the view takes the new size.
        tv_right.setLayoutParams(lp);

        // Comparing against the literal is null-safe, so a null payStyle reaches the else branch.
        // "1" is shown as 现金 (cash) and "2" as 挂账 (on account).
        if ("1".equalsIgnoreCase(payStyle)) {
            tv_payment.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_pay_type_new), "支付方式：", "现金")));
        } else if ("2".equalsIgnoreCase(payStyle)) {
            tv_payment.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_pay_type_new), "支付方式：", "挂账")));
        } else {
            tv_payment.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_pay_type_new), "支付方式：", payStyle)));
        }
        // Uses the same two-slot template as the payment line: a label, then a value.
        tv_order_number.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_pay_type_new), "订单编号：", orderId)));

        StringBuffer stringBuffer = new StringBuffer();
        // Prefixes the yuan sign, so "128.00" becomes "￥128.00" before it is placed in the
        // order_accomt template.
        stringBuffer.append("￥").append(orderPrice);
        tv_order_amount.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_accomt), stringBuffer.toString())));


    }


    @Override
    protected void initListener() {
        // The left button, the right button and the return-home button all do the same thing.
        tv_left.setOnClickListener(view -> {
            backHome();
        });
        tv_right.setOnClickListener(view -> {
            backHome();
        });
        tv_copy.setOnClickListener(view -> {
            // Copies the text currently displayed in the order-number view, as read by
            // getTextEditValue, rather than the orderId field.
            mClipData = ClipData.newPlainText("Simple test", getTextEditValue(tv_order_number));
            mClipboardManager.setPrimaryClip(mClipData);
            showToast("订单号复制成功");
        });
        tv_details.setOnClickListener(view -> {
            // Uses the current orderId, which onNewIntent may have replaced.
            B2bOrderDetailActivity.Companion.start(this,orderId);
        });
        tv_return_home.setOnClickListener(view -> {
            backHome();
        });
    }

    /**
     * Runs when an existing instance receives a new intent. Only a "jsonBean" payload is read
     * here; the flat extras are ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("jsonBean")) {
                String orderString = extras.getString("jsonBean");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(orderString);
                    orderId = jsonObject.optString("orderId");
                    payStyle = jsonObject.optString("payStyle");
                    orderPrice = jsonObject.optString("orderPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Each label is redrawn only when its value is non-empty, so an empty value leaves the
        // earlier text. Here payStyle is shown as received, without the "1"/"2" mapping that
        // initData applies.
        if (!TextUtils.isEmpty(payStyle)) {
            tv_payment.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_pay_type_new), "支付方式：", payStyle)));
        }
        if (!TextUtils.isEmpty(orderId)) {
            tv_order_number.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_pay_type_new), "订单编号：", orderId)));
        }
        if (!TextUtils.isEmpty(orderPrice)) {
            //设置订单金额
            StringBuffer sb = new StringBuffer();
            sb.append("￥").append(orderPrice);
            tv_order_amount.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_accomt), sb.toString())));
        }


    }

    /**
     * The back key leads home instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        backHome();
    }

    private void backHome() {
        Bundle bundle = new Bundle();
        bundle.putInt("page", 0);
        openActivityAndCloseThis(MenuActivity.class, bundle);
    }
}
