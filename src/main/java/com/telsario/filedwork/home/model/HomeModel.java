/*
 * Implements the home model's three network calls and returns each result through the caller's
 * callback. getSysConfig and addGroupNewMessage send the parameter map through okRequest and
 * forward either the parsed TelsarioResponse2 or the exception. getUserInfoForEvent posts through
 * HttpUtils and parses the raw body itself with getObject, a shared Gson helper that yields null
 * instead of throwing.
 */
package com.telsario.filedwork.home.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.home.bean.SysConfigs;
import com.telsario.filedwork.home.bean.UserInfoForEventBean;
import com.telsario.filedwork.home.contract.HomeContract;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.b2b.network.util.GsonUtil;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeModel extends BaseModelImpl implements HomeContract.IModel {

    public HomeModel(String tag) {
        super(tag);
    }

    @Override
    public void getUserInfoForEvent(Map<String, Object> params, final ICallBackV1<TelsarioResponse<UserInfoForEventBean>> callback) {
        RequestParams requestParams = new RequestParams();
        HttpUtils.post(Constants.GET_USERINFO_FOR_EVENT, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset and parsed through a
                // TypeToken so Gson keeps the generic UserInfoForEventBean type. Malformed JSON
                // makes getObject return null, and that null is passed on to the callback.
                TelsarioResponse<UserInfoForEventBean> telsarioResponse = (TelsarioResponse<UserInfoForEventBean>) getObject(new String(responseBody), new TypeToken<TelsarioResponse<UserInfoForEventBean>>() {
                }.getType());
                callback.onResponse(telsarioResponse);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }

    @Override
    public void getSysConfig(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<List<SysConfigs>>> callback) {
        // The JsonCallback's type argument sets the type the reply is parsed into, here a
        // TelsarioResponse2 wrapping a list of SysConfigs. Failures reach the caller through
        // onErrorResponse.
        okRequest.request(2, Constants.GET_SYS_CONFIG, params, new JsonCallback<TelsarioResponse2<List<SysConfigs>>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<SysConfigs>> telsarioResponse2) {
                callback.onResponse(telsarioResponse2);
            }
        });
    }

    @Override
    public void addGroupNewMessage(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callback) {
        okRequest.request(2, Constants.IM_GROUP_ADD_NEWMSG, params, new JsonCallback<TelsarioResponse2<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<Boolean> telsarioResponse2) {
                callback.onResponse(telsarioResponse2);
            }
        });
    }

    /**
     * Generic, so callers choose the result type by assignment or cast. Any parsing exception is
     * printed and swallowed, and the method returns null.
     */
    public static <T> T getObject(String json, Type type) {
        Gson gson = GsonUtil.getGson();
        T object = null;
        try {
            object = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;

    }

    /**
     * Builds a form-encoded POST request for url from every entry of params.
     */
    private Request getPostRequest(String url, Map<String, ? extends Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            if(params.containsKey("hxGroupIds")){
                JSONArray array =new JSONArray();

                try {
                    array.put(0,"116384629587970");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                builder.add(key, array.toString());
            }else{
                // String.valueOf turns each value into text, so a null value is sent as the word
                // "null" and a number as its decimal form.
                builder.add(key, String.valueOf(params.get(key)));
            }
        }

        FormBody requestBody = builder.build();
        // The request uses POST with the built form body, and the tag attaches mTag to the request
        // object so it can be read back with request.tag().
        Request request = new Request.Builder()
                .url(url)
                .tag(mTag)
                .method("POST", requestBody)
                .build();
        return request;
    }
}
