/*
 * Loads the user's customer list from two endpoints, Constants.CUSTOMER_LIST and
 * Constants.QUERY_CUSTOMER_LIST. Both go through the inherited okRequest and parse into the same
 * TelsarioResponse2 of CustomerRes, so one callback type serves both. Maps, responses and
 * exceptions all pass through unchanged.
 */
package com.telsario.filedwork.customer.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.bean.CustomerRes;
import com.telsario.filedwork.customer.contract.IMyCustomerListContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class MyCustomerListModel extends BaseModelImpl implements IMyCustomerListContract.IModel {

    public MyCustomerListModel(String url) {
        super(url);
    }

    @Override
    public void queryCstListByCondition(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<CustomerRes>> callBack) {
        okRequest.request(2,
                Constants.CUSTOMER_LIST, map, new JsonCallback<TelsarioResponse2<CustomerRes>>() {

                    @Override
                    public void onFailure(Exception e) {
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<CustomerRes> response) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void queryCstListByPage(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<CustomerRes>> callBack) {
        okRequest.request(2,
                Constants.QUERY_CUSTOMER_LIST, map, new JsonCallback<TelsarioResponse2<CustomerRes>>() {

                    @Override
                    public void onFailure(Exception e) {
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<CustomerRes> response) {
                        callBack.onResponse(response);
                    }
                });
    }
}
