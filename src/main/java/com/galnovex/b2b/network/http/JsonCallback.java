package com.galnovex.b2b.network.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of an HttpRequest, called on the main thread: the answer parsed into T, or the failure.
 */
public abstract class JsonCallback<T> {

    public abstract void onFailure(Exception e);

    public abstract void onResponse(T response);

    /**
     * T as fixed by the direct subclass, such as new JsonCallback<TelsarioResponse2<User>>(){}.
     */
    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
