/*
 * Sends scan-detail saves to ScanDetailModel and reports the outcome to the scan detail view. The
 * stock-in and stock-out saves share one pattern: the parameter map goes to the model unchanged,
 * code 0 passes the Boolean from getInfo() to the matching ...Suc method, and any other code shows
 * getMsg(). A null response is ignored, and a transport failure shows the exception message.
 */
package com.telsario.filedwork.smartcontainers.presenter;

import android.content.Context;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.contract.IScanDetailContract;
import com.telsario.filedwork.smartcontainers.model.ScanDetailModel;

import java.util.Map;

public class ScanDetailPresenter implements IScanDetailContract.IPresenter {

    private Context mContext;
    private String mTag;
    private IScanDetailContract.IView mView;
    private IScanDetailContract.IModel mModel;

    /**
     * The model is built from the tag as given, so this presenter and its requests share that one
     * ScanDetailModel instance.
     */
    public ScanDetailPresenter(Context context, String tag, IScanDetailContract.IView view){
        mContext = context;
        mTag = tag;
        mView = view;

        mModel = new ScanDetailModel(mTag);
    }

    @Override
    public void saveForScanStockInDetail(Map<String, Object> params) {
        mModel.saveForScanStockInDetail(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        // The Boolean from getInfo() is forwarded without unboxing or a null
                        // check, so the view receives exactly the object the response carried.
                        mView.saveForScanStockInDetailSuc(response.getInfo());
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
    public void saveForScanStockOutDetail(Map<String, Object> params) {
        // ScanProductAndLocationPresenter sends this same model request, through its own
        // ScanDetailModel, for its own view.
        mModel.saveForScanStockOutDetail(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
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
    public void cancelRequest() {
    }
}
