/*
 * Loads the data for a quotation detail view in three independent requests: the quotation itself,
 * its list of AccInfo entries and the customer info. No call depends on another's result, and each
 * reports only to its own callback, so they may finish in any order. Every method forwards the
 * parsed response or the exception untouched, and the response code is checked later by
 * QuotationDetailPresenter.
 */
package com.telsario.filedwork.quotation.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.quotation.bean.CustomerInfo;
import com.telsario.filedwork.quotation.bean.QuotationDetailBean;
import com.telsario.filedwork.quotation.contract.IQuotationDetailContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.List;
import java.util.Map;

public class QuotationDetailModel extends BaseModelImpl implements IQuotationDetailContract.IModel {

    public QuotationDetailModel(String tag) {
        super(tag);
    }

    @Override
    public void queryQuotationDetail(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<QuotationDetailBean>> callBack) {
        // Failures reported through JsonCallback.onFailure are forwarded as onErrorResponse;
        // nothing is caught or logged here.
        okRequest.request(2, Constants.QUOTATION_DETAIL, map, new JsonCallback<TelsarioResponse2<QuotationDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<QuotationDetailBean> serviceDetailBeanResponse) {
                callBack.onResponse(serviceDetailBeanResponse);
            }
        });
    }

    @Override
    public void queryQuotationDetailAccInfo(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<List<AccInfo>>> callBack) {
        // Unlike the other two calls this one expects a list, so the info part is parsed as
        // List<AccInfo>.
        okRequest.request(2, Constants.QUOTATION_DETAIL_ACCLIST, map, new JsonCallback<TelsarioResponse2<List<AccInfo>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<AccInfo>> accInfoBeanResponse) {
                callBack.onResponse(accInfoBeanResponse);
            }
        });
    }

    @Override
    public void queryCustomerInfo(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<CustomerInfo>> callBack) {
        // Customer info comes from its own endpoint, so its request does not wait on the detail
        // request.
        okRequest.request(2, Constants.QUOTATION_DETAIL_CSTINFO, map, new JsonCallback<TelsarioResponse2<CustomerInfo>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<CustomerInfo> customerInfoResponse) {
                callBack.onResponse(customerInfoResponse);
            }
        });
    }
}
