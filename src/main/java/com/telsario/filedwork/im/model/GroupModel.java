/*
 * Sends requests for group details, group members, the free setting, group info updates, employee
 * search, adding and removing members, and changing the group owner. Every method follows one
 * pattern: it passes the caller's params to okRequest with a single endpoint constant and a
 * JsonCallback typed for that endpoint's TelsarioResponse2 payload, then forwards failure or
 * success unchanged to the caller's ICallBackV2. The model keeps no state between calls and does
 * not inspect any response, so the methods are independent and may be called in any order.
 */
package com.telsario.filedwork.im.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.im.bean.TelsarioEmployeeBean;
import com.telsario.filedwork.im.bean.GroupDetailBean;
import com.telsario.filedwork.im.bean.GroupPeopleResponse;
import com.telsario.filedwork.im.contract.IGroupContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.List;
import java.util.Map;

public class GroupModel extends BaseModelImpl implements IGroupContract.IModel {

    /**
     * The sign string is handed to BaseModelImpl unchanged.
     */
    public GroupModel(String sign) {
        super(sign);
    }

    /**
     * Has no effect: okRequest is not told to cancel, unlike in IMMessageModel.cancelRequest.
     */
    @Override
    public void cancelRequest() {

    }


    @Override
    public void getGroupDetail(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<GroupDetailBean>> callback) {
        // The group's identity and any other filters come entirely from params; nothing is added
        // or validated here before the request is sent.
        okRequest.request(2, Constants.IM_GROUP_DETAIL,params,new JsonCallback<TelsarioResponse2<GroupDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<GroupDetailBean> response) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void queryGroupUsersById(Map<String, String> params, final ICallBackV2<TelsarioResponse2<GroupPeopleResponse>> callback) {
        // The only method in this class that takes Map<String, String>; the other requests accept
        // Object values.
        okRequest.request(2, Constants.IM_GROUP_PEOPLE,params,new JsonCallback<TelsarioResponse2<GroupPeopleResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<GroupPeopleResponse> response) {
                callback.onResponse(response);
            }
        });
    }

    /**
     * The outcome is a TelsarioResponse2<Boolean>, and the flag inside it is handed to the caller
     * without being checked here.
     */
    @Override
    public void updateGroupFreeSet(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callback) {
        okRequest.request(2, Constants.IM_GROUP_INFO_FREE_SET,params,new JsonCallback<TelsarioResponse2<Boolean>>() {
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
    public void updateGroupByGroupId(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callback) {
        // Posts to IM_GROUP_INFO_NAME_UPDATE; the Boolean in the reply is passed through without
        // being checked here, as with the other update methods.
        okRequest.request(2, Constants.IM_GROUP_INFO_NAME_UPDATE,params,new JsonCallback<TelsarioResponse2<Boolean>>() {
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
    public void searchPeople(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<List<TelsarioEmployeeBean>>> callback) {
        // The payload is typed as a List of TelsarioEmployeeBean, so a successful reply carries
        // the matching employees as a list.
        okRequest.request(2, Constants.IM_GROUP_TELSARIO_EMPLOYEES,params,new JsonCallback<TelsarioResponse2<List<TelsarioEmployeeBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<TelsarioEmployeeBean>> response) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void addPeople(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callback) {
        // Targets the same IM_GROUP_PEOPLE_ADD endpoint as GroupSelectPeopleModel.inviteStaff, but
        // goes through okRequest with a Map instead of HttpUtils with RequestParams.
        okRequest.request(2, Constants.IM_GROUP_PEOPLE_ADD,params,new JsonCallback<TelsarioResponse2<Boolean>>() {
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
    public void deletePeople(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callback) {
        // Who is removed is decided only by params; the Boolean result is relayed without being
        // read.
        okRequest.request(2, Constants.IM_GROUP_PEOPLE_DELETE,params,new JsonCallback<TelsarioResponse2<Boolean>>() {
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
    public void selectNewAdmin(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callback) {
        // Sends params to IM_GROUP_INFO_CHANGE_OWNER and relays the Boolean outcome through the
        // same callback pattern.
        okRequest.request(2, Constants.IM_GROUP_INFO_CHANGE_OWNER,params,new JsonCallback<TelsarioResponse2<Boolean>>() {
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
}
