/*
 * Declares the presenter, model and view roles for listing bills and the filter values shown with
 * them: a status list for each direction, a business type list, and the paged bill lists
 * themselves. Presenter methods take the query map alone. Each model twin adds a TelsarioResponse2
 * callback, and the matching view Suc method receives the unwrapped payload.
 */
package com.telsario.filedwork.smartcontainers.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListResponse;

import java.util.List;
import java.util.Map;

/**
 * function: 出入库单列表接口
 */
public interface IBillListContract {
    /**
     * The three lookup requests take Map<String, String>, while the two bill list requests take
     * Map<String, Object>, so only the list queries can carry non-string parameter values.
     */
    interface IPresenter extends BasePresenter {
        //入库单状态列表
        public void getWmsMiniStockInStatusList(Map<String, String> params);

        //入库单列表
        public void getStockInList(Map<String, Object> params);

        //出库单状态列表
        public void getWmsMiniStockOutStatusList(Map<String, String> params);

        //mini仓库业务类型列表
        public void getWmsMiniWarehouseBusinessTypeList(Map<String, String> params);

        //出库单列表
        public void getStockOutList(Map<String, Object> params);
    }

    /**
     * The business type list reuses BillStatusBean, the same element type as the two status lists,
     * so all three lookups deliver the same bean shape to the view.
     */
    interface IModel extends IBaseModel {
        //入库单状态列表
        public void getWmsMiniStockInStatusList(Map<String, String> params, ICallBackV2<TelsarioResponse2<List<BillStatusBean>>> callBack);

        //入库单列表
        public void getStockInList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<RukuBillListResponse>> callBack);

        //出库单状态列表
        public void getWmsMiniStockOutStatusList(Map<String, String> params, ICallBackV2<TelsarioResponse2<List<BillStatusBean>>> callBack);

        //mini仓库业务类型列表
        public void getWmsMiniWarehouseBusinessTypeList(Map<String, String> params, ICallBackV2<TelsarioResponse2<List<BillStatusBean>>> callBack);

        //出库单列表
        public void getStockOutList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<ChukuBillListResponse>> callBack);
    }

    /**
     * Only success methods are declared in this view; none of them takes an error or failure
     * signal.
     */
    interface IView extends BaseView {
        //入库单状态列表
        public void getWmsMiniStockInStatusListSuc(List<BillStatusBean> list);

        //入库单列表
        public void getStockInListSuc(RukuBillListResponse ruKuBillListBean);

        //出库单状态列表
        public void getWmsMiniStockOutStatusListSuc(List<BillStatusBean> list);

        //mini仓库业务类型列表
        public void getWmsMiniWarehouseBusinessTypeListSuc(List<BillStatusBean> list);

        //出库单列表
        public void getStockOutListSuc(ChukuBillListResponse response);
    }
}
