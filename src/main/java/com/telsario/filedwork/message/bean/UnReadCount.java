package com.telsario.filedwork.message.bean;

/**
 * The number of unread messages.
 */
public class UnReadCount {
    public int count;
}
