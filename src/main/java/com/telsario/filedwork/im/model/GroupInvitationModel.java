/*
 * Sends message-list, mark-read, contact-info and invitation-handling requests and hands each
 * outcome to a caller-supplied callback instead of returning it. The three okRequest calls relay
 * TelsarioResponse2 objects unchanged through ICallBackV2. accept and refuse instead post
 * RequestParams through HttpUtils, decode the body themselves with getObject and answer through
 * ICallBackV1. The class keeps no fields of its own, so the calls may be made in any order.
 */
package com.telsario.filedwork.im.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.im.bean.GroupInvitationBean;
import com.telsario.filedwork.im.bean.IMContactserInfoBean;
import com.telsario.filedwork.im.contract.IGroupInvitationContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.message.bean.UnReadCount;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.b2b.network.util.GsonUtil;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.Map;

public class GroupInvitationModel extends BaseModelImpl implements IGroupInvitationContract.IModel {

    /**
     * The sign string goes straight to BaseModelImpl; nothing else is set up here.
     */
    public GroupInvitationModel(String sign) {
        super(sign);
    }

    @Override
    public void getGroupInvitationList(Map<String, String> params, final ICallBackV2<TelsarioResponse2<GroupInvitationBean.GroupInvitationBeanRes>> callback) {
        // The JsonCallback type argument gives the expected response shape, and both outcomes are
        // forwarded unchanged, so checking the response code is left to the caller.
        okRequest.request(2, Constants.HOME_MESSAGE_DETAIL_LIST,params,new JsonCallback<TelsarioResponse2<GroupInvitationBean.GroupInvitationBeanRes>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<GroupInvitationBean.GroupInvitationBeanRes> response) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void readMessageById(Map<String, String> params, final ICallBackV2<TelsarioResponse2<UnReadCount>> callback) {
        // Same relay pattern against HOME_MESSAGE_READBYID, with the payload typed as UnReadCount.
        okRequest.request(2,Constants.HOME_MESSAGE_READBYID,params,new JsonCallback<TelsarioResponse2<UnReadCount>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<UnReadCount> response) {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Has no effect here: unlike IMMessageModel, this model does not pass cancellation on to
     * okRequest.
     */
    @Override
    public void cancelRequest() {

    }

    /**
     * 通过邀请的工作群
     */
    @Override
    public void accept(RequestParams requestParams, final ICallBackV1<TelsarioResponse<Boolean>> callback) {
        // accept and refuse post to the same IM_GROUP_CHAT_MSG_DEALINVITE endpoint with identical
        // handlers, so whether an invitation is accepted or refused depends only on what the
        // caller puts in requestParams.
        HttpUtils.post(Constants.IM_GROUP_CHAT_MSG_DEALINVITE, requestParams, new AsyncHttpResponseHandler() {


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // The bytes are decoded with the platform default charset.
                String result = new String(bytes);
                // The TypeToken subclass keeps the full TelsarioResponse<Boolean> type, so Gson
                // reads data as a Boolean; if parsing fails, getObject returns null and that null
                // reaches onResponse.
                TelsarioResponse<Boolean> response = getObject(result, new TypeToken<TelsarioResponse<Boolean>>() {
                }.getType());
                callback.onResponse(response);
            }

            // On an HTTP or network failure the callback receives the status code as an error.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // The throwable is kept as the cause, so a 500 reply gives the message
                // "statusCode:500" with the original error attached.
                callback.onErrorResponse(new Exception("statusCode:" + statusCode, throwable));
            }
        });
    }

    /**
     * 拒绝邀请的工作群
     */
    @Override
    public void refuse(RequestParams requestParams, final ICallBackV1<TelsarioResponse<Boolean>> callback) {
        HttpUtils.post(Constants.IM_GROUP_CHAT_MSG_DEALINVITE, requestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                TelsarioResponse<Boolean> response = getObject(result, new TypeToken<TelsarioResponse<Boolean>>() {
                }.getType());
                callback.onResponse(response);
            }

            // On failure the callback receives the status code as an error.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                callback.onErrorResponse(new Exception("statusCode:" + statusCode, throwable));
            }
        });
    }

    /**
     * 查询消息中心联系人信息
     */
    @Override
    public void queryIMContactserInfo(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<IMContactserInfoBean>> callback) {
        // This request takes a Map<String, Object>, so non-string values can be sent to
        // IM_QUERY_CONTACTSER_INFO.
        okRequest.request(2, Constants.IM_QUERY_CONTACTSER_INFO,params,new JsonCallback<TelsarioResponse2<IMContactserInfoBean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<IMContactserInfoBean> response) {
                callback.onResponse(response);
            }
        });
    }


    /**
     * JSON ---> 对象
     *
     * @param result String
     * @param type   Type
     * @param <T>    T
     * @return T
     */
    public static <T> T getObject(String result, Type type) {
        T tClass = null;
        try {
            // Gson exceptions, such as those from malformed JSON, are printed and swallowed, so
            // callers get null rather than an exception.
            tClass = GsonUtil.getGson().fromJson(result, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tClass;
    }
}
