/*
 * Holds one chat user's details as read-only values: nothing in the class assigns its fields, so
 * each reads its Java default (null, 0 or false) unless it is set from outside the class's own
 * code.
 */
package com.mivavex.chat.domain;

import java.util.List;

/**
 * A chat user's details: identity 1 is a colleague, 4 a customer (buyer), 5 a dealer (seller).
 */
public class TelsarioUserDetail {

    private String hxUserId;
    private String userName;
    private String userHead;
    /**
     * The identity code is a plain int, so a user with no code set reads 0, which matches none of
     * the identities listed above.
     */
    private int identity;
    private String customerName;
    private boolean openCredit;
    private String phone;
    private String shopId;
    private String autograph;
    private String levelId;
    private String levelName;
    private List<String> shoppingCities;

    public String getHxUserId() {
        return hxUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public int getIdentity() {
        return identity;
    }

    public String getCustomerName() {
        return customerName;
    }

    public boolean getOpenCredit() {
        return openCredit;
    }

    public String getPhone() {
        return phone;
    }

    public String getShopId() {
        return shopId;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public List<String> getShoppingCities() {
        return shoppingCities;
    }
}
