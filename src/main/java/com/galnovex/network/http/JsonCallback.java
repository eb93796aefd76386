/*
 * Base for request callbacks: subclasses handle a parsed HttpResult or a failure, and may override
 * onError, which does nothing by default.
 */
package com.galnovex.network.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonCallback<T> {

    public abstract void onFailure(Exception exception);

    public abstract void onResponse(HttpResult<T> entityResult);

    public void onError(int code, String errorMsg){
    }

    /**
     * Needs a subclass that names T concretely, as in new JsonCallback<User>(){}; a raw subclass
     * makes this cast throw.
     */
    Type getType(){
         return ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }
}
