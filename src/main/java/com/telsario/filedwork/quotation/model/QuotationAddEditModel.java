/*
 * Sends the three quotation form requests (loading initial billing data, creating a quotation and
 * updating one) through the inherited okRequest helper. Each method only picks the endpoint
 * constant and the response type; results and exceptions go straight to the given callback, and
 * deciding success by response code is left to the presenters. The maps hold Object values, so
 * callers can pass values other than strings, unlike the String-only maps of the vehicle-type
 * model.
 */
package com.telsario.filedwork.quotation.model;

import com.telsario.filedwork.bean.BillingInitBean;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.QuotationSucBean;
import com.telsario.filedwork.quotation.contract.IQuotationAddEditContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class QuotationAddEditModel extends BaseModelImpl implements IQuotationAddEditContract.IModel {

    public QuotationAddEditModel(String tag) {
        super(tag);
    }

    @Override
    public void initQuotation(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<BillingInitBean>> callBack) {
        // The response is parsed as BillingInitBean, the same bean SaleOrderPresenter receives
        // when it reuses this model for its own init step.
        okRequest.request(2, Constants.QUOTATION_INIT, map, new JsonCallback<TelsarioResponse2<BillingInitBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<BillingInitBean> orderDetailBeanResponse) {
                callBack.onResponse(orderDetailBeanResponse);
            }
        });
    }

    @Override
    public void createQuotation(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<QuotationSucBean>> callBack) {
        // Create and update share QuotationSucBean as their result type and differ only in the
        // endpoint constant, so a change to that response shape affects both.
        okRequest.request(2, Constants.QUOTATION_CREATE, map, new JsonCallback<TelsarioResponse2<QuotationSucBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<QuotationSucBean> orderDetailBeanResponse) {
                callBack.onResponse(orderDetailBeanResponse);
            }
        });
    }

    @Override
    public void updateQuotation(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<QuotationSucBean>> callBack) {
        // Whether the map names an existing quotation is not checked here; the request goes out
        // with whatever the caller put in it.
        okRequest.request(2, Constants.QUOTATION_UPDATE, map, new JsonCallback<TelsarioResponse2<QuotationSucBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<QuotationSucBean> orderDetailBeanResponse) {
                callBack.onResponse(orderDetailBeanResponse);
            }
        });
    }

}
