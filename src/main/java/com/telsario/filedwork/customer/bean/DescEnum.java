package com.telsario.filedwork.customer.bean;

/**
 * The description pages: the page type handed to the description screen and its title.
 */
public enum DescEnum {
    DESC_LEVEL(1, "客户等级说明"),
    DESC_SCALE(2, "客户规模说明");

    private final int pageType;
    private final String pageName;

    DescEnum(int pageType, String pageName) {
        this.pageType = pageType;
        this.pageName = pageName;
    }

    public int getPageType() {
        return pageType;
    }

    public static String getPageNameByPageType(int pageType) {
        for (DescEnum item : values()) {
            if (item.pageType == pageType) {
                return item.pageName;
            }
        }
        return "";
    }
}
