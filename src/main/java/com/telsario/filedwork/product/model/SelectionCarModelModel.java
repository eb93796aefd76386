/*
 * Sends the car model condition query through the okRequest inherited from BaseModelImpl. The
 * parsed response and any failure are forwarded untouched to the presenter's callback.
 */
package com.telsario.filedwork.product.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.product.bean.SelectionCarModelBean;
import com.telsario.filedwork.product.contract.ISelectionCarModelContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.List;
import java.util.Map;

public class SelectionCarModelModel extends BaseModelImpl implements ISelectionCarModelContract.IModel {

    public SelectionCarModelModel(String tag) {
        super(tag);
    }

    @Override
    public void queryCarModelByCondition(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<List<SelectionCarModelBean>>> callBack) {
        // The Object-valued map is passed as the request parameters exactly as the caller built
        // it, with the same first argument 2 used by the product query model.
        okRequest.request(2, Constants.QUERY_CARMODEL_BY_CONDITION, map, new JsonCallback<TelsarioResponse2<List<SelectionCarModelBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<SelectionCarModelBean>> response) {
                callBack.onResponse(response);
            }
        });
    }
}
