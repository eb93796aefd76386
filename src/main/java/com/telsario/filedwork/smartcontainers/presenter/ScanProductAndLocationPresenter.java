/*
 * Handles the product, shelf and cabinet scanning screen: scan lookups go to
 * ScanProductAndLocationModel, and the stock-out save goes to a second model, ScanDetailModel,
 * built with the same tag. Responses count code 0 as success and hand getInfo() to a ...Suc view
 * method. On a nonzero code the four scan lookups also call a ...Fail method before showing
 * getMsg(), while a transport exception only shows its message. getPhCodeValidInfo first turns raw
 * scanned text into its own parameter map before it makes a request.
 */
package com.telsario.filedwork.smartcontainers.presenter;

import android.content.Context;
import android.net.Uri;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.BatteryCodeInfoInnerRO;
import com.telsario.filedwork.smartcontainers.bean.ScanBarCodeForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanQueryOnShelfForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanSkuForChukuBean;
import com.telsario.filedwork.smartcontainers.contract.IScanDetailContract;
import com.telsario.filedwork.smartcontainers.contract.IScanProductAndLocationContract;
import com.telsario.filedwork.smartcontainers.model.ScanDetailModel;
import com.telsario.filedwork.smartcontainers.model.ScanProductAndLocationModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ScanProductAndLocationPresenter implements IScanProductAndLocationContract.IPresenter {

    /**
     * This value is both the query parameter name read from a scanned URL and the key sent to the
     * model, so changing it changes both at once.
     */
    private static String BATTERY_CODE = "batteryCode";

    private Context mContext;
    private String mTag;
    private IScanProductAndLocationContract.IView mView;
    private IScanProductAndLocationContract.IModel mModel;
    /**
     * Only saveForScanStockOutDetail uses this model, reusing the save request that
     * ScanDetailPresenter also sends.
     */
    private IScanDetailContract.IModel mScanDetailModel;

    public ScanProductAndLocationPresenter(Context context, String tag, IScanProductAndLocationContract.IView view){
        mContext = context;
        mTag = tag;
        mView = view;

        mModel = new ScanProductAndLocationModel(mTag);
        mScanDetailModel = new ScanDetailModel(mTag);
    }

    @Override
    public void scanBarCodeForRuku(Map<String, Object> params) {
        // On a nonzero code the view gets scanBarCodeForRukuFail() and then the message.
        // onErrorResponse skips the Fail call and only shows the exception text.
        mModel.scanBarCodeForRuku(params, new ICallBackV2<TelsarioResponse2<ScanBarCodeForRukuBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<ScanBarCodeForRukuBean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.scanBarCodeForRukuSuc(response.getInfo());
                    }else{
                        mView.scanBarCodeForRukuFail();
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void queryShelfOnTaskDetailForRuku(Map<String, Object> params) {
        // This uses the same Fail-then-message order as the barcode scan, for the shelf query
        // against the task detail.
        mModel.queryShelfOnTaskDetailForRuku(params, new ICallBackV2<TelsarioResponse2<ScanQueryOnShelfForRukuBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<ScanQueryOnShelfForRukuBean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.queryShelfOnTaskDetailForRukuSuc(response.getInfo());
                    }else{
                        mView.queryShelfOnTaskDetailForRukuFail();
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void scanCabinetCodeForRuku(Map<String, Object> params) {
        // The success payload is a Boolean passed straight to the view, and a nonzero code
        // triggers scanCabinetCodeForRukuFail() before the message.
        mModel.scanCabinetCodeForRuku(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.scanCabinetCodeForRukuSuc(response.getInfo());
                    }else{
                        mView.scanCabinetCodeForRukuFail();
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void scanSkuForChuku(Map<String, Object> params) {
        // This is the stock-out SKU scan, with the same Fail-then-message handling on a nonzero
        // code.
        mModel.scanSkuForChuku(params, new ICallBackV2<TelsarioResponse2<ScanSkuForChukuBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<ScanSkuForChukuBean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.scanSkuForChukuSuc(response.getInfo());
                    }else{
                        mView.scanSkuForChukuFail();
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void saveForScanStockOutDetail(Map<String, Object> params) {
        // This request runs through mScanDetailModel rather than mModel and has no Fail callback,
        // so a nonzero code only shows the message.
        mScanDetailModel.saveForScanStockOutDetail(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.saveForScanStockOutDetailSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void getPhCodeValidInfo(String content) {
        // A null scan returns here with no message and no request.
        if(content == null){
            return;
        }

        // The prefix test is case-sensitive. Text beginning with http is parsed as a URL and the
        // code is taken from its query string, while anything else, including text starting with
        // HTTP, is sent as the code itself. For example, a scan of B123 is sent as B123, and a URL
        // whose query holds batteryCode=B123 is reduced to B123.
        if(content.startsWith("http")){
            Uri uri = Uri.parse(content);
            Set<String> questionParams = uri.getQueryParameterNames();
            // A URL without the batteryCode parameter shows a fixed message and returns without
            // calling the model.
            if(!questionParams.contains(BATTERY_CODE)){
                mView.showMsg("扫码异常");
                return;
            }

            // Uri.getQueryParameter returns the first decoded value for the key, so if batteryCode
            // repeats, its first occurrence is used.
            content = uri.getQueryParameter(BATTERY_CODE);
        }

        // A fresh map holds this single entry, and no other parameters are added before the
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put(BATTERY_CODE, content);

        mModel.getPhCodeValidInfo(params, new ICallBackV2<TelsarioResponse2<BatteryCodeInfoInnerRO>>() {
            @Override
            public void onResponse(TelsarioResponse2<BatteryCodeInfoInnerRO> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getPhCodeValidInfoSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }


    @Override
    public void cancelRequest() {
        // This delegates to mModel alone, and mScanDetailModel receives no cancel call from this
        // method.
        mModel.cancelRequest();
    }
}
