/*
 * Callback that receives a contact once it has been added.
 */
package com.telsario.filedwork.interfaces;

import com.telsario.filedwork.bean.CustomerDetailBean;

public interface OnContactAddedListener {
    void onContactAdded(CustomerDetailBean.Contacter contacter);
}
