/*
 * Callback that delivers a height value as a float.
 */
package com.telsario.filedwork.interfaces;

public interface OnResizeHeightListener {
    void getHtmlHeight(float height);
}
