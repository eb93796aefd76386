/*
 * Declares the roles for a customer search history that can be read, added to and cleared. Each of
 * the three operations passes a parameter map to the model, which answers through an ICallBackV2
 * with a TelsarioResponse2. On success the view receives the unwrapped payload: a
 * SaleHistorySearchBean for the query, and a Boolean for save and delete.
 */
package com.telsario.filedwork.customer.contract;

import com.telsario.filedwork.bean.SaleHistorySearchBean;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

public interface ICustomerSearchHistoryContract {

    interface IModel extends IBaseModel {
        /**
         * 查询历史记录
         * @param map
         * @param callBack
         */
        void querySearchCstHistory(Map<String,Object> map, ICallBackV2<TelsarioResponse2<SaleHistorySearchBean>> callBack);

        /**
         * 保存历史记录
         * @param map
         * @param callBack
         */
        void saveSearchCstHistory(Map<String,Object> map, ICallBackV2<TelsarioResponse2<Boolean>> callBack);

        /**
         * 删除历史记录
         * @param map
         * @param callBack
         */
        void deleteSearchCstHistory(Map<String,Object> map, ICallBackV2<TelsarioResponse2<Boolean>> callBack);

    }

    /**
     * The save and delete callbacks take a boxed Boolean, so an implementation reading it as a
     * primitive must handle null.
     */
    interface IView extends BaseView {
        /**
         * 查询历史记录
         * @param saleHistorySearchBean
         */
        void querySearchCstHistorySuc(SaleHistorySearchBean saleHistorySearchBean);

        /**
         * 保存历史记录
         * @param bean
         */
        void saveSearchCstHistorySuc(Boolean bean);

        /**
         * 删除历史记录
         * @param bean
         */
        void deleteSearchCstHistorySuc(Boolean bean);

    }

    interface IPresenter {
        /**
         * 查询历史记录
         * @param map
         */
        void querySearchCstHistory(Map<String, Object> map);

        /**
         * 保存历史记录
         * @param map
         */
        void saveSearchCstHistory(Map<String, Object> map);

        /**
         * 删除历史记录
         * @param map
         */
        void deleteSearchCstHistory(Map<String, Object> map);

        /**
         * Declared here because this presenter extends no base interface that would supply it.
         */
        void cancelRequest();
    }

}
