package com.telsario.filedwork.im.model;

/**
 * The kinds of activities the user can send or share: each has a tab title (key) and a value
 * (1 normal activities, 2 topics).
 */
public enum ACTIVITYTYPE {
    NORMAL("活动", 1),
    SUBJECT("专题", 2);

    private final String key;
    private final int value;

    ACTIVITYTYPE(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
