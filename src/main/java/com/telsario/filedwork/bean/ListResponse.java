/*
 * A generic result set holding a total count and a list of items of type T.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class ListResponse<T>{
    public int total;
    public List<T> data;
}
