/*
 * Runs the app's launch screen: it draws a fullscreen splash, waits 800 ms through a handler
 * message, asks for phone-state permission on Android 6.0 and later, and then either auto-logs in
 * with stored credentials or opens LoginActivity. A successful auto-login copies the returned user
 * fields into shared preferences and the activity's cache, ranks the user's roles, and registers a
 * push tag and alias. It then branches on the device-binding status, either fetching
 * page-visibility flags and opening MenuActivity or showing a binding dialog. The openActivity
 * override reads notification extras from the launching intent so that a push or chat target opens
 * on top of MenuActivity.
 */
package com.telsario.filedwork.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.User;
import com.telsario.filedwork.common.AppUtils;
import com.telsario.filedwork.common.BuglyUtil;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.home.bean.UserAuthBean;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.im.view.GroupChatActivity;
import com.telsario.filedwork.interfaces.userstate.FirstUseState;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.interfaces.userstate.NonFirstUseState;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.utils.LoginUtil;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.my.model.LoginModel;
import com.telsario.filedwork.push.NCZNotifyClickActivity;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.model.UserAuthModel;
import com.telsario.filedwork.ui.my.DeviceDindingActivity;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.push.PushService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class SplashActivity extends BaseActivity {


    /**
     * Built with this class's simple name; it is used only in the binding status "0" branch, to
     * fetch page-visibility flags before opening the menu.
     */
    private final UserAuthModel mUserAuthModel = new UserAuthModel(SplashActivity.class.getSimpleName());
    private final LoginModel mViewModel = new LoginModel();
    private static final int GO_LOGIN_OR_HOME = 1;
    /**
     * Delay in milliseconds between initData and the routing step that runs in mHandler.
     */
    private static final long SPLASH_DELAY_MILLIS = 800;

    @Override
    protected void initUI() {
        // setStatusBarColor needs API 21, so the transparent, drawn-under status bar is applied
        // only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.ac_splash);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics page and session calls here are paired with the matching end and pause
        // calls in onPause.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(mContext);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(mContext);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // mContext is assigned here because the analytics setup below, the offline toast in
        // goLoginOrHome and the lifecycle hooks all read it.
        mContext = this;
        MobclickAgent.setDebugMode(true);
        MobclickAgent.enableEncrypt(true);
        //使用MobclickAgent.EScenarioType.E_UM_NORMAL 普通统计场景类型
        MobclickAgent.setScenarioType(mContext, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // This single delayed message is the only trigger for routing away from the splash.
        mHandler.sendEmptyMessageDelayed(GO_LOGIN_OR_HOME, SPLASH_DELAY_MILLIS);
    }

    /**
     * Auto-login is tried only when the network is up and the token, user id and password are all
     * non-empty. For example, a stored token with an empty password goes straight to
     * LoginActivity. When offline, a 2500 ms error toast is shown and the login screen opens
     * regardless.
     */
    private void goLoginOrHome() {
        if (CommonUtils.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(mUserPwd)) {
                submitData(SplashActivity.this, userId, mUserPwd);
            } else {
                openActivity(LoginActivity.class);
                finish();
            }
        } else {
            T.show(mContext, mContext.getResources().getString(R.string.error_network), 2500);
            openActivity(LoginActivity.class);
            finish();
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_LOGIN_OR_HOME:
                    // Both onGranted and onDenied call goLoginOrHome, so the permission answer
                    // never changes the route; on older versions routing continues without a
                    // request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Acp.getInstance(SplashActivity.this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.READ_PHONE_STATE)
                                .build(), new AcpListener() {
                            @Override
                            public void onGranted() {
                                goLoginOrHome();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                goLoginOrHome();
                            }
                        });
                    } else {
                        goLoginOrHome();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pressed on the splash ends the analytics process session, finishes the activity,
        // exits the process and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            MobclickAgent.onKillProcess(mContext);
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtils.cancelRequest(this);
    }

    /**
     * Only MenuActivity targets get extra handling. A non-empty "push_action" extra wins: the menu
     * opens, then pushClick handles the action, and the method returns. Otherwise a chat target is
     * resolved from the intent, and when one is found GroupChatActivity is started above the menu.
     */
    @Override
    public void openActivity(Class<?> cls, Bundle home) {
        if (cls == MenuActivity.class) {

            //推送
            String push_action = getIntent().getStringExtra("push_action");
            if (!StringUtil.isEmpty(push_action)) {
                super.openActivity(cls, home);
                NCZNotifyClickActivity.pushClick(this, push_action);
                return;
            }

            String userId = getIntent().getStringExtra("userId");
            int chatType = getIntent().getIntExtra("chatType", 1);
            String groupId = getIntent().getStringExtra("g");
            String envId = getIntent().getStringExtra("f");//环信id
            LogUtils.d(TAG, "push消息  userId=" + userId);
            LogUtils.d(TAG, "push消息  群组 ID=" + getIntent().getStringExtra("g") +
                    "  消息发送方的环信 ID=" + getIntent().getStringExtra("f") +
                    "  消息接收方的环信 ID=" + getIntent().getStringExtra("t"));

            // Fallback order for the chat target: the "userId" extra, then the group id "g", then
            // the sender id "f".
            if (StringUtil.isEmpty(userId)) {
                if (!StringUtil.isEmpty(groupId)) {
                    userId = groupId;
                    // The default of 2 applies only when the intent has no "chatType" extra. For
                    // example, g="123" with no userId and no chatType gives chatType 2 and userId
                    // "123"; an explicit chatType extra is kept.
                    chatType = getIntent().getIntExtra("chatType", 2); //群消息: 群聊
                } else {
                    userId = envId;
                }
            }

            if (!StringUtil.isEmpty(userId)) {
                // The caller's bundle is reused rather than copied, so "page"=1 is written into it
                // before the menu opens.
                Bundle bundle = home == null ? new Bundle() : home;
                bundle.putInt("page", 1);
                super.openActivity(cls, bundle);
                Intent intent = new Intent(this, GroupChatActivity.class);
                intent.putExtra("chatType", chatType);
                intent.putExtra("userId", userId);
                startActivity(intent);
            } else {
                super.openActivity(cls, home);
            }
        } else {
            super.openActivity(cls, home);
        }
    }

    /**
     * 自动登录
     */
    private void submitData(final Context context, final String username, final String password) {
        RequestParams params = new RequestParams();
        params.put("userName", username);
        params.put("password", password);
        params.put("type", 1);
        // The session id saved by an earlier login is sent along, or an empty string when none was
        // stored.
        mViewModel.autoLogin(username, password, SPUtils.getStringData(TelsaRioApplication.getAppContext(), "sessionId", ""), new ICallBackV2<TelsarioResponse2<User>>() {
            @Override
            public void onResponse(TelsarioResponse2<User> response) {
                // Code 0 means success. Each user field passes through TypeConvertUtil.getString
                // with an empty-string fallback before being written, and the token, session id
                // and user id go to both preferences and the cache.
                if (response.getCode() == 0) {
                    User info = response.getInfo();
                    LogUtils.d(TAG, info.toString());
                    SPUtils.saveStringData(context, "token", TypeConvertUtil.getString(info.token, ""));
                    SPUtils.saveStringData(context, "sessionId", TypeConvertUtil.getString(info.acSessionId, ""));
                    mAcache.put("token", TypeConvertUtil.getString(info.token, ""));
                    mAcache.put("sessionId", TypeConvertUtil.getString(info.acSessionId, ""));
                    mAcache.put("userId", TypeConvertUtil.getString(info.userId, ""));

                    SPUtils.saveStringData(context, "userId", TypeConvertUtil.getString(info.userId, ""));
                    mAcache.put("pwd", password);
                    mAcache.put("phone", TypeConvertUtil.getString(info.phone, ""));
                    mAcache.put("name", TypeConvertUtil.getString(info.name, ""));
                    mAcache.put("role", TypeConvertUtil.getString(info.role, ""));
                    mAcache.put("departmentId", TypeConvertUtil.getString(info.departmentId, ""));
                    mAcache.put("departmentName", TypeConvertUtil.getString(info.departmentName, ""));
                    // A null isHasPrivatePWD is cached as false.
                    mAcache.put("isHasPrivatePWD", info.isHasPrivatePWD == null ? false : info.isHasPrivatePWD);
                    // Only an explicit TRUE selects NonFirstUseState; both null and false select
                    // FirstUseState.
                    IsFirstContext.getIsFirstContext().setState(Boolean.TRUE.equals(info.isHasPrivatePWD) ? new NonFirstUseState() : new FirstUseState());
                    mAcache.put("hxUserId", TypeConvertUtil.getString(info.hxUserId, ""));
                    mAcache.put("hxUserPwd", TypeConvertUtil.getString(info.hxUserPwd, ""));
                    chatLogin();
                    SPUtils.saveStringData(context, "VersionCode", AppUtils.getVersionCode(context));
                    LoginUtil.initSuperSDK(info.acSessionId, info.userId);

                    BuglyUtil.setUserId(info.userId);

                    // The non-empty check matters because saveHighestRoleByName reads element 0
                    // without checking the size.
                    if (info.powerRole != null && info.powerRole.size() > 0) {
                        saveHighestRoleByName(info.powerRole, info.userId);
                    }

                    PushService.addTag(SplashActivity.this, info.userId);
                    PushService.addAlias(SplashActivity.this, info.userId, "kzcr");

                    //检查用户是否绑定设备
                    if ("0".equalsIgnoreCase(info.isBangding)) {// 绑定
                        mUserAuthModel.getAuth(new ICallBackV2<TelsarioResponse2<UserAuthBean>>() {
                            @Override
                            public void onResponse(TelsarioResponse2<UserAuthBean> response) {
                                // If the auth response has no info, an empty bundle is passed and
                                // the menu still opens; the two cached visibility flags are then
                                // left untouched.
                                Bundle bundle = new Bundle();
                                if (response.getInfo() != null) {
                                    bundle.putBoolean("startHome2", response.getInfo().getHomePageAuth());
                                    bundle.putBoolean("starDistHome", response.getInfo().getDistHomePageAuth());
                                    bundle.putBoolean("STORE_VISIBLE_AUTH", response.getInfo().getStoreVisibleAuth());
                                    bundle.putBoolean("VISIBLE_PAGE", response.getInfo().getVisiblePageAuth());
                                    mAcache.put("teamVisibleAuth", response.getInfo().getTeamVisibleAuth());
                                    mAcache.put("quarterlyVisibleAuth", response.getInfo().getQuarterlyVisibleAuth());
                                }
                                openActivity(MenuActivity.class, bundle);
                                finish();
                            }

                            @Override
                            public void onErrorResponse(Exception e) {
                                // On failure both cached visibility flags are set to false, and
                                // the menu opens without a bundle.
                                mAcache.put("teamVisibleAuth", false);
                                mAcache.put("quarterlyVisibleAuth", false);
                                openActivity(MenuActivity.class);
                                finish();
                            }
                        });
                        // The login flag is set as soon as the auth request is issued, before its
                        // callback runs.
                        LoginUtil.setIsLogin(true);
                    } else if ("1".equalsIgnoreCase(info.isBangding) || "2".equalsIgnoreCase(info.isBangding)) {
                        showBindingDialog(info.isBangding);
                    }
                } else {
                    // A non-zero code clears the login flag, returns to the login screen and shows
                    // the server message.
                    LoginUtil.setIsLogin(false);
                    openActivity(LoginActivity.class);
                    finish();
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Transport or parsing failures show the exception message and fall back to the
                // login screen without changing the login flag.
                LogUtils.d(TAG, e.getMessage());
                showToast("自动登录失败," + e.getMessage());
                openActivity(LoginActivity.class);
                finish();
            }
        });
    }

    /**
     * Each role is given a level from the first name substring that matches, in the order checked:
     * 1, 2, 3, and 4 for the named general role or anything else. A lower number means a higher
     * rank. Level 1 and level 2 roles also cache their ids, and a later match overwrites an
     * earlier one.
     */
    private void saveHighestRoleByName(List<User.PowerRole> list, String userId) {
        for (int i = 0; i < list.size(); i++) {
            User.PowerRole powerRole = list.get(i);
            if (powerRole.name.contains("区域经理")) {
                powerRole.setLevel(String.valueOf(1));
                mAcache.put("regionalManagerId", powerRole.id);
            } else if (powerRole.name.contains("店长")) {
                mAcache.put("shopownerId", powerRole.id);
                powerRole.setLevel(String.valueOf(2));
            } else if (powerRole.name.contains("业务员")) {
                powerRole.setLevel(String.valueOf(3));
            } else if (powerRole.name.contains("通用")) {
                powerRole.setLevel(String.valueOf(4));
            } else {
                powerRole.setLevel(String.valueOf(4));
            }
        }
        System.out.println("list=" + list.toString());

        // The scan keeps the smallest level and uses a strict comparison, so on ties the first
        // role wins. For example, levels [3, 1, 2] give index 1 and max 1.
        int index = 0;// 最大角色的下标
        int max = Integer.parseInt(list.get(0).level);// 默认为第一个角色的权限
        for (int i = 1; i < list.size(); i++) {// i=1
            int k = Integer.parseInt(list.get(i).level);// 角色权限
            if (max > k) {//比较权限
                index = i;
                max = k;
            }
        }
        String id = list.get(index).id;// 返回最大角色下标的id
        System.out.println("最大角色  id=" + id + "  名称=" + list.get(index).name);
        System.out.println("最大角色  level=" + list.get(index).level);
        mAcache.put("highestLevelId", id);// 最大角色id
        mAcache.put("highestLevel", list.get(index).level);// 最大权限
        // employeeId is cleared first so a value from a previous user never survives; it is set to
        // the user id only when the top role is level 3.
        mAcache.put("employeeId", "");// 缓存业务员id
        if ("3".equalsIgnoreCase(list.get(index).level)) {
            mAcache.put("employeeId", userId);
        }
    }

    /**
     * Status "1" prompts a first binding of this phone, and "2" offers to rebind an account
     * already bound elsewhere. The dialog instance is reused if one exists. The positive button
     * opens DeviceDindingActivity, the negative button returns to login, and both finish this
     * activity.
     */
    private void showBindingDialog(String isBangding) {
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }
        String tishi = "";
        String btnText = "";
        if ("1".equalsIgnoreCase(isBangding)) {// 1 未绑定
            tishi = "首次登陆需要绑定当前手机";
            btnText = "绑定手机";
        } else if ("2".equalsIgnoreCase(isBangding)) {// 2 已绑定,其它设备想要绑定
            tishi = "账号已经绑定其它设备,是否需要重新绑定？";
            btnText = "重新绑定";
        }
        mMaterialDialog
                .setTitle("温馨提示")
                .setMessage(tishi)
                .setPositiveButton(btnText, (View v) -> {
                    if (mMaterialDialog != null) {
                        mMaterialDialog.dismiss();
                    }
                    openActivity(DeviceDindingActivity.class);
                    finish();
                })
                .setNegativeButton("取消", (View v) -> {
                    if (mMaterialDialog != null) {
                        mMaterialDialog.dismiss();
                        mMaterialDialog = null;
                    }
                    openActivity(LoginActivity.class);
                    finish();
                })
                .setOnDismissListener(dialog -> mMaterialDialog = null)
                .setCanceledOnTouchOutside(false);
        // The dialog is shown only while the activity is not finishing, because a late login
        // callback could otherwise try to show it on a closing window.
        if (!isFinishing()) {
            mMaterialDialog.show();
        }
    }

}
