package com.telsario.filedwork.customer.bean;

import com.telsario.filedwork.bean.CustomerBean;
import java.util.List;

/**
 * One page of the customer list.
 */
public class CustomerRes {
    private List<CustomerBean> data;

    public List<CustomerBean> getData() {
        return data;
    }
}
