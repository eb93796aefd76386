/*
 * Holds one audit status as an id and name pair.
 */
package com.telsario.filedwork.bean;

public class AuditStatusBean {
    /**
     * 0.待认证  1.已认证
     */
    public String id;
    public String name;

}
