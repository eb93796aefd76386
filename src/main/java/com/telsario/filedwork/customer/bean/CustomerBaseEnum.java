package com.telsario.filedwork.customer.bean;

/**
 * The customer base data pages: the type of the base data asked of the server (also the page type
 * handed back to the caller) and the page's title.
 */
public enum CustomerBaseEnum {
    CUSTOMER_CATEGORY("1", "客户类别"),
    CUSTOMER_BUSINESS_AREA("2", "业务区域"),
    CUSTOMER_LEVEL("4", "客户等级"),
    CUSTOMER_SCALE("5", "客户规模");

    private final String pageType;
    private final String pageName;

    CustomerBaseEnum(String pageType, String pageName) {
        this.pageType = pageType;
        this.pageName = pageName;
    }

    public String getPageType() {
        return pageType;
    }

    public static String getPageNameByPageType(String pageType) {
        for (CustomerBaseEnum item : values()) {
            if (item.pageType.equalsIgnoreCase(pageType)) {
                return item.pageName;
            }
        }
        return "";
    }
}
