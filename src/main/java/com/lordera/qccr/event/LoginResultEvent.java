/*
 * Carries a login outcome code on the event bus: 0 means already logged in, 1 success, -1
 * cancelled.
 */
package com.lordera.qccr.event;

public class LoginResultEvent {
    public static final int TYPE_RESULT_LOGINED = 0;//已登录
    public static final int TYPE_RESULT_SUCCESS = 1;//登录成功
    public static final int TYPE_RESULT_CANCEL = -1;//取消登录

    private int type;// 登录成功，放弃登录，已登录

    public LoginResultEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
