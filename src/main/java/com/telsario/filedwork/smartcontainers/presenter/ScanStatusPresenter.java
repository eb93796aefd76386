/*
 * Connects the scan-status screens to two models: stock-in lists, submits and revokes go through a
 * ScanStatusModel, while stock-out lists and stock-out bill detail go through a BillDetailModel.
 * Each public method hands the caller's request map to a model together with an anonymous
 * callback. On success the callback passes the response's info payload to a view method, and on a
 * failure code or a thrown exception it passes a message to showMsg. Which view is used depends on
 * the constructor: list queries and revokes report to mView, while detail and submit calls report
 * to mScanStatusView.
 */
package com.telsario.filedwork.smartcontainers.presenter;

import android.content.Context;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.ScanStatusStockInResponse;
import com.telsario.filedwork.smartcontainers.bean.StockInSubmitResponse;
import com.telsario.filedwork.smartcontainers.bean.StockOutSubmitResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillDetailContract;
import com.telsario.filedwork.smartcontainers.contract.IScanStatusContract;
import com.telsario.filedwork.smartcontainers.model.BillDetailModel;
import com.telsario.filedwork.smartcontainers.model.ScanStatusModel;

import java.util.Map;

public class ScanStatusPresenter implements IScanStatusContract.IPresenter {

    /**
     * Tag passed to each model when it is built.
     */
    private String mTag;
    private Context mContext;
    private IScanStatusContract.IModel mModel;
    /**
     * Set only by the IView constructor and null otherwise; the callbacks of the four list queries
     * and both revokes call it.
     */
    private IScanStatusContract.IView mView;
    /**
     * Set only by the IScanStatusView constructor and null otherwise; the callbacks of
     * getStockOutDetail, stockInSubmit and stockOutSubmit call it.
     */
    private IScanStatusContract.IScanStatusView mScanStatusView;
    /**
     * Second model, used only for the stock-out list queries and the stock-out detail request.
     */
    private IBillDetailContract.IModel mBillDetailModel;


    /**
     * Leaves mScanStatusView null, so an instance built this way can serve the list and revoke
     * calls but not getStockOutDetail or the submits, whose callbacks dereference mScanStatusView.
     */
    public ScanStatusPresenter(Context context, String tag, IScanStatusContract.IView view) {
        this.mContext = context;
        this.mTag = tag;
        this.mView = view;
        this.mModel = new ScanStatusModel(tag);
        this.mBillDetailModel = new BillDetailModel(tag);
    }

    /**
     * Leaves mView null, so an instance built this way can serve getStockOutDetail and the two
     * submits but not the list queries or revokes, whose callbacks dereference mView.
     */
    public ScanStatusPresenter(Context context, String tag, IScanStatusContract.IScanStatusView scanStatusView) {
        this.mContext = context;
        this.mTag = tag;
        this.mScanStatusView = scanStatusView;
        this.mModel = new ScanStatusModel(tag);
        this.mBillDetailModel = new BillDetailModel(tag);
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    public void queryStockInUnScanList(Map<String, Object> requestMap) {
        // Results arrive through the callback rather than a return value; a null response reaches
        // neither branch, so the view gets no call at all.
        mModel.queryStockInUnScanList(requestMap, new ICallBackV2<TelsarioResponse2<ScanStatusStockInResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<ScanStatusStockInResponse> response) {
                if (response != null) {
                    // Code 0 marks success for TelsarioResponse2; any other code passes the server
                    // message to the view instead of the payload.
                    if (response.getCode() == 0) {
                        mView.queryStockInUnScanListSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            // Transport or parsing failures end up here; the exception's message is shown as is
            // and can be null if the exception carries none.
            @Override
            public void onErrorResponse(Exception ex) {
                mView.showMsg(ex.getMessage());
            }
        });
    }

    @Override
    public void queryStockInScannedList(Map<String, Object> requestMap) {
        mModel.queryStockInScannedList(requestMap, new ICallBackV2<TelsarioResponse2<ScanStatusStockInResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<ScanStatusStockInResponse> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.queryStockInScannedListSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mView.showMsg(ex.getMessage());
            }
        });
    }

    @Override
    public void queryStockOutUnScanList(Map<String, Object> requestMap) {
        // Unscanned stock-out items come from the bill detail model's paged combine-detail call
        // rather than from mModel.
        mBillDetailModel.getPagingStockOutCombineDetail(requestMap, new ICallBackV2<TelsarioResponse2<ChukuBillProductDetailResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<ChukuBillProductDetailResponse> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.queryStockOutUnScanListSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mView.showMsg(ex.getMessage());
            }
        });
    }

    @Override
    public void queryStockOutScannedList(Map<String, Object> requestMap) {
        // Same model call as queryStockOutUnScanList, so whether scanned or unscanned items come
        // back rests wholly on the request map; only the view method receiving the payload
        // differs.
        mBillDetailModel.getPagingStockOutCombineDetail(requestMap, new ICallBackV2<TelsarioResponse2<ChukuBillProductDetailResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<ChukuBillProductDetailResponse> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.queryStockOutScannedListSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mView.showMsg(ex.getMessage());
            }
        });
    }

    @Override
    public void getStockOutDetail(Map<String, Object> requestMap) {
        // Whole stock-out bill detail, delivered to the scan-status view rather than the list
        // view.
        mBillDetailModel.getStockOutDetail(requestMap, new ICallBackV2<TelsarioResponse2<ChukuBillDetailBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<ChukuBillDetailBean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mScanStatusView.getStockOutDetailSuc(response.getInfo());
                    } else {
                        mScanStatusView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mScanStatusView.showMsg(ex.getMessage());
            }
        });
    }

    @Override
    public void stockInSubmit(Map<String, Object> requestMap) {
        // Submits scanned stock-in data; a zero code hands the submit result to mScanStatusView.
        mModel.stockInSubmit(requestMap, new ICallBackV2<TelsarioResponse2<StockInSubmitResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<StockInSubmitResponse> stockInSubmitResponseTelsarioResponse) {
                if (stockInSubmitResponseTelsarioResponse != null) {
                    if (stockInSubmitResponseTelsarioResponse.getCode() == 0) {
                        mScanStatusView.stockInSubmitSuc(stockInSubmitResponseTelsarioResponse.getInfo());
                    } else {
                        mScanStatusView.showMsg(stockInSubmitResponseTelsarioResponse.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mScanStatusView.showMsg(ex.getMessage());
            }
        });
    }

    @Override
    public void stockOutSubmit(Map<String, Object> requestMap) {
        // Stock-out counterpart of stockInSubmit, with the same zero-code rule and the same view.
        mModel.stockOutSubmit(requestMap, new ICallBackV2<TelsarioResponse2<StockOutSubmitResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<StockOutSubmitResponse> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mScanStatusView.stockOutSubmitSuc(response.getInfo());
                    } else {
                        mScanStatusView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mScanStatusView.showMsg(ex.getMessage());
            }
        });
    }


    @Override
    public void stockInToRevoke(Map<String, Object> requestMap) {
        // The Boolean info payload is forwarded unchanged, so the view must interpret true, false
        // or null itself.
        mModel.stockInToRevoke(requestMap, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.stockInToRevokeSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mView.showMsg(ex.getMessage());
            }
        });
    }

    @Override
    public void stockOutToRevoke(Map<String, Object> requestMap) {
        // Mirrors stockInToRevoke for stock-out, reporting through mView as well.
        mModel.stockOutToRevoke(requestMap, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.stockOutToRevokeSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception ex) {
                mView.showMsg(ex.getMessage());
            }
        });
    }

}
