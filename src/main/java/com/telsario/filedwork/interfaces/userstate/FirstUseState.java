/*
 * State for a first launch: it stores true under the isFirst key, then passes the bundle and
 * destination class to PrivacyAuthenticationActivity.actionStart.
 */
package com.telsario.filedwork.interfaces.userstate;

import android.content.Context;
import android.os.Bundle;

import com.telsario.filedwork.ui.salesman.PrivacyAuthenticationActivity;

/**
 * 第一次使用，隐私协议
 */
public class FirstUseState implements UserState {
    @Override
    public void toPrivacyAuthentication(Context context, Class<?> destClass, Bundle bundle) {
        bundle.putBoolean("isFirst", isFirstAuthentication);
        PrivacyAuthenticationActivity.actionStart(context, destClass, bundle);
    }
}
