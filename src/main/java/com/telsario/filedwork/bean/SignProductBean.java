/*
 * Carries a product's id, image URL, name, number, price and stock count, all as strings.
 */
package com.telsario.filedwork.bean;

public class SignProductBean {

    public String id;
    public String imageUrl;
    public String name;
    public String number;
    public String price;
    public String stockNumber;
}
