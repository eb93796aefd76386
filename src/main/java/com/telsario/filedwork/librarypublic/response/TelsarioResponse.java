package com.telsario.filedwork.librarypublic.response;

/**
 * Answer envelope of the employee services: a success flag, a message under "info", and the
 * payload under "result".
 */
public class TelsarioResponse<T> {

    private boolean success;
    private String info;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public T getResult() {
        return result;
    }
}
