/*
 * Shows a list of people grouped under headings and returns the checked ones to the calling
 * activity. actionStart passes the object type, customer id, nickname and department ids as
 * extras. initData sets up the adapter, then getBundleData reads those extras and calls getData,
 * which posts to one of two endpoints depending on the type and fills mDataList. The adapter
 * reports each check change through updateSelectedData, which edits the same Employee objects held
 * in mDataList. On confirm, the checked entries become TrainTargetBean items, are checked for a
 * name and a phone, and are returned through setResult.
 */
package com.telsario.filedwork.ui.projectonline;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Contacter;
import com.telsario.filedwork.bean.EmployeeFromDepartmentBean;
import com.telsario.filedwork.bean.FillTrainingBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.QuickSelectAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速选择
 */
public class QuickSelectActivity extends BaseActivity implements QuickSelectAdapter.OnQuickSelectListener {

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.expandlv_employee)
    ExpandableListView expandlv_employee;

    /**
     * Shared across showTipDialog calls; the positive button dismisses it and sets it back to
     * null, so the next tip builds a fresh dialog.
     */
    private CustomDialog mDialog;

    /**
     * Groups shown by the list, each holding its Employee children; getData appends to it,
     * updateSelectedData reads it by position, and confirm scans it.
     */
    private List<EmployeeFromDepartmentBean> mDataList = new ArrayList<>();
    private QuickSelectAdapter mAdapter = null;

    /**
     * Extra key whose value getData compares with "1" and "2" to choose both the endpoint and how
     * the response is parsed.
     */
    public static final String TRAIN_OBJECT_TYPE = "trainObjectType"; // 1联系人 2部门
    public static final String CST_ID = "cstId"; // 传客户id自动带出联系人列表
    public static final String NICK_NAME = "nickName"; // 客户昵称
    public static final String DEPARTMENT_IDS = "departmentIds"; // 部门id集合，传选择的部门id自动带出部门人员列表

    private String mTrainObjectType; // 1联系人 2部门
    private String mCstId; // 传客户id自动带出联系人列表
    private String mNickName; // 客户昵称
    private String mDepartmentIds; // 部门id集合，传选择的部门id自动带出部门人员列表

    /**
     * Starts for a result under PERSONNELLIST_QUICK_SELECT, so the context must be the calling
     * activity; the RESULT_OK set on confirm comes back to its onActivityResult.
     */
    public static void actionStart(Context context, String trainObjectType, String cstId,
                                   String nickName, String departmentIds) {
        Intent intent = new Intent(context, QuickSelectActivity.class);
        Bundle b = new Bundle();
        b.putString(TRAIN_OBJECT_TYPE, trainObjectType);
        b.putString(CST_ID, cstId);
        b.putString(NICK_NAME, nickName);
        b.putString(DEPARTMENT_IDS, departmentIds);
        intent.putExtras(b);
        ((Activity) context).startActivityForResult(intent, RequestCode.PERSONNELLIST_QUICK_SELECT);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_quick_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("快速选择");
        mAdapter = new QuickSelectAdapter(this);
        mAdapter.setOnQuickSelectListener(this);
        expandlv_employee.setAdapter(mAdapter);
        // Removes the default expand arrow; groups stay open because refreshUI expands each one
        // and group clicks are consumed.
        expandlv_employee.setGroupIndicator(null);
        // Runs after the adapter is attached, because it starts getData, whose callback calls
        // refreshUI on mAdapter.
        getBundleData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every group and child in order, so the result keeps the on-screen order;
                // only children whose isSelected is "1" are taken, copying name and phone.
                List<FillTrainingBean.TrainTargetBean> tempList = new ArrayList<>();
                for (EmployeeFromDepartmentBean bean : mDataList) {
                    List<EmployeeFromDepartmentBean.Employee> employeeList = bean.getEmployeeList();
                    for (EmployeeFromDepartmentBean.Employee em : employeeList) {
                        if (!TextUtils.isEmpty(em.getIsSelected()) && "1".equalsIgnoreCase(em.getIsSelected())) {
                            FillTrainingBean.TrainTargetBean trainTargetBean = new FillTrainingBean.TrainTargetBean();
                            trainTargetBean.setTrainPeopleName(em.getUserName());
                            trainTargetBean.setTrainPeoplePhone(em.getPhone());
                            tempList.add(trainTargetBean);
                        }
                    }
                }

                // On a missing name or phone the tip dialog opens and the screen stays open with
                // no result set.
                if (!checkTempList(tempList)) return;
                Intent intent = new Intent();
                Bundle b = new Bundle();
                // ArrayList is Serializable, which is what lets this cast go into the bundle; the
                // caller reads it back under the key "tempList".
                b.putSerializable("tempList", (Serializable) tempList);
                intent.putExtras(b);

                // RESULT_OK reaches the caller's onActivityResult for PERSONNELLIST_QUICK_SELECT;
                // leaving through tv_left finishes without setting any result.
                QuickSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        expandlv_employee.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the click, so a group header can't collapse its expanded
                // children.
                return true;
            }
        });
    }

    /**
     * Stops at the first entry with an empty name or phone. An empty list passes and returns true,
     * so confirming with nothing checked returns an empty list.
     */
    private boolean checkTempList(List<FillTrainingBean.TrainTargetBean> tempList) {
        for (int i = 0; i < tempList.size(); i++) {
            FillTrainingBean.TrainTargetBean bean = tempList.get(i);
            if (TextUtils.isEmpty(bean.getTrainPeopleName())) {
                String tipContent = "联系人信息缺失，建议使用自定义添加，随后前往客户资料补全信息";
                showTipDialog("", tipContent);
                return false;
            }
            if (TextUtils.isEmpty(bean.getTrainPeoplePhone())) {
                String tipContent = "联系人信息缺失，建议使用自定义添加，随后前往客户资料补全信息";
                showTipDialog("", tipContent);
                return false;
            }
        }
        return true;
    }

    /**
     * If mDialog still exists from an earlier call, it is shown again as it was and this builder
     * is not used; only after the positive button clears it does a call build a dialog from the
     * given title and content.
     */
    private void showTipDialog(String title, String content) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessageTextSize(15f);
        builder.setMessage(content);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });

        if (null == mDialog) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    /**
     * Copies each extra only when its key is present, so absent keys leave the field null; getData
     * runs even when the intent has no extras.
     */
    private void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(TRAIN_OBJECT_TYPE)) {
                mTrainObjectType = bundle.getString(TRAIN_OBJECT_TYPE);
                if ("1".equalsIgnoreCase(mTrainObjectType)) {

                } else if ("2".equalsIgnoreCase(mTrainObjectType)) {

                }
            }

            if (bundle.containsKey(CST_ID)) {
                mCstId = bundle.getString(CST_ID);
            }

            if (bundle.containsKey(NICK_NAME)) {
                mNickName = bundle.getString(NICK_NAME);
            }

            if (bundle.containsKey(DEPARTMENT_IDS)) {
                mDepartmentIds = bundle.getString(DEPARTMENT_IDS);
            }
        }
        getData(true);
    }

    /**
     * Called by the adapter when a child is tapped. It edits the Employee in place, so the flag
     * that confirm reads is the one set here, then redraws. Both positions must be valid indexes
     * into mDataList and into that group's employee list.
     */
    @Override
    public void updateSelectedData(int groupPosition, int childPosition, String isSelected) {
        // 联系人选择/取消联系人选择 单选/取消单选
        EmployeeFromDepartmentBean.Employee employee = mDataList.get(groupPosition).getEmployeeList().get(childPosition);
        employee.setIsSelected(isSelected);
        mDataList.get(groupPosition).getEmployeeList().set(childPosition, employee);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the list to the adapter and then expands every group; for example, three groups get
     * expandGroup(0), expandGroup(1) and expandGroup(2).
     */
    private void refreshUI() {
        mAdapter.setData(mDataList);
        for (int i = 0; i < mDataList.size(); i++) {
            expandlv_employee.expandGroup(i);
        }
    }

    private void getData(boolean isRefresh) {
        // Without a network it only shows a toast and returns, leaving the list as it is.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        String requestUrl = "";
        RequestParams params = new RequestParams();
        // Type "1" sends the customer id to the contact-list endpoint; type "2" sends the
        // department id string to the employee-by-department endpoint.
        if ("1".equalsIgnoreCase(mTrainObjectType)) {
            requestUrl = Constants.CUSTOMER_CONTACT_LIST;
            params.put("cstId", mCstId);
        } else if ("2".equalsIgnoreCase(mTrainObjectType)) {
            requestUrl = Constants.EMPLOYEELIST_BY_DEPARTMENTIDLIST;
            params.put("departmentId", mDepartmentIds);
        }

        HttpUtils.post(requestUrl, params, new AsyncHttpResponseHandler() {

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
                String responseResult = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    // Missing fields read as false or empty, so a body without "success" takes the
                    // toast branch.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result)) {
                            // 联系人
                            if ("1".equalsIgnoreCase(mTrainObjectType)) {
                                // Contacts are wrapped in one group that uses the customer id as
                                // its id and the nickname as its heading; for example, two
                                // contacts become one group with two children, both with
                                // isSelected "0".
                                List<Contacter> contacterList = gson.fromJson(result, new TypeToken<ArrayList<Contacter>>() {
                                }.getType());
                                EmployeeFromDepartmentBean employeeFromDepartmentBean = new EmployeeFromDepartmentBean();
                                employeeFromDepartmentBean.setDepartmentId(mCstId);
                                employeeFromDepartmentBean.setDepartmentName(mNickName);

                                List<EmployeeFromDepartmentBean.Employee> employeeList = new ArrayList<>();
                                // A null or empty contact list adds no group, so nothing is listed
                                // for that customer.
                                if (null != contacterList && !contacterList.isEmpty()) {
                                    for (Contacter contacter : contacterList) {
                                        EmployeeFromDepartmentBean.Employee employee = new EmployeeFromDepartmentBean.Employee();
                                        employee.setUserId(contacter.id);
                                        employee.setUserName(contacter.name);
                                        employee.setPhone(contacter.mobile);
                                        employee.setIsSelected("0");
                                        employeeList.add(employee);
                                    }

                                    employeeFromDepartmentBean.setEmployeeList(employeeList);
                                    mDataList.add(employeeFromDepartmentBean);
                                }

                            } else if ("2".equalsIgnoreCase(mTrainObjectType)) {
                                // Department responses already have the EmployeeFromDepartmentBean
                                // shape, so each parsed group is appended as it is.
                                List<EmployeeFromDepartmentBean> employeeFromDepartmentBeanList = gson.fromJson(result, new TypeToken<List<EmployeeFromDepartmentBean>>() {
                                }.getType());
                                if (null != employeeFromDepartmentBeanList && !employeeFromDepartmentBeanList.isEmpty()) {
                                    for (EmployeeFromDepartmentBean bean : employeeFromDepartmentBeanList) {
                                        mDataList.add(bean);
                                    }
                                }
                            }
                        }
                        // Runs for every successful response, even one with an empty result, so
                        // the adapter receives the current mDataList.
                        refreshUI();

                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged; the list is not updated and no
                    // toast appears.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Shows the error's own message as the toast text.
                showToast(error.getMessage());
            }
        });
    }
}
