/*
 * Declares the roles for customer search, which comes in two forms: a name lookup that yields a
 * list of SearchBean and a paged search that yields a CustomerSearchResultResponse. Each model
 * method takes a parameter map and answers through an ICallBackV2 with a TelsarioResponse2. The
 * view gets the unwrapped payload of each.
 */
package com.telsario.filedwork.customer.contract;

import com.telsario.filedwork.bean.SearchBean;
import com.telsario.filedwork.customer.bean.CustomerSearchResultResponse;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.List;
import java.util.Map;

public interface ICustomerSearchContract {

    interface IModel extends IBaseModel {
        /**
         * 查询客户姓名
         * @param map
         * @param callBack
         */
        void customerSearch(Map<String,Object> map, ICallBackV2<TelsarioResponse2<List<SearchBean>>> callBack);

        /**
         * 客户搜索
         * @param map
         * @param callBack
         */
        void customerSearchByPage(Map<String,Object> map, ICallBackV2<TelsarioResponse2<CustomerSearchResultResponse>> callBack);

    }

    /**
     * This presenter extends no base interface, so it declares its own cancelRequest;
     * keywordSearch has no matching model or view method in this contract.
     */
    interface IPresenter {
        /**
         * 查询客户姓名
         * @param map
         */
        void customerSearch(Map<String,Object> map);


        /**
         * 搜索
         * @param map
         */
        void keywordSearch(Map<String,Object> map);


        /**
         * 客户搜索
         * @param map
         */
        void customerSearchByPage(Map<String,Object> map);


        /**
         * Declared here because no base interface supplies it; what it stops depends on the
         * implementing presenter.
         */
        void cancelRequest();
    }

    interface IView extends BaseView {
        /**
         * 查询客户信息
         * @param dataList
         */
        void customerSearchSuc(List<SearchBean> dataList);

        /**
         * 客户搜索
         * @param response
         */
        void customerSearchByPageSuc(CustomerSearchResultResponse response);

    }

}
