/*
 * Builds the filter and paging query for the customer list and delivers the returned customers to
 * the view. Both public methods take the same sixteen arguments and copy them into a map under
 * keys named after them, with cstLevels stored as cstLevel and encoded as JSON. The map goes to a
 * MyCustomerListModel created with the presenter's tag, and the two methods differ only in which
 * model method they call. On code 0 the data list inside the CustomerRes payload goes to
 * queryCstListByConditionSuc; otherwise the server message or exception text goes to showMsg.
 */
package com.telsario.filedwork.customer.presenter;

import com.telsario.filedwork.customer.bean.CustomerRes;
import com.telsario.filedwork.customer.contract.IMyCustomerListContract;
import com.telsario.filedwork.customer.model.MyCustomerListModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.google.gson.Gson;
import com.lordera.qccr.utils.ListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCustomerListPresenter implements IMyCustomerListContract.IPresenter {
    private String mTag;
    private IMyCustomerListContract.IModel mModel;
    private IMyCustomerListContract.IView mView;

    public MyCustomerListPresenter(String mTag, IMyCustomerListContract.IView mView) {
        this.mTag = mTag;
        this.mView = mView;
        this.mModel = new MyCustomerListModel(this.mTag);
    }

    @Override
    public void queryCstListByCondition(String departmentFlag, String businessAreaType, String businessAreaId, String sort, String category, String departmentId, String certifyStatus, String labelAuthentication, String status, String type, String keyword, double longitude, double latitude, int pageNo, int pageSize, List<String> cstLevels) {
        // Null string arguments are still put into the map, so every key is present; how null
        // values are sent is left to the model.
        Map<String, Object> params = new HashMap<>();
        params.put("departmentFlag", departmentFlag);
        params.put("businessAreaType", businessAreaType);
        params.put("businessAreaId", businessAreaId);
        params.put("sort", sort);
        params.put("category", category);
        params.put("departmentId", departmentId);
        params.put("certifyStatus", certifyStatus);
        params.put("labelAuthentication", labelAuthentication);
        params.put("status", status);
        params.put("type", type);
        params.put("keyword", keyword);
        // Coordinates and paging numbers are autoboxed into the Object-valued map, e.g. pageNo 2
        // and pageSize 20 are stored as Integer 2 and Integer 20.
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // cstLevel is sent only when the list has entries, and it goes as one JSON array string,
        // e.g. the list A, B becomes the text ["A","B"] rather than repeated parameters.
        if (!ListUtil.isListEmpty(cstLevels)) {
            String cstLevelStr = new Gson().toJson(cstLevels);
            params.put("cstLevel", cstLevelStr);
        }
        this.mModel.queryCstListByCondition(params, new ICallBackV2<TelsarioResponse2<CustomerRes>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerRes> response) {
                // A null response produces no view call at all.
                if (response != null) {
                    if (response.getCode() == 0) {
                        // Only getData() of the payload reaches the view; any other CustomerRes
                        // fields are not passed on.
                        MyCustomerListPresenter.this.mView.queryCstListByConditionSuc(response.getInfo().getData());
                    } else {
                        MyCustomerListPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                MyCustomerListPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void queryCstListByPage(String departmentFlag, String businessAreaType,
                                   String businessAreaId, String sort, String category,
                                   String departmentId, String certifyStatus, String labelAuthentication,
                                   String status, String type, String keyword, double longitude,
                                   double latitude, int pageNo, int pageSize, List<String> cstLevels) {
        // Builds the same map as queryCstListByCondition. Keep the two in step when adding a
        // filter, since each method spells out its keys separately.
        Map<String, Object> params = new HashMap<>();
        params.put("departmentFlag", departmentFlag);
        params.put("businessAreaType", businessAreaType);
        params.put("businessAreaId", businessAreaId);
        params.put("sort", sort);
        params.put("category", category);
        params.put("departmentId", departmentId);
        params.put("certifyStatus", certifyStatus);
        params.put("labelAuthentication", labelAuthentication);
        params.put("status", status);
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (!ListUtil.isListEmpty(cstLevels)) {
            String cstLevelStr = new Gson().toJson(cstLevels);
            params.put("cstLevel", cstLevelStr);
        }
        this.mModel.queryCstListByPage(params, new ICallBackV2<TelsarioResponse2<CustomerRes>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerRes> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        // Results from the paged call are reported through the same
                        // queryCstListByConditionSuc callback as the condition query.
                        MyCustomerListPresenter.this.mView.queryCstListByConditionSuc(response.getInfo().getData());
                    } else {
                        MyCustomerListPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                MyCustomerListPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }
}
