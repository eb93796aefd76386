/*
 * Callback passing an edited customer together with an integer flag.
 */
package com.telsario.filedwork.interfaces;

import com.telsario.filedwork.bean.CustomerDetailBean;

public interface OnCustomerDetailEditListener {
    void  onCustomerDetailEdit(int flag, CustomerDetailBean.Customer customer);
}
