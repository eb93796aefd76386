package com.telsario.filedwork.librarypublic.net;

/**
 * Result of a model's request for a presenter, used with the employee services' envelope
 * (TelsarioResponse).
 */
public interface ICallBackV1<T> {

    void onResponse(T response);

    void onErrorResponse(Exception e);
}
