package com.telsario.filedwork.customer.bean;

/**
 * Reply to adding a customer's delivery address.
 */
public class CustomerAddressAddInnerRo {
}
