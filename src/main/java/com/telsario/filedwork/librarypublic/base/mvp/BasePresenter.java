/*
 * Presenter contract with a single cancelRequest hook.
 */
package com.telsario.filedwork.librarypublic.base.mvp;

public interface BasePresenter {

     void cancelRequest();
}
