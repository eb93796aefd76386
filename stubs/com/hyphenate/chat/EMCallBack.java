// Stand-in for the Hyphenate chat SDK's result callback of an operation (login, message send).
package com.hyphenate.chat;

public interface EMCallBack {
    /** Error codes this stand-in reports. */
    int USER_NOT_LOGIN = 201;
    int INVALID_USER_NAME_OR_PASSWORD = 202;

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
