/*
 * Declares the roles for the scanning steps of both flows. For stock-in these are checking a
 * battery code, scanning a product bar code, scanning a cabinet position and querying the shelving
 * task; for stock-out they are scanning a SKU and saving the scan. Each model method delivers its
 * result wrapped in TelsarioResponse2 through an ICallBackV2. The view gets the payload through a
 * Suc method, and four of the steps also have a separate Fail method.
 */
package com.telsario.filedwork.smartcontainers.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.BatteryCodeInfoInnerRO;
import com.telsario.filedwork.smartcontainers.bean.ScanBarCodeForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanQueryOnShelfForRukuBean;
import com.telsario.filedwork.smartcontainers.bean.ScanSkuForChukuBean;

import java.util.Map;

/**
 * function: 扫码产品和库位
 */
public interface IScanProductAndLocationContract {
    /**
     * getPhCodeValidInfo takes the bare code string here, while the model method of the same name
     * takes a parameter map, so the code must be put into a map before the model call.
     */
    interface IPresenter extends BasePresenter {
        //---------入库操作---------
        //查询电池码信息
        public void getPhCodeValidInfo(String code);

        //扫码条码
        public void scanBarCodeForRuku(Map<String, Object> params);

        //扫码货架位置
        public void scanCabinetCodeForRuku(Map<String, Object> params);

        //查询上架任务信息
        public void queryShelfOnTaskDetailForRuku(Map<String, Object> params);

        //---------出库操作---------

        //出库扫码SKU
        public void scanSkuForChuku(Map<String, Object> params);

        //保存出库扫码明细
        public void saveForScanStockOutDetail(Map<String, Object> params);
    }

    /**
     * This model declares no saveForScanStockOutDetail. IScanDetailContract.IModel declares one
     * with the same parameter map and a Boolean result, which matches saveForScanStockOutDetailSuc
     * in the view below.
     */
    interface IModel extends IBaseModel {
        //---------入库操作---------

        //查询电池码信息
        public void getPhCodeValidInfo(Map<String, Object> params, ICallBackV2<TelsarioResponse2<BatteryCodeInfoInnerRO>> callBack);

        //扫码条码
        public void scanBarCodeForRuku(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ScanBarCodeForRukuBean>> callBack);

        //扫码货架位置
        public void scanCabinetCodeForRuku(Map<String, Object> params, ICallBackV2<TelsarioResponse2<Boolean>> callBack);

        //查询上架任务信息
        public void queryShelfOnTaskDetailForRuku(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ScanQueryOnShelfForRukuBean>> callBack);

        //---------出库操作---------

        //出库扫码SKU
        public void scanSkuForChuku(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ScanSkuForChukuBean>> callBack);
    }

    /**
     * getPhCodeValidInfo and saveForScanStockOutDetail have no Fail method here. The four Fail
     * methods take no argument, so they carry no error detail to the view.
     */
    interface IView extends BaseView {
        //---------入库操作---------

        //查询电池码信息
        public void getPhCodeValidInfoSuc(BatteryCodeInfoInnerRO batteryCodeInfoInnerRO);

        //扫码条码
        public void scanBarCodeForRukuSuc(ScanBarCodeForRukuBean scanBarCodeForRukuBean);

        //扫码条码失败
        public void scanBarCodeForRukuFail();

        //扫码货架位置
        public void scanCabinetCodeForRukuSuc(Boolean result);

        //扫码货架位置失败
        public void scanCabinetCodeForRukuFail();

        //查询上架任务信息
        public void queryShelfOnTaskDetailForRukuSuc(ScanQueryOnShelfForRukuBean queryOnShelfForRukuBean);

        //查询上架任务信息失败
        public void queryShelfOnTaskDetailForRukuFail();

        //---------出库操作---------

        //出库扫码SKU
        public void scanSkuForChukuSuc(ScanSkuForChukuBean scanSkuForChukuBean);

        //出库扫码SKU失败
        public void scanSkuForChukuFail();

        //保存出库扫码明细
        public void saveForScanStockOutDetailSuc(Boolean result);
    }
}
