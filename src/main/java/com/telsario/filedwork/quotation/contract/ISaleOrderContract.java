/*
 * Declares creating a sale order and, in the same view, the results of loading quotation initial
 * data as a BillingInitBean, like the init callbacks of the add/edit contract. The model declares
 * only createOrder, while the presenter declares both createOrder and initQuotation.
 * createOrderFail carries no message, unlike initQuotationFail.
 */
package com.telsario.filedwork.quotation.contract;

import com.telsario.filedwork.bean.BillingInitBean;
import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.SaleOrderSucBean;

import java.util.Map;

public interface ISaleOrderContract {
  interface IModel extends IBaseModel {
    void createOrder(Map<String, Object> map, ICallBackV2<TelsarioResponse2<SaleOrderSucBean>> callback);

  }

  interface IView extends BaseView {
    void createOrderSuc(SaleOrderSucBean response);

    void createOrderFail();

    void initQuotationSuc(BillingInitBean response);

    void initQuotationFail(String msg);
  }

  interface IPresenter extends BasePresenter {
    void createOrder(Map<String, Object> map);

    void initQuotation(Map<String, Object> map);
  }
}
