/*
 * Requests the current user's permissions for two fixed permission types and passes the outcome to
 * the caller's callback. The network call goes through okRequest, which is inherited from
 * BaseModelImpl.
 */
package com.telsario.filedwork.ui.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.home.bean.UserAuthBean;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.google.gson.Gson;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *获取用户权限
 */

public class UserAuthModel extends BaseModelImpl {

    public UserAuthModel(String tag) {
        super(tag);
    }

    public void getAuth(ICallBackV2<TelsarioResponse2<UserAuthBean>> callBack) {
        Map<String, String> mapParams = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add("SUPERMAN_HOME_PAGE");
        list.add("SUPERMAN_VISIBLE_PAGE");
        // Gson turns the list into the JSON array string
        // ["SUPERMAN_HOME_PAGE","SUPERMAN_VISIBLE_PAGE"], and that string is sent as a single form
        // value.
        mapParams.put("userAuthTypeList", new Gson().toJson(list));

        // Failures reach callBack.onErrorResponse with the exception. A successful response is
        // handed to callBack.onResponse unchanged.
        okRequest.request(2, Constants.GET_USER_AUTH, mapParams, new JsonCallback<TelsarioResponse2<UserAuthBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<UserAuthBean> response) {
                callBack.onResponse(response);
            }
        });
    }
}
