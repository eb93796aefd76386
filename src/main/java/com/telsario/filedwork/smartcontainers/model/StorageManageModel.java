/*
 * Fetches storehouse-management data by posting the caller's params through HttpUtils. The JSON
 * reply is parsed with Gson into a TelsarioResponse<StorageManageResponse>. The static getObject
 * helper does the parsing and turns any parse exception into a null result, which is still handed
 * to the callback.
 */
package com.telsario.filedwork.smartcontainers.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.smartcontainers.bean.StorageManageResponse;
import com.telsario.filedwork.smartcontainers.contract.IStorageManageContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.util.GsonUtil;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * DESCRIPTION: 库管界面model
 */
public class StorageManageModel extends BaseModelImpl implements IStorageManageContract.IModel {

    public StorageManageModel(String tag) {
        super(tag);
    }

    /**
     * 获取库管管理数据
     *
     * @param params   params
     * @param callBack callBack
     */
    @Override
    public void getStorehouseManage(Map<String, Object> params, final ICallBackV1<TelsarioResponse<StorageManageResponse>> callBack) {
        RequestParams requestParams = new RequestParams();
        // A null params map sends an empty form. Otherwise each entry is copied key by key into
        // the RequestParams.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                requestParams.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.post(Constants.SC_STOREHOUSE_MANAGE, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The anonymous TypeToken subclass keeps the full generic type. Because of that,
                // Gson builds the data field as a StorageManageResponse rather than a generic map.
                TelsarioResponse telsarioResponse = getObject(new String(responseBody), new TypeToken<TelsarioResponse<StorageManageResponse>>() {
                }.getType());
                // When parsing failed, getObject returned null and the callback receives null
                // here, so callers must handle a null response.
                callBack.onResponse(telsarioResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The Throwable is wrapped in an Exception that keeps its message and has the
                // original as cause, to fit onErrorResponse.
                callBack.onErrorResponse(new Exception(error.getMessage(), error));
            }
        });
    }

    /**
     * Returns what Gson builds for the given type, using the shared instance from GsonUtil. If
     * fromJson throws, the stack trace is printed and null is returned instead of rethrowing. Gson
     * also returns null for empty input.
     */
    public static <T> T getObject(final String jsonString, final Type type) {
        T t;
        Gson gson = GsonUtil.getGson();
        try {
            t = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }
}
