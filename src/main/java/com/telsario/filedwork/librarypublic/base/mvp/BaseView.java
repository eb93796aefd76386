/*
 * View contract with one method that shows a message string.
 */
package com.telsario.filedwork.librarypublic.base.mvp;

public interface  BaseView {

    void showMsg(String msg);

}
