/*
 * Declares a single query for paged quotation lists. The presenter and the model take the same
 * object-valued map, the model's callback wraps a QuotationListResponse, and the view receives
 * that response with its entries in data.
 */
package com.telsario.filedwork.quotation.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.QuotationListResponse;

import java.util.Map;

public interface IQuotationListContract {
  interface IModel extends IBaseModel {
    void queryQuotationList(Map<String, Object> map, ICallBackV2<TelsarioResponse2<QuotationListResponse>> callBack);

  }

  interface IView extends BaseView {
    void queryQuotationListSuc(QuotationListResponse response);

  }

  interface IPresenter extends BasePresenter {
    void queryQuotationList(Map<String, Object> map);
  }
}
