package com.telsario.filedwork.librarypublic.response;

/**
 * Answer envelope of the gateway's services: a code (0 is success), a message for the user, and
 * the payload under "info".
 */
public class TelsarioResponse2<T> {

    private int code;
    private String msg;
    private T info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
