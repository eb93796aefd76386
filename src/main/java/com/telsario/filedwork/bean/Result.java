/*
 * Holds a success flag, an info message and a data field of type T.
 */
package com.telsario.filedwork.bean;

import com.telsario.filedwork.common.T;

public class Result {
    public boolean success;
    public String info;
    public T data;
}
