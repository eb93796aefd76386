/*
 * Describes three separate reads: the quotation detail, its accessory lines as a list of AccInfo,
 * and a customer record. Each read has a model method taking an object-valued map and a
 * TelsarioResponse2 callback, plus a presenter method with the same name and map. A view method
 * takes the wrapped result type. No order between the three reads is declared, and the view
 * declares only success methods.
 */
package com.telsario.filedwork.quotation.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.quotation.bean.CustomerInfo;
import com.telsario.filedwork.quotation.bean.QuotationDetailBean;

import java.util.List;
import java.util.Map;

public interface IQuotationDetailContract {
  interface IModel extends IBaseModel {
    void queryQuotationDetail(Map<String, Object> map, ICallBackV2<TelsarioResponse2<QuotationDetailBean>> callBack);

    void queryQuotationDetailAccInfo(Map<String, Object> map, ICallBackV2<TelsarioResponse2<List<AccInfo>>> callBack);

    /**
     * 查找账户信息
     */
    void queryCustomerInfo(Map<String, Object> map, ICallBackV2<TelsarioResponse2<CustomerInfo>> callBack);
  }

  interface IView extends BaseView {
    void queryQuotationDetailSuc(QuotationDetailBean response);

    void queryQuotationDetailAccInfoSuc(List<AccInfo> response);

    void queryCustomerInfoSuc(CustomerInfo response);
  }

  interface IPresenter extends BasePresenter {
    void queryQuotationDetail(Map<String, Object> map);

    void queryQuotationDetailAccInfo(Map<String, Object> map);

    void queryCustomerInfo(Map<String, Object> map);
  }
}
