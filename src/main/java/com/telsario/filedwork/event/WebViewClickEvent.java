/*
 * Wraps one public, mutable URL string given at construction.
 */
package com.telsario.filedwork.event;

public class WebViewClickEvent {

    public String url;

    public WebViewClickEvent(String url) {
        this.url = url;
    }
}
