/*
 * Declares the presenter, model and view roles for the bill detail screens: paged product lines
 * and bill headers for both stock-in and stock-out bills, plus an H5 product URL lookup. Each
 * presenter method takes only the request map. Its model twin adds a callback typed with the
 * response envelope, and the view's Suc method receives the payload unwrapped from that envelope.
 */
package com.telsario.filedwork.smartcontainers.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillProductDetailResponse;

import java.util.Map;

/**
 * function: 出入库单详情
 */
public interface IBillDetailContract {
    /**
     * Unlike the presenters in IBillListContract and the scan contracts, this one does not extend
     * BasePresenter, so it inherits nothing from that base.
     */
    interface IPresenter {
        //入库单明细分页
        public void getPagingStockInCombineDetail(Map<String, Object> params);

        //出库单明细分页
        public void getPagingStockOutCombineDetail(Map<String, Object> params);

        //入库单明细
        public void getStockInDetail(Map<String, Object> params);

        //出库单明细
        public void getStockOutDetail(Map<String, Object> params);

        //查询产品详情H5地址
        public void getH5ProductDetailUrl(Map<String, Object> params);
    }

    interface IModel extends IBaseModel {
        /**
         * Paged stock-in lines come back as RukuBillProductDetailResponse, the same type
         * getPagingStockInCombineDetailSuc takes. getStockInDetail below returns the separate
         * RukuBillDetailBean.
         */
        public void getPagingStockInCombineDetail(Map<String, Object> params, ICallBackV2<TelsarioResponse2<RukuBillProductDetailResponse>> callBack);

        public void getPagingStockOutCombineDetail(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ChukuBillProductDetailResponse>> callBack);

        public void getStockInDetail(Map<String, Object> params, ICallBackV2<TelsarioResponse2<RukuBillDetailBean>> callBack);

        public void getStockOutDetail(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ChukuBillDetailBean>> callBack);

        /**
         * Only this call uses ICallBackV1 with TelsarioResponse; the other four use ICallBackV2
         * with TelsarioResponse2, so the two envelope types are not interchangeable here.
         */
        public void getH5ProductDetailUrl(Map<String, Object> params, ICallBackV1<TelsarioResponse<String>> callBack);
    }

    interface IView extends BaseView {
        //入库分页
        public void getPagingStockInCombineDetailSuc(RukuBillProductDetailResponse response);

        //出库分页
        public void getPagingStockOutCombineDetailSuc(ChukuBillProductDetailResponse response);

        //入库单明细
        public void getStockInDetailSuc(RukuBillDetailBean billDetailBean);

        //出库单明细
        public void getStockOutDetailSuc(ChukuBillDetailBean billDetailBean);

        //H5产品详情地址
        public void getH5ProductDetailUrlSuc(String urlStr);

        /**
         * This is the view's only failure hook, and it takes no argument, so it does not tell the
         * view which of the five requests failed.
         */
        void detailError();
    }
}
