/*
 * Backs the product and location scanning screen with five requests. For stock-in there are a
 * barcode scan, a shelf query and a cabinet-code scan. There is also an SKU scan for stock-out and
 * a validity lookup that returns BatteryCodeInfoInnerRO. Each request sends the caller's params
 * through the inherited okRequest helper to its endpoint constant and passes success or failure to
 * the ICallBackV2 unchanged. No state is shared between the methods, so the model enforces no
 * order between scans.
 */
package com.telsario.filedwork.smartcontainers.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.BatteryCodeInfoInnerRO;
import com.telsario.filedwork.smartcontainers.bean.ScanBarCodeForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanQueryOnShelfForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanSkuForChukuBean;
import com.telsario.filedwork.smartcontainers.contract.IScanProductAndLocationContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

/**
 * DESCRIPTION:扫描商品货位页面model
 */
public class ScanProductAndLocationModel extends BaseModelImpl implements IScanProductAndLocationContract.IModel {

    /**
     * The tag is handed to BaseModelImpl; nothing else is stored.
     */
    public ScanProductAndLocationModel(String tag) {
        super(tag);
    }

    /**
     * The scanned value and any bill keys must already be in params; the map goes to
     * SC_STOCKIN_SCAN_BARCODE as given.
     */
    @Override
    public void scanBarCodeForRuku(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ScanBarCodeForRukuBean>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_SCAN_BARCODE, params, new JsonCallback<TelsarioResponse2<ScanBarCodeForRukuBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ScanBarCodeForRukuBean> response) {
                // The ScanBarCodeForRukuBean response is relayed without checking its status.
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Sends params to SC_STOCKIN_SCAN_QUERY_SHELFON and parses the reply into
     * ScanQueryOnShelfForRukuBean.
     */
    @Override
    public void queryShelfOnTaskDetailForRuku(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ScanQueryOnShelfForRukuBean>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_SCAN_QUERY_SHELFON, params, new JsonCallback<TelsarioResponse2<ScanQueryOnShelfForRukuBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ScanQueryOnShelfForRukuBean> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * The cabinet-code scan yields only a Boolean, so no details of the scanned cabinet come back
     * through this call.
     */
    @Override
    public void scanCabinetCodeForRuku(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_SCAN_CABINETCODE, params, new JsonCallback<TelsarioResponse2<Boolean>>() {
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
     * The stock-out SKU scan uses SC_STOCKOUT_SCAN_SKU and parses into ScanSkuForChukuBean.
     */
    @Override
    public void scanSkuForChuku(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<ScanSkuForChukuBean>> callBack) {
        okRequest.request(2, Constants.SC_STOCKOUT_SCAN_SKU, params, new JsonCallback<TelsarioResponse2<ScanSkuForChukuBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<ScanSkuForChukuBean> response) {
                callBack.onResponse(response);
            }
        });

    }

    /**
     * Sends params to SC_STOCKIN_SCAN_GETBATTERYCODEVALIDINFO and parses the reply into
     * BatteryCodeInfoInnerRO.
     */
    @Override
    public void getPhCodeValidInfo(Map<String, Object> params, final ICallBackV2<TelsarioResponse2<BatteryCodeInfoInnerRO>> callBack) {
        okRequest.request(2, Constants.SC_STOCKIN_SCAN_GETBATTERYCODEVALIDINFO, params, new JsonCallback<TelsarioResponse2<BatteryCodeInfoInnerRO>>() {
            @Override
            public void onFailure(Exception e) {
                // Failures reach the caller as the same Exception instance that JsonCallback
                // reported.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<BatteryCodeInfoInnerRO> response) {
                callBack.onResponse(response);
            }
        });
    }
}
