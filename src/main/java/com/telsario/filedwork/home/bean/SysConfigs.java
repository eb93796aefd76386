package com.telsario.filedwork.home.bean;

/**
 * One switch of the system configuration: its key and its value as text (e.g. indexGray, "true").
 */
public class SysConfigs {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
