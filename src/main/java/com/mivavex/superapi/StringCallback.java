package com.mivavex.superapi;

/**
 * The raw answer of a request made for the Flutter side: HTTP code and body, or the failure.
 * Called on the main thread.
 */
public interface StringCallback {
    void onResponse(int code, String response);

    void onFailure(Exception e);
}
