package com.telsario.filedwork.librarypublic.net;

/**
 * Result of a model's request for a presenter, used with the gateway's envelope
 * (TelsarioResponse2).
 */
public interface ICallBackV2<T> {

    void onResponse(T response);

    void onErrorResponse(Exception e);
}
