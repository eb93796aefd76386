/*
 * Callback that receives a contact after it has been edited.
 */
package com.telsario.filedwork.interfaces;

import com.telsario.filedwork.bean.CustomerDetailBean;

public interface OnContactEditListener {
    void  onContactEdit(CustomerDetailBean.Contacter contacter);
}
