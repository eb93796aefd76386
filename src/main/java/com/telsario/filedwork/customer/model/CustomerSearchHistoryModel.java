/*
 * Reads, saves and deletes the customer search history. Each method sends the caller's map through
 * the inherited okRequest to its own endpoint constant with the same first argument, 2.
 * JsonCallback parses the reply into a TelsarioResponse2 of the matching type. Both outcomes go
 * straight to the caller's ICallBackV2, with no state kept between calls, so the three operations
 * can be issued in any order.
 */
package com.telsario.filedwork.customer.model;

import com.telsario.filedwork.bean.SaleHistorySearchBean;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.contract.ICustomerSearchHistoryContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class CustomerSearchHistoryModel extends BaseModelImpl implements ICustomerSearchHistoryContract.IModel {

    public CustomerSearchHistoryModel(String url) {
        super(url);
    }

    @Override
    public void querySearchCstHistory(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<SaleHistorySearchBean>> callBack) {
        okRequest.request(2,
                Constants.QUERT_SEARCH_CST_HISTORY, map, new JsonCallback<TelsarioResponse2<SaleHistorySearchBean>>() {

                    @Override
                    public void onFailure(Exception e) {
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<SaleHistorySearchBean> response) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void saveSearchCstHistory(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2,
                Constants.SAVE_SEARCH_CST_HISTORY, map, new JsonCallback<TelsarioResponse2<Boolean>>() {

                    @Override
                    public void onFailure(Exception e) {
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<Boolean> response) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void deleteSearchCstHistory(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2,
                Constants.DELETE_SEARCH_CST_HISTORY, map, new JsonCallback<TelsarioResponse2<Boolean>>() {

                    @Override
                    public void onFailure(Exception e) {
                        // The exception passes through unwrapped, matching the other two methods,
                        // so callers can handle all three failures the same way.
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<Boolean> response) {
                        callBack.onResponse(response);
                    }
                });
    }
}
