/*
 * Declares the roles for saving scanned detail lines, with one save for each direction. Presenter
 * methods take the parameter map, the model adds a callback, and the view receives the Boolean
 * unwrapped from TelsarioResponse2.
 */
package com.telsario.filedwork.smartcontainers.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

/**
 * function: 扫码详情接口
 */
public interface IScanDetailContract {
    /**
     * saveForScanStockOutDetail is also declared in IScanProductAndLocationContract.IPresenter
     * with the same map parameter.
     */
    interface IPresenter extends BasePresenter {
        //保存入库扫码明细
        public void saveForScanStockInDetail(Map<String, Object> params);

        //保存出库扫码明细
        public void saveForScanStockOutDetail(Map<String, Object> params);
    }

    /**
     * Both saves resolve to a Boolean result wrapped in TelsarioResponse2.
     */
    interface IModel extends IBaseModel {
        //保存入库扫码明细
        public void saveForScanStockInDetail(Map<String, Object> params, ICallBackV2<TelsarioResponse2<Boolean>> callBack);

        //保存出库扫码明细
        public void saveForScanStockOutDetail(Map<String, Object> params, ICallBackV2<TelsarioResponse2<Boolean>> callBack);
    }

    /**
     * The result is a Boolean object rather than a primitive, so an implementation has to allow
     * for null as well as true or false.
     */
    interface IView extends BaseView {
        //保存入库扫码明细
        public void saveForScanStockInDetailSuc(Boolean result);

        //保存出库扫码明细
        public void saveForScanStockOutDetailSuc(Boolean result);
    }
}
