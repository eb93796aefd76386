/*
 * Requests the list of sendable activities and the list of activity topics, forwarding each
 * okRequest outcome unchanged through the caller's ICallBackV2. The two queries share no state and
 * may be called in any order or together.
 */
package com.telsario.filedwork.im.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.im.contract.ISendActivitiesContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class SendActivitiesModel extends BaseModelImpl implements ISendActivitiesContract.IModel {
    /**
     * The sign string is handed to BaseModelImpl unchanged.
     */
    public SendActivitiesModel(String sign) {
        super(sign);
    }

    /**
     * 发送活动列表
     */
    @Override
    public void queryActivityList(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<SendActivityResponse>> callback) {
        // Paging or filter values come only from params; the SendActivityResponse payload is
        // relayed as received, with no response-code check.
        okRequest.request(2, Constants.IM_SEND_ACTIVITIES_NORMAL,params,new JsonCallback<TelsarioResponse2<SendActivityResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<SendActivityResponse> response) {
                callback.onResponse(response);
            }
        });
    }

    /**
     * 发送活动 主题列表
     */
    @Override
    public void queryTopicList(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<SendTopicResponse>> callback) {
        // Same relay as queryActivityList, against IM_SEND_ACTIVITIES_TOPIC, with the payload
        // typed as SendTopicResponse.
        okRequest.request(2, Constants.IM_SEND_ACTIVITIES_TOPIC,params,new JsonCallback<TelsarioResponse2<SendTopicResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<SendTopicResponse> response) {
                callback.onResponse(response);
            }
        });
    }
}
