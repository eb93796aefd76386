package com.telsario.filedwork.bean;

/**
 * A choice of a menu or list: the key sent to the server and the value shown. Lists from the
 * server may carry the key as id, and a name beside the value.
 */
public class KeyValueBean {
    public String key;
    public String value;
    public String id;
    public String name;

    public KeyValueBean() {
    }

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
