/*
 * Saves the scanned details of a stock-in or stock-out job by passing the caller's params to the
 * matching save endpoint through the inherited okRequest helper. Both methods report back a
 * TelsarioResponse2<Boolean> through ICallBackV2, and no state is kept between calls.
 */
package com.telsario.filedwork.smartcontainers.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.contract.IScanDetailContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

/**
 * DESCRIPTION: 入库出库扫描详情页面model
 */
public class ScanDetailModel extends BaseModelImpl implements IScanDetailContract.IModel {

    /**
     * The tag is passed to BaseModelImpl unchanged.
     */
    public ScanDetailModel(String tag) {
        super(tag);
    }

    /**
     * Sends params to SC_SAVE_STOCKIN. The Boolean payload is not examined here, so deciding what
     * a false or missing value means is left to the caller.
     */
    @Override
    public void saveForScanStockInDetail(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2, Constants.SC_SAVE_STOCKIN, params, new JsonCallback<TelsarioResponse2<Boolean>>() {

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
     * Same flow as saveForScanStockInDetail, sent to SC_SAVE_STOCKOUT instead.
     */
    @Override
    public void saveForScanStockOutDetail(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2, Constants.SC_SAVE_STOCKOUT, params, new JsonCallback<TelsarioResponse2<Boolean>>() {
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
