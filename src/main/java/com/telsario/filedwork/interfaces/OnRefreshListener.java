/*
 * Callback with no arguments, fired to request a refresh.
 */
package com.telsario.filedwork.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
