/*
 * Connects the bill list screen to BillListModel, forwarding each parameter map unchanged and
 * mapping the callback onto view methods. Three requests return a list of BillStatusBean from
 * Map<String, String> parameters: stock-in statuses, stock-out statuses and warehouse business
 * types. The other two return a paged bill list response from Map<String, Object> parameters. All
 * five callbacks apply one rule: code 0 hands getInfo() to the matching ...Suc method, any other
 * code shows getMsg(), a null response does nothing, and an exception shows its message. None of
 * them calls a separate failure method on the view.
 */
package com.telsario.filedwork.smartcontainers.presenter;

import android.content.Context;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillListContract;
import com.telsario.filedwork.smartcontainers.model.BillListModel;

import java.util.List;
import java.util.Map;

public class BillListPresenter implements IBillListContract.IPresenter {

    private Context mContext;
    private String mTag;
    private IBillListContract.IModel mModel;
    private IBillListContract.IView mView;

    /**
     * The tag is passed as given to the BillListModel constructor, and the model is created here,
     * so every request from this presenter goes through that one instance.
     */
    public BillListPresenter(Context context, String tag, IBillListContract.IView view){
        mContext = context;
        mTag = tag;
        mView = view;

        mModel = new BillListModel(mTag);
    }


    @Override
    public void getWmsMiniStockInStatusList(Map<String, String> allParams) {
        // The map reaches the model by reference, so this presenter adds no keys of its own. The
        // caller supplies every filter value.
        mModel.getWmsMiniStockInStatusList(allParams, new ICallBackV2<TelsarioResponse2<List<BillStatusBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<BillStatusBean>> response) {
                if(response != null){
                    if(response.getCode() == 0){
                         mView.getWmsMiniStockInStatusListSuc(response.getInfo());
                    }else{
                         mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // A transport failure reaches the view only through showMsg, with whatever
                // e.getMessage() returns, null included.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void getWmsMiniStockOutStatusList(Map<String, String> allParams) {
        mModel.getWmsMiniStockOutStatusList(allParams, new ICallBackV2<TelsarioResponse2<List<BillStatusBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<BillStatusBean>> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getWmsMiniStockOutStatusListSuc(response.getInfo());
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
    public void getWmsMiniWarehouseBusinessTypeList(Map<String, String> allParams) {
        // Business types come back as the same List<BillStatusBean> type used for the two status
        // filters, so one element type serves all three lists.
        mModel.getWmsMiniWarehouseBusinessTypeList(allParams, new ICallBackV2<TelsarioResponse2<List<BillStatusBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<BillStatusBean>> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getWmsMiniWarehouseBusinessTypeListSuc(response.getInfo());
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
    public void getStockInList(Map<String, Object> allParams) {
        // Paging and filter values are whatever the caller placed in allParams. getInfo() is
        // passed to getStockInListSuc without a null check.
        mModel.getStockInList(allParams, new ICallBackV2<TelsarioResponse2<RukuBillListResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<RukuBillListResponse> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getStockInListSuc(response.getInfo());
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
    public void getStockOutList(Map<String, Object> allParams) {
        // This follows the same path as getStockInList for stock-out bills, using the
        // ChukuBillListResponse payload type.
        mModel.getStockOutList(allParams, new ICallBackV2<TelsarioResponse2<ChukuBillListResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<ChukuBillListResponse> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getStockOutListSuc(response.getInfo());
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
