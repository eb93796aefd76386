/*
 * Eagerly created singleton that forwards each privacy-authentication request to its current
 * UserState. The state starts as FirstUseState and can be swapped with setState.
 */
package com.telsario.filedwork.interfaces.userstate;

import android.content.Context;
import android.os.Bundle;

/**
 * 判断是不是第一次使用该APP，进行隐私协议的判断
 */
public class IsFirstContext {
    UserState mState = new FirstUseState();
    static IsFirstContext mIsFirstContext = new IsFirstContext();

    private IsFirstContext() {
    }

    public static IsFirstContext getIsFirstContext() {
        return mIsFirstContext;
    }

    public void setState(UserState state) {
        this.mState = state;
    }

    /**
     * 是否是首次运行app,执行隐私协议判断
     *
     * @param context
     * @param destClass
     * @param bundle
     */
    public void toPrivacyAuthentication(Context context, Class<?> destClass, Bundle bundle) {
        // The states write into the bundle without checking for null, so a missing bundle is first
        // replaced by an empty one.
        if (null == bundle) {
            bundle = new Bundle();
        }
        mState.toPrivacyAuthentication(context, destClass, bundle);
    }
}
