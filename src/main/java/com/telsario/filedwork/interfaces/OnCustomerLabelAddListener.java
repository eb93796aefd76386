/*
 * Callback that receives the whole list of labels added to a customer.
 */
package com.telsario.filedwork.interfaces;

import com.telsario.filedwork.bean.CustomerDetailBean;

import java.util.List;

public interface OnCustomerLabelAddListener {

    void OnCustomerLabelAdd(List<CustomerDetailBean.Label> list);
}
