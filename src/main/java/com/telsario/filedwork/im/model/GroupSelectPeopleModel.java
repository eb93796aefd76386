package com.telsario.filedwork.im.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.im.contract.IGroupSelectPeopleContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * Uses the HttpUtils and RequestParams path rather than okRequest. The response body is parsed
 * here, and failures reach the callback's onErrorResponse.
 */
public class GroupSelectPeopleModel extends BaseModelImpl  implements IGroupSelectPeopleContract.IModel {

    public static  final String TAG = "GroupSelectPeopleModel";


    public GroupSelectPeopleModel(String sign) {
        super(sign);
    }

    @Override
    public void inviteStaff(RequestParams requestParams, final ICallBackV1<TelsarioResponse<Boolean>> callback) {
        HttpUtils.post(Constants.IM_GROUP_PEOPLE_ADD, requestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String dataStr = new String(bytes);
                // The raw TelsarioResponse.class is used here, so Gson does not apply the Boolean
                // type argument and the data field is filled from the JSON value as it is. A
                // malformed body makes fromJson throw inside onSuccess.
                TelsarioResponse<Boolean> telsarioResponse = new Gson().fromJson(dataStr, TelsarioResponse.class);
                callback.onResponse(telsarioResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                callback.onErrorResponse(new Exception("statusCode:" + statusCode, throwable));
            }
        });
    }
}
