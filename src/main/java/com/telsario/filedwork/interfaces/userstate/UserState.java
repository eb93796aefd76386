/*
 * Strategy interface for the privacy-authentication step; its two Boolean constants are the
 * isFirst values the states write.
 */
package com.telsario.filedwork.interfaces.userstate;

import android.content.Context;
import android.os.Bundle;

public interface UserState {
    Boolean isFirstAuthentication = true;
    Boolean isNonFirstAuthentication = false;

    //隐私协议授权页面
    void toPrivacyAuthentication(Context context, Class<?> destClass, Bundle bundle);
}
