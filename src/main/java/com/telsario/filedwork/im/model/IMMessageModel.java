/*
 * Loads the group chat list, deletes a group and fetches customer information by relaying each
 * okRequest outcome unchanged to the caller's ICallBackV2. It is the one model here whose
 * cancelRequest actually reaches okRequest, so requests it has started can be stopped when the
 * caller goes away.
 */
package com.telsario.filedwork.im.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.im.bean.CustomerInfoResponse;
import com.telsario.filedwork.im.bean.IMMessageGroupResponse;
import com.telsario.filedwork.im.contract.IImMessageContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class IMMessageModel extends BaseModelImpl implements IImMessageContract.IModel {

    public IMMessageModel(String sign) {
        super(sign);
    }

    @Override
    public void getGroupChatList(Map<String, Object> params,final ICallBackV2<TelsarioResponse2<IMMessageGroupResponse>> callback) {
        // The reply is typed as IMMessageGroupResponse, and both outcomes are passed on without
        // being checked.
        okRequest.request(2, Constants.IM_GROUP_CHAT_LIST,params,new JsonCallback<TelsarioResponse2<IMMessageGroupResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<IMMessageGroupResponse> response) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Delegates to okRequest, so cancellation covers whatever okRequest is tracking at that
        // moment.
        okRequest.cancelReqest();
    }

    /**
     * 删除群
     */
    @Override
    public void deleteGroup(Map<String, Object> parames, final ICallBackV2<TelsarioResponse2<Boolean>> callback) {
        // The group to delete is identified only by parames; the Boolean result is passed through
        // unread.
        okRequest.request(2, Constants.IM_GROUP_DELETE,parames,new JsonCallback<TelsarioResponse2<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void getCustomerInfo(Map<String, Object> parames, final ICallBackV2<TelsarioResponse2<CustomerInfoResponse>> callback) {
        // Sends parames to IM_GROUP_GET_CSTINFO and hands back the CustomerInfoResponse payload as
        // received.
        okRequest.request(2, Constants.IM_GROUP_GET_CSTINFO,parames,new JsonCallback<TelsarioResponse2<CustomerInfoResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<CustomerInfoResponse> response) {
                callback.onResponse(response);
            }
        });
    }
}
