/*
 * Covers loading, creating and updating a quotation. Each presenter method has a model method of
 * the same name that takes the same object-valued map and answers through a TelsarioResponse2
 * callback, and the view has one success method for each call. Create and update both yield a
 * QuotationSucBean. initQuotationFail, which carries a message, is the only failure method
 * declared here, and it belongs to the initial load.
 */
package com.telsario.filedwork.quotation.contract;

import com.telsario.filedwork.bean.BillingInitBean;
import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.QuotationSucBean;

import java.util.Map;

public interface IQuotationAddEditContract {
  interface IModel extends IBaseModel {
    void initQuotation(Map<String, Object> map, ICallBackV2<TelsarioResponse2<BillingInitBean>> callBack);

    void createQuotation(Map<String, Object> map, ICallBackV2<TelsarioResponse2<QuotationSucBean>> callBack);

    void updateQuotation(Map<String, Object> map, ICallBackV2<TelsarioResponse2<QuotationSucBean>> callBack);
  }

  interface IView extends BaseView {
    void initQuotationSuc(BillingInitBean response);

    void initQuotationFail(String msg);

    void createQuotationSuc(QuotationSucBean response);

    void updateQuotationSuc(QuotationSucBean response);
  }

  interface IPresenter extends BasePresenter {
    void initQuotation(Map<String, Object> map);

    void createQuotation(Map<String, Object> map);

    void updateQuotation(Map<String, Object> map);
  }
}
