/*
 * Holds one mutable flag for whether the network is usable, set at construction and changeable
 * through its setter.
 */
package com.telsario.filedwork.event;

/**
 * description: 监听网络
 */

public class NetworkStateEvent {
    private boolean netIsAble;

    public NetworkStateEvent(boolean netIsAble) {
        this.netIsAble = netIsAble;
    }

    public boolean isNetIsAble() {
        return netIsAble;
    }

    public void setNetIsAble(boolean netIsAble) {
        this.netIsAble = netIsAble;
    }
}
