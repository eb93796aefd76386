package com.galnovex.b2b.net;

/**
 * A failed request of a view model: the gateway's refusal (its msg) or the exception met on the
 * way, with the text to show the user in errMsg.
 */
public class ResponseThrowable extends Exception {

    public final String errMsg;

    public ResponseThrowable(String errMsg, Throwable cause) {
        super(errMsg, cause);
        this.errMsg = errMsg;
    }
}
