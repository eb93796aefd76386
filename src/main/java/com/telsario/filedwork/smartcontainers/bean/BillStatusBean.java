package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * A value and its display name: a bill status, a business type, or a filter choice of the quotation lists.
 */
public class BillStatusBean implements Serializable {
    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
