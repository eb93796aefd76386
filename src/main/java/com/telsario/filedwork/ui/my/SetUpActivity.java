package com.telsario.filedwork.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galnovex.router.NCZRouter;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.utils.ChatUtil;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.utils.LoginUtil;
import com.telsario.filedwork.my.model.LoginModel;
import com.telsario.filedwork.route.UserRouteUri;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * Settings (the my tab's top right, route /my/setup): account security and signing out,
 * which tells the server (whatever its answer), signs the chat out (the next sign-in's chatLogin signs
 * in only when no chat user is) and forgets the signed-in user, then starts the app again from its
 * start screen (which, with no one signed in, asks for the login).
 */
public class SetUpActivity extends BaseActivity {

    private TextView tv_left;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_set_up);
        tv_left = findViewById(R.id.tv_left);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.shell_setting);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        findViewById(R.id.tv_security).setOnClickListener(v -> NCZRouter.instance().build(UserRouteUri.MY_SEC_CENTER).navigate(this));
        findViewById(R.id.tv_logout).setOnClickListener(v -> logout());
    }

    private void logout() {
        showLoadingDialog();
        new LoginModel().logout(mToken == null ? "" : mToken, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                closeLoadingDialog();
                signOut();
            }

            @Override
            public void onErrorResponse(Exception e) {
                closeLoadingDialog();
                signOut();
            }
        });
    }

    private void signOut() {
        ChatUtil.logout(new ChatHelper.AutoLoginCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.d(TAG, "IM logout onSuccess");
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.d(TAG, "IM logout onError " + message);
            }
        });
        SPUtils.saveStringData(this, "token", "");
        for (String key : new String[]{"token", "name", "role", "departmentId", "departmentName", "highestLevelId",
                "highestLevel", "regionalManagerId", "shopownerId", "employeeId", "hxUserId", "hxUserPwd"}) {
            mAcache.put(key, "");
        }
        LoginUtil.logout();
        finishAll();
        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(start);
    }
}
