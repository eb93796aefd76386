/*
 * Declares the model, view and presenter roles for loading a customer's basic data as key-value
 * pairs. The presenter method takes only a customer id. The model method takes prepared
 * RequestParams and answers through an ICallBackV1 carrying a TelsarioResponse that wraps the
 * list. The view method receives the bare list on success, so unwrapping the response falls to
 * whatever sits between model and view.
 */
package com.telsario.filedwork.customer.contract;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.loopj.android.http.RequestParams;

import java.util.List;

public interface ICustomerBaseContract {

    interface IModel extends IBaseModel {
        /**
         * 客户基础
         * @param params
         * @param callBack
         */
        void queryCstBase(RequestParams params, ICallBackV1<TelsarioResponse<List<KeyValueBean>>> callBack);

    }

    interface IView extends BaseView {
        /**
         * 客户基础
         * @param dataList
         */
        void queryCstBaseSuc(List<KeyValueBean> dataList);

    }

    interface IPresenter extends BasePresenter {
        /**
         * 客户基础
         * @param custId
         */
        void queryCstBase(String custId);

    }

}
