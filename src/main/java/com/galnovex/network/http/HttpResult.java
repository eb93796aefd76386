package com.galnovex.network.http;

import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

/**
 * The gateway's envelope (code, msg, info) as the Retrofit services name it.
 */
public class HttpResult<T> extends TelsarioResponse2<T> {
}
