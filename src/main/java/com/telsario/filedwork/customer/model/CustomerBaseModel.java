/*
 * Fetches a customer's basic data as a list of key-value pairs. The request goes through HttpUtils
 * with RequestParams rather than through okRequest. The raw response bytes are turned into a
 * string and parsed by getObject into a TelsarioResponse. Success and failure both end in the
 * caller's ICallBackV1.
 */
package com.telsario.filedwork.customer.model;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.contract.ICustomerBaseContract;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.util.GsonUtil;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

public class CustomerBaseModel extends BaseModelImpl implements ICustomerBaseContract.IModel {

    public CustomerBaseModel(String url) {
        super(url);
    }

    @Override
    public void queryCstBase(RequestParams params, final ICallBackV1<TelsarioResponse<List<KeyValueBean>>> callBack) {
        HttpUtils.post(Constants.CUSTOMER_QUERY_CSTBASE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // new String(byte[]) decodes with the platform's default charset.
                String json = new String(responseBody);
                // The anonymous TypeToken subclass keeps the full generic type, which a class
                // literal would erase; without it Gson would fill the list with generic maps
                // instead of KeyValueBean objects.
                TelsarioResponse<List<KeyValueBean>> response = getObject(json,
                        new TypeToken<TelsarioResponse<List<KeyValueBean>>>() {}.getType());

                // If parsing failed, getObject returned null and that null is passed on as the
                // response.
                callBack.onResponse(response);
            }

            // On failure the callback receives the status code as an error.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The library's Throwable stays attached as the cause.
                callBack.onErrorResponse(new Exception("statusCode:" + statusCode, error));
            }
        });
    }


    /**
     * Any exception from Gson is printed and swallowed, so the caller gets null instead of an
     * exception and must check for it.
     */
    public static <T> T getObject(String json, Type classParameter) {
        Gson gson = GsonUtil.getGson();
        T result = null;
        try {
            result = gson.fromJson(json, classParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Empty: the request is started through static HttpUtils and no handle to it is kept here.
     */
    @Override
    public void cancelRequest() {

    }
}
