/*
 * Implements the contract's model layer by sending every request through one private helper. The
 * helper joins the chat's request root with a fixed path and passes the caller's parameter map and
 * callback to a single HttpRequest made from the constructor's tag. No method reads or changes the
 * parameters; each one only picks the path, and the callback gets whatever the request returns.
 */
package com.mivavex.chat.ui.model;

import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.b2b.network.http.TelsarioResponse;
import com.mivavex.chat.domain.TelsarioGroupDetail;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.YolineMessageResponse;
import com.mivavex.chat.domain.YonlineContactResponse;
import com.mivavex.chat.domain.response.IMContactResponse;
import com.mivavex.chat.domain.response.IMGroupContactResponse;
import com.mivavex.chat.domain.response.IMMessageGroupResponse;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.utils.ChatUtil;

import java.util.List;
import java.util.Map;

/**
 * The chat's list and detail requests, posted under the chat's request root (ChatUtil); all go
 * through one HttpRequest of the given tag.
 */
public class IMModel implements IMContract.IModel {

    private final HttpRequest mHttpRequest;

    /**
     * One HttpRequest is made per model, so every call on this model goes out under the same tag.
     */
    public IMModel(String tag) {
        mHttpRequest = new HttpRequest(tag);
    }

    private <T> void post(String path, Map<String, Object> params, JsonCallback<T> callback) {
        // The same first argument, 2, goes with all eight calls. The root is read from
        // ChatUtil.getRequestUrl on each call, so a changed gateway applies to later requests.
        mHttpRequest.request(2, ChatUtil.getRequestUrl() + path, params, callback);
    }

    @Override
    public void getGroupChatList(Map<String, Object> params, JsonCallback<TelsarioResponse<IMMessageGroupResponse>> callback) {
        post("/superapi/galaxy/passport/im/group/getGroupChatList", params, callback);
    }

    @Override
    public void queryContactList(Map<String, Object> params, JsonCallback<TelsarioResponse<IMContactResponse>> callback) {
        post("/superapi/galaxy/passport/im/queryContactList", params, callback);
    }

    @Override
    public void queryGroupContactList(Map<String, Object> params, JsonCallback<TelsarioResponse<IMGroupContactResponse>> callback) {
        post("/superapi/galaxy/passport/im/queryGroupContactList", params, callback);
    }

    @Override
    public void getImUserDetail(Map<String, Object> params, JsonCallback<TelsarioResponse<TelsarioUserDetail>> callback) {
        // User details, the address book, the message list and marking read go under the
        // galaxyouter paths; the group and contact lists and group details go under galaxy.
        post("/superapi/galaxyouter/passport/im/getImUserDetail", params, callback);
    }

    @Override
    public void getGroupDetail(Map<String, Object> params, JsonCallback<TelsarioResponse<TelsarioGroupDetail>> callback) {
        post("/superapi/galaxy/passport/im/group/getGroupDetail", params, callback);
    }

    @Override
    public void queryAddressBook(Map<String, Object> params, JsonCallback<TelsarioResponse<YonlineContactResponse>> callback) {
        post("/superapi/galaxyouter/im/passport/queryAddressBookRo", params, callback);
    }

    @Override
    public void queryMessageList(Map<String, Object> params, JsonCallback<TelsarioResponse<List<YolineMessageResponse>>> callback) {
        post("/superapi/galaxyouter/im/passport/queryMessageList", params, callback);
    }

    @Override
    public void setMessageAllRead(Map<String, Object> params, JsonCallback<TelsarioResponse<Boolean>> callback) {
        post("/superapi/galaxyouter/im/passport/setMessageAllRead", params, callback);
    }
}
