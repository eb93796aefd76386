package com.telsario.filedwork.customer.bean;

import java.io.Serializable;

/**
 * A tag of a customer.
 */
public class CustomerTag implements Serializable {
}
