package com.telsario.filedwork.product.bean;

/**
 * One entry of the user's product search history.
 */
public class ProductQueryBean {
    private String keyword;
    private String userId;

    public String getKeyword() {
        return keyword;
    }

    public String getUserId() {
        return userId;
    }
}
