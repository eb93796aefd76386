/*
 * Plain pair of an int id and a name for one customer level.
 */
package com.telsario.filedwork.bean;

public class CustomerLevel {
    public int id;
    public String name;
}
