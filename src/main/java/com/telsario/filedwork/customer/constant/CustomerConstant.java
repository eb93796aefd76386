/*
 * Holds the string codes "1" and "2" that identify the two delivery methods.
 */
package com.telsario.filedwork.customer.constant;

public class CustomerConstant {

    /**
     *  配送方式：提货
     */
    public static final String ADDRESS_TYPE_OFFICE = "1";
    /**
     * 配送方式：物流
     */
    public static final String ADDRESS_TYPE_LOGISTICS = "2";

}
