/*
 * State for later launches: it stores false under the isFirst key, then passes the bundle and
 * destination class to PrivacyAuthenticationActivity.actionStart, so only that flag differs from
 * FirstUseState.
 */
package com.telsario.filedwork.interfaces.userstate;

import android.content.Context;
import android.os.Bundle;

import com.telsario.filedwork.ui.salesman.PrivacyAuthenticationActivity;

public class NonFirstUseState implements UserState {
    @Override
    public void toPrivacyAuthentication(Context context, Class<?> destClass, Bundle bundle) {
        bundle.putBoolean("isFirst", isNonFirstAuthentication);
        PrivacyAuthenticationActivity.actionStart(context, destClass, bundle);
    }
}
