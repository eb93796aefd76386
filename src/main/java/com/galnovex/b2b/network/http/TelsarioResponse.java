package com.galnovex.b2b.network.http;

import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

/**
 * The gateway's envelope (code, msg, info) as the chat code names it.
 */
public class TelsarioResponse<T> extends TelsarioResponse2<T> {
}
