/*
 * Declares the roles for fetching storehouse management data. The presenter passes a parameter
 * map, the model delivers a StorageManageResponse inside TelsarioResponse, and the view receives
 * that response unwrapped.
 */
package com.telsario.filedwork.smartcontainers.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.smartcontainers.bean.StorageManageResponse;

import java.util.Map;

/**
 * function: 仓库管理接口
 */
public interface IStorageManageContract {
    /**
     * Like IBillDetailContract.IPresenter, this presenter does not extend BasePresenter.
     */
    interface IPresenter {
        public void getStorehouseManage(Map<String, Object> params);
    }

    interface IModel extends IBaseModel {
        /**
         * Uses the ICallBackV1 and TelsarioResponse pair, not the V2 pair used by most other
         * models.
         */
        public void getStorehouseManage(Map<String, Object> params, ICallBackV1<TelsarioResponse<StorageManageResponse>> callBack);
    }

    /**
     * Only a success method is declared in this view.
     */
    interface IView extends BaseView {
        public void getStorehouseManageSuc(StorageManageResponse response);

    }
}
