/*
 * Lets the user enter a branch name for a customer, searching the server for that customer's
 * branches as the text changes and listing them. The confirm button checks the name and then asks
 * for confirmation: it must be non-empty, at most 20 characters, different from the customer name,
 * and not already listed, with case ignored in the comparisons. Confirming returns the name both
 * as the activity result and as an ADD_BRANCH_NAME event, then closes the screen. The branchName
 * field is shared: the text watcher and the button write it, and getData sends it.
 */
package com.telsario.filedwork.customer.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Customer;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.BranchNameAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户分店名
 */
public class BranchNameActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_true)
    Button btn_true;
    @BindView(R.id.tv_custname)
    TextView tv_custname;
    @BindView(R.id.et_branchname)
    AutoClearEditText et_branchname;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.lv_branch)
    ListView lv_branch;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Last list returned by the search. getData replaces the whole object, and isContains and the
     * item click read it.
     */
    private List<Customer> dataList = new ArrayList<>();
    private BranchNameAdapter mBranchNameAdapter;
    /**
     * Only branchName starts as an empty string. customerName and phone stay null unless the
     * matching extras are present.
     */
    private String phone, customerName, branchName = "";
    /**
     * Holds at most one confirmation dialog. It is set to null whenever a button dismisses it or a
     * new one replaces it.
     */
    private CustomDialog mDialog;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_branch_name);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.branch_name));
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey("customerName")) {
                customerName = arguments.getString("customerName");
                tv_custname.setText(customerName);
            }
            if (arguments.containsKey("branchName")) {
                branchName = arguments.getString("branchName");
                et_branchname.setText(branchName);
            }
            if (arguments.containsKey("phone")) {
                phone = arguments.getString("phone");
            }
        }
        mBranchNameAdapter = new BranchNameAdapter(this);
        lv_branch.setAdapter(mBranchNameAdapter);//初始化适配器
        // The first search uses the customer name and whatever branch name came in the extras, or
        // an empty one.
        getData(customerName);//初始获取列表
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> finish());
        btn_true.setOnClickListener(view -> {
            // Reading the field again here makes the checks use the exact current text.
            branchName = getTextEditValue(et_branchname);
            // 检查分店名称长度
            if (TextUtils.isEmpty(branchName)) {
                showToast("请填写客户分店");
                return;
            } else if (branchName.length() > 20) {
                showToast("客户分店至多20个字符");
                return;
            } else if (customerName.equalsIgnoreCase(branchName)) {
                showToast("客户名称与客户分店不允许重复！");
                return;
            } else if (isContains(branchName)) {
                if (dataList.size() > 0) {
                    showToast("分店名称已存在");
                }
                return;
            }

            showAddBranchNameDialog(branchName);
        });
        lv_branch.setOnItemClickListener((parent, view, position, id) -> {
            //页面跳转
            CustomerDetailsInformationActivity.actionStart(BranchNameActivity.this, dataList.get(position).cstId, dataList.get(position).imageSrc, false, phone);
        });
        et_branchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches make the same call, so every edit, clearing the field included,
                // sends a new search with the updated branchName field.
                branchName = getTextEditValue(et_branchname);
                if (!TextUtils.isEmpty(branchName)) {

                    getData(customerName);
                } else {
                    getData(customerName);
                }
            }
        });
    }

    /**
     * The parameter shadows the field. The confirm handler returns this value, which equals the
     * field at the time of the call.
     */
    private void showAddBranchNameDialog(String branchName) {
        // The message fills the customer name and then the branch name into the branch_add_dialog
        // template.
        String message = String.format(getResources().getString(R.string.branch_add_dialog), customerName, branchName);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15);
        builder.setMessage(message);
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }

                Intent intent = new Intent();
                Bundle arguments = new Bundle();
                arguments.putString("branchName", branchName);
                intent.putExtras(arguments);
                // The result plus the event means both a caller waiting for a result and any
                // EventBus subscriber get the name before finish.
                setResult(Activity.RESULT_OK, intent);
                EventBusUtil.sendEvent(new Event<>(EventCode.ADD_BRANCH_NAME, branchName));
                finish();
            }
        });

        // Drops any earlier dialog, so the buttons always carry the branch name just entered.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // Always true after the reset above, so a new dialog is built on each call.
        if (mDialog == null) {
            mDialog = builder.create();
        }
        // Outside taps cannot close it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 判断分店名称是否已在列表中（忽略大小写）
     */
    private boolean isContains(String s) {
        // Linear, case-insensitive scan. Entries with a null branchName never match, and an empty
        // list gives false.
        for (int i = 0, l = dataList.size(); i < l; i++) {
            if (s.equalsIgnoreCase(dataList.get(i).branchName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * An empty result hides the tip and lets the ListView show tv_empty. Otherwise the tip names
     * the customer whose branches are listed.
     */
    private void refreshUI() {
        mBranchNameAdapter.setData(dataList);
        if (mBranchNameAdapter.getCount() == 0) {
            tv_tip.setVisibility(View.GONE);
            lv_branch.setEmptyView(tv_empty);
        } else {
            tv_tip.setVisibility(View.VISIBLE);
            String tipStr = String.format(getResources().getString(R.string.branch_exists), customerName);
            tv_tip.setText(tipStr);
        }
    }

    /**
     * The customerName parameter shadows the field, but every caller passes the field. branchName
     * is read from the field, so the query matches the text at the moment the request is built.
     */
    private void getData(String customerName) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("customerName", customerName);
        params.put("branchName", branchName);
        HttpUtils.post(true, Constants.CUSTOMER_SEARCH_BRANCHNAME, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String responseString = new String(responseBody);
                LogUtils.d(TAG, responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        // optString never returns null, so a missing "result" reaches Gson as an
                        // empty string; a null list from Gson is replaced with an empty one.
                        if (result != null) {
                            // The whole list is replaced rather than cleared, and refreshUI then
                            // hands the new list to the adapter.
                            dataList = gson.fromJson(result,
                                    new TypeToken<ArrayList<Customer>>() {
                                    }.getType());
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            LogUtils.d(TAG, "dataList=" + dataList);
                            refreshUI();
                        }
                    } else {
                        // On success false the old list stays.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Shows the status code and the error text and leaves the list unchanged.
                showToast(statusCode + " " + error.getMessage());
            }
        });
    }
}
