/*
 * Runs the quotation list query: the caller's map is sent unchanged to the list endpoint, and the
 * parsed QuotationListResponse or the failure goes back through the callback.
 */
package com.telsario.filedwork.quotation.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.QuotationListResponse;
import com.telsario.filedwork.quotation.contract.IQuotationListContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class QuotationListModel extends BaseModelImpl implements IQuotationListContract.IModel {

    public QuotationListModel(String tag) {
        super(tag);
    }

    @Override
    public void queryQuotationList(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<QuotationListResponse>> callBack) {
        // The model keeps no state between calls, so each query is a separate request and the
        // caller must supply every parameter each time.
        okRequest.request(2, Constants.QUOTATION_LIST_QUERY, map, new JsonCallback<TelsarioResponse2<QuotationListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // The exception is forwarded as is; QuotationPresenter turns it into a message for
                // the view.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<QuotationListResponse> orderListBeanResponse) {
                callBack.onResponse(orderListBeanResponse);
            }
        });
    }

}
