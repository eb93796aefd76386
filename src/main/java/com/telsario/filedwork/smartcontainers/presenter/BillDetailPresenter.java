/*
 * Connects the bill detail screen to BillDetailModel: each IPresenter method passes the caller's
 * parameter map to the matching model request and turns the asynchronous callback into view calls.
 * Four requests use ICallBackV2 with TelsarioResponse2, where code 0 counts as success and
 * getInfo() carries the payload for the matching ...Suc view method, while any other code sends
 * getMsg() to showMsg. The H5 URL request reads a different response shape. In every callback, a
 * null response causes no view call at all, and a transport exception shows only its message.
 */
package com.telsario.filedwork.smartcontainers.presenter;

import android.content.Context;

import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillDetailContract;
import com.telsario.filedwork.smartcontainers.model.BillDetailModel;

import java.util.Map;

public class BillDetailPresenter implements IBillDetailContract.IPresenter {

    private Context mContext;
    private String mTag;
    private IBillDetailContract.IModel mModel;
    private IBillDetailContract.IView mView;

    /**
     * The tag goes unchanged to the BillDetailModel constructor, and the view is stored before any
     * request can call back into it.
     */
    public BillDetailPresenter(Context context, String tag, IBillDetailContract.IView view){
        mContext = context;
        mTag = tag;
        mView = view;

        mModel = new BillDetailModel(mTag);
    }

    @Override
    public void getStockInDetail(Map<String, Object> params) {
        // On a nonzero code the view gets the message first and then detailError().
        // onErrorResponse calls showMsg alone, so a transport failure does not raise
        // detailError().
        mModel.getStockInDetail(params, new ICallBackV2<TelsarioResponse2<RukuBillDetailBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<RukuBillDetailBean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getStockInDetailSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
                        mView.detailError();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // e.getMessage() can be null for exceptions created without a message, and it is
                // passed to showMsg as is.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void getPagingStockInCombineDetail(Map<String, Object> params) {
        // Unlike the header request, a nonzero code on this paged request only shows the message
        // and does not call detailError().
        mModel.getPagingStockInCombineDetail(params, new ICallBackV2<TelsarioResponse2<RukuBillProductDetailResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<RukuBillProductDetailResponse> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getPagingStockInCombineDetailSuc(response.getInfo());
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
    public void getStockOutDetail(Map<String, Object> params) {
        // Mirrors getStockInDetail for the stock-out header: code 0 hands the ChukuBillDetailBean
        // to getStockOutDetailSuc, and any other code shows getMsg() and then calls detailError().
        mModel.getStockOutDetail(params, new ICallBackV2<TelsarioResponse2<ChukuBillDetailBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<ChukuBillDetailBean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getStockOutDetailSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
                        mView.detailError();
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
    public void getPagingStockOutCombineDetail(Map<String, Object> params) {
        // This is the paged counterpart of getStockOutDetail, and its errors behave like the
        // stock-in paging call: showMsg runs without detailError().
        mModel.getPagingStockOutCombineDetail(params, new ICallBackV2<TelsarioResponse2<ChukuBillProductDetailResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<ChukuBillProductDetailResponse> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getPagingStockOutCombineDetailSuc(response.getInfo());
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
    public void getH5ProductDetailUrl(Map<String, Object> params) {
        // This call uses the V1 callback and TelsarioResponse, where success is isSuccess() rather
        // than code 0, and the error text comes from getInfo() rather than getMsg().
        mModel.getH5ProductDetailUrl(params, new ICallBackV1<TelsarioResponse<String>>() {
            @Override
            public void onResponse(TelsarioResponse<String> response) {
                if(response != null){
                    if(response.isSuccess()){
                        // getResult() holds the String payload handed to the view, while getInfo()
                        // on this response type holds the error text.
                        mView.getH5ProductDetailUrlSuc(response.getResult());
                    }else{
                        mView.showMsg(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }
}
