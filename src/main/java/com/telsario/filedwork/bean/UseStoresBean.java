/*
 * Pairs a department name with its id.
 */
package com.telsario.filedwork.bean;

public class UseStoresBean {

    public String departmentName;
    public String departmentId;


}
