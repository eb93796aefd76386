/*
 * Serves the stock-in and stock-out status screen by fetching the stock-in scan lists and
 * submitting or revoking stock-in and stock-out jobs. Every method passes the caller's params
 * unchanged through the inherited okRequest helper to one endpoint constant. It then hands the
 * JsonCallback result or exception to the ICallBackV2 as-is. The unscanned and scanned stock-in
 * queries both target SC_STOCKIN_QUERY_SCANLIST and parse into ScanStatusStockInResponse, so the
 * two requests differ only in the params the caller supplies. No state is kept, so the model
 * itself puts no order on submit and revoke.
 */
package com.telsario.filedwork.smartcontainers.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.ScanStatusStockInResponse;
import com.telsario.filedwork.smartcontainers.bean.StockInSubmitResponse;
import com.telsario.filedwork.smartcontainers.bean.StockOutSubmitResponse;
import com.telsario.filedwork.smartcontainers.contract.IScanStatusContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

/**
 * DESCRIPTION: 入库出库状态页面
 */
public class ScanStatusModel extends BaseModelImpl implements IScanStatusContract.IModel {

    /**
     * The tag goes straight to BaseModelImpl.
     */
    public ScanStatusModel(String tag) {
        super(tag);
    }

    /**
     * Uses the same endpoint and response type as queryStockInScannedList. Whatever selects the
     * unscanned items has to be in params.
     */
    @Override
    public void queryStockInUnScanList(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ScanStatusStockInResponse>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_QUERY_SCANLIST, params, new JsonCallback<TelsarioResponse2<ScanStatusStockInResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ScanStatusStockInResponse> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Shares SC_STOCKIN_QUERY_SCANLIST with queryStockInUnScanList. Whatever selects the scanned
     * items has to be in params.
     */
    @Override
    public void queryStockInScannedList(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ScanStatusStockInResponse>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_QUERY_SCANLIST, params, new JsonCallback<TelsarioResponse2<ScanStatusStockInResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ScanStatusStockInResponse> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Submitting returns a StockInSubmitResponse rather than the plain Boolean used by the revoke
     * calls.
     */
    @Override
    public void stockInSubmit(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<StockInSubmitResponse>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_SUBMIT, params, new JsonCallback<TelsarioResponse2<StockInSubmitResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<StockInSubmitResponse> response) {
                // The submit response is relayed without checking its status, so the caller
                // decides whether the submit succeeded.
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Revoking a stock-in job sends params to SC_STOCKIN_CANCEL and gets back only a Boolean.
     */
    @Override
    public void stockInToRevoke(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_CANCEL, params, new JsonCallback<TelsarioResponse2<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Stock-out submit goes to SC_STOCKOUT_SUBMIT and parses into StockOutSubmitResponse.
     */
    @Override
    public void stockOutSubmit(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<StockOutSubmitResponse>> callBack) {
        okRequest.request(2, Constants.SC_STOCKOUT_SUBMIT, params, new JsonCallback<TelsarioResponse2<StockOutSubmitResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<StockOutSubmitResponse> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Stock-out counterpart of stockInToRevoke, sent to SC_STOCKOUT_CANCEL.
     */
    @Override
    public void stockOutToRevoke(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2, Constants.SC_STOCKOUT_CANCEL, params, new JsonCallback<TelsarioResponse2<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                callBack.onResponse(response);
            }
        });
    }
}
