/*
 * Declares three layers for the chat lists and details. A presenter method takes plain arguments.
 * A model method of the same name takes a parameter map and a JsonCallback, whose response type
 * wraps the payload that the matching view receives. Each view method is named after its call with
 * "Suc" added, and only success callbacks are declared here.
 */
package com.mivavex.chat.ui.contract;

import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.b2b.network.http.TelsarioResponse;
import com.mivavex.chat.domain.TelsarioGroupDetail;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.YolineMessageResponse;
import com.mivavex.chat.domain.YonlineContactResponse;
import com.mivavex.chat.domain.response.IMContactResponse;
import com.mivavex.chat.domain.response.IMGroupContactResponse;
import com.mivavex.chat.domain.response.IMMessageGroupResponse;

import java.util.List;
import java.util.Map;

/**
 * The chat lists and details: what the pages show (views), what they ask (presenter) and the
 * requests (model).
 */
public interface IMContract {

    interface IGroupView {
        void getGroupChatListSuc(IMMessageGroupResponse response);
    }

    interface IContactView {
        void queryContactListSuc(IMContactResponse response);
    }

    interface IGroupContactView {
        void queryGroupContactListSuc(IMGroupContactResponse response);
    }

    interface IUserDetailView {
        void getImUserDetailSuc(TelsarioUserDetail detail);
    }

    interface IGroupDetailView {
        void getGroupDetailSuc(TelsarioGroupDetail detail);
    }

    interface IYolineContactsView {
        void queryAddressBookSuc(YonlineContactResponse response);
    }

    /**
     * The one view that serves two calls: the message list and marking categories read both report
     * here.
     */
    interface IMessageView {
        void queryMessageListSuc(List<YolineMessageResponse> list);

        /**
         * Receives the boxed Boolean that the model's setMessageAllRead response type carries.
         */
        void setMessageAllReadSuc(Boolean success);
    }

    interface IPresenter {
        /**
         * Page number and size arrive here as ints; the model receives them only inside the
         * parameter map.
         */
        void getGroupChatList(String empId, int pageNo, int pageSize);

        void queryContactList(String staffId, int pageNo, int pageSize);

        void queryGroupContactList(String staffId, String keyWord);

        void getImUserDetail(String hxUserId, String shopId);

        void getGroupDetail(String hxGroupId, String hxUserId);

        /**
         * identity is passed as a String here, while the user details hold it as an int.
         */
        void queryAddressBook(String identity, String queryWord, int pageNo, int pageSize);

        /**
         * This call and setMessageAllRead take the same List<Integer> of category ids.
         */
        void queryMessageList(List<Integer> categoryIds, int pageNo, int pageSize);

        void setMessageAllRead(List<Integer> categoryIds);
    }

    interface IModel {
        void getGroupChatList(Map<String, Object> params, JsonCallback<TelsarioResponse<IMMessageGroupResponse>> callback);

        void queryContactList(Map<String, Object> params, JsonCallback<TelsarioResponse<IMContactResponse>> callback);

        void queryGroupContactList(Map<String, Object> params, JsonCallback<TelsarioResponse<IMGroupContactResponse>> callback);

        void getImUserDetail(Map<String, Object> params, JsonCallback<TelsarioResponse<TelsarioUserDetail>> callback);

        void getGroupDetail(Map<String, Object> params, JsonCallback<TelsarioResponse<TelsarioGroupDetail>> callback);

        void queryAddressBook(Map<String, Object> params, JsonCallback<TelsarioResponse<YonlineContactResponse>> callback);

        void queryMessageList(Map<String, Object> params, JsonCallback<TelsarioResponse<List<YolineMessageResponse>>> callback);

        void setMessageAllRead(Map<String, Object> params, JsonCallback<TelsarioResponse<Boolean>> callback);
    }
}
