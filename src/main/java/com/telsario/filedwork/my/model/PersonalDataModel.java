/*
 * Sends the head image setting through the okRequest inherited from BaseModelImpl and hands either
 * the parsed TelsarioResponse2 or the failure to the caller's ICallBackV2 without changing it. The
 * URL is built once from the gateway address.
 */
package com.telsario.filedwork.my.model;

import com.galnovex.b2b.network.http.JsonCallback;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.my.contract.IPersonalDataContract;

import java.util.Map;

/**
 * Sets the signed-in user's head image (parameter headImage: the uploaded image's URL).
 */
public class PersonalDataModel extends BaseModelImpl implements IPersonalDataContract.IModel {

    /**
     * Static and final, so the gateway address is read once when the class is initialised and
     * every later request uses that same URL.
     */
    private static final String LOGIN_USER_FACE_SET_UP = Constants.getGateWayUrl() + "/superapi/login_user_face_set_up";

    public PersonalDataModel(String tag) {
        super(tag);
    }

    @Override
    public void loginUserFaceSetUp(Map<String, Object> params,
                                   final ICallBackV2<TelsarioResponse2<IPersonalDataContract.UpdateEmployeeHeadResult>> callback) {
        okRequest.request(2, LOGIN_USER_FACE_SET_UP, params,
                new JsonCallback<TelsarioResponse2<IPersonalDataContract.UpdateEmployeeHeadResult>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failure goes straight to onErrorResponse, with no retry or wrapping
                        // here.
                        callback.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<IPersonalDataContract.UpdateEmployeeHeadResult> response) {
                        // The whole response is forwarded; checking its status or the flag inside
                        // is left to the callback.
                        callback.onResponse(response);
                    }
                });
    }
}
