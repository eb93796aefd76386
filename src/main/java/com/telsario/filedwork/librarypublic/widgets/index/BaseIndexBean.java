package com.telsario.filedwork.librarypublic.widgets.index;

/**
 * An item of an indexed list: getTarget is the text it is indexed by (its pinyin initial becomes
 * its index tag, "#" for anything else).
 */
public abstract class BaseIndexBean {

    private transient String baseIndexTag;

    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
