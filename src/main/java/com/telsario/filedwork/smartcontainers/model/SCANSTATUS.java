package com.telsario.filedwork.smartcontainers.model;

/**
 * The two pages of the scan status screen: the tab title (key) and the page it stands for (value,
 * 1 the lines not yet scanned, 2 the lines scanned).
 */
public enum SCANSTATUS {
    UNSCANNED("未扫码", 1),
    SCANNED("已扫码", 2);

    private final String key;
    private final int value;

    SCANSTATUS(String key, int value) {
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
