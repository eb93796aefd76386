/*
 * Model contract with one cancelRequest method, which BaseModelImpl implements.
 */
package com.telsario.filedwork.librarypublic.base.mvp;

public interface IBaseModel {

    void cancelRequest();
}
