/*
 * Handles user sign-in: it takes an account and password, sends the user to a slider-verification
 * screen, and posts the verification result with the DES-encrypted password through LoginModel.
 * The submit button is enabled only while both fields hold text, and the password must be 6 to 20
 * characters before verification starts. If the response code is 0, the user's details are written
 * to SharedPreferences and ACache, and push tags and the private-password state are set. The
 * device-binding flag then decides the next step: fetch permissions and open MenuActivity, or show
 * a bind or rebind dialog. The static instance points at the activity from initData until
 * onDestroy.
 */
package com.telsario.filedwork.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.User;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.AppUtils;
import com.telsario.filedwork.common.BuglyUtil;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.UpdateHelper;
import com.telsario.filedwork.home.bean.UserAuthBean;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.interfaces.userstate.FirstUseState;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.interfaces.userstate.NonFirstUseState;
import com.telsario.filedwork.librarypublic.bean.SlideData;
import com.telsario.filedwork.librarypublic.constant.RequestCodeConstant;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.utils.LoginUtil;
import com.telsario.filedwork.login.view.SecurityValidationActivity;
import com.telsario.filedwork.my.model.LoginModel;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.model.UserAuthModel;
import com.telsario.filedwork.ui.my.DeviceDindingActivity;
import com.telsario.filedwork.ui.my.PasswordForgotActivity;
import com.telsario.filedwork.ui.my.ResetPrivatePasswordActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.CustomDialog;
import com.google.gson.Gson;
import com.galnovex.push.PushService;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.List;

/**
 * 用户登录 Activity
 */

public class LoginActivity extends BaseActivity implements UpdateHelper.OnVersionChecked {

    // 用户账号
    @BindView(R.id.et_account)
    AutoClearEditText et_account;
    // 用户密码
    @BindView(R.id.et_pwd)
    AutoClearEditText et_pwd;
    // 版本名称
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    // 提交登录
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    // app打包标识
    @BindView(R.id.tv_app)
    TextView tv_app;
    // 忘记登录密码
    @BindView(R.id.tv_forgot)
    TextView tv_forgot;

    // 用户输入的账号信息
    private String account;
    // 用户输入的密码信息
    private String pwd;
    // ACache缓存类
    private ACache mAcache;
    /**
     * Shared by showDialog and showPwdDialog; their button handlers dismiss it and set it to null
     * so the next call builds a fresh dialog from its own builder.
     */
    private CustomDialog mDialog;
    public static final String TAG = "LoginActivityTAG";
    /**
     * Set in initData and reset to null in onDestroy, so code that reads it sees null once this
     * screen is destroyed.
     */
    public static LoginActivity instance = null;
    private LoginModel mLoginModel = new LoginModel();
    /**
     * Raw JSON returned by the verification screen; kept so the error toasts can show what failed
     * to parse.
     */
    private String mSlideData;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_login);
        ButterKnife.bind(this);
        // Passes this activity as the listener, so a found update comes back through onNewVersion.
        UpdateHelper.checkUpdate(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every new login screen starts in the logged-out state; it turns true only when the
        // binding flag is "0".
        LoginUtil.setIsLogin(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    protected void initData() {
        instance = LoginActivity.this;
        // 读取缓存的账号
        mAcache = ACache.get(this);
        // Reads the "userId" key that a successful login writes, so the last account is prefilled
        // on the next visit.
        String accountNumber = mAcache.getAsString("userId");
        if(!TextUtils.isEmpty(accountNumber)){
            et_account.setText(accountNumber);
            // Puts the cursor after the prefilled text.
            et_account.setSelection(et_account.length());
        }

        // 拿到当前的版本号
        tv_version_name.setText("版本: V" + AppUtils.getVersionName(this));

    }

    private UserAuthModel mUserAuthModel = new UserAuthModel("LoginActivity");

    @Override
    protected void initListener() {
        this.tv_app.setOnClickListener(v -> {
        });

        // 用户账号的监听
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply the same rule, each checking its own text plus the other
                // field: submit is enabled only when both fields hold at least one character. With
                // account "a" and an empty password, the button stays disabled with the grey
                // background.
                if (et_pwd.length() > 0 && s.length() > 0) {
                    btn_submit.setEnabled(true);
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
                } else {
                    btn_submit.setEnabled(false);
                    btn_submit.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
                }
            }
        });

        // 用户密码的监听
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the account watcher, with the two fields swapped.
                if (et_account.length() > 0 && s.length() > 0) {
                    btn_submit.setEnabled(true);
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
                } else {
                    btn_submit.setEnabled(false);
                    btn_submit.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
                }
            }
        });

        // 提交登录的监听
        btn_submit.setOnClickListener(v -> {
            // Stored in fields because the login callback and showPwdDialog read them later, after
            // the verification screen returns.
            account = getTextEditValue(et_account);
            pwd = getTextEditValue(et_pwd);
            if (TextUtils.isEmpty(account)) {
                showToast("请输入账号");
                return;
            } else if (TextUtils.isEmpty(pwd)) {
                showToast("请输入密码");
                return;
            } else if (TextUtils.isEmpty(account) && TextUtils.isEmpty(pwd)) {
                showToast("请输入账号与密码");
                return;
            } else if (pwd.length() < 6 || pwd.length() > 20) {
                showToast("请输入6-20位密码");
                return;
            }
            // 弹出验证对话框
            Intent intent = new Intent(mContext, SecurityValidationActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            // The verification result comes back in onActivityResult under this same request code;
            // the bundle is empty.
            startActivityForResult(intent, RequestCodeConstant.GET_SLIDEDATA_REQUEST);
        });

        // 忘记登录密码的监听
        tv_forgot.setOnClickListener(view -> openActivity(PasswordForgotActivity.class));
    }

    // 处理滑块验证数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled verification or any other request code is ignored, so no login request is
        // sent.
        if (resultCode == RESULT_OK && requestCode == RequestCodeConstant.GET_SLIDEDATA_REQUEST) {
            if (data != null && data.getStringExtra("resultString") != null) {
                mSlideData = data.getStringExtra("resultString");
                LogUtils.d(TAG, "mSlideData=" + mSlideData);
                // Malformed JSON throws inside fromJson and ends in the catch; Gson returns null
                // for empty input, which takes the else branch. Either way the same toast appears.
                try {
                    Gson gson = new Gson();
                    SlideData slideData = gson.fromJson(mSlideData, SlideData.class);
                    if (slideData != null) {
                        submitNewLoginData(slideData);
                    } else {
                        showToast("安全效验异常" + mSlideData);
                    }
                } catch (Exception e) {
                    showToast("安全效验异常" + mSlideData);
                }

            }
        }
    }

    public void submitNewLoginData(SlideData data) {
        // Checked before the loading dialog appears, so going offline only shows a toast.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // DES加密工具类
        DesUtil desUtil = new DesUtil("DES_KEY_PLACEHOLDER");
        // Both callbacks close this dialog before doing anything else.
        showLoadingDialog("正在登录...");
        // The password is sent encrypted, together with the scene, token, signature and session id
        // from the slider result.
        mLoginModel.manualLogin(account, DesUtil.encrypt(pwd), data.getScene(), data.getNc_token(), data.getSig(),
                data.getSessionid(), new ICallBackV2<TelsarioResponse2<User>>() {
                    @Override
                    public void onResponse(TelsarioResponse2<User> response) {
                        closeLoadingDialog();
                        LogUtils.d(TAG, response.toString());

                        try {
                            // Code 0 means the login succeeded; any other code shows the server's
                            // message.
                            if (response.getCode() == 0) {
                                User info = response.getInfo();
                                // A success with no user info returns silently: the dialog is
                                // already closed and the user stays on this screen.
                                if (info == null) {
                                    return;
                                }
                                LogUtils.d(TAG, info.toString());

                                //SP
                                SPUtils.saveStringData(LoginActivity.this, "token", TypeConvertUtil.getString(info.token, ""));
                                // Token and session id are written to both SharedPreferences and
                                // ACache; the cache entries follow below.
                                SPUtils.saveStringData(LoginActivity.this, "sessionId", TypeConvertUtil.getString(info.acSessionId, ""));

                                //缓存
                                mAcache.put("token", TypeConvertUtil.getString(info.token, ""));
                                mAcache.put("sessionId", TypeConvertUtil.getString(info.acSessionId, ""));
                                // This is the key initData reads to prefill the account next time.
                                mAcache.put("userId", TypeConvertUtil.getString(info.userId, ""));
                                SPUtils.saveStringData(LoginActivity.this, "userId", TypeConvertUtil.getString(info.userId, ""));
                                // Caches the encrypted form of the password, the same value that
                                // was sent.
                                mAcache.put("pwd", DesUtil.encrypt(pwd));
                                mAcache.put("phone", TypeConvertUtil.getString(info.phone, ""));
                                mAcache.put("name", TypeConvertUtil.getString(info.name, ""));
                                mAcache.put("role", TypeConvertUtil.getString(info.role, ""));
                                mAcache.put("departmentId", TypeConvertUtil.getString(info.departmentId, ""));
                                mAcache.put("departmentName", TypeConvertUtil.getString(info.departmentName, ""));
                                // A null flag is stored as false.
                                mAcache.put("isHasPrivatePWD", info.isHasPrivatePWD == null ? false : info.isHasPrivatePWD);//获取是否设置过私有密码
                                // Boolean.TRUE.equals counts null as false, so a missing flag
                                // selects FirstUseState.
                                IsFirstContext.getIsFirstContext().setState(Boolean.TRUE.equals(info.isHasPrivatePWD) ? new NonFirstUseState() : new FirstUseState());
                                mAcache.put("face", TypeConvertUtil.getString(info.face, ""));//获取头像
                                mAcache.put("hxUserId", TypeConvertUtil.getString(info.hxUserId, ""));
                                mAcache.put("hxUserPwd", TypeConvertUtil.getString(info.hxUserPwd, ""));
                                chatLogin();

                                SPUtils.saveStringData(LoginActivity.this, "VersionCode", AppUtils.getVersionCode(LoginActivity.this));

                                LoginUtil.initSuperSDK(info.acSessionId, info.userId);

                                //每次登陆都设置bugly
                                BuglyUtil.setUserId(info.userId);

                                // Needed because saveHighestRoleByName reads element 0 without
                                // checking for an empty list.
                                if (info.powerRole != null && info.powerRole.size() > 0) {

                                    saveHighestRoleByName(info.powerRole, info.userId);
                                }

                                // 清除 WebView 的 Cookie
                                CookieSyncManager.createInstance(LoginActivity.this);
                                // Clears the WebView cookies left by any earlier session before
                                // the new user browses.
                                CookieManager.getInstance().removeAllCookie();

                                // 设置推送标签和别名
                                PushService.addTag(LoginActivity.this, info.userId);
                                // The user id serves as both the push tag and the alias.
                                PushService.addAlias(LoginActivity.this, info.userId, "kzcr");

                                // BangDingTag 绑定标记 "0"：登录过，并且是自己的手机，"1"，没有绑定过，即第一次登录，"2"，绑定了其他手机，等同于第一次登录
                                if ("0".equalsIgnoreCase(info.isBangding)) {
                                    // 获取角色权限之后再去startHome
                                    getUserAuthAndStartHome();
                                    // 设置状态已经登陆
                                    LoginUtil.setIsLogin(true);
                                } else if ("1".equalsIgnoreCase(info.isBangding) || "2".equalsIgnoreCase(info.isBangding)) {
                                    // 弹出提示框
                                    showDialog(info.isBangding);
                                }
                            } else {
                                // The server's failure message is shown as it is.
                                showToast(response.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception while saving the session is logged only; the user sees
                            // no message and stays on this screen.
                            LogUtils.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onErrorResponse(Exception e) {
                        // Transport failures close the dialog and show the exception's message.
                        closeLoadingDialog();
                        LogUtils.d(TAG, e.getMessage());
                        showToast(e.getMessage());
                    }
                });
    }

    // 获取角色权限后跳转首页
    private void getUserAuthAndStartHome() {
        // Both branches open MenuActivity and finish this screen, so a failed permission lookup
        // still leads to the home page, with the visibility flags defaulted to false.
        mUserAuthModel.getAuth(new ICallBackV2<TelsarioResponse2<UserAuthBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<UserAuthBean> response) {
                Bundle bundle = new Bundle();
                // If the response has no info, the menu opens with an empty bundle and the cached
                // visibility flags are left unchanged.
                if (response.getInfo() != null) {
                    bundle.putBoolean("startHome2", response.getInfo().getHomePageAuth());
                    bundle.putBoolean("starDistHome", response.getInfo().getDistHomePageAuth());
                    bundle.putBoolean("STORE_VISIBLE_AUTH", response.getInfo().getStoreVisibleAuth());
                    bundle.putBoolean("VISIBLE_PAGE", response.getInfo().getVisiblePageAuth());
                    // 可见率相关权限数据
                    mAcache.put("teamVisibleAuth", response.getInfo().getTeamVisibleAuth());
                    mAcache.put("quarterlyVisibleAuth", response.getInfo().getQuarterlyVisibleAuth());
                }
                // 跳转到首页
                openActivity(MenuActivity.class, bundle);
                finish();
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Writes explicit false values so that later reads of these keys don't find stale
                // entries from an earlier session.
                mAcache.put("teamVisibleAuth", false);
                mAcache.put("quarterlyVisibleAuth", false);
                // 跳转到首页
                openActivity(MenuActivity.class);
                finish();
            }
        });
    }


    /**
     * 注释：保存 拥有最高角色权限
     *
     * @param powerRole 权限列表
     */

    private void saveHighestRoleByName(List<User.PowerRole> powerRole, String newUserId) {
        // Sets each role's level from its name: 区域经理 gives 1, 店长 gives 2, 业务员 gives 3, and
        // anything else gives 4. A smaller number is a higher role. The checks run in order, so a
        // name containing both 区域经理 and 店长 gets 1. Only levels 1 and 2 cache their role id.
        for (User.PowerRole bean : powerRole) {
            if (bean.name.contains("区域经理")) {
                bean.setLevel(String.valueOf(1));
                mAcache.put("regionalManagerId", bean.id);
            } else if (bean.name.contains("店长")) {
                mAcache.put("shopownerId", bean.id);
                bean.setLevel(String.valueOf(2));
            } else if (bean.name.contains("业务员")) {
                bean.setLevel(String.valueOf(3));
            } else if (bean.name.contains("通用")) {
                bean.setLevel(String.valueOf(4));
            } else {
                bean.setLevel(String.valueOf(4));
            }
        }
        System.out.println("list=" + powerRole.toString());

        int index = 0;
        // The first role is the starting best; levels are always numeric strings because the loop
        // above just set them.
        int level = Integer.parseInt(powerRole.get(index).level);// 级别

        for (int i = 1; i < powerRole.size(); i++) {
            int levelNum = Integer.parseInt(powerRole.get(i).level);
            // The strict comparison keeps the earliest index on a tie. Levels [3,1,2,1] give index
            // 1 and level 1.
            if (level > levelNum) {
                index = i;// 最高级下标
                level = levelNum;// 最高级
            }
        }
        //最高级id
        String highestLevelId = powerRole.get(index).id;

        System.out.println("最大角色  id=" + highestLevelId + "  名称=" + powerRole.get(index).name);
        System.out.println("最大角色  level=" + powerRole.get(index).level);

        //取最高角色的id存入缓存中
        mAcache.put("highestLevelId", highestLevelId);
        mAcache.put("highestLevel", powerRole.get(index).level);
        // Cleared first so the previous user's employee id does not carry over; it is filled only
        // when the highest level is 3.
        mAcache.put("employeeId", "");
        // 目前如果最高角色是员工;则缓存员工id
        if ("3".equalsIgnoreCase(powerRole.get(index).level)) {
            mAcache.put("employeeId", newUserId);
        }
    }

    /**
     * 方法: 弹出绑定设备提示框
     */
    private void showDialog(String type) {
        // A type other than "1" or "2" leaves the message and the confirm label empty.
        String msg = "";
        String submit = "";
        // 绑定类型 type，如果是 1 ，就弹出绑定；如果 2，就弹出重绑
        if ("1".equalsIgnoreCase(type)) {
            msg = "首次登陆需要绑定当前手机";
            submit = "绑定手机";
        } else if ("2".equalsIgnoreCase(type)) {
            msg = "账号已经绑定其它设备,是否需要重新绑定？";
            submit = "重新绑定";
        }
        String submitMsg = submit;
        CustomDialog.Builder mBuilder = new CustomDialog.Builder(this);
        mBuilder.setMessageTextSize(15.0F);
        mBuilder.setMessage(msg);
        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });

        mBuilder.setPositiveButton(submitMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming dismisses the dialog and opens the binding page without finishing
                // this screen, so back returns here.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // 跳转到绑定手机页面
                openActivity(DeviceDindingActivity.class);
            }
        });
        // If a dialog is already showing, it is kept and shown again, and this builder's text and
        // buttons are not used.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = mBuilder.create();
        }
        // 点击对话框外部不关闭
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }


    /**
     * 方法: 弹出修改密码界面
     */
    private void showPwdDialog() {
        CustomDialog.Builder mBuilder = new CustomDialog.Builder(this);
        mBuilder.setMessageTextSize(15.0F);
        mBuilder.setMessage("首次登录请修改您的初始密码！");
        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });

        mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // 跳转到重置密码页面
                mAcache.put("userId", "");
                // Writes the typed account as the cached user id, or leaves the empty string when
                // no account was entered.
                if (!TextUtils.isEmpty(account)) {
                    mAcache.put("userId", account);
                }
                Intent intent = new Intent(LoginActivity.this, ResetPrivatePasswordActivity.class);
                // Opens the reset screen with type 1.
                intent.putExtra("type", 1);
                startActivity(intent);
                // Finishing here keeps back navigation from returning to the login form.
                finish();
            }
        });
        // Builds a dialog only when none exists, so a dialog that exists but is not showing is
        // reused with its earlier contents.
        if (mDialog == null) {
            mDialog = mBuilder.create();
        }
        // 点击对话框外部不关闭
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 发现新版本后
     *
     * @param version
     */
    @Override
    public void onNewVersion(UpdateHelper.Version version) {
        // Passes the found version to UpdateHelper, which shows it on this activity.
        UpdateHelper.showNewVersion(this,version);
    }
}
