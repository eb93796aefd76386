/*
 * Calls the chat backend's HTTP endpoints and hands the results to the small callback interfaces
 * declared at the bottom of the class. Each public method builds a string-valued parameter map and
 * appends a fixed path to the base URL from ChatUtil.getRequestUrl(). It then issues the call
 * through the one HttpRequest held by the instance, which cancelRequest also uses. The recall and
 * robot calls only log their outcome. The others turn failures, missing data and exceptions into
 * the matching callback's success or failure method.
 */
package com.mivavex.chat.ui.presenter;

import android.text.TextUtils;

import com.hyphenate.util.EMLog;
import com.galnovex.b2b.network.http.TelsarioResponse;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.mivavex.chat.domain.TelsarioRecallRes;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.GroupPeopleBean;
import com.mivavex.chat.domain.GroupPeopleResponse;
import com.mivavex.chat.domain.HxLoginInfo;
import com.mivavex.chat.domain.YonlineContactResponse;
import com.mivavex.chat.utils.ChatUtil;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatPresenter implements IChatContract.IPresenter {
    public static final String TAG = "ChatPresenter";

    /**
     * Shared by every request of this presenter; it is built once from the constructor's tag and
     * used again by cancelRequest.
     */
    private HttpRequest mHttpRequest ;

    public ChatPresenter(String tag) {
        this.mHttpRequest = new HttpRequest(tag);
    }




    /**
     * 撤回信息
     *
     * @param hxUserId 环信userId
     * @param messageId 消息表示messageID
     * @param type 消息类型
     */
    @Override
    public void saveMessageRecall(String hxUserId, String messageId, int type) {
        // With no base URL configured, the method returns before any request, so no log line or
        // callback follows.
        if(TextUtils.isEmpty(ChatUtil.getRequestUrl())){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("hxUserId", hxUserId);
        params.put("messageId", messageId);
        // The int type is sent as its decimal text, for example 2 becomes "2", because the map
        // holds only strings.
        params.put("type", String.valueOf(type));

        // Neither branch reports back to the caller, and neither inspects the response body; each
        // only logs which branch ran.
        mHttpRequest.request(2, TextUtils.concat(ChatUtil.getRequestUrl(), "/superapi/galaxy/passport/im/message/saveMessageRecall").toString(), params,
                new JsonCallback<TelsarioResponse<TelsarioRecallRes>>() {
                    @Override
                    public void onFailure(Exception e) {
                        EMLog.d(TAG, "消息撤回-onFailure");
                    }

                    @Override
                    public void onResponse(TelsarioResponse<TelsarioRecallRes> response) {
                        EMLog.d(TAG, "消息撤回-onResponse");
                    }
                });

    }


    /**
     * Sends a robot question with the asking user, the source and target ids and the knowledge id.
     * Like saveMessageRecall, it has no callback and returns silently when the base URL is empty.
     */
    public void getSolutionFromKangKangRobot(String askUserId, String askUserName, String fromId, String targetId, String questionText , String knowledgeId){
        if(TextUtils.isEmpty(ChatUtil.getRequestUrl())){
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("askUserId", askUserId);
        params.put("askUserName", askUserName);
        params.put("fromId", fromId);
        params.put("targetId", targetId);
        params.put("questionText", questionText);
        params.put("knowledgeId", knowledgeId);
        mHttpRequest.request(2, TextUtils.concat(ChatUtil.getRequestUrl(), "/superapi/galaxyouter/passport/im/getSolutionFromKangKangRobot").toString(), params,
                new JsonCallback<TelsarioResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        EMLog.d(TAG, "获取康康回答并发送给目标群接口-onFailure");
                    }

                    @Override
                    public void onResponse(TelsarioResponse<String> response) {
                        EMLog.d(TAG, "获取康康回答并发送给目标群接口-onResponse");
                    }
                });
    }




    @Override
    public void queryGroupUsersById(String hxGroupId,ChatCallBack callBack) {
        if(TextUtils.isEmpty(ChatUtil.getRequestUrl())){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("hxGroupId", hxGroupId);
        mHttpRequest.request(2, TextUtils.concat(ChatUtil.getRequestUrl(), "/superapi/galaxy/passport/im/group/queryGroupUsersById").toString(), params,
                new JsonCallback<TelsarioResponse<GroupPeopleResponse>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // A transport failure reports an empty string, so the caller cannot tell a
                        // failed lookup from a group with no matching member.
                        if (callBack != null) {
                            callBack.returnRobotInfo("");
                        }
                    }

                    @Override
                    public void onResponse(TelsarioResponse<GroupPeopleResponse> response) {
                        try {
                            EMLog.d(TAG, "获取康康回答并发送给目标群接口-success  data=" + response.toString());
                            // Walks the returned members and reports the hx user id of each one
                            // whose identity is "3". Two such members give two callbacks, and none
                            // gives no callback at all.
                            for (GroupPeopleBean bean : response.getInfo().getData()) {
                                if(bean.getIdentity().equalsIgnoreCase("3")){
                                    callBack.returnRobotInfo(bean.getHxUserId());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, such as a null info or
                            // data list, is only logged, and the callback is left uncalled.
                            EMLog.d(TAG, "e:" + e.getMessage());
                        }
                    }
                });
    }


    @Override
    public void getHxLoginInfo(String kzCustomerId, String identity, CallBack callBack) {
        if(TextUtils.isEmpty(ChatUtil.getRequestUrl())){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("kzCustomerId", kzCustomerId);
        params.put("identity", identity);
        mHttpRequest.request(2, TextUtils.concat(ChatUtil.getRequestUrl(), "/superapi/galaxyouter/im/passport/getHxLoginInfo").toString(), params,
                new JsonCallback<TelsarioResponse<HxLoginInfo>>() {
                    @Override
                    public void onFailure(Exception e) {
                        if(callBack != null){
                            // The failure text is the exception's message, which Java allows to be
                            // null.
                            callBack.returnHxLoginInfoFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(TelsarioResponse<HxLoginInfo> response) {
                        try {
                            EMLog.d(TAG, "卖家买家环信登录信息获取-success");
                            HxLoginInfo info = response.getInfo();
                            // A null info is reported through the failure callback.
                            if(info != null){
                                // On success the user id and password from the info are passed
                                // straight through without further checks.
                                callBack.returnHxLoginInfoSuc(info.getHxUserId(),info.getHxUserPwd());
                            } else {
                                callBack.returnHxLoginInfoFail("no login info");
                            }

                        } catch (Exception e) {
                            EMLog.d(TAG, "e:" + e.getMessage());
                            // An exception thrown while handling the response is also turned into
                            // the failure callback, carrying its message.
                            callBack.returnHxLoginInfoFail(e.getMessage());
                        }
                    }
                });
    }


    @Override
    public void getHxTouristInfo(HxTouristCallBack callBack) {
        // Sends no parameters.
        HashMap<String, String> params = new HashMap<>();
        mHttpRequest.request(2, TextUtils.concat(ChatUtil.getRequestUrl(), "/superapi/galaxyouter/im/passport/getHxTouristInfo").toString(), params,
                new JsonCallback<TelsarioResponse<HxLoginInfo>>() {
                    @Override
                    public void onFailure(Exception e) {
                        if(callBack != null){
                            callBack.returnHxTouristFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(TelsarioResponse<HxLoginInfo> response) {
                        try {
                            EMLog.d(TAG, "卖家买家环信登录信息获取-success");
                            HxLoginInfo info = response.getInfo();
                            // Here info is not checked for null first: the resulting exception is
                            // caught below and reaches returnHxTouristFail with its message.
                            callBack.returnHxTouristSuc(info.getHxUserId(),info.getHxUserPwd());
                        } catch (Exception e) {
                            EMLog.d(TAG, "e:" + e.getMessage());
                            callBack.returnHxTouristFail(e.getMessage());
                        }
                    }
                });

    }

    @Override
    public void getImUserDetail(String hxUserId, ImUserDetailCallBack callBack) {
        if(TextUtils.isEmpty(ChatUtil.getRequestUrl())){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("hxUserId", hxUserId);
        mHttpRequest.request(2, TextUtils.concat(ChatUtil.getRequestUrl(), "/superapi/galaxyouter/passport/im/getImUserDetail").toString(), params,
                new JsonCallback<TelsarioResponse<TelsarioUserDetail>>() {
                    @Override
                    public void onFailure(Exception e) {
                        if(callBack != null){
                            callBack.returnImUserDetailFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(TelsarioResponse<TelsarioUserDetail> response) {
                        try {
                            TelsarioUserDetail info = response.getInfo();
                            // As in getHxLoginInfo, a null info is reported through the failure
                            // callback.
                            if(info != null){
                                callBack.returnImUserDetailSuc(info);
                            } else {
                                callBack.returnImUserDetailFail("no user detail");
                            }
                        } catch (Exception e) {
                            EMLog.d(TAG, "e:" + e.getMessage());
                            callBack.returnImUserDetailFail(e.getMessage());
                        }
                    }
                });

    }

    @Override
    public void queryAddressBook(ImContactsCallBack callBack) {
        if(TextUtils.isEmpty(ChatUtil.getRequestUrl())){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The identity is fixed at "4" for this request, and callers cannot choose it.
        params.put("identity", "4");
        mHttpRequest.request(2, TextUtils.concat(ChatUtil.getRequestUrl(), "/superapi/galaxyouter/im/passport/queryAddressBookRo").toString(), params,
                new JsonCallback<TelsarioResponse<YonlineContactResponse>>() {
                    @Override
                    public void onFailure(Exception e) {
                        if(callBack != null){
                            callBack.returnImContactsFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(TelsarioResponse<YonlineContactResponse> response) {
                        try {
                            YonlineContactResponse info = response.getInfo();
                            // The callback fires only when info, its employee list and that list's
                            // user list are all present. Otherwise neither success nor failure is
                            // called.
                            if(info != null && info.getEmployeeList() != null && info.getEmployeeList().getUserList() != null){
                                List<String> list = new ArrayList<>();
                                // Keeps only the user name of each entry, in order. For two
                                // entries named "a" and "b" the list is ["a", "b"], which
                                // listToString then turns into the single string passed on.
                                for (TelsarioUserDetail userDetail : info.getEmployeeList().getUserList()) {
                                    list.add(userDetail.getUserName());
                                }
                                String data = TypeConvertUtil.listToString(list);
                                callBack.returnImContactsSuc(data);
                            }
                        } catch (Exception e) {
                            callBack.returnImContactsFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Delegates to the shared HttpRequest that every method here used to start its request.
     */
    public void cancelRequest() {
        mHttpRequest.cancelReqest();
    }

    /**
     * Receives the hx user id of a group member with identity "3", once per such member, or ""
     * when the request fails.
     */
    public interface ChatCallBack {
        void returnRobotInfo(String hxName);
    }

    /**
     * Receives the hx login id and password, or a failure text that is either an exception message
     * or "no login info".
     */
    public interface CallBack {
        void returnHxLoginInfoSuc(String hxUserId, String hxUserPwd);
        void returnHxLoginInfoFail(String errorMsg);
    }

    /**
     * Same shape as CallBack, used for the tourist login; failures carry the exception message.
     */
    public interface HxTouristCallBack {
        void returnHxTouristSuc(String hxUserId, String hxUserPwd);
        void returnHxTouristFail(String errorMsg);
    }

    /**
     * Receives the full user detail, or a failure text that is either an exception message or "no
     * user detail".
     */
    public interface ImUserDetailCallBack {
        void returnImUserDetailSuc(TelsarioUserDetail detail);
        void returnImUserDetailFail(String errorMsg);
    }

    /**
     * Receives the contacts' user names already joined into one string by
     * TypeConvertUtil.listToString.
     */
    public interface ImContactsCallBack {
        void returnImContactsSuc(String contacts);
        void returnImContactsFail(String errorMsg);
    }





}
