/*
 * Loads the data behind the stock-in and stock-out list screens. That means three lookup lists of
 * status or business-type entries plus the two bill lists. Each method sends the caller's params
 * to its endpoint constant through the inherited okRequest helper. It then passes success or
 * failure to the ICallBackV2 unchanged. The three lookup methods take a Map<String, String> and
 * all parse into List<BillStatusBean>, while the bill-list methods take a Map<String, Object>.
 * Nothing is cached, so every call is a fresh request.
 */
package com.telsario.filedwork.smartcontainers.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillListContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.List;
import java.util.Map;

/**
 * DESCRIPTION: 入库单出库单列表页面model
 */
public class BillListModel extends BaseModelImpl implements IBillListContract.IModel {

    /**
     * The tag goes straight to BaseModelImpl; no fields are kept here.
     */
    public BillListModel(String tag) {
        super(tag);
    }

    /**
     * 获取直配入库单状态列表
     */
    @Override
    public void getWmsMiniStockInStatusList(Map<String, String> params, final ICallBackV2<TelsarioResponse2<List<BillStatusBean>>> callBack) {
        // The JsonCallback is declared with the same type as callBack, so the parsed response is
        // passed on without conversion.
        okRequest.request(2, Constants.SC_GET_WMS_STOCKIN_STATUS, params, new JsonCallback<TelsarioResponse2<List<BillStatusBean>>>() {
            @Override
            public void onFailure(Exception e) {
                // The failure is forwarded as the same Exception instance.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<BillStatusBean>> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * 获取直配出库单状态列表
     */
    @Override
    public void getWmsMiniStockOutStatusList(Map<String, String> params, final ICallBackV2<TelsarioResponse2<List<BillStatusBean>>> callBack) {
        // Differs from getWmsMiniStockInStatusList only in the endpoint constant. Both calls
        // return the same List<BillStatusBean> type.
        okRequest.request(2, Constants.SC_GET_WMS_STOCKOUT_STATUS, params, new JsonCallback<TelsarioResponse2<List<BillStatusBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<BillStatusBean>> response) {
                callBack.onResponse(response);
            }
        });

    }

    /**
     * 获取WMS仓库业务类型列表
     */
    @Override
    public void getWmsMiniWarehouseBusinessTypeList(Map<String, String> params, final ICallBackV2<TelsarioResponse2<List<BillStatusBean>>> callBack) {
        // Business-type entries are parsed into BillStatusBean as well, so the screen receives all
        // three lookup lists in one bean type.
        okRequest.request(2, Constants.SC_GET_WMS_BUSINESSTYPE, params, new JsonCallback<TelsarioResponse2<List<BillStatusBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<BillStatusBean>> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Any filters and paging for the stock-in list must already be in params. The map is sent
     * exactly as the caller built it.
     */
    @Override
    public void getStockInList(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<RukuBillListResponse>> callBack) {
        okRequest.request(2, Constants.SC_BILL_STOCKIN_LIST, params, new JsonCallback<TelsarioResponse2<RukuBillListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<RukuBillListResponse> response) {
                // Any error code inside the response is left for the caller to check; this method
                // only relays it.
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Stock-out counterpart of getStockInList, sent to SC_BILL_STOCKOUT_LIST and parsed into
     * ChukuBillListResponse.
     */
    @Override
    public void getStockOutList(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ChukuBillListResponse>> callBack) {
        okRequest.request(2, Constants.SC_BILL_STOCKOUT_LIST, params, new JsonCallback<TelsarioResponse2<ChukuBillListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ChukuBillListResponse> response) {
                callBack.onResponse(response);
            }
        });
    }
}
