/*
 * Callback pair reporting an edited address at a list position, or a newly added address.
 */
package com.telsario.filedwork.interfaces;

import com.telsario.filedwork.bean.CustomerDetailBean;

public interface OnAddressListener {
    void OnModifyAddress(int position,CustomerDetailBean.Address deliverAddressBean);
    void OnAddAddress(CustomerDetailBean.Address deliverAddressBean);
}
