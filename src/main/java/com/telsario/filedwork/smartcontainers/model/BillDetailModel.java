/*
 * Fetches stock-in and stock-out bill details for the two detail screens by sending each request
 * to a backend endpoint and passing the outcome to the caller's callback. Four of the methods go
 * through the inherited okRequest helper with the same leading argument 2, an endpoint constant
 * and the caller's params map. Each wraps the reply in a JsonCallback typed to match its
 * ICallBackV2. getH5ProductDetailUrl instead posts through HttpUtils and parses the body itself
 * with Gson. No state is kept between calls, so the methods can be called in any order.
 */
package com.telsario.filedwork.smartcontainers.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillDetailContract;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.http.JsonCallback;

import cz.msebera.android.httpclient.Header;

import java.util.Map;

/**
 * DESCRIPTION: 入库单详情和出库单详情页面model
 */
public class BillDetailModel extends BaseModelImpl implements IBillDetailContract.IModel {
    public static final String TAG = "BillDetailModel";

    /**
     * The tag is handed straight to BaseModelImpl; the class itself holds nothing but the TAG
     * constant.
     */
    public BillDetailModel(String tag) {
        super(tag);
    }

    /**
     * Sends params to SC_BILL_STOCKIN_DETAIL as given, with no checks or defaults added here, and
     * expects a RukuBillDetailBean payload.
     */
    @Override
    public void getStockInDetail(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<RukuBillDetailBean>> callBack) {
        okRequest.request(2, Constants.SC_BILL_STOCKIN_DETAIL, params, new JsonCallback<TelsarioResponse2<RukuBillDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                // The Exception reported by JsonCallback is passed on as the same instance, not
                // wrapped, so the caller sees the original cause.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<RukuBillDetailBean> response) {
                // The response is forwarded without being inspected, so any status or error code
                // inside TelsarioResponse2 is left for the caller to check.
                callBack.onResponse(response);
            }
        });
    }


    /**
     * Paged product lines of a stock-in bill. Any paging values must already be in params, because
     * this method adds none.
     */
    @Override
    public void getPagingStockInCombineDetail(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<RukuBillProductDetailResponse>> callBack) {
        okRequest.request(2, Constants.SC_BILL_STOCKIN_DETAIL_COMBINE, params, new JsonCallback<TelsarioResponse2<RukuBillProductDetailResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<RukuBillProductDetailResponse> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Stock-out counterpart of getStockInDetail. Only the endpoint constant and the
     * ChukuBillDetailBean payload type differ.
     */
    @Override
    public void getStockOutDetail(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ChukuBillDetailBean>> callBack) {
        okRequest.request(2, Constants.SC_BILL_STOCKOUT_DETAIL, params, new JsonCallback<TelsarioResponse2<ChukuBillDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ChukuBillDetailBean> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Stock-out counterpart of getPagingStockInCombineDetail, parsing into
     * ChukuBillProductDetailResponse.
     */
    @Override
    public void getPagingStockOutCombineDetail(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ChukuBillProductDetailResponse>> callBack) {
        okRequest.request(2, Constants.SC_BILL_STOCKOUT_DETAIL_COMBINE, params, new JsonCallback<TelsarioResponse2<ChukuBillProductDetailResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ChukuBillProductDetailResponse> response) {
                callBack.onResponse(response);
            }
        });
    }
    /**
     * Unlike the other four methods, this one uses the HttpUtils POST path. It reports through
     * ICallBackV1 with a TelsarioResponse rather than a TelsarioResponse2.
     */
    @Override
    public void getH5ProductDetailUrl(Map<String, Object> params, final ICallBackV1<TelsarioResponse<String>> callBack) {
        RequestParams requestParams = new RequestParams();
        HttpUtils.post(Constants.SC_GET_PRODUCTDETAIL_URL, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // new String(byte[]) decodes with the platform default charset before Gson reads
                // the text.
                String result = new String(responseBody);
                // The raw TelsarioResponse class is parsed with no type argument, so its data field
                // is not typed as String; a malformed body makes fromJson throw here on the
                // callback thread.
                TelsarioResponse telsarioResponse = new Gson().fromJson(result, TelsarioResponse.class);
                // The unchecked raw response is passed to a callback that expects
                // TelsarioResponse<String>.
                callBack.onResponse(telsarioResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The library's Throwable is wrapped in a new Exception that keeps its message and
                // has the original as cause, because onErrorResponse takes an Exception.
                callBack.onErrorResponse(new Exception(error.getMessage(), error));
            }
        });
    }
}
