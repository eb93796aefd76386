/*
 * Callback reporting a modified contact record and its position in a list.
 */
package com.telsario.filedwork.interfaces;

import com.telsario.filedwork.bean.CustomerDetailBean;

public interface OnOpenAccountListener {
    void onOpenAccountModify(int position, CustomerDetailBean.Contacter customerAccountBean);
}
