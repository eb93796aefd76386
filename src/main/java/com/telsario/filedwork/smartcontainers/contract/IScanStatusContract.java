/*
 * Declares the roles for the scan status screens, where the scanned and unscanned lines of a bill
 * are listed, scans can be revoked and the bill is submitted. Results are split across two views:
 * IView receives the list and revoke results, while IScanStatusView receives the stock-out bill
 * detail and both submit results. A screen implements whichever view matches the callbacks it
 * needs.
 */
package com.telsario.filedwork.smartcontainers.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.ScanStatusStockInResponse;
import com.telsario.filedwork.smartcontainers.bean.StockInSubmitResponse;
import com.telsario.filedwork.smartcontainers.bean.StockOutSubmitResponse;

import java.util.Map;

/**
 * function: 扫码状态接口，上架/下架共用
 */
public interface IScanStatusContract {
    /**
     * Nine requests are declared here. getStockOutDetail and the two stock-out scan list queries
     * have no same-named method in this IModel; getStockOutDetail with a ChukuBillDetailBean
     * result is declared in IBillDetailContract.IModel.
     */
    interface IPresenter extends BasePresenter {
        //获取出库单明细数据
        public void getStockOutDetail(Map<String, Object> params);

        //---------入库操作---------

        //入库已扫码列表
        public void queryStockInScannedList(Map<String, Object> params);

        //入库未扫码列表
        public void queryStockInUnScanList(Map<String, Object> params);

        //入库撤销已扫
        public void stockInToRevoke(Map<String, Object> params);

        //入库上架确认
        public void stockInSubmit(Map<String, Object> params);

        //---------出库操作---------

        //出库已扫码列表
        public void queryStockOutScannedList(Map<String, Object> params);

        //出库未扫码列表
        public void queryStockOutUnScanList(Map<String, Object> params);

        //出库撤销已扫
        public void stockOutToRevoke(Map<String, Object> params);

        //出库确认
        public void stockOutSubmit(Map<String, Object> params);
    }

    /**
     * Both stock-in list queries return ScanStatusStockInResponse and both revoke calls return a
     * Boolean, while each submit has its own response type.
     */
    interface IModel extends IBaseModel {
        //---------入库操作---------

        //入库已扫码列表
        public void queryStockInScannedList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ScanStatusStockInResponse>> callBack);

        //入库未扫码列表
        public void queryStockInUnScanList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ScanStatusStockInResponse>> callBack);

        //入库上架确认
        public void stockInSubmit(Map<String, Object> params, ICallBackV2<TelsarioResponse2<StockInSubmitResponse>> callBack);

        //入库撤销已扫
        public void stockInToRevoke(Map<String, Object> params, ICallBackV2<TelsarioResponse2<Boolean>> callBack);

        //---------出库操作---------

        //出库确认
        public void stockOutSubmit(Map<String, Object> params, ICallBackV2<TelsarioResponse2<StockOutSubmitResponse>> callBack);

        //出库撤销已扫
        public void stockOutToRevoke(Map<String, Object> params, ICallBackV2<TelsarioResponse2<Boolean>> callBack);
    }

    /**
     * The stock-out list results arrive as ChukuBillProductDetailResponse, the same type as the
     * paged stock-out detail in IBillDetailContract, rather than as a scan-status response like
     * the stock-in lists.
     */
    interface IView extends BaseView {
        //---------入库操作---------

        //入库已扫码列表
        public void queryStockInScannedListSuc(ScanStatusStockInResponse statusStockInResponse);

        //入库未扫码列表
        public void queryStockInUnScanListSuc(ScanStatusStockInResponse statusStockInResponse);

        //入库撤销已扫
        public void stockInToRevokeSuc(Boolean result);

        //---------出库操作---------

        //出库已扫码列表
        public void queryStockOutScannedListSuc(ChukuBillProductDetailResponse response);

        //出库未扫码列表
        public void queryStockOutUnScanListSuc(ChukuBillProductDetailResponse response);

        //出库撤销已扫
        public void stockOutToRevokeSuc(Boolean result);
    }

    /**
     * Submit results go only to this view and not to IView, so a screen that calls stockInSubmit
     * or stockOutSubmit must implement this interface to receive the result.
     */
    interface IScanStatusView extends BaseView {
        //获取出库单明细数据
        public void getStockOutDetailSuc(ChukuBillDetailBean response);

        //入库上架确认
        public void stockInSubmitSuc(StockInSubmitResponse stockInSubmitResponse);

        //出库确认
        public void stockOutSubmitSuc(StockOutSubmitResponse stockOutSubmitResponse);
    }
}
