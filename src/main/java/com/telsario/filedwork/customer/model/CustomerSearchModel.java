/*
 * Runs the two customer searches against separate endpoints through the inherited okRequest. The
 * name lookup parses its reply into a list of SearchBean, and the paged search into a
 * CustomerSearchResultResponse. Both take the caller's map unchanged, so any paging or keyword
 * fields must already be in it. Results and errors go to the given ICallBackV2 without change.
 */
package com.telsario.filedwork.customer.model;

import com.telsario.filedwork.bean.SearchBean;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.bean.CustomerSearchResultResponse;
import com.telsario.filedwork.customer.contract.ICustomerSearchContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.List;
import java.util.Map;

public class CustomerSearchModel extends BaseModelImpl implements ICustomerSearchContract.IModel {

    public CustomerSearchModel(String url) {
        super(url);
    }

    @Override
    public void customerSearch(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<List<SearchBean>>> callBack) {
        okRequest.request(2,
                Constants.CUSTOMER_SEARCH, map, new JsonCallback<TelsarioResponse2<List<SearchBean>>>() {

                    @Override
                    public void onFailure(Exception e) {
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<List<SearchBean>> response) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void customerSearchByPage(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<CustomerSearchResultResponse>> callBack) {
        okRequest.request(2,
                Constants.CUSTOMER_SEARCH_BY_PAGE, map, new JsonCallback<TelsarioResponse2<CustomerSearchResultResponse>>() {

                    @Override
                    public void onFailure(Exception e) {
                        // Exceptions are forwarded as they are, the same as in customerSearch.
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<CustomerSearchResultResponse> response) {
                        callBack.onResponse(response);
                    }
                });
    }

}
