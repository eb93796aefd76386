package com.telsario.filedwork.bean;

import java.io.Serializable;

/**
 * A web page that may ask its parent page to reload: the page, its parent, the page before it, and
 * whether to reload. Kept in the cache, so it is Serializable.
 */
public class KeyVlaueBean implements Serializable {
    private String currentName;
    private String parentName;
    private String preName;
    private Boolean value;

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPreName(String preName) {
        this.preName = preName;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
