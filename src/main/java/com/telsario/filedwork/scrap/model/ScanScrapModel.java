/*
 * Sends three scrap-scan requests (QR code check, cart item count, add to cart) through the
 * inherited okRequest helper and passes each result back to the caller's ICallBackV2. Each method
 * forwards the caller's parameter map unchanged and picks its endpoint from Constants. The
 * JsonCallback is typed so that the reply is parsed into a TelsarioResponse2 of the matching bean.
 * Checking the response code is left to the caller.
 */
package com.telsario.filedwork.scrap.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.scrap.bean.ScanResult;
import com.telsario.filedwork.scrap.bean.ScrapCartItemCount;
import com.telsario.filedwork.scrap.contract.ScanScrapContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class ScanScrapModel extends BaseModelImpl implements ScanScrapContract.IModel {

    /**
     * The tag goes straight to BaseModelImpl; the presenter builds this model with its own tag.
     */
    public ScanScrapModel(String mTag) {
        super(mTag);
    }

    @Override
    public void queryAndCheckAfterSaleOrderByQrCode(Map<String,Object> params, final ICallBackV2<TelsarioResponse2<ScanResult>> callBack) {
        // Exceptions go to onErrorResponse, and parsed replies go to onResponse without any
        // inspection.
        okRequest.request(2, Constants.SCRAP_SCAN, params, new JsonCallback<TelsarioResponse2<ScanResult>>(){

            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ScanResult> response) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getScrapCartItemCount(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ScrapCartItemCount>> callBack) {
        // This uses the same relay pattern as the QR check; only the endpoint and the parsed bean
        // type differ.
        okRequest.request(2, Constants.SCRAP_GET_CARTITEM_COUNT, params, new JsonCallback<TelsarioResponse2<ScrapCartItemCount>>(){

            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ScrapCartItemCount> response) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void addScrapCartItem(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        // The reply body is parsed as a Boolean wrapped in TelsarioResponse2, and no field of it
        // is read here.
        okRequest.request(2, Constants.SCRAP_ADD_CAR, params, new JsonCallback<TelsarioResponse2<Boolean>>(){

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
}
