/*
 * Shows the details of one visit plan, fetched from the server by its id, and lets the user start
 * the visit or reassign its executor. initData reads the ids passed by actionStart and calls
 * getData. getData parses the JSON result into visitPDBean, and refreshUI fills the header and
 * detail rows from it. The diary row opens a visit screen chosen by visitModel, asking for
 * location permission first on Android M and above. The executor row loads the department's
 * employees once into the shared employees list and shows them in a bottom popup; confirming a
 * choice posts the new executor through getUpdateUser.
 */
package com.telsario.filedwork.ui.visit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.EmployeeBean;
import com.telsario.filedwork.bean.VisitPlanDetailsBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DensityUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.adapter.SingleElectionAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.imageloader.ImageLoderManager;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拜访计划详情
 */
public class VisitPlanActivity extends BaseActivity {
    /**
     * Static handle to the live screen: set in initData and cleared in onDestroy, so it is null
     * whenever no instance is between those two calls.
     */
    public static VisitPlanActivity instance = null;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;
    @BindView(R.id.ly_diary)
    LinearLayout ly_diary;
    @BindView(R.id.ly_executor)
    LinearLayout ly_executor;

    @BindView(R.id.tv_head_name)
    TextView tv_head_name;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_cst_category)
    TextView tv_cst_category;

    @BindView(R.id.tv_grade_name)
    TextView tv_level;

    @BindView(R.id.tv_authentication)
    TextView tv_authentication;

    @BindView(R.id.tv_one)
    TextView tv_one;

    @BindView(R.id.tv_distance)
    TextView tv_distance;


    @BindView(R.id.tv_executor_name)
    TextView tv_executor_name;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_plan)
    TextView tv_plan;

    @BindView(R.id.tv_theme)
    TextView tv_theme;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_cust)
    RelativeLayout rl_cust;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    private String userId;
    private ACache mAcache;
    private ListView lv_role;
    private SingleElectionAdapter mSingleElectionAdapter;
    private PopupWindow mPopupWindowRole;
    private String cstId;
    private String visitId;

    /**
     * Read from the "visitPagetype" extra, 0 when absent, and only forwarded to the visit screens
     * opened by openVisit.
     */
    private int visitPageType = 0;

    /**
     * Set only when a details response succeeds with a non-empty result; the click handlers and
     * getEmployeeList check it for null because the request may still be pending or may have
     * failed.
     */
    private VisitPlanDetailsBean visitPDBean;

    private int position;

    /**
     * Holds the most recently parsed employee response; its items are copied into employees, which
     * is what the popup reads.
     */
    private ArrayList<EmployeeBean> employeeBeans;
    /**
     * Cached employee list shared by the executor click handler, getEmployeeList and the popup;
     * while it is non-empty, later taps reuse it instead of going back to the network.
     */
    private ArrayList<EmployeeBean> employees = new ArrayList<>();
    private String highestLevels = "0";
    /**
     * Survives popup dismissals, so reopening the popup pre-marks the employee chosen last time;
     * an empty string means no choice.
     */
    private String selectedUserId = "";
    private String selectedUserName = "";

    private int selectedPosition = -1;

    private Button btn_role_confirm;
    private Button btn_role_cancel;

    private TextView tvTitle;
    private Integer visitType;

    /**
     * The bundle keys written here must match the ones initData reads back. visitId must be a
     * decimal integer string, because getData and getUpdateUser pass it to Integer.parseInt.
     */
    public static void actionStart(Context context, String cstId, String visitId, int visitPagetype) {
        Intent intent = new Intent(context, VisitPlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("visitId", visitId);
        bundle.putInt("visitPagetype", visitPagetype);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visit_plan);
        ButterKnife.bind(this);
    }

    /**
     * Runs after initUI has bound the views, so the ButterKnife fields used below are already set;
     * it ends by starting the details request.
     */
    @Override
    protected void initData() {
        instance = this;
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        highestLevels = mAcache.getAsString("highestLevel");
        Bundle extras = getIntent().getExtras();
        // Each extra is copied only if present, so a missing key leaves cstId or visitId null and
        // visitPageType at 0.
        if (extras != null) {
            if (extras.containsKey("cstId")) {
                cstId = extras.getString("cstId");
            }
            if (extras.containsKey("visitId")) {
                visitId = extras.getString("visitId");
            }
            if (extras.containsKey("visitPagetype")) {
                visitPageType = extras.getInt("visitPagetype", 0);
            }
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_one.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);
        tv_title.setText("拜访计划详情");
        // The adapter is created once here and reused by every popup, so each new ListView shows
        // the same employees data.
        mSingleElectionAdapter = new SingleElectionAdapter(this);
        getData();

    }

    /**
     * Called only after a successful parse; the null guard keeps setValue and the field reads
     * below from running before any details have arrived.
     */
    private void refreshUI() {
        if (visitPDBean == null) {
            return;
        }
        setValue();
        // fillInFlag is a nullable Boolean; null counts as false and hides the diary row.
        if (visitPDBean.fillInFlag != null && visitPDBean.fillInFlag) {
            ly_diary.setVisibility(View.VISIBLE);
        } else {
            ly_diary.setVisibility(View.GONE);
        }

        ImageLoderManager.getInstance().displayImageForView(civ_head_image, visitPDBean.imageUrl, R.drawable.default_cust_head);
        tv_head_name.setText(TypeConvertUtil.getString(visitPDBean.nickName,""));
        tv_name.setText(TypeConvertUtil.getString(visitPDBean.cstName,""));
        tv_cst_category.setText(TypeConvertUtil.getString(visitPDBean.categoryName,""));

        StringBuffer stringBuffer = new StringBuffer();

        //等级
        if (!TextUtils.isEmpty(visitPDBean.gradeName)) {
            stringBuffer.append(visitPDBean.gradeName);
            stringBuffer.append("级");
            tv_level.setVisibility(View.VISIBLE);
        } else {
            tv_level.setVisibility(View.GONE);
        }

        tv_level.setText(stringBuffer.toString());

        //实名状态
        if (visitPDBean.certifyStatus) {
            tv_authentication.setText("已实名");
            tv_authentication.setTextColor(Color.parseColor("#79b788"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_authentication.setText("未实名");
            tv_authentication.setTextColor(Color.parseColor("#ec7575"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }

        //标签状态
        if (visitPDBean.labelAuthentication != null && visitPDBean.labelAuthentication) {
            tv_one.setText("标签已认证");
            tv_one.setTextColor(Color.parseColor("#79b788"));
            tv_one.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_one.setText("标签未认证");
            tv_one.setTextColor(Color.parseColor("#ec7575"));
            tv_one.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }

        tv_address.setText(TypeConvertUtil.getString(visitPDBean.address,""));
        tv_distance.setText("暂无距离");

        // The executor row, and with it the ability to reassign, is shown only when isShow equals
        // 1.
        if (1 == visitPDBean.isShow) {
            //是否展示执行人“是”展示
            ly_executor.setVisibility(View.VISIBLE);
        } else {
            ly_executor.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the five plan text rows, using an empty string as the fallback value; it assumes
     * visitPDBean is non-null, which refreshUI checks first.
     */
    private void setValue() {
        tv_executor_name.setText(TypeConvertUtil.getString(visitPDBean.userName,""));
        tv_type.setText(TypeConvertUtil.getString(visitPDBean.visitModelName,""));
        tv_plan.setText(TypeConvertUtil.getString(visitPDBean.planDateStr,""));
        tv_theme.setText(TypeConvertUtil.getString(visitPDBean.visitThemeName,""));
        tv_time.setText(TypeConvertUtil.getString(visitPDBean.createTimeStr,""));
    }

    //查询拜访计划详情数据
    private void getData() {
        // With no network the layout switches to its no-network state, whose reload callback (set
        // in initListener) calls this method again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        // Throws NumberFormatException if visitId is null or not numeric, e.g. "12a".
        params.put("id", Integer.parseInt(visitId));
        HttpUtils.post(this, Constants.VISIT_PLAN_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The layout is marked Success before the body is parsed; a JSONException below is
                // only logged and leaves it in that state.
                ll_loading.setStatus(LoadingLayout.Success);
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    // A successful response with an empty result keeps any previous visitPDBean
                    // and leaves the screen untouched.
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            visitPDBean = gson.fromJson(result.toString(), VisitPlanDetailsBean.class);
                            refreshUI();
                        }
                    } else {
                        // A response with success false switches the layout to its error view,
                        // whose reload calls getData, and shows the server's info text.
                        ll_loading.setStatus(LoadingLayout.Error);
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
                showToast(error.getMessage() + ":" + statusCode);
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }


    /**
     * Wires the back, reload, customer, diary and executor actions; the diary and executor
     * handlers depend on data that getData loads asynchronously.
     */
    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> {
            finish();
        });

        ll_loading.setOnReloadListener(v -> {
            getData();
        });

        rl_cust.setOnClickListener(v -> {
            CustomerRoutes.customerBoard(mContext, cstId);
        });

        ly_diary.setOnClickListener(v -> {
            if (visitPDBean == null) {
                return;
            }

            // Below Android M the visit opens directly; from M on, both fine and coarse location
            // permissions are requested first. On denial nothing happens and no message is shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                openVisit();
            } else {
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                //拜访
                                openVisit();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });
            }

        });

        // Acts as a toggle: a showing popup is dismissed; otherwise the employee list is fetched
        // on first use, or reused when already loaded.
        ly_executor.setOnClickListener(v -> {

            if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                mPopupWindowRole.dismiss();
            } else {
                if (employees == null || employees.size() == 0) {
                    //无数据，请求网络
                    LogUtils.d(TAG, "无数据，请求网络");
                    getEmployeeList(v);
                } else {
                    showPopWindowOrDialog(v);
                }
            }
        });
    }

    /**
     * Chooses the visit screen by visitModel: "1" opens VisitingNew2LogActivity and "2" opens
     * VisitingNewInformationActivity. Any other value, including null, does nothing.
     */
    private void openVisit() {

        if ("1".equalsIgnoreCase(visitPDBean.visitModel)) {
            //普通拜访
            VisitingNew2LogActivity.actionStart(VisitPlanActivity.this, visitId, cstId, visitPDBean.visitModel, visitPageType, false);
        } else if ("2".equalsIgnoreCase(visitPDBean.visitModel)) {
            //资料调查
            VisitingNewInformationActivity.actionStart(VisitPlanActivity.this, visitId, cstId, visitPDBean.visitModel, visitPageType);
        }

    }

    //=====================================获取拜访员工列表==========================================
    private void getEmployeeList(View v) {
        // Unlike getData, a missing network here only shows a toast; the popup stays closed until
        // the row is tapped again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        RequestParams params = new RequestParams();
        // departmentId is sent only when the details have loaded; without them the request goes
        // out with no department parameter.
        if(visitPDBean!=null)
        params.put("departmentId",visitPDBean.departmentId);

        HttpUtils.post(this, Constants.EMPLOYEE_LIST_DEPARTMENT, params, new AsyncHttpResponseHandler() {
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
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            employeeBeans = gson.fromJson(result.toString(), new TypeToken<ArrayList<EmployeeBean>>() {
                            }.getType());
                            // Parsed employees are appended to the shared list, and an empty or
                            // null result leaves the popup closed.
                            if (employeeBeans != null && employeeBeans.size() > 0) {
                                for (EmployeeBean bean : employeeBeans) {
                                    employees.add(bean);
                                }
                                // The popup must be built first: showPopWindowOrDialog assigns
                                // lv_role, which the next lines use, and on the first fetch it is
                                // still null before that call.
                                showPopWindowOrDialog(v);
                                mSingleElectionAdapter.setData(employees);
                                lv_role.setAdapter(mSingleElectionAdapter);
                                mSingleElectionAdapter.notifyDataSetChanged();
                            }

                        }
                    } else {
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
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    //获取更新拜访员工
    private void getUpdateUser(String userId, String userName) {
        // Posts the chosen executor for this plan; on the success path only the executor text
        // changes, and the rest of the screen is not reloaded.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("userName", userName);
        // Same numeric requirement on visitId as in getData.
        params.put("visitPlanId", Integer.parseInt(visitId));

        HttpUtils.post(this, Constants.VISIT_UPDATE_USER, params, new AsyncHttpResponseHandler() {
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
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    // On success the executor row shows the new name at once, without calling
                    // getData again.
                    if (success) {
                        //更新拜访员工成功后，同时更新界面
                        tv_executor_name.setText(TypeConvertUtil.getString(userName,""));

                    } else {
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
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    /*
     * PopupWindow 弹出框方法
     */
    private void showPopWindowOrDialog(View v) {
        // 获取自定义布局文件的视图
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.popwindow_menu6, null);
        // The popup is full width, and its height is half of element 1 of getDeviceInfo, e.g. 1920
        // gives 960.
        int[] deviceInfo = DensityUtil.getDeviceInfo(this);
        // 创建PopupWindow实例，宽度铺满，高度为屏幕高度的一半
        mPopupWindowRole = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, deviceInfo[1] / 2);

        // Dims the activity window to 70% opacity while the popup is open; the cancel button and
        // the dismiss listener set it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindowRole.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindowRole.setOutsideTouchable(true);
        mPopupWindowRole.setFocusable(true);
        mPopupWindowRole.setTouchable(true);

        // The popup is made focusable and outside-touchable, and given a background drawable, so
        // touches outside it can close it through the interceptor set at the end.
        mPopupWindowRole.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowRole.setAnimationStyle(R.style.mypopwindow_anim_style);//设置pop出入动画

        // Shown before the views inside the popup are looked up; lv_role and the buttons are read
        // from the inflated view right after.
        mPopupWindowRole.showAtLocation(v, Gravity.BOTTOM, 0, 0);


        lv_role = popupView.findViewById(R.id.lv_pop1);
        tvTitle = popupView.findViewById(R.id.tv_title);
        btn_role_confirm = popupView.findViewById(R.id.btn_confirm);
        btn_role_cancel = popupView.findViewById(R.id.btn_cancel);

        tvTitle.setText("选择员工");


        // Clears every selection flag, then marks only the first employee whose non-empty userId
        // equals selectedUserId, ignoring case. With no earlier choice nothing is marked, because
        // empty ids are skipped.
        if (employees != null && employees.size() > 0) {
            for (EmployeeBean bean : employees) {
                bean.isSelect = false;
            }
            for (int m = 0; m < employees.size(); m++) {
                if (!TextUtils.isEmpty(employees.get(m).userId) && employees.get(m).userId.equalsIgnoreCase(selectedUserId)) {
                    employees.get(m).isSelect = true;
                    selectedUserId = employees.get(m).userId;
                    break;
                } else {
                    employees.get(m).isSelect = false;
                }
            }

            // Each call inflates a new ListView, so the shared adapter is attached to it again
            // here.
            mSingleElectionAdapter.setData(employees);
            lv_role.setAdapter(mSingleElectionAdapter);

            mSingleElectionAdapter.notifyDataSetChanged();
        }

        // A tap clears every flag, marks the tapped row, and stores its id and name for the
        // confirm button.
        lv_role.setOnItemClickListener((parent, view, position, id) -> {
            for (EmployeeBean listBean : employees) {
                listBean.isSelect = false;
            }

            if (employees.get(position).isSelect) {
                employees.get(position).isSelect = false;
                selectedUserId = "";
                selectedUserName = "";
            } else {
                employees.get(position).isSelect = true;
                selectedUserId = this.employees.get(position).userId;
                selectedUserName = this.employees.get(position).userName;
            }
            mSingleElectionAdapter.notifyDataSetChanged();
        });

        // Confirm requires a chosen employee, closes and drops the popup (the dismiss listener
        // restores the window alpha), and then posts the change through getUpdateUser.
        btn_role_confirm.setOnClickListener(v1 -> {
            if (TextUtils.isEmpty(selectedUserId)) {
                showToast("请选择员工");
                return;
            }
            if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                mPopupWindowRole.dismiss();
                mPopupWindowRole = null;
                System.out.println("popWindow消失");
            }

            //提交选择的数据
            getUpdateUser(selectedUserId, selectedUserName);

        });

        // Cancel closes the popup but keeps selectedUserId, so the next popup pre-marks the same
        // employee.
        btn_role_cancel.setOnClickListener(v12 -> {
            if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                mPopupWindowRole.dismiss();
                mPopupWindowRole = null;
                System.out.println("popWindow消失");
            }

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);

        });

        // 设置Poppupwindow关闭监听，当PopupWindow关闭上，主界面恢复不透明状态
        mPopupWindowRole.setOnDismissListener(() -> {
            // Every dismissal path (the confirm and cancel buttons, an outside touch, or the
            // executor row toggle) runs this listener, so the window alpha is restored here in all
            // cases.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
            if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                mPopupWindowRole.dismiss();
                mPopupWindowRole = null;
                System.out.println("popWindow消失");
            }

        });


        // 点击弹框外部时关闭
        mPopupWindowRole.setTouchInterceptor((v13, event) -> {
            // Touches outside the popup close it and are consumed by returning true; all other
            // touches return false and reach the popup's own views.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                }
                return true;
            }
            return false;
        });
    }


    /**
     * Clears the static handle before the activity is torn down, so no caller gets a reference to
     * the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();

    }

}
