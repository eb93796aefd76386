/*
 * Delivers one login outcome from the default EventBus to a single callback. Setting the first
 * callback registers the dispatcher with the bus. When a LoginResultEvent arrives on the main
 * thread, its type is passed to the current callback; the callback is then cleared and the
 * dispatcher unregisters, so each wait for a result needs a fresh setCallBack.
 */
package com.lordera.qccr.event;

import de.greenrobot.event.EventBus;

import java.util.Objects;

/**
 * 登录事件分发器
 */
public class LoginEventDispatcher {

    private LoginEventCallBack singleCallBack;
    private static LoginEventDispatcher instance = null;

    public static LoginEventDispatcher getInstance() {
        if (instance == null) {
            synchronized (LoginEventDispatcher.class) {
                if (instance == null) {
                    instance = new LoginEventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 设置接收登录结果的回调，只可以设置一个，多余的回调将会被覆盖，之后在收到结果时将被注销
     *
     * @param singleCallBack 回调
     */
    public void setCallBack(LoginEventCallBack singleCallBack) {
        Objects.requireNonNull(singleCallBack);
        // Registers only when no callback is held, so replacing a callback keeps a single
        // registration.
        if (this.singleCallBack == null) {
            //注册到eventBus
            EventBus.getDefault().register(this);
        }
        this.singleCallBack = singleCallBack;
    }

    public void removeCallBack(){
        singleCallBack = null;
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(final LoginResultEvent event) {
        final LoginEventCallBack callBack = singleCallBack;
        if (callBack == null) return;

        callBack.LoginResult(event.getType());
        removeCallBack();
    }

    public interface LoginEventCallBack {
        void LoginResult(int loginType);
    }

}
