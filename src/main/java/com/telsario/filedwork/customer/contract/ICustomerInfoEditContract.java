/*
 * Declares the roles for looking up employees while a customer's details are edited. The presenter
 * method takes two strings, an ocId and a params string, while the model method takes a map and
 * reports a TelsarioResponse2 holding one CustomerSpecialist, which the view receives unwrapped.
 */
package com.telsario.filedwork.customer.contract;

import com.telsario.filedwork.customer.bean.CustomerSpecialist;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

public interface ICustomerInfoEditContract {


    interface IModel extends IBaseModel {
        /**
         * 员工查询
         * @param map
         * @param callBack
         */
        void queryEmployeeByCondition(Map<String,Object> map, ICallBackV2<TelsarioResponse2<CustomerSpecialist>> callBack);

    }

    interface IView extends BaseView {
        /**
         * 员工查询
         * @param customerSpecialist
         */
        void queryEmployeeByConditionSuc(CustomerSpecialist customerSpecialist);

    }


    /**
     * Unlike the model and view here, this presenter extends no base interface, so
     * queryEmployeeByCondition is its only method.
     */
    interface IPresenter {
        /**
         * 员工查询
         * @param ocId
         * @param params
         */
        void queryEmployeeByCondition(String ocId, String params);
    }

}
