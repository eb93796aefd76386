/*
 * Requests activity lists, topic lists, the customer id and a share QR code from the server, each
 * through the inherited okRequest with a Constants endpoint. Each method wraps the caller's
 * ICallBackV2 in a JsonCallback and passes the parsed TelsarioResponse2 on unchanged, whatever its
 * code. Checking the response code is left to the caller. The methods share no state of their own
 * beyond what the base class holds.
 */
package com.telsario.filedwork.share.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.share.bean.CustomerInfo;
import com.telsario.filedwork.share.bean.RQCode;
import com.telsario.filedwork.share.contract.IShareActivitiesContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

public class ShareActivitiesModel extends BaseModelImpl implements IShareActivitiesContract.IModel {

    /**
     * The tag is handed to BaseModelImpl unchanged; the presenter supplies it from its own
     * constructor.
     */
    public ShareActivitiesModel(String tag) {
        super(tag);
    }

    @Override
    public void queryActivityList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<SendActivityResponse>> callBack) {
        // Posts the caller's params to the normal-activities endpoint. A transport or parse
        // exception goes to onErrorResponse; any parsed response, including one with a non-zero
        // code, goes to onResponse.
        okRequest.request(2, Constants.IM_SEND_ACTIVITIES_NORMAL, params, new JsonCallback<TelsarioResponse2<SendActivityResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<SendActivityResponse> response) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void queryTopicList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<SendTopicResponse>> callBack) {
        // Same relay as queryActivityList, but against the topic endpoint and typed to
        // SendTopicResponse.
        okRequest.request(2, Constants.IM_SEND_ACTIVITIES_TOPIC, params, new JsonCallback<TelsarioResponse2<SendTopicResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<SendTopicResponse> response) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void queryCustomerId(ICallBackV2<TelsarioResponse2<CustomerInfo>> callBack){
        // The request carries no parameters, so a fresh empty map is sent rather than null.
        okRequest.request(2, Constants.QUERY_CUSTOMER_ID, new HashMap<String,Object>(), new JsonCallback<TelsarioResponse2<CustomerInfo>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerInfo> response) {
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * 获取分享二维码
     */
    @Override
    public void getRQCode(Map<String,Object> map, ICallBackV2<TelsarioResponse2<RQCode>> callback){
        // The map is built by the presenter's onShare and is sent as given.
        okRequest.request(2, Constants.GET_QR_CODE, map, new JsonCallback<TelsarioResponse2<RQCode>>() {
            @Override
            public void onResponse(TelsarioResponse2<RQCode> response) {
                callback.onResponse(response);
            }

            // A failure here is passed on to the caller's error path when the QR code request fails.
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }
        });
    }
}
