/*
 * Splits the customer list screen into model, presenter and view. The presenter takes the screen's
 * filter values as separate arguments. The model's methods take the same kind of query as a
 * key-value map and answer through a callback with a CustomerRes page. The view receives a plain
 * list of CustomerBean. The two queries differ only in their names and share the same signatures
 * at each layer.
 */
package com.telsario.filedwork.customer.contract;

import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.customer.bean.CustomerRes;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.List;
import java.util.Map;

/**
 * Contract for the "my customers" list: a query by conditions and a paged query, both answered
 * with a list of customers.
 */
public interface IMyCustomerListContract {

    /**
     * Both calls report through an ICallBackV2 callback whose response wraps one CustomerRes.
     */
    interface IModel extends IBaseModel {
        /**
         * 按条件查询客户列表
         */
        void queryCstListByCondition(Map<String, Object> map, ICallBackV2<TelsarioResponse2<CustomerRes>> callBack);

        /**
         * 分页查询客户列表
         */
        void queryCstListByPage(Map<String, Object> map, ICallBackV2<TelsarioResponse2<CustomerRes>> callBack);
    }

    interface IPresenter {
        /**
         * All filter values except the coordinates and page numbers are passed as strings.
         * cstLevels is a list, so several levels can be given at once, and pageNo with pageSize
         * picks the page.
         */
        void queryCstListByCondition(String departmentFlag, String businessAreaType, String businessAreaId,
                                     String sort, String category, String departmentId, String certifyStatus,
                                     String labelAuthentication, String status, String type, String keyword,
                                     double longitude, double latitude, int pageNo, int pageSize, List<String> cstLevels);

        void queryCstListByPage(String departmentFlag, String businessAreaType, String businessAreaId,
                                String sort, String category, String departmentId, String certifyStatus,
                                String labelAuthentication, String status, String type, String keyword,
                                double longitude, double latitude, int pageNo, int pageSize, List<String> cstLevels);
    }

    /**
     * The view has a single success callback, which takes the customers as a plain list.
     */
    interface IView extends BaseView {
        /**
         * 客户列表查询成功
         */
        void queryCstListByConditionSuc(List<CustomerBean> beans);
    }
}
