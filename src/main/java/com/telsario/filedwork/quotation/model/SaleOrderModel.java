/*
 * Submits a sale order: createOrder sends the caller's map to the order-creation endpoint and
 * forwards either the parsed SaleOrderSucBean response or the failure to the callback.
 */
package com.telsario.filedwork.quotation.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.SaleOrderSucBean;
import com.telsario.filedwork.quotation.contract.ISaleOrderContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class SaleOrderModel extends BaseModelImpl implements ISaleOrderContract.IModel {

    public SaleOrderModel(String tag) {
        super(tag);
    }

    @Override
    public void createOrder(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<SaleOrderSucBean>> callBack) {
        // No state is kept between calls, so calling createOrder twice sends two separate create
        // requests.
        okRequest.request(2, Constants.SALE_ORDER_CREATE, map, new JsonCallback<TelsarioResponse2<SaleOrderSucBean>>() {
            @Override
            public void onFailure(Exception e) {
                // On this path SaleOrderPresenter only shows a message, while a non-zero response
                // code also triggers createOrderFail.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<SaleOrderSucBean> orderDetailBeanResponse) {
                callBack.onResponse(orderDetailBeanResponse);
            }
        });
    }

}
